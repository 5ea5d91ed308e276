<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils" errorPage="../error.jsp" %><%@ taglib prefix="bbNG" uri="/bbNG" %><!DOCTYPE html PUBLIC "-//W3C//DTD HTML 4.01 Transitional//EN" "http://www.w3.org/TR/html4/loose.dtd">
<%
	// where a user comes back from PrisaRex; the tool may send a message or an error message
	String message = request.getParameter("lti_msg");
	String error = request.getParameter("lti_errormsg");
%>
<bbNG:genericPage title="PrisaRex">
	<bbNG:pageHeader>
		<bbNG:breadcrumbBar environment="COURSE"/>
		<bbNG:pageTitleBar>Returned from PrisaRex</bbNG:pageTitleBar>
	</bbNG:pageHeader>
<%	if (message != null && message.length() > 0) { %>
	<p class="ltiMessage"><%= StringEscapeUtils.escapeHtml(message) %></p>
<%	} %>
<%	if (error != null && error.length() > 0) { %>
	<p class="ltiErrorMessage"><%= StringEscapeUtils.escapeHtml(error) %></p>
<%	} %>
</bbNG:genericPage>
