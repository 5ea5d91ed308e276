package com.prisarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The sync to the integration-service replacement: send now, the scheduled run, the mails and the reminder. */
class SyncTest {

	private Host.Browser admin;

	@BeforeEach
	void accountsAndList() throws Exception {
		admin = Host.as("administrator");
		admin.post("/admin/Connection_proc.jsp", "institution", "State College", "key", "default-key", "secret",
				"defaultsecret123", "serviceUrl", Host.launcher().getServiceUrl(), "userIdType", "batchuid",
				"excludeUnavailableSelected", "true");
		admin.get("/admin/Subdomains_proc.jsp", "mappings", "true");
		admin.post("/admin/AddDirectSubdomain_proc.jsp", "nickname", "Lab Campus", "consumerKey", "lab-key",
				"sharedSecret", "labsecret1234567", "isLabSelected", "on");
		// The sync hour is set twelve hours away from the current GMT hour (at 15 GMT it becomes
		// hour3), and syncEnabled is not sent with it.
		admin.get("/admin/SyncRules_proc.jsp", "relayIncrementalFrequencyHour", "hour" + ((gmtHour() + 12) % 24),
				"notificationEmail", "ops@school.example");
		admin.get("/admin/DeleteAllCourseIds.jsp");
		// The text after file: is the CSV body: one course code per line, with an optional second
		// column naming the account. LAB-PHYS-110 thus goes to Lab Campus and the other two to the
		// default account.
		admin.postMultipart("/admin/ManageCourses_proc.jsp", "uploadChoice", "bulk", "csvFile",
				"file:BIO-101-FALL\nCHEM-201-FALL\nLAB-PHYS-110,Lab Campus\n", "restrict_start_date", "",
				"restrict_end_date", "");
		// Cleared last, after all setup saves, so only files produced by the test itself are
		// counted.
		clear("integration/received");
		clear("mail/outbox");
	}

	@AfterEach
	void noSync() throws Exception {
		admin.get("/admin/SyncRules_proc.jsp", "relayIncrementalFrequencyHour", "hour0", "notificationEmail", "");
		admin.get("/admin/DeleteSubdomain.jsp", "nickname", "Lab Campus", "method", "direct");
	}

	private static int gmtHour() {
		return Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
	}

	private static void clear(String folder) {
		File[] files = new File(Host.home, folder).listFiles();
		// listFiles returns null when the folder does not exist yet, and that is treated as an
		// empty folder.
		for (File file : files == null ? new File[0] : files) {
			file.delete();
		}
	}

	private static List<File> files(String folder) {
		File[] files = new File(Host.home, folder).listFiles();
		List<File> list = new ArrayList<File>(java.util.Arrays.asList(files == null ? new File[0] : files));
		// Sorted by path, so received and mails see the files in name order.
		java.util.Collections.sort(list);
		return list;
	}

	/** What the replacement received for this operation and key. */
	private static String received(String operation, String key) throws Exception {
		for (File file : files("integration/received")) {
			// A name ending in -operation-0-key.txt is expected. The first match in sorted order
			// is returned, or null if there is none.
			if (file.getName().endsWith("-" + operation + "-0-" + key + ".txt")) {
				return new String(Files.readAllBytes(file.toPath()), "UTF-8");
			}
		}
		return null;
	}

	private static String mails() throws Exception {
		StringBuilder all = new StringBuilder();
		for (File file : files("mail/outbox")) {
			all.append(new String(Files.readAllBytes(file.toPath()), "UTF-8")).append("\n----\n");
		}
		return all.toString();
	}

