<%@ page import="com.prisarex.SubdomainManager,com.prisarex.Util" errorPage="../error.jsp" %><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	// the edit page looked the account up by the decoded nickname and sent the raw one back
	String nickname = Util.decode(request.getParameter("nickname"));
	boolean saved = SubdomainManager.updateSubdomain(
			nickname,
			request.getParameter("consumerKey"),
			request.getParameter("sharedSecret"),
			"", "", "", "",
			request.getParameter("isLabSelected") != null ? "true" : "false");

	String backUrl = "EditDirectSubdomain.jsp?nickname=" + Util.encode(nickname);
	String notTaken = "Nothing was saved: the account needs its name, consumer key and shared secret.";
	if (!saved) {
%><%@ include file="/WEB-INF/jspf/notSaved.jspf" %><%
		return;
	}
	response.sendRedirect("Subdomains.jsp");
%>
