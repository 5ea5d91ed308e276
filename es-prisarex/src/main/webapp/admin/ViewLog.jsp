<%@ page contentType="text/html; charset=UTF-8" import="com.prisarex.LoggingManager,java.io.File,java.nio.charset.StandardCharsets,java.nio.file.Files,org.apache.commons.lang.StringEscapeUtils" errorPage="../error.jsp" %><%@ taglib prefix="bbNG" uri="/bbNG" %><!DOCTYPE html PUBLIC "-//W3C//DTD HTML 4.01 Transitional//EN" "http://www.w3.org/TR/html4/loose.dtd">
<%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	// only the plain file name, so nothing outside the log folder is read
	String name = request.getParameter("log") == null ? "" : new File(request.getParameter("log")).getName();
	File logFile = new File(LoggingManager.getLogDirectory(), name);
	String text = logFile.isFile() ? new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8)
			: "No log file named " + name + ".";
%>
<bbNG:genericPage title="View Log" entitlement="system.admin.VIEW">
	<bbNG:pageHeader>
		<bbNG:breadcrumbBar environment="SYS_ADMIN" navItem="admin_plugin_manage">
			<bbNG:breadcrumb><a href="Config.jsp">Configure</a></bbNG:breadcrumb>
			<bbNG:breadcrumb><a href="Logging.jsp">Logging</a></bbNG:breadcrumb>
			<bbNG:breadcrumb><a href="ViewLogs.jsp">View Logs</a></bbNG:breadcrumb>
			<bbNG:breadcrumb><%= StringEscapeUtils.escapeHtml(name) %></bbNG:breadcrumb>
		</bbNG:breadcrumbBar>
		<bbNG:pageTitleBar><%= StringEscapeUtils.escapeHtml(name) %></bbNG:pageTitleBar>
	</bbNG:pageHeader>
	<pre><%= StringEscapeUtils.escapeHtml(text) %></pre>
	<p><a href="ViewLogs.jsp">Back to the logs</a></p>
</bbNG:genericPage>
