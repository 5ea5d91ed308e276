/*
 * Tests the sync-rules and course-role admin screens. Each test saves through the _proc page,
 * reopens the form to see the saved choices marked, and reads the same values back through
 * Settings. Each test restores what it changed in a finally block, because the host and its
 * settings are shared by every test in the run.
 */
package com.prisarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The two admin screens of the menu: synchronization rules and access by course role. */
class RulesAndRolesTest {

	/** The relay thread, found by what it runs. */
	static Thread relayThread() {
		// Host.thread scans the stack of every live thread for a frame of this class, so it finds
		// the thread only while that runnable is on its stack. SyncTest reuses this method to wake
		// the thread.
		return Host.thread("com.prisarex.RelayManager$CheckChanges");
	}

	@Test
	void syncRulesAreShownOnReopeningAndEnablingStartsTheRelayThread() throws Exception {
		Host.Browser admin = Host.as("administrator");
		assertEquals(302, admin.get("/admin/SyncRules_proc.jsp", "syncEnabled", "true", "relayIncrementalFrequencyHour",
				"hour7", "notificationEmail", "a@school.example,b@school.example").statusCode());
		try {
			String page = admin.get("/admin/SyncRules.jsp").body();
			assertTrue(page.contains("<a href=\"Config.jsp\">Configure</a>") && page.contains("type=\"submit\""));
			assertTrue(page.contains("name=\"syncEnabled\" value=\"true\" checked"));
			assertTrue(page.contains("value=\"hour7\" selected"));
			assertTrue(page.contains("value=\"a@school.example,b@school.example\""));
			Settings settings = Settings.getInstance();
			assertEquals("true", settings.getSyncEnabled());
			assertEquals("hour7", settings.getRelayIncrementalFrequencyHour());
			assertEquals("a@school.example,b@school.example", settings.getNotificationEmail());
			// The thread may appear only after the save page returns. This loop polls up to 50
			// times at 100 ms, about five seconds, before the assertion.
			for (int i = 0; i < 50 && relayThread() == null; i++) {
				Thread.sleep(100);
			}
			assertTrue(relayThread() != null && relayThread().isAlive());
		} finally {
			// syncEnabled is left out here, and the assertion below expects that to store false,
			// so an unchecked box turns sync off.
			admin.get("/admin/SyncRules_proc.jsp", "relayIncrementalFrequencyHour", "hour7", "notificationEmail", "");
		}
		assertEquals("false", Settings.getInstance().getSyncEnabled());
	}

	@Test
	void courseRolesAreShownOnReopeningAndStoredAsRoleLists() throws Exception {
		Host.Browser admin = Host.as("administrator");
		String page = admin.get("/admin/MapIncludeExcludeRoles.jsp").body();
		assertTrue(page.contains("name=\"includeRoles\" value=\"S\" checked"));
		assertTrue(page.contains("name=\"allowedRegistration\" value=\"P\" checked"));

		admin.get("/admin/MapIncludeExcludeRoles_proc.jsp", "includeRoles", "S", "includeRoles", "T",
				"allowedRegistration", "P", "allowedRegistration", "B");
		try {
			page = admin.get("/admin/MapIncludeExcludeRoles.jsp").body();
			assertTrue(page.contains("name=\"includeRoles\" value=\"T\" checked"));
			assertTrue(page.contains("name=\"allowedRegistration\" value=\"B\" checked"));
			// S, which was not in the saved list, must render with no checked attribute before the
			// closing tag.
			assertTrue(page.contains("name=\"allowedRegistration\" value=\"S\"/>"));
			Settings settings = Settings.getInstance();
			// Several values for one parameter are stored with a semicolon after each, so S and T
			// become S;T;.
			assertEquals("S;T;", settings.getIncludeRoles());
			assertEquals("P;B;", settings.getAllowedRegistrationRoles());
		} finally {
			admin.get("/admin/MapIncludeExcludeRoles_proc.jsp", "includeRoles", "S", "allowedRegistration", "P");
		}
	}
}
