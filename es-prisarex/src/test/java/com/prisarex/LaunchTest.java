/*
 * Tests the LTI launch that the course tool renders. The page is a form whose hidden fields are
 * scraped out, unescaped and checked both for their values and for an OAuth signature, which the
 * net.oauth validator checks against the registration URL. Before each test the default account is
 * saved and mappings are switched on, so every test starts from the same credentials. A test that
 * adds a secondary account deletes it in a finally block, so later launches are again signed only
 * by the default account.
 */
package com.prisarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import blackboard.data.user.User;
import blackboard.persist.user.UserDbLoader;
import blackboard.platform.persistence.PersistenceServiceFactory;

import net.oauth.OAuthAccessor;
import net.oauth.OAuthConsumer;
import net.oauth.OAuthMessage;
import net.oauth.OAuthProblemException;
import net.oauth.SimpleOAuthValidator;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The course tool prisarex/sso.jsp: a signed LTI launch to the registration page, and the return page. */
class LaunchTest {

	/**
	 * Serves both as the form action the page must post to and as the URL that verify signs
	 * against. The OAuth base string includes this URL, so it must stay equal to the registration
	 * URL saved in defaultAccount.
	 */
	private static final String REGISTRATION = "https://portal.vendor.example/ui/lti/login.aspx?custom_page=gradesync";

	@BeforeEach
	void defaultAccount() throws Exception {
		Host.Browser admin = Host.as("administrator");
		admin.post("/admin/Connection_proc.jsp", "institution", "State College", "key", "default-key", "secret",
				"defaultsecret123", "registrationUrl", REGISTRATION, "userIdType", "username");
		admin.get("/admin/Subdomains_proc.jsp", "mappings", "true");
	}