	@Test
	void sendNowGivesEachAccountItsThreeFilesMailsAndUpload() throws Exception {
		// Only CHEM gets a first sync date. The expected rows below show CHEM sending that date as
		// its start, while BIO keeps its own start and end dates.
		Host.execute("UPDATE ES_SYNCLIST SET first_sync_date = '2026-01-05' WHERE course_code = 'CHEM-201-FALL'");
		admin.get("/admin/SyncRules_proc.jsp", "syncEnabled", "true", "relayIncrementalFrequencyHour",
				"hour" + ((gmtHour() + 12) % 24), "notificationEmail", "ops@school.example");
		// Posting the individual choice with no file, after sync was enabled, is expected to start
		// the send. The checks that follow read what arrived.
		admin.postMultipart("/admin/ManageCourses_proc.jsp", "uploadChoice", "individual", "restrict_start_date", "",
				"restrict_end_date", "");

		String courses = received("ImportCourses", "default-key");
		assertNotNull(courses, "the default account's courses were sent");
		assertTrue(courses.startsWith("ClientCourseID\tCourse Name\t"));
		assertTrue(courses.contains("BIO-101-FALL\tBiology 101\tProfessor\tIrene\tDr.\t2026-09-01\t2026-12-20\n"));
		assertTrue(courses.contains("CHEM-201-FALL\tChemistry 201\tProfessor\tIrene\tDr.\t2026-01-05\t2050-01-01\n"));
		// The Lab Campus course must not appear in the default account's course file.
		assertFalse(courses.contains("LAB-PHYS-110"));
		assertEquals("ClientCourseID\tStudentID\nBIO-101-FALL\tSTU-2001\nBIO-101-FALL\tSTU-2002\n"
				+ "CHEM-201-FALL\tSTU-2001\nCHEM-201-FALL\tSTU-2002\n", received("ImportCourseStudent", "default-key"));
		String students = received("ImportStudents", "default-key");
		assertTrue(students.contains("STU-2001\tStudent\tSam\tsstudent1@university.example\t*\t0\t\t\n"));
		// Three lines are expected: the header and the two students left after unavailable and
		// disabled members are removed.
		assertEquals(3, students.split("\n").length, "header and two students; unavailable and disabled members left out");

		assertTrue(received("ImportCourses", "lab-key").contains("LAB-PHYS-110\tPhysics Lab 110\tAssistant\tTom\tMr.\t"));
		assertEquals("ClientCourseID\tStudentID\nLAB-PHYS-110\tSTU-2002\n", received("ImportCourseStudent", "lab-key"));
		assertTrue(received("ImportStudents", "lab-key").contains("STU-2002\tScholar\tSara\tsstudent2@university.example\t*\t1\t"));

		String mails = mails();
		// Six mails are expected for the two accounts, and their attachments together must cover
		// the three file names checked below.
		assertEquals(6, files("mail/outbox").size());
		assertTrue(mails.contains("To: ops@school.example"));
		for (String name : new String[] { "courses_", "coursestudents_", "students_" }) {
			assertTrue(mails.contains("Attachment: " + name), name);
		}
		assertTrue(mails.contains("Subject: PrisaRex Operation - all data for students PrisaRex Account:Lab Campus"));
	}

	@Test
	void coursesWithoutDatesEachSendTheirOwnFirstSyncDate() throws Exception {
		Host.execute("UPDATE ES_SYNCLIST SET first_sync_date = '2026-01-05' WHERE course_code = 'CHEM-201-FALL'");
		// The lab course is moved to the default account by writing that account's label into its
		// nickname. Both courses then report under default-key, each with its own first sync date.
		Host.execute("UPDATE ES_SYNCLIST SET first_sync_date = '2026-02-02', nickname = ? WHERE course_code = 'LAB-PHYS-110'",
				Settings.getInstance().getDefaultSubdomainLabel());
		RelayManager.sendAllNow();
		String courses = received("ImportCourses", "default-key");
		assertTrue(courses.contains("CHEM-201-FALL\tChemistry 201\tProfessor\tIrene\tDr.\t2026-01-05\t"));
		assertTrue(courses.contains("LAB-PHYS-110\tPhysics Lab 110\tAssistant\tTom\tMr.\t2026-02-02\t"));
	}

