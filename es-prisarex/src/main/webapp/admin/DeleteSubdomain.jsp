<%@ page import="com.prisarex.SubdomainManager" errorPage="../error.jsp" %><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	SubdomainManager.deleteSubdomain(request.getParameter("nickname"));

	response.sendRedirect("Subdomains.jsp");
%>
