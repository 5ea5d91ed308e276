<%@ page import="com.prisarex.Settings" errorPage="../error.jsp" %><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	Settings settings = Settings.getInstance();
	settings.setMappingsEnabled("true".equals(request.getParameter("mappings")) ? "true" : "false");
	settings.persist();

	response.sendRedirect("Subdomains.jsp");
%>