	private static Map<String, String> hiddenFields(String page) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		// The pattern expects the attributes in exactly this order and a self-closing tag with no
		// space before the slash; markup in any other form gives an empty map here, not a failure.
		// Entities are decoded with &amp; last, so an encoded "&amp;lt;" becomes "&lt;" and not
		// "<".
		Matcher m = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"/>").matcher(page);
		while (m.find()) {
			fields.put(m.group(1), m.group(2).replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<")
					.replace("&gt;", ">").replace("&amp;", "&"));
		}
		return fields;
	}

	private static void verify(Map<String, String> fields, String secret) throws Exception {
		// The message is rebuilt from the POST method, the registration URL and every scraped
		// field, oauth_signature included. The validator then checks it with the given secret and
		// throws OAuthProblemException when the signature does not match.
		OAuthMessage message = new OAuthMessage("POST", REGISTRATION, fields.entrySet());
		new SimpleOAuthValidator().validateMessage(message,
				new OAuthAccessor(new OAuthConsumer(null, fields.get("oauth_consumer_key"), secret, null)));
	}

	@Test
	void instructorsLaunchIsASignedFormWithTheirCourseAndRole() throws Exception {
		String page = Host.as("iprof").get("/prisarex/sso.jsp", "course_id", "_1_1").body();
		assertTrue(page.contains("<form action=\"" + REGISTRATION + "\""));
		Map<String, String> fields = hiddenFields(page);
		assertEquals("iprof", fields.get("user_id"));
		assertEquals("urn:lti:role:ims/lis/Instructor", fields.get("roles"));
		assertEquals("_1_1", fields.get("context_id"));
		assertEquals("BIO-101-FALL", fields.get("context_label"));
		assertEquals("Biology 101", fields.get("context_title"));
		assertEquals("_1_1", fields.get("resource_link_id"));
		assertEquals("basic-lti-launch-request", fields.get("lti_message_type"));
		assertTrue(fields.get("launch_presentation_return_url")
				.endsWith("/webapps/es-prisarex-bb_bb60/prisarex/ltiReturn.jsp?course_id=_1_1"));
		assertEquals("default-key", fields.get("oauth_consumer_key"));
		verify(fields, "defaultsecret123");
		// The same fields checked with a different secret must fail, which shows that the check
		// above depends on the secret and not only on the field set.
		assertThrows(OAuthProblemException.class, () -> verify(fields, "wrongsecret12345"));
	}

	@Test
	void aCourseMatchedByASecondaryAccountIsSignedWithItsKeyAndSecret() throws Exception {
		// A prefix rule on the course ID text LAB. The test expects course _4_1 to match it, so
		// the launch must carry this account's key and verify with its secret instead of the
		// default ones.
		Host.as("administrator").post("/admin/AddCourseIdSubdomain_proc.jsp", "nickname", "Labs", "courseId", "LAB",
				"type", "prefix", "consumerKey", "labs-key", "sharedSecret", "labssecret123456");
		try {
			Map<String, String> fields = hiddenFields(Host.as("tassist").get("/prisarex/sso.jsp", "course_id", "_4_1").body());
			assertEquals("labs-key", fields.get("oauth_consumer_key"));
			verify(fields, "labssecret123456");
		} finally {
			// Deleted in finally so that a failed assertion cannot leave this account behind to
			// change which key later launches use.
			Host.as("administrator").get("/admin/DeleteSubdomain.jsp", "nickname", "Labs", "method", "courseId");
		}
	}

	@Test
	void aLaunchFromAContentItemLinksThatItem() throws Exception {
		Map<String, String> fields = hiddenFields(
				Host.as("iprof").get("/prisarex/sso.jsp", "course_id", "_1_1", "content_id", "_5_1").body());
		// Given a content_id, the resource link comes from the content item; the course-only
		// launch above instead reuses the course ID.
		assertEquals("_5_1", fields.get("resource_link_id"));
		assertEquals("Week 1 Readings", fields.get("resource_link_title"));
	}

	@Test
	void aStudentIsToldTheRoleIsNotEntitled() throws Exception {
		String page = Host.as("sstudent1").get("/prisarex/sso.jsp", "course_id", "_1_1").body();
		assertTrue(page.contains("This Course Role is not entitled to access PrisaRex."));
		assertTrue(page.contains("value=\"OK\""));
		// No oauth_signature on the page means no signed launch form was emitted for a role that
		// is refused.
		assertFalse(page.contains("oauth_signature"));
	}

	@Test
	void aConsumerBuiltForAStudentCarriesTheLearnerRoleAndTheCourse() throws Exception {
		// Builds the consumer directly rather than through the page, because the page refuses
		// students. The user is loaded through the platform's persistence service, so the helper
		// receives a real User.
		User student = ((UserDbLoader) PersistenceServiceFactory.getInstance().getDbPersistenceManager()
				.getLoader("UserDbLoader")).loadByUserName("sstudent1");
		Map<String, String> fields = new LinkedHashMap<String, String>();
		// The consumer's parameters are copied in order into a map, so the same verify used for
		// page launches can check the signature.
		for (Map.Entry<String, String> p : Util.getConsumer("_1_1", null, student, false, "sstudent1@university.example",
				REGISTRATION, null).getParameters()) {
			fields.put(p.getKey(), p.getValue());
		}
		assertEquals("urn:lti:role:ims/lis/Learner", fields.get("roles"));
		assertEquals("BIO-101-FALL", fields.get("context_id"));
		assertEquals("Biology 101", fields.get("context_label"));
		verify(fields, "defaultsecret123");
	}

	@Test
	void theReturnPageShowsTheToolsMessage() throws Exception {
		Host.Browser user = Host.as("iprof");
		// The message is sent containing angle brackets and must come back entity-encoded, so the
		// return page escapes whatever the tool passes in.
		assertTrue(user.get("/prisarex/ltiReturn.jsp", "course_id", "_1_1", "lti_msg", "Registered <ok>").body()
				.contains("Registered &lt;ok&gt;"));
		assertTrue(user.get("/prisarex/ltiReturn.jsp", "course_id", "_1_1", "lti_errormsg", "Not registered").body()
				.contains("Not registered"));
	}
}
