/*
 * Exercises the grade-sync endpoint with LTI form posts signed by the net.oauth library, answered
 * as XML. `signed` builds the form: a numeric command type, fixed LTI fields, the course and user,
 * and any custom pairs. Every value it encrypts uses `SECRET`, whatever secret signs the message.
 * `call` posts that form and returns the response body. Before each test the administrator saves
 * the same key and secret as the default account, so the server can check the signature and read
 * the values.
 */
package com.prisarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import net.oauth.OAuthAccessor;
import net.oauth.OAuthConsumer;
import net.oauth.OAuthMessage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The vendor's grade-sync calls, LTI-signed, routed by prisarex/gradeSync.jsp to GradebookManager. */
class GradeSyncTest {

	/**
	 * These must match the key and secret saved in `defaultAccount`. `SECRET` is also the
	 * encryption key for every custom value.
	 */
	private static final String KEY = "default-key";
	private static final String SECRET = "defaultsecret123";

	@BeforeEach
	void defaultAccount() throws Exception {
		Host.as("administrator").post("/admin/Connection_proc.jsp", "institution", "State College", "key", KEY, "secret",
				SECRET, "userIdType", "username");
	}

	/** A signed call of this type by this user on BIO-101-FALL; custom values are encrypted with the secret. */
	private static String call(int type, String user, String signingSecret, String... custom) throws Exception {
		return Host.client().post("/prisarex/gradeSync.jsp", signed(type, user, signingSecret, custom)).body();
	}

	/** The signed form of such a call, as name, value pairs. */
	private static String[] signed(int type, String user, String signingSecret, String... custom) throws Exception {
		// The signature covers the target URL, so it must be the same URL the client posts to.
		String url = Host.launcher().getBaseUrl() + "/prisarex/gradeSync.jsp";
		List<Map.Entry<String, String>> params = new ArrayList<Map.Entry<String, String>>();
		params.add(Map.entry("type", String.valueOf(type)));
		params.add(Map.entry("lti_message_type", "basic-lti-launch-request"));
		params.add(Map.entry("lti_version", "LTI-1p0"));
		params.add(Map.entry("resource_link_id", "gradesync"));
		// Every call targets BIO-101-FALL; its id is sent encrypted.
		params.add(Map.entry("context_id", Encoder.encode("BIO-101-FALL", SECRET)));
		params.add(Map.entry("custom_user_id", Encoder.encode(user, SECRET)));
		// `custom` holds name, value pairs; each value is encrypted, but its name is sent as is.
		for (int i = 0; i < custom.length; i += 2) {
			params.add(Map.entry(custom[i], Encoder.encode(custom[i + 1], SECRET)));
		}
		OAuthMessage message = new OAuthMessage("POST", url, params);
		// Adds the OAuth parameters and signature, computed with `signingSecret`. A different
		// secret gives a signature the server rejects, while the values stay readable because they
		// were encrypted with `SECRET`.
		message.addRequiredParameters(new OAuthAccessor(new OAuthConsumer(null, KEY, signingSecret, null)));
		// Flattened to alternating names and values, twice the parameter count, the form the
		// client helpers take.
		String[] form = new String[message.getParameters().size() * 2];
		int i = 0;
		for (Map.Entry<String, String> p : message.getParameters()) {
			form[i++] = p.getKey();
			form[i++] = p.getValue();
		}
		return form;
	}

	@Test
	void columnsAreListedCreatedAndUpdated() throws Exception {
		// Type 1 lists the course's columns; names come back form-encoded, so `Final Exam` reads
		// `Final+Exam`.
		String columns = call(1, "iprof", SECRET);
		assertTrue(columns.contains("<column><columnName>Midterm</columnName><hasGrades>true</hasGrades></column>"));
		assertTrue(columns.contains("<column><columnName>Final+Exam</columnName><hasGrades>false</hasGrades></column>"));
		assertTrue(!columns.contains("Total"), "calculated columns are left out");

		// Type 2 answers for a single named column.
		assertTrue(call(2, "iprof", SECRET, "custom_column_name", "Midterm").contains("<hasGrades>true</hasGrades>"));

		// Type 3 creates a column, which then shows in the list with no grades.
		assertTrue(call(3, "iprof", SECRET, "custom_column_name", "Quiz 1", "custom_grade_display", "percentage",
				"custom_points_possible", "50").contains("<created>true</created>"));
		assertTrue(call(1, "iprof", SECRET).contains("<columnName>Quiz+1</columnName><hasGrades>false</hasGrades>"));
		assertEquals("[2]", Host.column("SELECT gradebook_schema_pk1 FROM gradebook_main WHERE title = 'Quiz 1'").toString());

		// Type 5 sets grades per user: ids and grades are matched by position. With one decimal,
		// 91.256 is stored as 91.2, cut rather than rounded to 91.3.
		String updated = call(5, "iprof", SECRET, "custom_column_name", "Final Exam", "custom_user_ids",
				"sstudent1,sstudent2,administrator", "custom_grades", "91.256,78.5,60", "custom_decimals", "1");
		assertTrue(updated.contains("<userId>sstudent1</userId><isUser>true</isUser><isEnrolled>true</isEnrolled><gradeUpdated>true</gradeUpdated>"));
		// The administrator exists but is not enrolled, so no grade is written and only two grades
		// are stored.
		assertTrue(updated.contains("<userId>administrator</userId><isUser>true</isUser><isEnrolled>false</isEnrolled><gradeUpdated>false</gradeUpdated>"));
		assertEquals("[91.2, 78.5]", Host.column("SELECT g.grade FROM gradebook_grade g JOIN gradebook_main m"
				+ " ON m.pk1 = g.gradebook_main_pk1 WHERE m.title = 'Final Exam' ORDER BY g.course_users_pk1").toString());
	}

