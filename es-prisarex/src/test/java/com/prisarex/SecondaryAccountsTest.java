/*
 * Tests secondary accounts through their admin pages and through Settings. Accounts are added by
 * direct assignment or by a course ID rule, then listed, edited and deleted, and the mappings
 * switch must show on three pages. The last test inserts courses straight into course_main with
 * Host.execute and asks Settings which key and secret each course code gets, so rule matching is
 * checked without a launch. Accounts created here are deleted before each test ends, because the
 * shared host keeps them for later tests.
 */
package com.prisarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import blackboard.data.course.Course;
import blackboard.persist.Id;

import org.junit.jupiter.api.Test;

/** Secondary accounts: the mappings switch, add, edit and delete, and how course-ID rules pick an account. */
class SecondaryAccountsTest {

	@Test
	void directAndCourseIdAccountsCanBeAddedEditedAndDeleted() throws Exception {
		Host.Browser admin = Host.as("administrator");
		assertTrue(admin.get("/admin/Subdomains.jsp").body().contains("Default Account"));
		// Both add forms must submit by POST, so the shared secret travels in the body and not in
		// the query string.
		for (String form : new String[] { "AddDirectSubdomain", "AddCourseIdSubdomain" }) {
			assertTrue(admin.get("/admin/" + form + ".jsp").body().contains(
					"<form action=\"" + form + "_proc.jsp\" method=\"post\""), form + " keeps the secret out of the URL");
		}

		// A 302 means the save page redirected after storing. The refused add in the next test
		// instead returns a page with a message.
		assertEquals(302, admin.post("/admin/AddDirectSubdomain_proc.jsp", "nickname", "Lab Campus", "consumerKey",
				"lab-key", "sharedSecret", "labsecret1234567", "isLabSelected", "on").statusCode());
		assertEquals(302, admin.post("/admin/AddCourseIdSubdomain_proc.jsp", "nickname", "Biology Dept", "courseId", "BIO",
				"type", "prefix", "delimiter", "", "numPrecedingDelimiters", "", "consumerKey", "bio-key", "sharedSecret",
				"biosecret1234567").statusCode());
		String list = admin.get("/admin/Subdomains.jsp").body();
		// The edit links carry the nickname form-encoded, so the space shows as +.
		assertTrue(list.contains("EditDirectSubdomain.jsp?nickname=Lab+Campus'>Lab Campus</a>"));
		assertTrue(list.contains("EditCourseIdSubdomain.jsp?nickname=Biology+Dept'>Biology Dept</a>"));
		assertTrue(list.contains("Direct Assignment") && list.contains("Course ID Pattern"));

		admin.post("/admin/EditDirectSubdomain_proc.jsp", "nickname", "Lab Campus", "consumerKey", "lab-key-2",
				"sharedSecret", "labsecret7654321");
		String edit = admin.get("/admin/EditDirectSubdomain.jsp", "nickname", "Lab Campus").body();
		assertTrue(edit.contains("<form action=\"EditDirectSubdomain_proc.jsp\" method=\"post\""));
		assertTrue(edit.contains("value=\"lab-key-2\"") && edit.contains("value=\"labsecret7654321\""));
		// The direct account was saved again without isLabSelected, so its box must now be
		// unchecked: an absent checkbox clears the flag rather than keeping the old value.
		assertFalse(edit.contains("checked='checked'"));

		// The course ID account moves from a prefix rule to a delimiter rule: the code 101 after
		// one '-' delimiter. isLabSelected is sent this time, so this edit page must show the box
		// checked.
		admin.post("/admin/EditCourseIdSubdomain_proc.jsp", "nickname", "Biology Dept", "courseId", "101", "type",
				"delimiter", "delimiter", "-", "numPrecedingDelimiters", "1", "consumerKey", "bio-key",
				"sharedSecret", "biosecret1234567", "isLabSelected", "on");
		edit = admin.get("/admin/EditCourseIdSubdomain.jsp", "nickname", "Biology Dept").body();
		// The assertion message records that the title is expected to come from the resource
		// bundle, checking that the edit page resolves its text.
		assertTrue(edit.contains("<title>Edit Course ID Mapping</title>"), "title from the bundle");
		assertTrue(edit.contains("<form action=\"EditCourseIdSubdomain_proc.jsp\" method=\"post\""));
		assertTrue(edit.contains("value=\"101\"") && edit.contains("value=\"-\"") && edit.contains("checked='checked'"));

		admin.get("/admin/DeleteSubdomain.jsp", "nickname", "Lab Campus", "method", "direct");
		admin.get("/admin/DeleteSubdomain.jsp", "nickname", "Biology Dept", "method", "courseId");
		list = admin.get("/admin/Subdomains.jsp").body();
		assertFalse(list.contains("Lab Campus") || list.contains("Biology Dept"));
	}

