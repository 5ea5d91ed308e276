/*
 * Checks the admin menu pages and the system-administrator gate. Each test signs in through a
 * fresh Host browser, so no session carries over between tests. Pages are checked by substring on
 * the returned HTML, not parsed.
 */
package com.prisarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/** The plug-in started in the host stand-in: its menus and the system-administrator check. */
class HostStartTest {

	@Test
	void configurationMenuShowsItsFiveLinksAndTheAccountsStatus() throws Exception {
		HttpResponse<String> page = Host.as("administrator").get("/admin/Config.jsp");
		assertEquals(200, page.statusCode());
		// Each link is passed as the assertion message, so a failure names the link that is
		// missing.
		for (String link : new String[] { "Connection.jsp", "ManageCourses.jsp", "MapIncludeExcludeRoles.jsp",
				"SyncRules.jsp", "Logging.jsp" }) {
			assertTrue(page.body().contains("href=\"" + link + "\""), link);
		}
		assertTrue(page.body().contains("Use Multiple PrisaRex Accounts: "));
	}

	@Test
	void loggingMenuShowsItsTwoLinks() throws Exception {
		HttpResponse<String> page = Host.as("administrator").get("/admin/Logging.jsp");
		assertEquals(200, page.statusCode());
		assertTrue(page.body().contains("href=\"LoggingRules.jsp\""));
		assertTrue(page.body().contains("href=\"ViewLogs.jsp\""));
	}

	@Test
	void adminPagesRefuseAUserWhoIsNotASystemAdministrator() throws Exception {
		assertEquals(403, Host.as("iprof").get("/admin/Connection.jsp").statusCode());
		assertEquals(403, Host.as("iprof").get("/admin/Logging.jsp").statusCode());
		// After the two 403s, the administrator opens the same form page and gets it rendered, so
		// the refusals come from the user's role and not from a broken page.
		HttpResponse<String> page = Host.as("administrator").get("/admin/Connection.jsp");
		assertEquals(200, page.statusCode());
		assertTrue(page.body().contains("name=\"institution\""));
	}
}
