/*
 * Checks the administrator's course-sync list end to end through HTTP requests made in one
 * administrator session, with some state set or read directly in the database. Before each test
 * the default connection account is configured and the list is emptied. `save` posts the course
 * form, filling in any fields the test leaves out, and `row` cuts one course's table row out of
 * the compacted list page so assertions look only at that course. Tests that add accounts remove
 * them in `finally`. The first test changes the allowed registration roles in the shared settings
 * and restores them in `finally`.
 */
package com.prisarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The list of courses to sync on admin/ManageCourses.jsp and its save pages. */
class CourseListTest {

	/**
	 * Session reassigned before every test by `emptyList`, so each test starts with a fresh login.
	 */
	private Host.Browser admin;

	@BeforeEach
	void emptyList() throws Exception {
		// The connection account must exist before courses are saved, because listed rows offer
		// `default (State College)` as the selected account.
		admin = Host.as("administrator");
		admin.get("/admin/Subdomains_proc.jsp", "mappings", "true");
		admin.post("/admin/Connection_proc.jsp", "institution", "State College", "key", "default-key", "secret",
				"defaultsecret123", "userIdType", "username");
		admin.get("/admin/DeleteAllCourseIds.jsp");
		// A bare save leaves the date fields empty, so date defaults from an earlier test do not
		// leak into this one.
		save();
	}

	/** Submits the course form with these fields; by default it adds no course and clears the dates. */
	private String save(String... fields) throws Exception {
		// Copied into an `ArrayList` because `Arrays.asList` is fixed-size and defaults are
		// appended below.
		java.util.List<String> all = new java.util.ArrayList<String>(java.util.Arrays.asList(fields));
		for (String[] field : new String[][] { { "uploadChoice", "individual" }, { "selectionOperation", "" },
				{ "restrict_start_date", "" }, { "restrict_end_date", "" } }) {
			// Fields are name, value pairs, and a default pair is added only when its name is not
			// already present. For example, `save("uploadChoice", "bulk", ...)` keeps `bulk` but
			// still gets an empty `selectionOperation` and empty dates.
			if (!all.contains(field[0])) {
				all.add(field[0]);
				all.add(field[1]);
			}
		}
		return admin.postMultipart("/admin/ManageCourses_proc.jsp", all.toArray(new String[0])).body();
	}

	private static String row(String page, String code) {
		// A course's row starts at its header cell. `indexOf` returns -1 when the code is absent,
		// which fails the check below rather than slicing from the start of the page.
		int start = page.indexOf("<th scope=\"row\">" + code);
		assertTrue(start > 0, code + " listed");
		// The row ends at the first `</tr>` after its header, so later rows never leak into
		// assertions about this one.
		return page.substring(start, page.indexOf("</tr>", start));
	}

	@Test
	void coursesAddedOneByOneShowTheirDetailsAccountsAndInstructors() throws Exception {
		// Codes are comma-separated in a single field, so one save adds both courses.
		save("sourceCourseId", "BIO-101-FALL,CHEM-201-FALL");
		String page = Host.compact(admin.get("/admin/ManageCourses.jsp").body());
		String bio = row(page, "BIO-101-FALL");
		assertTrue(bio.contains("<td>Biology 101</td><td>Available</td><td>2026-09-01</td><td>2026-12-20</td>"));
		// Account and instructor choices are option values of the form `code||label`, and the
		// default account is preselected.
		assertTrue(bio.contains("value='BIO-101-FALL||default (State College)' selected='selected'"));
		assertTrue(bio.contains("value='BIO-101-FALL||iprof (Professor, Irene)'"));
		assertFalse(bio.contains("tassist"), "a teaching assistant is not an allowed registration role by default");
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// CHEM-201-FALL has no dates of its own, so its start is the day it was added (today) and
		// its end is 2050-01-01.
		assertTrue(row(page, "CHEM-201-FALL").contains("<td>" + today + "</td><td>2050-01-01</td>"));
		assertTrue(bio.contains("DeleteCourseId.jsp?courseCode=BIO-101-FALL"));

		Settings settings = Settings.getInstance();
		// Allowing roles `P;T` makes the assistant appear, listed after the professor. The
		// `finally` block restores `P` so other tests still see the default.
		settings.setAllowedRegistrationRoles("P;T");
		settings.persist();
		try {
			bio = row(Host.compact(admin.get("/admin/ManageCourses.jsp").body()), "BIO-101-FALL");
			assertTrue(bio.indexOf("||iprof (Professor, Irene)") < bio.indexOf("||tassist (Assistant, Tom)"));
		} finally {
			settings.setAllowedRegistrationRoles("P");
			settings.persist();
		}
	}

	@Test
	void coursesWithoutDatesEachShowTheirOwnFirstSyncDate() throws Exception {
		save("sourceCourseId", "CHEM-201-FALL,LAB-PHYS-110");
		// Written straight to the table so this course's first sync date differs from today while
		// LAB-PHYS-110 keeps the date it was added.
		Host.execute("UPDATE ES_SYNCLIST SET first_sync_date = '2026-01-05' WHERE course_code = 'CHEM-201-FALL'");
		String page = Host.compact(admin.get("/admin/ManageCourses.jsp").body());
		assertTrue(row(page, "CHEM-201-FALL").contains("<td>2026-01-05</td><td>2050-01-01</td>"));
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertTrue(row(page, "LAB-PHYS-110").contains("<td>" + today + "</td><td>2050-01-01</td>"));
	}

