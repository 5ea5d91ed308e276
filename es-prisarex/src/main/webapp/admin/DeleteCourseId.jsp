<%@ page import="com.prisarex.CourseDetailsManager" errorPage="../error.jsp" %><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	CourseDetailsManager.deleteCourse(request.getParameter("courseCode"));

	response.sendRedirect("ManageCourses.jsp");
%>
