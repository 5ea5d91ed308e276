<%@ page import="com.prisarex.Settings" errorPage="../error.jsp" %><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	Settings settings = Settings.getInstance();
	settings.setLoggingLevel(request.getParameter("level"));
	settings.persist();

	response.sendRedirect("Logging.jsp");
%>
