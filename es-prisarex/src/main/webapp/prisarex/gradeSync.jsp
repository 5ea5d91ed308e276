<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" import="com.prisarex.GradebookManager" %><%
	// the vendor's grade-sync calls; the request parameter "type" names the call (1 to 6)
	out.print(GradebookManager.handleRequest(request, Integer.parseInt(request.getParameter("type"))));
%>
