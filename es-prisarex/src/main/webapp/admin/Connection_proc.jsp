<%@ page import="com.prisarex.Settings" errorPage="../error.jsp" %><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	Settings settings = Settings.getInstance();
	settings.setInstitution(request.getParameter("institution"));
	settings.setKey(request.getParameter("key"));
	settings.setSecret(request.getParameter("secret"));
	settings.setService(request.getParameter("serviceUrl"));
	settings.setRegistrationUrl(request.getParameter("registrationUrl"));
	settings.setUserIdType(request.getParameter("userIdType"));
	settings.setSamlIdType(request.getParameter("samlIdType"));
	// the check boxes count by presence: samlEnabledSelected posts "false" and isLabSelected "on" when ticked
	settings.setSamlEnabled(request.getParameter("samlEnabledSelected") != null ? "true" : "false");
	settings.setExcludeUnavailableSelected(request.getParameter("excludeUnavailableSelected") != null ? "true" : "false");
	settings.setIsLabSelected(request.getParameter("isLabSelected") != null ? "true" : "false");
	settings.persist();

	response.sendRedirect("Connection.jsp");
%>
