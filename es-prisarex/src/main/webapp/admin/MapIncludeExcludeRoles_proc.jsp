<%@ page import="com.prisarex.Settings" errorPage="../error.jsp" %><%!
	/** The ticked role identifiers as the stored semicolon-separated list, e.g. "S;T;". */
	private static String roles(String[] ticked) {
		StringBuilder roles = new StringBuilder();
		if (ticked != null) {
			for (String role : ticked) {
				roles.append(role).append(';');
			}
		}
		return roles.toString();
	}
%><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	Settings settings = Settings.getInstance();
	settings.setIncludeRoles(roles(request.getParameterValues("includeRoles")));
	settings.setAllowedRegistrationRoles(roles(request.getParameterValues("allowedRegistration")));
	settings.persist();

	response.sendRedirect("MapIncludeExcludeRoles.jsp");
%>
