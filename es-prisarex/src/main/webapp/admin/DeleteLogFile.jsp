<%@ page import="com.prisarex.LoggingManager" errorPage="../error.jsp" %><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	LoggingManager.deleteLogFile(request.getParameter("filename"));

	response.sendRedirect("ViewLogs.jsp");
%>
