<%@ page isErrorPage="true" contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils" %>
<!DOCTYPE html>
<html>
<head><title>PrisaRex: error</title></head>
<body>
<h1>The page could not be shown</h1>
<%
	Throwable failure = exception;
	while (failure != null && failure.getCause() != null && failure.getCause() != failure) {
		failure = failure.getCause();
	}
%>
<p><%= failure == null ? "Unknown error" : StringEscapeUtils.escapeHtml(failure.toString()) %></p>
<p><a href="javascript:history.back()">Back</a></p>
</body>
</html>
