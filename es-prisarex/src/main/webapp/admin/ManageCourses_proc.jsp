<%@ page import="com.prisarex.CourseDetailsManager,com.prisarex.RelayManager,com.prisarex.Settings,com.prisarex.SyncListManager,java.io.BufferedReader,java.io.InputStreamReader,java.nio.charset.StandardCharsets,java.util.Enumeration,javax.servlet.http.Part" errorPage="../error.jsp" %><%!
	/** Applies each "code||value" of a repeated field: the account (picklist) or the instructor (instructorlist). */
	private static void updateEach(String[] values, boolean account) {
		if (values == null) return;
		for (String value : values) {
			int split = value.indexOf("||");
			if (split < 0) continue;
			String code = value.substring(0, split);
			if (account) {
				SyncListManager.updateNicknameForCourseCode(code, value.substring(split + 2));
			} else {
				SyncListManager.updateInstructorForCourseCode(code, value.substring(split + 2));
			}
		}
	}
%><%
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return;

	// 1. each row's account and instructor
	updateEach(request.getParameterValues("picklist"), true);
	updateEach(request.getParameterValues("instructorlist"), false);

	// 2. the ticked rows: cleared or assigned to the account chosen in the assign list
	String operation = request.getParameter("selectionOperation");
	for (Enumeration<String> names = request.getParameterNames(); names.hasMoreElements();) {
		String name = names.nextElement();
		if (!name.startsWith("cb_")) continue;
		String courseCode = name.substring(3);
		if ("delete".equals(operation)) {
			CourseDetailsManager.deleteCourse(courseCode);
		} else if ("assign".equals(operation)) {
			SyncListManager.updateNicknameForCourseCode(courseCode, request.getParameter("assignList"));
		}
	}

	// 3. courses added one by one or from a file of "code" or "code,account" lines
	boolean taken = true;
	String uploadChoice = request.getParameter("uploadChoice");
	String sourceCourseId = request.getParameter("sourceCourseId");
	Part csvFile = request.getContentType() != null && request.getContentType().startsWith("multipart/")
			? request.getPart("csvFile") : null;
	if ("individual".equals(uploadChoice) && sourceCourseId != null && sourceCourseId.trim().length() > 0) {
		taken = CourseDetailsManager.addCourses(sourceCourseId.trim());
	} else if ("bulk".equals(uploadChoice) && csvFile != null && csvFile.getSize() > 0) {
		try (BufferedReader lines = new BufferedReader(new InputStreamReader(csvFile.getInputStream(), StandardCharsets.UTF_8))) {
			for (String line = lines.readLine(); line != null; line = lines.readLine()) {
				if (line.trim().length() > 0) {
					taken &= CourseDetailsManager.addCourseAndAccount(line.trim());
				}
			}
		}
	}

	// 4. the default course dates and the reminder
	Settings settings = Settings.getInstance();
	String override = request.getParameter("overrideDates") != null ? "true" : "false";
	String startDate = request.getParameter("restrict_start_date") == null ? "" : request.getParameter("restrict_start_date").trim();
	String endDate = request.getParameter("restrict_end_date") == null ? "" : request.getParameter("restrict_end_date").trim();
	if (!override.equals(settings.getIsCourseDatesOverrideEnabled()) || !startDate.equals(settings.getDefaultCourseStartDate())
			|| !endDate.equals(settings.getDefaultCourseEndDate())) {
		settings.setCourseDatesOverrideChanged("true");
	}
	settings.setIsCourseDatesOverrideEnabled(override);
	settings.setIsRemindAdminOnEndDateEnabled(request.getParameter("remindAdmin") != null ? "true" : "false");
	settings.setDefaultCourseStartDate(startDate);
	settings.setDefaultCourseEndDate(endDate);
	settings.persist();

	// 5. the changed list goes out at once when synchronization is on
	if ("true".equals(settings.getSyncEnabled())) {
		RelayManager.sendAllNow();
	}

	// 6. back to the list
	String backUrl = "ManageCourses.jsp";
	String notTaken = "A course id was not found, or an account in the file is not known: those courses were not added.";
	if (!taken) {
%><%@ include file="/WEB-INF/jspf/notSaved.jspf" %><%
		return;
	}
	response.sendRedirect(backUrl);
%>
