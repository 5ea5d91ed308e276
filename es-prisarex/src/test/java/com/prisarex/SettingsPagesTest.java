/*
 * Tests the default-account and logging-level save pages. Each test posts a form, reopens it to
 * see the stored values filled in or checked, and reads the same values through Settings. One test
 * loads Settings on another thread while reading an instance obtained earlier, to see that loading
 * does not change values already held. Each save is expected to answer 302, a redirect after
 * storing.
 */
package com.prisarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The default account (Connection) and logging level (LoggingRules) save pages. */
class SettingsPagesTest {

	@Test
	void savedConnectionFormShowsOnReopeningAndIsWhatSettingsReturn() throws Exception {
		Host.Browser admin = Host.as("administrator");
		assertEquals(302, admin.post("/admin/Connection_proc.jsp", "institution", "State College", "key", "state-key",
				"secret", "0123456789abcdef", "serviceUrl", "http://127.0.0.1:9/svc", "registrationUrl",
				"http://127.0.0.1:9/register", "userIdType", "batchuid", "samlEnabledSelected", "false", "samlIdType",
				"studentId", "isLabSelected", "on").statusCode());

		String page = admin.get("/admin/Connection.jsp").body();
		// The assertion message notes that a POST form keeps the shared secret out of the URL.
		assertTrue(page.contains("<form action=\"Connection_proc.jsp\" method=\"post\""), "the secret stays out of the URL");
		assertTrue(page.contains("name=\"institution\" value=\"State College\""));
		assertTrue(page.contains("name=\"key\" value=\"state-key\""));
		assertTrue(page.contains("value=\"http://127.0.0.1:9/svc\""));
		assertTrue(page.contains("value=\"http://127.0.0.1:9/register\""));
		assertTrue(page.matches("(?s).*name=\"userIdType\" value=\"batchuid\" checked.*"));
		assertTrue(page.matches("(?s).*name=\"samlIdType\" value=\"studentId\" checked.*"));
		assertTrue(page.matches("(?s).*name=\"samlEnabledSelected\" value=\"false\" checked.*"));
		assertTrue(page.matches("(?s).*name=\"isLabSelected\" checked.*"));
		// The exclude box must render unchecked, with only optional spaces before the closing tag.
		assertTrue(page.matches("(?s).*name=\"excludeUnavailableSelected\" value=\"true\" */>.*"));

		Settings settings = Settings.getInstance();
		assertEquals("State College", settings.getInstitution());
		assertEquals("0123456789abcdef", settings.getSecret());
		assertEquals("http://127.0.0.1:9/svc", settings.getService());
		assertEquals("true", settings.getSamlEnabled());
		assertEquals("true", settings.getIsLabSelected());
		assertEquals("false", settings.getExcludeUnavailableSelected());

		// The second save leaves out isLabSelected and samlEnabledSelected, so both read back
		// false, and now sends excludeUnavailableSelected, so it reads true.
		admin.post("/admin/Connection_proc.jsp", "institution", "State College", "key", "state-key", "secret",
				"0123456789abcdef", "serviceUrl", "", "registrationUrl", "", "userIdType", "username",
				"excludeUnavailableSelected", "true");
		settings = Settings.getInstance();
		assertEquals("false", settings.getSamlEnabled());
		assertEquals("false", settings.getIsLabSelected());
		assertEquals("true", settings.getExcludeUnavailableSelected());
	}

	@Test
	void loadingSettingsElsewhereLeavesAnInstancesValuesAlone() throws Exception {
		Host.as("administrator").post("/admin/Connection_proc.jsp", "institution", "State College", "key", "state-key",
				"secret", "0123456789abcdef", "userIdType", "username");
		Settings settings = Settings.getInstance();
		// 200 loads on another thread race with the reads below. The loop reads for as long as the
		// loader runs, so any moment in which the held instance shows other values fails the test.
		Thread loader = new Thread(() -> {
			for (int i = 0; i < 200; i++) {
				Settings.getInstance();
			}
		});
		loader.start();
		while (loader.isAlive()) {
			assertEquals("state-key", settings.getKey());
			assertEquals("0123456789abcdef", settings.getSecret());
		}
	}

	@Test
	void savedLoggingLevelIsSelectedOnReopening() throws Exception {
		Host.Browser admin = Host.as("administrator");
		assertEquals(302, admin.get("/admin/LoggingRules_proc.jsp", "level", "basic").statusCode());
		// \\s+ allows any white space, a line break included, between the value attribute and
		// selected.
		assertTrue(admin.get("/admin/LoggingRules.jsp").body().matches("(?s).*value=\"basic\"\\s+selected.*"));
		assertEquals("basic", Settings.getInstance().getLoggingLevel());
		// Puts the level back to detailed after the test changed it.
		admin.get("/admin/LoggingRules_proc.jsp", "level", "detailed");
		assertTrue(admin.get("/admin/LoggingRules.jsp").body().matches("(?s).*value=\"detailed\"\\s+selected.*"));
	}

	@Test
	void savePagesRefuseAUserWhoIsNotASystemAdministrator() throws Exception {
		String level = Settings.getInstance().getLoggingLevel();
		// The 403 alone is not enough: the level read before the request is compared afterwards,
		// so the refused request must also store nothing.
		assertEquals(403, Host.as("iprof").get("/admin/LoggingRules_proc.jsp", "level", "other").statusCode());
		assertEquals(level, Settings.getInstance().getLoggingLevel());
	}
}