	@Test
	void anAddThatTheHelperRefusesStoresNothingAndSaysSo() throws Exception {
		// An empty shared secret is refused. ES_SUBDOMAIN is then queried directly to prove that
		// no row was written, not only that the page said so.
		String page = Host.as("administrator").post("/admin/AddDirectSubdomain_proc.jsp", "nickname", "No Secret",
				"consumerKey", "some-key", "sharedSecret", "").body();
		assertTrue(page.contains("Nothing was saved"));
		assertTrue(Host.column("SELECT nickname FROM ES_SUBDOMAIN WHERE nickname = 'No Secret'").isEmpty());
	}

	@Test
	void mappingsSwitchShowsOnTheListConfigAndConnectionPages() throws Exception {
		Host.Browser admin = Host.as("administrator");
		admin.get("/admin/Subdomains_proc.jsp", "mappings", "false");
		// Each page must follow the switch both ways, so a page that shows a stale value fails on
		// one of the two passes.
		assertTrue(admin.get("/admin/Subdomains.jsp").body().contains("value=\"false\" checked=\"checked\""));
		assertTrue(admin.get("/admin/Config.jsp").body().contains("Use Multiple PrisaRex Accounts: Disabled"));
		assertTrue(admin.get("/admin/Connection.jsp").body().contains("Use Multiple PrisaRex Accounts: Disabled"));
		admin.get("/admin/Subdomains_proc.jsp", "mappings", "true");
		assertTrue(admin.get("/admin/Subdomains.jsp").body().contains("value=\"true\" checked=\"checked\""));
		assertTrue(admin.get("/admin/Config.jsp").body().contains("Use Multiple PrisaRex Accounts: Enabled"));
		assertTrue(admin.get("/admin/Connection.jsp").body().contains("Use Multiple PrisaRex Accounts: Enabled"));
	}

	@Test
	void courseIdRulesPickTheAccountByPrefixSuffixDelimiterOrExactCode() throws Exception {
		// Each of the first four codes is meant to match exactly one rule below, and the last
		// matches none. Index i maps to course primary key 61 + i, so NONE.OF.THEM gets key 65.
		String[] codes = { "PRE.X.1", "X.Y.SUF", "A.B.DEL.C", "EXACT.CODE", "NONE.OF.THEM" };
		for (int i = 0; i < codes.length; i++) {
			// MERGE rather than INSERT, so the rows can be written again when the test reruns
			// against the same tables.
			Host.execute("MERGE INTO course_main (pk1, course_id, course_name, available_ind) VALUES (?, ?, ?, 'Y')",
					61 + i, codes[i], codes[i]);
		}
		Host.Browser admin = Host.as("administrator");
		admin.get("/admin/Subdomains_proc.jsp", "mappings", "true");
		admin.post("/admin/Connection_proc.jsp", "institution", "State College", "key", "default-key", "secret",
				"defaultsecret123", "userIdType", "username");
		// Each row holds the nickname, the course ID text, the rule type, the delimiter and the
		// number of preceding delimiters. For Delimited, A.B.DEL.C has DEL after two '.'
		// delimiters, which is why 2 is given.
		String[][] rules = { { "Prefix", "PRE", "prefix", "", "" }, { "Suffix", "SUF", "suffix", "", "" },
				{ "Delimited", "DEL", "delimiter", ".", "2" }, { "Exact", "EXACT.CODE", "exact", "", "" } };
		for (String[] rule : rules) {
			admin.post("/admin/AddCourseIdSubdomain_proc.jsp", "nickname", rule[0], "courseId", rule[1], "type", rule[2],
					"delimiter", rule[3], "numPrecedingDelimiters", rule[4], "consumerKey", rule[0] + "-key",
					"sharedSecret", rule[0] + "-secret-0123");
		}
		try {
			Settings settings = Settings.getInstance();
			String[] expected = { "Prefix", "Suffix", "Delimited", "Exact" };
			for (int i = 0; i < expected.length; i++) {
				Id id = new Id(Course.DATA_TYPE, 61 + i);
				// The course code is the assertion message, so a failure names the course whose
				// rule did not pick its account.
				assertEquals(expected[i] + "-key", settings.getKey(codes[i], id), codes[i]);
				assertEquals(expected[i] + "-secret-0123", settings.getSecret(codes[i], id), codes[i]);
			}
			// A code that no rule matches falls back to the default account saved above.
			assertEquals("default-key", settings.getKey("NONE.OF.THEM", new Id(Course.DATA_TYPE, 65)));
			assertEquals("defaultsecret123", settings.getSecret("NONE.OF.THEM", new Id(Course.DATA_TYPE, 65)));
		} finally {
			for (String[] rule : rules) {
				admin.get("/admin/DeleteSubdomain.jsp", "nickname", rule[0], "method", "courseId");
			}
		}
	}
}
