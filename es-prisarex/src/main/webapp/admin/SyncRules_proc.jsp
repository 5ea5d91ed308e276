<%@ page import="com.prisarex.RelayManager,com.prisarex.Settings" errorPage="../error.jsp" %><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	Settings settings = Settings.getInstance();
	settings.setSyncEnabled("true".equals(request.getParameter("syncEnabled")) ? "true" : "false");
	settings.setRelayIncrementalFrequencyHour(request.getParameter("relayIncrementalFrequencyHour"));
	settings.setNotificationEmail(request.getParameter("notificationEmail"));
	settings.persist();

	// the relay thread starts as SyncServlet starts it, so no restart is needed
	if ("true".equals(settings.getSyncEnabled())) {
		RelayManager.getInstance();
		RelayManager.startRunning();
	}

	response.sendRedirect("SyncRules.jsp");
%>
