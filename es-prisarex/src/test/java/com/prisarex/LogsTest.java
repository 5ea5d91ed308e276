/*
 * Exercises the log pages through an administrator browser. The first test writes a line with
 * LoggingManager and finds it under today's file name, which is the date in yyyy-MM-dd form
 * followed by .log. The second test plants a file one folder above the log directory and checks
 * that a name containing ../ neither shows that file nor deletes it.
 */
package com.prisarex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

/** The log list (ViewLogs.jsp), one log shown (ViewLog.jsp) and removed (DeleteLogFile.jsp). */
class LogsTest {

	@Test
	void todaysLogIsListedByNameShownAndRemoved() throws Exception {
		Host.Browser admin = Host.as("administrator");
		LoggingManager.appendToLogFile("a line to find <b>escaped</b>");
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".log";

		assertTrue(admin.get("/admin/ViewLogs.jsp").body().contains("<a href='ViewLog.jsp?log=" + today + "'>" + today + "</a>"));
		String log = admin.get("/admin/ViewLog.jsp", "log", today).body();
		// The angle brackets written into the log must come back encoded, so the log view escapes
		// file content.
		assertTrue(log.contains("a line to find &lt;b&gt;escaped&lt;/b&gt;"));
		assertTrue(log.contains("href=\"ViewLogs.jsp\""));

		admin.get("/admin/DeleteLogFile.jsp", "filename", today);
		assertFalse(admin.get("/admin/ViewLogs.jsp").body().contains("log=" + today));
	}

	@Test
	void aNameWithAPathReadsAndRemovesNothingOutsideTheLogFolder() throws Exception {
		Host.Browser admin = Host.as("administrator");
		File outside = new File(LoggingManager.getLogDirectory().getParentFile(), "outside.log");
		Files.write(outside.toPath(), "not a plug-in log".getBytes());
		try {
			assertFalse(admin.get("/admin/ViewLog.jsp", "log", "../outside.log").body().contains("not a plug-in log"));
			admin.get("/admin/DeleteLogFile.jsp", "filename", "../outside.log");
			// The delete request is sent, but the file outside the log folder must still exist.
			assertTrue(outside.isFile());
		} finally {
			// Removed in finally so the planted file does not outlast the test, whatever the pages
			// did with it.
			outside.delete();
		}
	}
}
