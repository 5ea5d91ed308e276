<%@ page import="com.prisarex.SubdomainManager,com.prisarex.Util" errorPage="../error.jsp" %><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	String nickname = request.getParameter("nickname");
	boolean saved = SubdomainManager.updateSubdomain(
			nickname,
			request.getParameter("consumerKey"),
			request.getParameter("sharedSecret"),
			request.getParameter("courseId"),
			request.getParameter("type"),
			request.getParameter("delimiter"),
			request.getParameter("numPrecedingDelimiters"),
			request.getParameter("isLabSelected") != null ? "true" : "false");

	String backUrl = "EditCourseIdSubdomain.jsp?nickname=" + Util.encode(nickname);
	String notTaken = "Nothing was saved: the account needs its name, consumer key and shared secret.";
	if (!saved) {
%><%@ include file="/WEB-INF/jspf/notSaved.jspf" %><%
		return;
	}
	response.sendRedirect("Subdomains.jsp");
%>
