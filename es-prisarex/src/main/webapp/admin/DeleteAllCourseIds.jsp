<%@ page import="com.prisarex.CourseDetailsManager" errorPage="../error.jsp" %><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	CourseDetailsManager.deleteAllCourses();

	response.sendRedirect("ManageCourses.jsp");
%>
