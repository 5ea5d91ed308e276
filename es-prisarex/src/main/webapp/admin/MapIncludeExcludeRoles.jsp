<%@ page contentType="text/html; charset=UTF-8" import="com.prisarex.Settings,java.util.Arrays" errorPage="../error.jsp" %><%@ taglib prefix="bbNG" uri="/bbNG" %><!DOCTYPE html PUBLIC "-//W3C//DTD HTML 4.01 Transitional//EN" "http://www.w3.org/TR/html4/loose.dtd">
<%!
	private static final String[][] ROLES = { { "P", "Instructor" }, { "T", "Teaching Assistant" },
			{ "B", "Course Builder" }, { "G", "Grader" }, { "S", "Student" }, { "U", "Guest" } };

	/** One check box per course role, ticked when the stored semicolon-separated list holds it. */
	private static String roleBoxes(String name, String stored) {
		java.util.List<String> chosen = Arrays.asList((stored == null ? "" : stored).split(";"));
		StringBuilder boxes = new StringBuilder();
		for (String[] role : ROLES) {
			boxes.append("<label><input type=\"checkbox\" name=\"").append(name).append("\" value=\"").append(role[0])
					.append("\"").append(chosen.contains(role[0]) ? " checked" : "").append("/>&nbsp;").append(role[1])
					.append("</label> ");
		}
		return boxes.toString();
	}
%><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	Settings settings = Settings.getInstance();
%>
<bbNG:genericPage title="Assign Access by Course Role" entitlement="system.admin.VIEW">
	<bbNG:pageHeader>
		<bbNG:breadcrumbBar environment="SYS_ADMIN" navItem="admin_plugin_manage">
			<bbNG:breadcrumb><a href="Config.jsp">Configure</a></bbNG:breadcrumb>
			<bbNG:breadcrumb>Assign Access by Course Role</bbNG:breadcrumb>
		</bbNG:breadcrumbBar>
		<bbNG:pageTitleBar>Assign which Blackboard Course roles to include in operations</bbNG:pageTitleBar>
	</bbNG:pageHeader>

	<form action="MapIncludeExcludeRoles_proc.jsp" method="get">
		<bbNG:dataCollection>
			<bbNG:step title="Synchronized Roles" instructions="Members in these course roles are sent to PrisaRex.">
				<bbNG:dataElement label="Include" isRequired="false"><%= roleBoxes("includeRoles", settings.getIncludeRoles()) %></bbNG:dataElement>
			</bbNG:step>
			<bbNG:step title="Registration" instructions="Members in these course roles may launch PrisaRex from a course and are listed as its instructors.">
				<bbNG:dataElement label="Allowed" isRequired="false"><%= roleBoxes("allowedRegistration", settings.getAllowedRegistrationRoles()) %></bbNG:dataElement>
			</bbNG:step>
			<bbNG:stepSubmit title="Submit" cancelUrl="Config.jsp"/>
		</bbNG:dataCollection>
	</form>
</bbNG:genericPage>