	@Test
	void coursesFromAFileTakeTheirAccountAndUnknownInputIsRefused() throws Exception {
		// The account must exist before the upload names it in the file's second column.
		admin.post("/admin/AddDirectSubdomain_proc.jsp", "nickname", "Physics Lab", "consumerKey", "phys-key",
				"sharedSecret", "physsecret123456");
		try {
			// The uploaded CSV holds one course per line as code and optional account; the blank
			// line between rows must not break the upload.
			save("uploadChoice", "bulk", "csvFile", "file:LAB-PHYS-110,Physics Lab\r\n\r\nHIST-301-SPRING\r\n");
			String page = Host.compact(admin.get("/admin/ManageCourses.jsp").body());
			assertTrue(row(page, "LAB-PHYS-110").contains("value='LAB-PHYS-110||Physics Lab' selected='selected'"));
			assertTrue(row(page, "HIST-301-SPRING").contains("<td>History 301</td><td>Unavailable</td>"));

			// An unknown course code and an unknown account name are both refused with a message
			// in the response page.
			assertTrue(save("sourceCourseId", "NO-SUCH-COURSE").contains("The input was not taken"));
			assertTrue(save("uploadChoice", "bulk", "csvFile", "file:BIO-101-FALL,No Such Account\n").contains("was not taken"));
			// The refused course must not have been stored.
			assertFalse(admin.get("/admin/ManageCourses.jsp").body().contains("NO-SUCH-COURSE"));
		} finally {
			admin.get("/admin/DeleteSubdomain.jsp", "nickname", "Physics Lab", "method", "direct");
		}
	}

	@Test
	void rowsAreAssignedGivenAnInstructorClearedAndRemoved() throws Exception {
		admin.post("/admin/AddDirectSubdomain_proc.jsp", "nickname", "Chem Dept", "consumerKey", "chem-key",
				"sharedSecret", "chemsecret123456");
		try {
			save("sourceCourseId", "BIO-101-FALL,CHEM-201-FALL,LAB-PHYS-110");
			// A single submit both assigns the checked course (`cb_` plus code) to the chosen
			// account and sets BIO-101-FALL's instructor from a `code||label` value.
			save("selectionOperation", "assign", "assignList", "Chem Dept", "cb_CHEM-201-FALL", "on",
					"instructorlist", "BIO-101-FALL||iprof (Professor, Irene)");
			String page = Host.compact(admin.get("/admin/ManageCourses.jsp").body());
			assertTrue(row(page, "CHEM-201-FALL").contains("value='CHEM-201-FALL||Chem Dept' selected='selected'"));
			assertTrue(row(page, "BIO-101-FALL").contains("value='BIO-101-FALL||iprof (Professor, Irene)' selected"));
			// Only the label part after `||` is stored as the instructor name.
			assertEquals("[iprof (Professor, Irene)]",
					Host.column("SELECT instructor_name FROM ES_SYNCLIST WHERE course_code = 'BIO-101-FALL'").toString());

			// Bulk delete removes only checked rows, then the single-course page removes
			// LAB-PHYS-110, leaving exactly BIO-101-FALL.
			save("selectionOperation", "delete", "cb_CHEM-201-FALL", "on");
			admin.get("/admin/DeleteCourseId.jsp", "courseCode", "LAB-PHYS-110");
			assertEquals("[BIO-101-FALL]", Host.column("SELECT course_code FROM ES_SYNCLIST").toString());
			admin.get("/admin/DeleteAllCourseIds.jsp");
			assertTrue(admin.get("/admin/ManageCourses.jsp").body().contains("No Course IDs Found"));
		} finally {
			admin.get("/admin/DeleteSubdomain.jsp", "nickname", "Chem Dept", "method", "direct");
		}
	}

	@Test
	void dateDefaultsAndReminderAreStoredAndUsedForCoursesWithoutDates() throws Exception {
		// Reset to `false` first so the assertion below shows that this save set the flag.
		Settings.getInstance().setCourseDatesOverrideChanged("false");
		Settings.getInstance().persist();
		// The dates are passed explicitly, so `save` does not append its empty defaults for them.
		save("sourceCourseId", "CHEM-201-FALL", "overrideDates", "on", "remindAdmin", "on", "restrict_start_date",
				"2027-01-10", "restrict_end_date", "2027-05-20");
		Settings settings = Settings.getInstance();
		assertEquals("true", settings.getIsCourseDatesOverrideEnabled());
		assertEquals("true", settings.getIsRemindAdminOnEndDateEnabled());
		assertEquals("true", settings.getCourseDatesOverrideChanged());
		String page = Host.compact(admin.get("/admin/ManageCourses.jsp").body());
		assertTrue(page.contains("name=\"overrideDates\" checked/>") && page.contains("name=\"remindAdmin\" checked/>"));
		assertTrue(page.contains("name=\"restrict_start_date\" value=\"2027-01-10\""));
		assertTrue(page.contains("name=\"restrict_end_date\" value=\"2027-05-20\""));
		// A course without dates of its own takes the stored default dates instead of today and
		// 2050-01-01.
		assertTrue(row(page, "CHEM-201-FALL").contains("<td>2027-01-10</td><td>2027-05-20</td>"));
	}

	@Test
	void aCourseIdStoredInTheOldSettingMovesIntoTheList() throws Exception {
		// A course id left in the older key/value setting is moved into the list when the page
		// loads.
		Host.execute("INSERT INTO portal_extra_info (name, k, v) VALUES ('PrisaRexCourseIdConfig', 'courseIds', 'HIST-301-SPRING')");
		assertTrue(Host.compact(admin.get("/admin/ManageCourses.jsp").body()).contains("<th scope=\"row\">HIST-301-SPRING"));
		// After the move, no non-empty value remains under the old key.
		assertEquals("[]", Host.column(
				"SELECT v FROM portal_extra_info WHERE name = 'PrisaRexCourseIdConfig' AND k = 'courseIds' AND v <> ''").toString());
	}
}
