<%@ page contentType="text/html; charset=UTF-8" import="com.prisarex.Settings,org.apache.commons.lang.StringEscapeUtils" errorPage="../error.jsp" %><%@ taglib prefix="bbNG" uri="/bbNG" %><!DOCTYPE html PUBLIC "-//W3C//DTD HTML 4.01 Transitional//EN" "http://www.w3.org/TR/html4/loose.dtd">
<%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	Settings settings = Settings.getInstance();
	String syncEnabledChecked = "true".equals(settings.getSyncEnabled()) ? "checked" : "";
	String sendHour = settings.getRelayIncrementalFrequencyHour();
	String notificationEmail = settings.getNotificationEmail() == null ? "" : settings.getNotificationEmail();
%>
<bbNG:genericPage title="Synchronization Rules" entitlement="system.admin.VIEW">
	<bbNG:pageHeader>
		<bbNG:breadcrumbBar environment="SYS_ADMIN" navItem="admin_plugin_manage">
			<bbNG:breadcrumb><a href="Config.jsp">Configure</a></bbNG:breadcrumb>
			<bbNG:breadcrumb>Synchronization Rules</bbNG:breadcrumb>
		</bbNG:breadcrumbBar>
		<bbNG:pageTitleBar>Define bulk and incremental synchronization rules</bbNG:pageTitleBar>
	</bbNG:pageHeader>

	<form action="SyncRules_proc.jsp" method="get">
		<bbNG:dataCollection>
			<bbNG:step title="Synchronization" instructions="Enable the daily synchronization of the courses to sync with PrisaRex.">
				<bbNG:dataElement label="Synchronize" isRequired="false">
					<input type="checkbox" name="syncEnabled" value="true" <%= syncEnabledChecked %>/>&nbsp;Enable synchronization
				</bbNG:dataElement>
			</bbNG:step>
			<bbNG:step title="Schedule" instructions="Select the hour (GMT) of the day at which the courses are sent to PrisaRex.">
				<bbNG:dataElement label="Hour (GMT)" isRequired="false">
					<select name="relayIncrementalFrequencyHour">
<%	for (int hour = 0; hour < 24; hour++) { String value = "hour" + hour; %>
						<option value="<%= value %>" <%= value.equals(sendHour) ? "selected" : "" %>><%= String.format("%02d:00", hour) %></option>
<%	} %>
					</select>
				</bbNG:dataElement>
			</bbNG:step>
			<bbNG:step title="Notification" instructions="The files sent to PrisaRex are also mailed to these addresses (separated by commas).">
				<bbNG:dataElement label="E-mail addresses" isRequired="false">
					<input type="text" size="80" maxlength="1000" name="notificationEmail" value="<%= StringEscapeUtils.escapeHtml(notificationEmail) %>"/>
				</bbNG:dataElement>
			</bbNG:step>
			<bbNG:stepSubmit title="Submit" cancelUrl="Config.jsp"/>
		</bbNG:dataCollection>
	</form>
</bbNG:genericPage>