	@Test
	void missingCredentialsMailOnlyTheAdministrator() throws Exception {
		// With a blank key and secret nothing reaches the service, and the only mail goes to the
		// administrator address rather than the notification address.
		admin.post("/admin/Connection_proc.jsp", "institution", "State College", "key", "", "secret", "",
				"serviceUrl", Host.launcher().getServiceUrl(), "userIdType", "username");
		RelayManager.sendAllNow();
		assertTrue(files("integration/received").isEmpty());
		assertEquals(1, files("mail/outbox").size());
		assertTrue(mails().contains("To: bbadmin@university.example") && mails().contains("Missing LTI Credentials"));
	}

	@Test
	void theThreadSendsOnceInTheChosenGmtHourAndStoresTheDay() throws Exception {
		Settings settings = Settings.getInstance();
		// -1 is no day of the year, so the thread sees today as not yet synced.
		settings.setMostRecentSyncDay("-1");
		settings.persist();
		admin.get("/admin/SyncRules_proc.jsp", "syncEnabled", "true", "relayIncrementalFrequencyHour", "hour" + gmtHour(),
				"notificationEmail", "");
		String today = String.valueOf(Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.DAY_OF_YEAR));
		wakeRelayThread();
		// Polls up to 100 times at 200 ms until six files, three for each account, have arrived.
		for (int i = 0; i < 100 && files("integration/received").size() < 6; i++) {
			Thread.sleep(200);
		}
		assertNotNull(received("ImportCourses", "default-key"));
		assertNotNull(received("ImportStudents", "lab-key"));
		// The stored day is the GMT day of the year, the same number computed above.
		assertEquals(today, Settings.getInstance().getMostRecentSyncDay());

		// Woken again on the same day, the thread must send nothing, because the stored day now
		// equals today. The 1.5 s sleep gives a second send time to show up.
		wakeRelayThread();
		Thread.sleep(1500);
		assertEquals(6, files("integration/received").size(), "no second send on the same day");
	}

	@Test
	void theReminderIsMailedOnceOnTheDefaultEndDate() throws Exception {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// overrideDates and remindAdmin are sent with today as the default end date, the date on
		// which the reminder is expected.
		admin.postMultipart("/admin/ManageCourses_proc.jsp", "uploadChoice", "individual", "overrideDates", "on",
				"remindAdmin", "on", "restrict_start_date", "2026-01-01", "restrict_end_date", today);
		try {
			// The notification thread is restarted twice, and each time the test waits up to five
			// seconds for the mail. A count of one afterwards shows that the second run did not
			// mail again.
			for (int run = 0; run < 2; run++) {
				restartNotificationThread();
				for (int i = 0; i < 50 && !mails().contains("Default Course Date"); i++) {
					Thread.sleep(100);
				}
			}
			assertEquals(1, files("mail/outbox").size(), "one reminder");
			assertTrue(mails().contains("To: bbadmin@university.example") && mails().contains("Subject: Default Course Date"));
		} finally {
			admin.postMultipart("/admin/ManageCourses_proc.jsp", "uploadChoice", "individual", "restrict_start_date", "",
					"restrict_end_date", "");
		}
	}

	/** Wakes the relay thread that SyncRules_proc.jsp started, so it checks the hour at once. */
	private static void wakeRelayThread() throws Exception {
		for (int i = 0; i < 50 && RulesAndRolesTest.relayThread() == null; i++) {
			Thread.sleep(100);
		}
		// If no relay thread appeared within the five seconds, this call throws
		// NullPointerException.
		RulesAndRolesTest.relayThread().interrupt();
	}

	/** Ends the notification thread that SyncServlet started and starts it again, so it checks at once. */
	private static void restartNotificationThread() throws Exception {
		// The thread is found by its runnable class on the stack. If it is absent, only the start
		// below runs.
		Thread notifications = Host.thread("com.prisarex.NotificationManager$CheckDate");
		if (notifications != null) {
			notifications.interrupt();
			// The join is limited to five seconds, so a thread that does not end on interrupt
			// cannot hang the test.
			notifications.join(5000);
		}
		NotificationManager.startRunning();
		// Gives the new thread half a second to start before the caller polls the outbox.
		Thread.sleep(500);
	}
}
