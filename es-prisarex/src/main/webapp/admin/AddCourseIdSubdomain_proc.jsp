<%@ page import="com.prisarex.SubdomainManager" errorPage="../error.jsp" %><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	boolean saved = SubdomainManager.addSubdomainForMatch(
			request.getParameter("nickname"),
			request.getParameter("consumerKey"),
			request.getParameter("sharedSecret"),
			request.getParameter("courseId"),
			request.getParameter("type"),
			request.getParameter("delimiter"),
			request.getParameter("numPrecedingDelimiters"),
			request.getParameter("isLabSelected") != null ? "true" : "false",
			SubdomainManager.SUBDOMAIN_TYPE_COURSE_ID);

	String backUrl = "AddCourseIdSubdomain.jsp";
	String notTaken = "Nothing was saved: the account needs its name, course ID, match type, consumer key and shared secret.";
	if (!saved) {
%><%@ include file="/WEB-INF/jspf/notSaved.jspf" %><%
		return;
	}
	response.sendRedirect("Subdomains.jsp");
%>