	@Test
	void decimalsSentOnlyInThePostBodyAreApplied() throws Exception {
		// `custom_decimals` goes only in the raw body text and is not among the signed parameters,
		// yet it still limits 77.75 to 77.7.
		String body = "custom_decimals=" + URLEncoder.encode(Encoder.encode("1", SECRET), StandardCharsets.UTF_8) + "&";
		String updated = Host.client().postText("/prisarex/gradeSync.jsp", body, signed(5, "iprof", SECRET,
				"custom_column_name", "Midterm", "custom_user_ids", "sstudent2", "custom_grades", "77.75")).body();
		assertTrue(updated.contains("<userId>sstudent2</userId><isUser>true</isUser><isEnrolled>true</isEnrolled><gradeUpdated>true</gradeUpdated>"));
		assertTrue(Host.column("SELECT g.grade FROM gradebook_grade g JOIN gradebook_main m ON m.pk1 = g.gradebook_main_pk1"
				+ " WHERE m.title = 'Midterm'").contains("77.7"));
	}

	@Test
	void callsMadeAtTheSameTimeAreEachAnsweredForTheirOwnUser() throws Exception {
		List<Callable<String>> calls = new ArrayList<Callable<String>>();
		for (int i = 0; i < 20; i++) {
			// Even calls come from the instructor and odd ones from a student. Each form is signed
			// before any thread starts, and each call gets its own client.
			String[] form = signed(1, i % 2 == 0 ? "iprof" : "sstudent1", SECRET);
			Host.Browser client = Host.client();
			calls.add(() -> client.post("/prisarex/gradeSync.jsp", form).body());
		}
		// One thread per call, so all 20 can be in flight together.
		ExecutorService pool = Executors.newFixedThreadPool(calls.size());
		try {
			// `invokeAll` returns futures in the order of `calls`, so index parity still tells
			// which user made each call.
			List<Future<String>> answers = pool.invokeAll(calls);
			for (int i = 0; i < answers.size(); i += 2) {
				assertTrue(answers.get(i).get().contains("<columnName>Midterm</columnName>"), "instructor's call " + i);
				assertTrue(answers.get(i + 1).get().contains("<error>User_cannot_modify_gradecenter</error>"), "student's call " + i);
			}
		} finally {
			pool.shutdown();
		}
	}

	@Test
	void enrolmentIsAnsweredForEnrolledNotEnrolledAndUnknownUsers() throws Exception {
		// Type 4 reports, for each id, whether the user exists and whether they are enrolled in
		// the course.
		String answer = call(4, "iprof", SECRET, "custom_user_ids", "sstudent1,administrator,nobody");
		assertTrue(answer.contains("<userId>sstudent1</userId><isUser>true</isUser><isEnrolled>true</isEnrolled>"));
		assertTrue(answer.contains("<userId>administrator</userId><isUser>true</isUser><isEnrolled>false</isEnrolled>"));
		assertTrue(answer.contains("<userId>nobody</userId><isUser>false</isUser><isEnrolled>false</isEnrolled>"));
	}

	@Test
	void usersAreAuthenticatedByPassword() throws Exception {
		// Type 6 checks a username and password sent as custom values; the calling user is left
		// empty.
		assertTrue(call(6, "", SECRET, "custom_username", "iprof", "custom_password", "password")
				.contains("<result><user><userId>iprof</userId></user></result>"));
		assertTrue(call(6, "", SECRET, "custom_username", "iprof", "custom_password", "wrong")
				.contains("<error>Unrecognized_CUSTOM_PASSWORD</error>"));
	}

	@Test
	void badSignaturesStudentsAndUnknownTypesAreRefused() throws Exception {
		// A signature made with the wrong secret is refused before the command runs.
		assertTrue(call(1, "iprof", "not-the-secret-0").contains("<error>Invalid_LTI_Message</error>"));
		assertTrue(call(1, "sstudent1", SECRET).contains("<error>User_cannot_modify_gradecenter</error>"));
		// A type outside the known commands gets its own error.
		assertTrue(call(9, "iprof", SECRET).contains("<error>Unrecognized_Command_Type</error>"));
	}
}
