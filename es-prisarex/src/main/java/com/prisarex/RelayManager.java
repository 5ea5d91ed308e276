/*
 * Exports course, enrollment and student data from Blackboard as tab-separated files, then mails
 * each file and uploads it through ESIntegration. A background CheckChanges thread wakes every
 * sleep interval and does a daily send at the configured GMT hour, while sendAllNow triggers the
 * same export on demand. Both paths call writeCSVForCourses, which picks each account and its
 * course codes and hands them to writeCSVForCourseCodes. That method filters memberships through
 * includeThisMember, builds the rows and passes each file to writeCSVAndSendToPortal. The loaders,
 * _settings and _logFile are shared static state, and both paths lock the singleton so their file
 * writes do not overlap. Separate roster helpers build a name-sorted roster XML and diff it
 * against a stored copy to produce add, delete and change entries.
 */
package com.prisarex;

import blackboard.data.course.Course;
import blackboard.data.course.CourseMembership;
import blackboard.data.user.User;
import blackboard.persist.BbPersistenceManager;
import blackboard.persist.Id;
import blackboard.persist.course.CourseDbLoader;
import blackboard.persist.course.CourseMembershipDbLoader;
import blackboard.persist.user.UserDbLoader;
import blackboard.platform.filesystem.manager.CourseFileManager;
import blackboard.platform.persistence.PersistenceServiceFactory;
import blackboard.platform.plugin.PlugInUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * All state is static, and the single instance mainly serves as the lock object for the poll loop
 * and sendAllNow. Creating that instance runs the constructor, which fills the static loaders.
 */
public class RelayManager extends BaseManager {

    /**
     * Volatile so the relay thread sees the value set by stopRunning at its next loop check. The
     * thread may still be asleep, so it can take up to one full interval to stop.
     */
    private static volatile boolean _keepRunning = true; 
    /**
     * 10 * 60 * 1000 = 600,000 ms. The loop compares only the GMT hour, so a matching hour is seen
     * on about six wake-ups, and alreadySent in run() limits them to one send.
     */
    private static long _sleepInterval = 10 * 60 * 1000; // default is 10 minutes 
    /**
     * Stays null until the first start. It is replaced by a new thread when startRunning finds the
     * previous one dead.
     */
    private static Thread _theThread = null; 

    /**
     * Element names for the roster XML that getRosterForCourseCode builds.
     */
    private static final String CONTAINER_TAG = "roster";
    private static final String COURSE_CONTAINER_TAG = "course";
    private static final String COURSE_ID_TAG = "courseId";
    private static final String COURSE_CODE_TAG = "courseCode";
    private static final String COURSE_TITLE_TAG = "courseTitle";

    private static final String USERS_CONTAINER_TAG = "users";

    private static final String USER_CONTAINER_TAG = "user";
    /**
     * getAddDropForCourseCode reads the literal names "user", "bbUserName" and "role" from parsed
     * rosters, so these values must keep matching those strings.
     */
    private static final String USER_BB_USER_NAME_TAG = "bbUserName";
    private static final String ROLE_TAG = "role";

    /**
     * Set once by the constructor. If that lookup throws, these stay null, and later database
     * calls then fail inside their callers' own try blocks.
     */
    private static BbPersistenceManager _bbPm = null;
    private static CourseDbLoader _courseDbLoader = null;
    private static CourseMembershipDbLoader _courseMembershipDbLoader = null;
    private static UserDbLoader _userDbLoader = null;

    /**
     * Seven tab-separated columns. Each course row built in writeCSVForCourseCodes appends exactly
     * these fields in this order, ending with a newline.
     */
    private static final String _courseCSVheader = "ClientCourseID\tCourse Name\tInstructor Lname\tInstructor Fname\tInstructor Title\tStartDate\tEndDate\n";

    /**
     * One row per included membership: the course id and the exported user id.
     */
    private static final String _courseStudentCSVheader = "ClientCourseID\tStudentID\n";
    
    /**
     * Eight columns, matched field for field by the student row builder, which leaves the
     * accommodation column empty.
     */
    private static final String _studentCSVheader = "StudentID\tLname\tFname\tEmail\tPasswd\tLabEquip\tAccommodation Group #\tFederated ID\n";

    /**
     * Every student row carries this same placeholder in the password column.
     */
    private static final String DEFAULT_PASSWORD = "*";

    /**
     * Passed through to ESIntegration.send, and used to choose the mail subject. The writers in
     * this class pass only OP_CODE_FULL.
     */
    private static final int OP_CODE_FULL            = 0;
    private static final int OP_CODE_INCREMENTAL_ADD = 1;
    private static final int OP_CODE_INCREMENTAL_DROP = 2;

    /**
     * Per-run log opened by sendAllNow. While it is non-null, log(String) also writes timestamped
     * lines into it.
     */
    private static PrintWriter _logFile = null;


    // BEGIN singleton code
    private static RelayManager _relayManager = new RelayManager();

    /**
     * Read in writeCSVForCourseCodes to decide whether the enrollment and student files are sent
     * along with the course file.
     */
    private static boolean _sendingAll = true; 

    /**
     * Each entry point reassigns this from Settings.getInstance() before writing. The helpers then
     * read it instead of fetching their own copy, so they depend on that refresh having happened.
     */
    private static Settings _settings = null; 

    /**
     * The instance is created eagerly when the class loads, and its constructor runs at that time.
     */
    public static RelayManager getInstance() {
        return _relayManager;
    } // END singleton code

    // BEGIN singleton code
    private RelayManager() {
        try {
            // All three loaders come from the database persistence manager. Any failure is only
            // logged, which leaves the remaining loaders null.
            _bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();
            _courseDbLoader = (CourseDbLoader) _bbPm.getLoader( CourseDbLoader.TYPE );
            _courseMembershipDbLoader = (CourseMembershipDbLoader) _bbPm.getLoader( CourseMembershipDbLoader.TYPE );
            _userDbLoader = (UserDbLoader) _bbPm.getLoader( UserDbLoader.TYPE );
        } catch (Exception ex) {
            log( ex );
        }
    } // END singleton code

    /**
     * Always creates a new thread, so callers must first check that no relay thread is alive, or
     * two poll loops would run.
     */
    private static void start() {
        log( "PrisaRex Log Message: Starting Relay Thread" );
        _theThread = new Thread( new CheckChanges() );
        _theThread.start();
    }

    public static void startRunning() {
        log( "PrisaRex Log Message: Starting Relay Thread" );

        // Must be reset before starting, or a thread started after stopRunning would exit on its
        // first loop check.
        _keepRunning = true; 

        // A new thread is started only when none exists or the previous one has died. A live
        // thread just produces a log line.
        if ( _theThread == null ) {
            try {
                start();
            } catch (Exception ex) {
                log( ex );
            }
        } else {
            log( "PrisaRex Log Message: is thread alive " + _theThread.isAlive() ); 
            if ( !_theThread.isAlive() ) {
                try {
                    start();
                } catch (Exception ex) {
                    log( ex );
                }
                
            }
        }
    }

    public static void stopRunning() {
        try {

            // Signals the loop through the flag, then waits for the thread to finish.
            if ( _theThread.isAlive() || _theThread.isDaemon() ) {
                log( "PrisaRex Log Message: Stopping Relay Thread" ); 
                _keepRunning = false; 

                // Blocks until the loop next checks _keepRunning. The sleep is not interrupted, so
                // this can take up to one full sleep interval.
                _theThread.join();           

                log( "PrisaRex Log Message: Relay Thread has been stopped successfully" ); 

            } else {
                log( "PrisaRex Log Message: No Relay Thread is running to stop" ); 
            }

        } catch(Exception ex) {
            // Any exception here, including an interrupted join, is only logged.
            log( "PrisaRex Log Message: Stopping Relay thread aborted " ); 
        }
    }

    /**
     * Runnable for the relay thread: periodically checks whether the daily sync is due.
     */
    private static class CheckChanges implements Runnable {

        /**
         * Poll loop. Each pass refreshes settings and acts only when sync is enabled and the
         * current GMT hour matches the configured one. Two guards keep it to one send per day: the
         * in-memory alreadySent flag and the persisted most-recent sync day.
         */
        public void run() {

            // Held only in this thread's memory. It stops repeat sends within the matching hour,
            // while the persisted day covers restarts.
            boolean alreadySent = false; 

            try {

                while( _keepRunning ) {

                    // check settings for syncEnabled at beginning of each run 
                    //     if syncEnabled is false do nothing and go back the loop again 
                    _settings = Settings.getInstance(); 
                    // Anything other than "true" (ignoring case) skips this pass but still sleeps
                    // afterwards.
                    if ( Boolean.parseBoolean( _settings.getSyncEnabled() ) ) {

                        // The stored value has the form "hour" plus 0 to 23, and is compared with
                        // the string built below in the same form.
                        String sendHour = _settings.getRelayIncrementalFrequencyHour(); 

                        // Get GMT time zone
                        Calendar now = Calendar.getInstance( TimeZone.getTimeZone( "GMT" ) );
                        // GMT hour from 0 to 23. For example, a wake-up at 14:37 GMT gives
                        // "hour14".
                        int theHour = now.get( Calendar.HOUR_OF_DAY ); 
                        String theHourString = "hour" + String.valueOf( theHour ); 

                        // Day number from 1 to 366, compared as text with the saved sync day.
                        int theDayOfYear = now.get( Calendar.DAY_OF_YEAR ); 
                        String theDayOfYearString = String.valueOf( theDayOfYear ); 

                        String theMostRecentSyncDay = _settings.getMostRecentSyncDay(); 

                        // A saved day of "-1" clears alreadySent, so a send can happen within the
                        // current hour even if one was just made.
                        if (theMostRecentSyncDay.equals( "-1") ) {
                            alreadySent = false; 
                        }

                        // check for  difference between current GMT and 
                        //     Relay Incremental Frequency Hour previously saved from user interface 
                        if ( theHourString.equals( sendHour ) ) { 

                            // Trace with sendHour "hour14": a wake-up at 14:05 sends, 14:15 and
                            // later in that hour skip, and the first wake-up in hour 15 clears the
                            // flag again.
                            if ( !alreadySent ) {
                                alreadySent = true; 

                                // check current day of year against the most recent sync day recorded in Settings 
                                if ( theDayOfYearString.equals( theMostRecentSyncDay ) ) {
                                    log( "PrisaRex Log Message: Will not send data since day of year has not changed." ); 
                                } else {

                                    // save current day of year to Settings, persist, and process 
                                    _settings.setMostRecentSyncDay( theDayOfYearString ); 
                                    _settings.persist(); 

                                    // on the lock sendAllNow holds, so the two never write the files at once
                                    synchronized( RelayManager.getInstance() ) {
                                        // Uses the _settings refreshed at the top of this pass.
                                        writeCSVForCourses(); 
                                    }

                                }

                            }

                        } else {

                            alreadySent = false; 

                        }

                    }

                    try {
                        // An interrupt is only logged and the loop goes on, so stopping depends on
                        // _keepRunning alone.
                        Thread.sleep(_sleepInterval);
                    } catch (InterruptedException ex) {
                        log( "Thread could not continue due to external interruption" ); 
                    }
                }

            } catch (Exception ex) {
                // An exception escaping the loop body ends the thread. isAlive() then returns
                // false, so startRunning will start a new thread.
                log( ex );
            }
        }

    }

    /**
     * Volatile so the unsynchronized first check in sendAllNow sees the latest value.
     */
    private static volatile boolean sendingAllData = false; 

    /**
     * On-demand export. A second request arriving while a send is in progress is dropped, not
     * queued. A request arriving during a scheduled poll-thread write waits on the lock and then
     * sends.
     */
    public static void sendAllNow() { 

        // ensure only one thread is sending data 
        log( "PrisaRex Message: Send Files Through UI All (Thread Safe Version with Sending Flag)" ); 

        // get singleton 
        RelayManager relayManager = RelayManager.getInstance(); 

        // if no other thread is sending data 
        if ( sendingAllData == false ) {

            log( "PrisaRex Message: Outside Synchronized Block. No other thread is sending data. Checking again in synchronized Block" ); 
        
            // synchronize on the singleton instance 
            synchronized( relayManager ) {

                // if no other thread is sending data 
                if ( sendingAllData == false) {

                    sendingAllData = true;    // block others from sending at same time 

                    log( "PrisaRex Message: In Synchronized Block. Sending Data Now" ); 

                    // send data 
                    try {

                        // Refreshes the shared settings that writeCSVForCourses and its helpers
                        // read.
                        _settings = Settings.getInstance();

                        // Without credentials, only a notice mail goes out and no files are
                        // written.
                        if ( _settings.isMissingCredentials() ) {
                            NotificationManager.sendMissingConfigurationEmail(); 
                        } else {
                            // Opens a fresh timestamped log for this run. If this returns null,
                            // log lines go only to LoggingManager.
                            _logFile = RelayManager.getLogFile();
                            log( "Sending All (Thread Safe Version with Sending Flag)" ); 
                            _sendingAll = true; 
                            writeCSVForCourses(); 
                            if ( _logFile != null ) {
                                _logFile.flush();
                                _logFile.close();
                            }

                            // Cleared after a completed send. writeCSVForCourseCodes reads this
                            // flag when deciding which files to send.
                            _settings.setCourseDatesOverrideChanged( "false" ); 
                        }


                    } catch (Exception ex) {
                        log( "PrisaRex Message: exception in sendAllNow()" ); 
                        log( ex ); 
                    }

                    // Placed after the try block so that a caught exception still clears the flag
                    // and later requests can send.
                    sendingAllData = false;   // allow new thread to send data after this one finishes sending 
                } else {
                    log( "PrisaRex Message: In Synchronized Block. Another Thread is Already Sending Data.  No need to send again" );
                }

            }   // end synchronized block 

        } else {
            log( "PrisaRex Message: Outside Synchronized Block. Another Thread is Already Sending Data.  No need to send again" );
        }

    }   // end sendAllNow()


    /**
     * The workhorse method that does almost all the work.
     */

    private static void writeCSVForCourses() {
        // Fallback values, overwritten from settings or credentials before any account is written.
        String isLab = "0";
        String key = "";
        String secret = "";
        try {
            // With mappings enabled, the default account and then each subdomain account is
            // written with its own credentials and its course list from SyncListManager. Otherwise
            // only the default account is written, with every course code from
            // CourseDetailsManager.
            if ( _settings.getMappingsEnabled().equals( "true" ) ) {

                log("PrisaRex Log Message: using multiple accounts" ); 

                // "1" or "0". This value fills the lab column of every student row for that
                // account.
                isLab = _settings.getIsLabSelected().equals( "true" ) ? "1" : "0";
                key = _settings.getKey();
                secret = _settings.getSecret();

                List<String> list = SyncListManager.getCourseCodesUsingNickname( _settings.getDefaultSubdomainLabel() );
                // An account with no course codes sends no files at all.
                if (list.size() > 0) {

                    log( "PrisaRex Log Message: writing CSVs for courses for default account" ); 
                    log( "writing CSVs for for default account" ); 
                    String nickname = _settings.getDefaultSubdomainLabel(); 
                    writeCSVForCourseCodes(list, key, secret, isLab, nickname );

                } else {
                    log( "PrisaRex Log Message: no courses for default account" ); 
                    log( "no courses for default account" ); 

                }

                List<String> nicknameList = SubdomainManager.getAllSubdomainNicknames();
                Iterator<String> nicknameIterator = nicknameList.iterator();
                while (nicknameIterator.hasNext()) {

                    String nickname = nicknameIterator.next();
                    // A nickname with no credentials is skipped without a log line.
                    Credentials credentials = SubdomainManager.getCredentialsByNickname( nickname );

                    if ( credentials != null ) {
                        // key, secret and isLab are reassigned for each account, so each upload
                        // uses its own account's values.
                        isLab = credentials.isLabComputer() ? "1" : "0";
                        key = credentials.getConsumerKey();
                        secret = credentials.getSharedSecret();

                        list = SyncListManager.getCourseCodesUsingNickname( nickname );

                        if ( list.size() > 0 ) {

                            log( "PrisaRex Log Message: writing CSVs for courses for account:" + nickname ); 
                            log( "writing CSVs for for account:" + nickname ); 
                            writeCSVForCourseCodes( list, key, secret, isLab, nickname );
                        } else {
                            log( "PrisaRex Log Message: no courses for account:" + nickname ); 
                            log( "no courses for account:" + nickname ); 
                        }

                    }

                }

            } else {
                log("PrisaRex Log Message: using only the default account" ); 

                isLab = _settings.getIsLabSelected().equals( "true" ) ? "1" : "0";
                key = _settings.getKey();
                secret = _settings.getSecret();

                String defaultSubdomain = _settings.getDefaultSubdomainLabel();
                String nickname = defaultSubdomain;
                List<String> courseCodeList = new ArrayList<String>();
                // Collects the course code of every course detail record for the default account.
                List<CourseDetails> list = CourseDetailsManager.getCourseDetailsList();
                Iterator<CourseDetails> listIterator = list.iterator();
                while ( listIterator.hasNext() ) {
                    CourseDetails courseDetails = listIterator.next();
                    courseCodeList.add( courseDetails.getCourseCode() );
                }
                if ( courseCodeList.size() > 0 ) {

                    log( "PrisaRex Log Message: writing CSVs for courses for default account" ); 
                    log( "writing CSVs for for default account" ); 
                    writeCSVForCourseCodes( courseCodeList, key, secret, isLab, nickname );
                } else {
                    log( "PrisaRex Log Message: no courses for default account" ); 
                    log( "no courses for default account" ); 
                }

            }

            // Runs only after every account has been processed, because an earlier exception jumps
            // straight to the catch.
            SyncListManager.saveSnapshot();
        } catch (Exception ex) {
            log(ex);
        }
    }

    /**
     * Applies three filters in order and rejects at the first one that fails: availability, when
     * that exclusion is enabled; whether the user is enabled; and membership of the role in the
     * configured include list.
     */
    private static boolean includeThisMember(CourseMembership courseMembership) {

        Settings settings = Settings.getInstance();

        // Unavailable memberships are rejected only when the exclude setting is exactly "true".
        if ( settings.getExcludeUnavailableSelected().equals( "true" ) ) {
            if ( courseMembership.getIsAvailable() == false ) {
                log( "Excluding unavailable course member" );
                return false;
            }
        }

        try {
            Id userId = courseMembership.getUserId();

            log( "check for disabled user " + userId.toExternalString() ); 

            // The user is loaded to get the username for the enablement check. Any exception, such
            // as a user that cannot be loaded, rejects the member.
            User user = _userDbLoader.loadById( userId );
            String username = user.getUserName();

            log( "check for disabled username " + username ); 

            boolean isEnabled = UserManager.getIsEnabled("" , username );
            if ( isEnabled ) {
                // ok user is enabled. let them go through 
            } else {
                log( "Excluding not-enabled course member" );
                return false;
            }


        } catch (Exception ex) {
            log( ex); 
            log( "Excluding not-enabled course member due to exception" );
            return false;
        }


        // Reads the shared _settings, so callers must have set it. Roles are separated by ";" and
        // compared exactly and case-sensitively. For example, "student;instructor" admits
        // "student" and rejects "ta". An empty setting yields no tokens and rejects everyone.
        String currentIncludeRoles = _settings.getIncludeRoles();
        String roleId = courseMembership.getRole().getIdentifier();
        StringTokenizer st = new StringTokenizer( currentIncludeRoles, ";" );
        while ( st.hasMoreTokens() ) {
            String nextToken = st.nextToken();
            if ( roleId.equals( nextToken ) ) {
                return true;
            }
        }

        log( "Excluding course member with role Id:" + roleId + ".  Included roles are:" + currentIncludeRoles );
        return false;

    }   // end includeThisMember()

  /*
   * ClientCourseID : courseId -- courses table 
   * StudentID : userName -- users table 
   */

    private static void writeCSVForCourseCodes(List<String> courseCodeList, String key, String secret, String isLab, String nickname) {
        // Builds three row lists across all given courses, then sends the courses file and, when
        // the condition below holds, the enrollment and student files for this one account.
        try {

            log( "PrisaRex Log Message: writing course data " + courseCodeList );
            log( "PrisaRex Log Message: writing course data for " + courseCodeList.size() + " courses" );

            Vector<String> courseRowVector = new Vector<String>();
            Vector<String> courseStudentRowVector = new Vector<String>();
            Vector<String> studentRowVector = new Vector<String>();

            // Dedupes by exported user id. A user in two courses gets two coursestudents rows but
            // only one students row.
            Vector<String> studentVector = new Vector<String>();      // used to avoid redundancies 

            // Empty unless the override setting is "true". Empty values send the date logic below
            // to its later fallbacks.
            String defaultStartDate = "";
            String defaultEndDate = "";
            if ( _settings.getIsCourseDatesOverrideEnabled().equals( "true" ) ) {
                defaultStartDate = _settings.getDefaultCourseStartDate();
                defaultEndDate = _settings.getDefaultCourseEndDate();
            }

            Settings settings = Settings.getInstance();
            Iterator<String> courseCodeIterator = courseCodeList.iterator();
            while ( courseCodeIterator.hasNext() ) {
                String courseCode = courseCodeIterator.next();
                log( "processing course " + courseCode );
                Course nextCourse = null;
                try {
                    // A load failure is logged and leaves nextCourse null, so the course produces
                    // no rows.
                    nextCourse = _courseDbLoader.loadByCourseId( courseCode );
                } catch (Exception ex) {
                    log( "PrisaRex Log Message: Unable to load course" ); 
                }

                if ( nextCourse != null ) {

                    // With exclusion on, an unavailable course is skipped entirely: no course,
                    // enrollment or student rows.
                    if ( nextCourse.getIsAvailable() == false && settings.getExcludeUnavailableSelected().equals( "true" ) ) {
                        log( "skipping unavailable course " + courseCode );
                        continue;
                    }

                    List<CourseMembership> courseMembershipList = _courseMembershipDbLoader.loadByCourseId( nextCourse.getId() );
                    Iterator<CourseMembership> courseMembershipIterator = courseMembershipList.iterator();
                    while ( courseMembershipIterator.hasNext() ) {
                        CourseMembership courseMembership = courseMembershipIterator.next();
                        if ( includeThisMember( courseMembership ) ) {
                            Id userId = null;
                            try {
                                userId = courseMembership.getUserId();
                                User user = _userDbLoader.loadById( userId );
                                String userName = user.getUserName();

                                // Replaces the username with the id that settings derive for this
                                // user. That id is used in both the enrollment row and the dedupe
                                // key, so the two files agree.
                                userName = settings.getUserIdForUser( user );

                                log( "processing course member " + userName );

                                // Added before the dedupe check, so every included membership
                                // yields an enrollment row.
                                courseStudentRowVector.addElement( nextCourse.getCourseId() + "\t" + userName + "\n" );

                                if ( studentVector.contains( userName ) == false ) {
                                    studentVector.addElement( userName );

                                    String lastName = user.getFamilyName();
                                    String firstName = user.getGivenName();
                                    String email = user.getEmailAddress();
                                    String password = DEFAULT_PASSWORD;
                                    String accommodation = "";
                                    String samlId = "";
                                    // The federated-id column stays empty unless SAML is enabled.
                                    if ( settings.getSamlEnabled().equals("true") ) {
                                        samlId = settings.getSamlIdForUser( user );
                                    }

                                    StringBuffer sb = new StringBuffer();
                                    sb.append( userName );
                                    sb.append( "\t" + lastName );
                                    sb.append( "\t" + firstName );
                                    sb.append( "\t" + email );
                                    sb.append( "\t" + password );
                                    sb.append( "\t" + isLab );
                                    sb.append( "\t" + accommodation );
                                    sb.append( "\t" + samlId + "\n" );

                                    studentRowVector.addElement( sb.toString() );
                                    log( "appending line " + sb.toString() );
                                }
                            } catch (Exception ex) {
                                // A failure for one member is logged, and the loop continues with
                                // the next member.
                                log( "likely failure to load user by id " + userId );
                            }
                        }
                    }


                    String clientCourseId = nextCourse.getCourseId();
                    String courseName = nextCourse.getTitle();
                    String lastName = "";
                    String firstName = "";
                    String title = "";
                    String courseStartDate = "";
                    String courseEndDate = "";

                    log( "looking for course instructor" );
                    // The stored instructor text keeps only the part before " (". For example,
                    // "abc123 (Some Name)" becomes "abc123".
                    String instructorUsername = SyncListManager.getInstructorForCourseCode( clientCourseId );

                    if ( instructorUsername != null ) {
                        instructorUsername = instructorUsername.substring( 0, instructorUsername.indexOf( " (") );
                    }

                    log( "store instructor is " + instructorUsername );

                    // Scans the course's instructor memberships. With a stored instructor, only
                    // that user's name is copied. With none, every instructor overwrites the
                    // fields, so the last one loaded wins. If the stored name matches no one, the
                    // fields stay empty.
                    courseMembershipList = _courseMembershipDbLoader.loadByCourseIdAndInstructorFlag( nextCourse.getId() );
                    courseMembershipIterator = courseMembershipList.iterator();
                    while ( courseMembershipIterator.hasNext() ) {
                        CourseMembership courseMembership = courseMembershipIterator.next();
                        Id userId = null;
                        try {
                            userId = courseMembership.getUserId();
                            User user = _userDbLoader.loadById( userId );

                            if ( ( instructorUsername != null && instructorUsername.equals( user.getUserName() ) ) 
                                    || ( instructorUsername == null ) ) {

                                lastName = user.getFamilyName();
                                firstName = user.getGivenName();
                                title = user.getTitle();

                            }
                        } catch (Exception ex) {
                            log( "likely failure to load user by id " + userId );
                        }
                    }

                    // Start date choice: the course's own date formatted yyyy-MM-dd; otherwise the
                    // override default, which also records today as the first sync date; otherwise
                    // the stored first sync date; otherwise today.
                    Calendar startDate = nextCourse.getStartDate();
                    if ( startDate != null ) {
                        log("PrisaRex Log Message: start date " + startDate.getTime() ); 
                        try {
                            SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd" );
                            courseStartDate = dateFormat.format( startDate.getTime() );
                        } catch (Exception ex) {}
                    } else {
                        // check our store for the first time we saw this date 
                        if ( defaultStartDate != null && defaultStartDate.trim().length() > 0 ) {
                            courseStartDate = defaultStartDate;
                            // The first-sync date is stored under the course code here, and read
                            // back below under the same code.
                            SyncListManager.setFirstSyncDate( courseCode, (new SimpleDateFormat( "yyyy-MM-dd" )).format( new Date() ) );
                        } else {

                            log("PrisaRex Log Message: default start date is null" ); 
                            // check store 
                            courseStartDate = SyncListManager.getFirstSyncDate( courseCode );
                            log( "PrisaRex Log Message: first sync date is " + courseStartDate ); 

                            // Falls back to today so the start column is never empty.
                            if ( courseStartDate == null )
                                courseStartDate = (new SimpleDateFormat( "yyyy-MM-dd" )).format( new Date() );

                        }
                    }    

                    // End date choice: the course's own date, then the override default, then a
                    // fixed constant.
                    Calendar endDate = nextCourse.getEndDate();
                    if ( endDate != null ) {
                        log("PrisaRex Log Message: end date " + endDate.getTime() ); 
                        try {
                            SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd" );
                            courseEndDate = dateFormat.format( endDate.getTime() );
                        } catch (Exception ex) {}
                    } else {
                        if ( defaultEndDate != null && defaultEndDate.trim().length() > 0 ) {
                            courseEndDate = defaultEndDate;
                        } else {
                            courseEndDate = "2050-01-01";
                        }
                    }

                    // Concatenating a null String writes the text "null", so each null field
                    // becomes empty first.
                    if ( clientCourseId == null ) clientCourseId = "";
                    if ( courseName == null ) courseName = "";
                    if ( lastName == null ) lastName = "";
                    if ( firstName == null ) firstName = "";
                    if ( title == null ) title = "";

                    // Seven fields in the order of _courseCSVheader, with the newline ending the
                    // row.
                    StringBuffer sb = new StringBuffer();
                    sb.append( clientCourseId );
                    sb.append( "\t" + courseName );
                    sb.append( "\t" + lastName );
                    sb.append( "\t" + firstName );
                    sb.append( "\t" + title );
                    sb.append( "\t" + courseStartDate);
                    sb.append( "\t" + courseEndDate + "\n" );


                    log("PrisaRex Log Message: course row vector size before " + courseRowVector.size() ); 

                    log("PrisaRex Log Message: override " + _settings.getCourseDatesOverrideChanged() );

                    log("PrisaRex Log Message: sb " + sb.toString() );
                    // Both branches add the row, so every loaded and non-skipped course yields
                    // exactly one course row.
                    if ( _settings.getCourseDatesOverrideChanged().equals("true") ) { 
                        courseRowVector.addElement( sb.toString() );
                    } else {
                        // unconditionally send this row. 
                        courseRowVector.addElement( sb.toString() );
                    }

                    log( "appending line " + sb.toString() );

                    log("PrisaRex Log Message: course row vector size after " + courseRowVector.size() ); 

                }
            }

            // The courses file is sent for every account passed in, even when it holds only the
            // header.
            log("PrisaRex Log Message: course row vector size just before call " + courseRowVector.size() ); 

            // write rowVector contents as lines to the CSV file and send it 
            writeCSVAndSendToPortal( "courses", courseRowVector, _courseCSVheader, OP_CODE_FULL, key, secret, nickname );

            log( "are we sending all data " + _sendingAll ); 
            log("PrisaRex Log Message: are we sending all data " + _sendingAll ); 
            log( "have we just changed default start and end date " + _settings.getCourseDatesOverrideChanged() ); 
            log("PrisaRex Log Message: have we just changed default start and end date " + _settings.getCourseDatesOverrideChanged() ); 

            // The enrollment and student files follow when a full send is flagged, or when the
            // override-changed setting is null or "true".
            if ( _sendingAll 
                    || 
                    ( _settings.getCourseDatesOverrideChanged() == null )
                    ||
                    ( _settings.getCourseDatesOverrideChanged().equals("true") )

               ) { 

                writeCSVAndSendToPortal( "coursestudents", courseStudentRowVector, _courseStudentCSVheader, OP_CODE_FULL, key, secret, nickname );
                writeCSVAndSendToPortal( "students", studentRowVector, _studentCSVheader, OP_CODE_FULL, key, secret, nickname );

            }


        } catch (Exception ex) {
            log( ex );
        }
    }   // writeCSVForCourseCodes()

    /**
     * Steps in order: overwrite the file, mail it to each notification address, then upload it. A
     * write failure returns before the mail and upload steps, and any later exception is logged by
     * the outer catch.
     */
    private static void writeCSVAndSendToPortal( String filename, Vector<String> rowVector, String header, int opCode, String key, String secret, String nickname ) {

        log( "PrisaRex Log Message: writing CSV " + filename );

        // get the file to write to 

        try {
            // The file is located by name and the settings' key, not by the account key passed in.
            File file = Util.getCSVFile( filename, _settings.getKey());

            if ( file == null ) {
                log( "PrisaRex Log Message: filename: " + filename + " cannot be created" );
                return;
            }

            String csvFilePath = file.getAbsolutePath(); 

            log( "PrisaRex Log Message: appending row vector content in file: " + file.getAbsolutePath() );

            // FileWriter without the append flag truncates the file, so each run replaces the
            // previous content. The header comes first, and the rows already end in newlines.
            try ( FileWriter writer = new FileWriter( file ) ) {    // overwrite file  
                writer.append( header );
                for ( String row : rowVector ) {
                    writer.append( row );
                }
                writer.flush();
                writer.close();
                log( "PrisaRex Log Message: appending done" );
            } catch ( IOException ex ) {
                log( "PrisaRex Log Message: appending aborted" );
                log( ex );
                return;
            }

            // The subject names the op code kind, the file name and the account nickname.
            String subject = "PrisaRex Operation - all data for " + filename + " PrisaRex Account:" + nickname;
            if (opCode == OP_CODE_INCREMENTAL_ADD) {
                subject = "PrisaRex Operation - all incremental additions for " + filename + " PrisaRex Account:" + nickname;
            } else if (opCode == OP_CODE_INCREMENTAL_DROP) {
                subject = "PrisaRex Operation - all incremental drops for " + filename + " PrisaRex Account:" + nickname;
            }

            log( "PrisaRex Log Message: Getting emails to send to" );

            String emails = _settings.getNotificationEmail();

            log( "PrisaRex Log Message: Got emails to send to " + emails );

            boolean anyEmailSent = false; 

            // send the CSV to each configured notification address 
            StringTokenizer st = new StringTokenizer( emails, "," );
            while ( st.hasMoreTokens() ) {
                Util.sendMail( st.nextToken(), subject, "The Blackboard building block has processed a request to send data", new String[]{ csvFilePath } );
                anyEmailSent = true;
            }


            if ( ! anyEmailSent ) {
                log( "PrisaRex Log Message: No PrisaRex email configure so no email sent." ); 

            }

            log( "PrisaRex Log Message: About to initialize ESIntergation" );

            ESIntegration esi = new ESIntegration();

            log( "PrisaRex Log Message: Initialized ESIntergation" );

            log( "sending via web service " + csvFilePath + " " + filename + " with opcode " + opCode );

            // Uploads with this account's key and secret and the given op code.
            esi.send( csvFilePath, filename, opCode, key, secret );
           

        } catch ( Exception e ) {

            log(e); 

            log("PrisaRex Log Message: Failed to send via web services and so processing stopped.");

        }

    }   // end writeCSVAndSendToPortal( String filename, Vector<String> rowVector, String header, int opCode )


    // find the courses that have the flag set as to be included
    private Vector<String> getCourseIdsToInclude() {
        // Collects the same course codes that the default-account branch of writeCSVForCourses
        // gathers. An exception is logged, and the codes gathered so far are returned.
        Vector<String> courseIdVector = new Vector<String>();
        List<CourseDetails> list = CourseDetailsManager.getCourseDetailsList();
        try
        {
            Iterator<CourseDetails> courseDetailsListIterator = list.iterator();
            while ( courseDetailsListIterator.hasNext() ) {
                CourseDetails courseDetails = courseDetailsListIterator.next();
                courseIdVector.addElement( courseDetails.getCourseCode() );
            }
        }
        catch (Exception ex) {
            log( ex );
        }
        return courseIdVector;
    }

    /**
     * Diffs the course's current roster against the copy saved by the previous call, returning
     * <changes> with add, delete and change entries, or an <errors> element. The current roster
     * then overwrites the saved copy, so the next call diffs against this one.
     */
    private static String getAddDropForCourseCode( String courseCode ) {
        StringBuffer xml = new StringBuffer();
        xml.append( "<changes>" );

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = null;
        Document currentDocument = null;
        Document oldDocument = null;
        String currentXml = null;
        String pathToXml = null;

        boolean notDone = true;

        try {
            // the stored roster file must not pull in external entities 
            dbf.setFeature( "http://apache.org/xml/features/disallow-doctype-decl", true );
            db = dbf.newDocumentBuilder();

            // Passing the count as the end index includes the whole roster. For example, three
            // qualifying members give the range 1 to 3. A count of -1 gives an empty range and no
            // user entries.
            int rosterCount = getRosterCountForCourseCode( courseCode );
            currentXml = getRosterForCourseCode( courseCode, 1, rosterCount );

            log( "current roster " + currentXml );

            // When the roster builder returned its <errors> element, that also parses, and yields
            // no user elements.
            currentDocument = db.parse( new ByteArrayInputStream( currentXml.getBytes() ) );
        }
        catch (Exception ex) {
            log( ex );
            return "<errors><error type=\"exception_message\">" + ex.getMessage() + "</error></errors>";
        }

        try
        {
            PersistenceServiceFactory.getInstance().getDbPersistenceManager();
            Course course = _courseDbLoader.loadByCourseId( courseCode );

            pathToXml = getPathToXMLfile( course.getId().toExternalString() );
            log( "path " + pathToXml );
        }
        catch (Exception ex) {
            log( ex );
            return "<errors><error type=\"exception_message\">" + ex.getMessage() + "</error></errors>";
        }

        try
        {
            // On the first call there is no saved file, so every current user is emitted as an add
            // and the merge is skipped. The current roster is still saved below.
            oldDocument = db.parse( new FileInputStream( pathToXml ) );
        }
        catch (Exception ex) {
            log( "This may be the first time checked " + ex.getMessage() );

            NodeList nodeList = currentDocument.getElementsByTagName( "user" );
            int numNodes = nodeList.getLength();

            for (int i = 0; i < numNodes; i++) {
                Element element = (Element) nodeList.item(i);

                String bbUserName = Util.fetchElement( element, "bbUserName" );
                String role = Util.fetchElement( element, "role" );

                xml.append( "<add><bbUserName>" );
                xml.append( bbUserName );
                xml.append( "</bbUserName><role>" );
                xml.append( role );
                xml.append( "</role></add>" );
            }

            notDone = false;
        }

        NodeList currentNodeList = null;
        int numOfCurrentNodes = 0;
        // The empty catches leave the counts at zero. When the saved file was missing, oldDocument
        // is null, and the old count stays 0.
        try
        {
            currentNodeList = currentDocument.getElementsByTagName( "user" );
            numOfCurrentNodes = currentNodeList.getLength();
        }
        catch (Exception e) {}

        int currentNum = 0;
        Element currentElement = null;
        String currentBbUserName = null;
        String currentRole = null;

        NodeList oldNodeList = null;
        int numOfOldNodes = 0;
        try
        {
            oldNodeList = oldDocument.getElementsByTagName( "user" );
            numOfOldNodes = oldNodeList.getLength();
        }
        catch (Exception e) {}

        int oldNum = 0;
        Element oldElement = null;
        String oldBbUserName = null;
        String oldRole = null;

        // merge the two sorted user lists into add/delete/change entries 
        while ( notDone ) {
            if (currentNum < numOfCurrentNodes) {
                currentElement = (Element) currentNodeList.item( currentNum );
                currentBbUserName = Util.fetchElement( currentElement, "bbUserName" );
                currentRole = Util.fetchElement( currentElement, "role" );
            } else {
                currentBbUserName = null;
            }

            if ( oldNum < numOfOldNodes ) {
                oldElement = (Element) oldNodeList.item( oldNum );
                oldBbUserName = Util.fetchElement( oldElement, "bbUserName" );
                oldRole = Util.fetchElement( oldElement, "role" );
            } else {
                oldBbUserName = null;
            }

            // Missing roles compare as empty strings, so two missing roles count as equal.
            if ( currentRole == null ) {
                currentRole = "";
            }

            if ( oldRole == null ) {
                oldRole = "";
            }

            // The loop ends only when both lists are exhausted. Until then, whichever list still
            // has names drains as adds or deletes.
            if ( currentBbUserName == null ) {
                if ( oldBbUserName == null ) {
                    notDone = false;
                } else {
                    xml.append( "<delete><bbUserName>" );
                    xml.append( oldBbUserName );
                    xml.append( "</bbUserName><role>" );
                    xml.append( oldRole );
                    xml.append( "</role></delete>" );
                    oldNum++;
                }
            }
            else if ( oldBbUserName == null ) {
                xml.append( "<add><bbUserName>" );
                xml.append( currentBbUserName );
                xml.append( "</bbUserName><role>" );
                xml.append( currentRole );
                xml.append( "</role></add>" );
                currentNum++;
            }
            else if ( currentBbUserName.equals( oldBbUserName ) ) {
                if ( !currentRole.equals( oldRole ) ) {
                    xml.append( "<change><bbUserName>" );
                    xml.append( currentBbUserName );
                    xml.append( "</bbUserName><role>" );
                    xml.append( currentRole );
                    xml.append( "</role></change>" );
                }
                currentNum++;
                oldNum++;
            }
            else if ( currentBbUserName.compareTo( oldBbUserName ) < 0 ) {
                xml.append( "<add><bbUserName>" );
                xml.append( currentBbUserName );
                xml.append( "</bbUserName><role>" );
                xml.append( currentRole );
                xml.append( "</role></add>" );
                currentNum++;
            } else {
                xml.append( "<delete><bbUserName>" );
                xml.append( oldBbUserName );
                xml.append( "</bbUserName><role>" );
                xml.append( oldRole );
                xml.append( "</role></delete>" );
                oldNum++;
            }
        }

        xml.append( "</changes>" );

        // Overwrites the saved roster with the current one. A failure here is only logged, and the
        // next call then diffs against the older file.
        try
        {
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
            DOMSource domSource = new DOMSource( currentDocument );
            StreamResult result = new StreamResult( pathToXml );
            transformer.transform( domSource, result );
        }
        catch (Exception ex) {
            log( ex );
        }

        return xml.toString();
    }   // end getAddDropForCourseCode( String courseCode )

    /**
     * A null value becomes an empty element. The value is inserted without escaping.
     */
    private static String makeTag( String tag, String value ) {
        return "<" + tag + ">" + ( value != null ? value : "" ) + "</" + tag + ">";
    }


    /**
     * Builds one <course> element whose children follow the fixed order of the parameters.
     */
    private static String makeXmlForCourseChange( String kindOfChange,
            String courseId, String courseCode, String dateCreated,
            String dateModified, String title, String startDate,
            String endDate ) {

        StringBuffer sb = new StringBuffer();
        sb.append( "<course>" );
        sb.append( makeTag( "kindOfChange", kindOfChange ) );
        sb.append( makeTag( "courseId", courseId ) );
        sb.append( makeTag( "courseCode", courseCode ) );
        sb.append( makeTag( "dateCreated", dateCreated ) );
        sb.append( makeTag( "dateModified", dateModified ) );
        sb.append( makeTag( "title", title ) );
        sb.append( makeTag( "startDate", startDate ) );
        sb.append( makeTag( "endDate", endDate ) );
        sb.append( "</course>" );

        return sb.toString();
    }

    /**
     * Builds one <user> element with the change kind, username and two dates, each through
     * makeTag.
     */
    private static String makeXmlForUserChange( String kindOfChange,
            String username,
            String dateCreated,
            String dateModified ) {

        StringBuffer sb = new StringBuffer();
        sb.append( "<user>" );
        sb.append( makeTag( "kindOfChange", kindOfChange ) );
        sb.append( makeTag( "bbUserName", username ) );
        sb.append( makeTag( "dateCreated", dateCreated ) );
        sb.append( makeTag( "dateModified", dateModified ) );
        sb.append( "</user>" );

        return sb.toString();
    }

    /**
     * The change XML is appended after the closing </course> tag as a sibling, not nested inside
     * it.
     */
    private static String makeXmlForRosterChange( String courseCode, String xml ) {
        StringBuffer sb = new StringBuffer();
        sb.append( "<course>" );
        sb.append( makeTag( "courseCode", courseCode ) );
        sb.append( "</course>" );
        sb.append( xml );
        return sb.toString();
    }

    /**
     * Applies the same filters as getRosterForCourseCode (in the roster, accepted by
     * includeThisMember, user loads non-null), so the count matches that method's full range.
     * Returns -1 on any exception.
     */
    private static int getRosterCountForCourseCode( String courseCode ) {
        int numFound = 0;

        try {
            Course course = _courseDbLoader.loadByCourseId( courseCode );
            List<CourseMembership> memberships = _courseMembershipDbLoader.loadByCourseId( course.getId() );
            Iterator<CourseMembership> membershipListIter = memberships.iterator();

            while ( membershipListIter.hasNext() ) {

                CourseMembership courseMembership = membershipListIter.next();

                if ( courseMembership.getIncludedInRoster() ) {
                    if ( includeThisMember( courseMembership ) ) {
                        User user = _userDbLoader.loadById( courseMembership.getUserId() );
                        if ( user != null ) {
                            numFound++;
                        }
                    }
                }
            }

            return numFound;
        } catch (Exception ex) {
            return -1;
        } 

    }

    /**
     * Builds the roster XML for the qualifying members whose 1-based position lies in
     * startNum..endNum inclusive. The window is applied in load order before sorting, so with
     * three members, 1 to 2 keeps the first two loaded and then sorts them.
     */
    private static String getRosterForCourseCode( 
            String courseCode, 
            int startNum, 
            int endNum 
            ) {

        int index = 1;
        try {
            StringBuffer xml = new StringBuffer();
            xml.append( Util.openTag( CONTAINER_TAG ) );

            Vector<String> resultVector = new Vector<String>();
            // Each entry is built as user name, delimiter, then XML, so the sort can use the name
            // as its key.
            String DELIMITER = "::";

            Course course = _courseDbLoader.loadByCourseId( courseCode );
            String courseTitle = course.getTitle();

            xml.append( Util.openTag( COURSE_CONTAINER_TAG ) );

            xml.append( Util.openTag( COURSE_ID_TAG ) );
            xml.append( course.getId().toExternalString() );
            xml.append( Util.closeTag( COURSE_ID_TAG ) );

            xml.append( Util.openTag( COURSE_CODE_TAG ) );
            xml.append( courseCode );
            xml.append( Util.closeTag( COURSE_CODE_TAG ) );

            xml.append( Util.openTag( COURSE_TITLE_TAG ) );
            // Only the title is encoded. User names and roles are inserted as they are.
            xml.append( Util.encode( courseTitle ) );
            xml.append( Util.closeTag( COURSE_TITLE_TAG ) );

            xml.append( Util.closeTag( COURSE_CONTAINER_TAG ) );

            xml.append( Util.openTag( USERS_CONTAINER_TAG ) );

            List<CourseMembership> memberships = _courseMembershipDbLoader.loadByCourseId( course.getId() );
            Iterator<CourseMembership> membershipListIter = memberships.iterator();

            while ( membershipListIter.hasNext() ) {

                CourseMembership courseMembership = membershipListIter.next();

                if ( courseMembership.getIncludedInRoster() ) {
                    if ( includeThisMember(courseMembership) ) {
                        String role = "";
                        try {
                            // The fallback keeps the text after the first ":" of the role's
                            // external string, so "X:student" becomes "student". Without a colon,
                            // indexOf returns -1 and the whole string is kept.
                            role = courseMembership.getRoleAsString();
                        } catch (Throwable ex) {
                            // fall back to the role's external id without its prefix 
                            role = courseMembership.getRole().toExternalString();
                            try {
                                role = role.substring( role.indexOf( ":" ) + 1 );
                            } catch (Exception e) {}
                        }

                        User user = _userDbLoader.loadById( courseMembership.getUserId() );

                        if ( user != null ) {
                            if ( index >= startNum && index <= endNum ) {
                                String bbUserName = user.getUserName();

                                StringBuffer nextResult = new StringBuffer();
                                nextResult.append( Util.openTag( USER_CONTAINER_TAG ) );
                                nextResult.append( Util.openTag( USER_BB_USER_NAME_TAG ) );
                                nextResult.append( bbUserName );
                                nextResult.append( Util.closeTag( USER_BB_USER_NAME_TAG ) );
                                nextResult.append( Util.openTag( ROLE_TAG ) );
                                nextResult.append( role );
                                nextResult.append( Util.closeTag( ROLE_TAG ) );
                                nextResult.append( Util.closeTag( USER_CONTAINER_TAG ) );
                                // Each entry is prefixed with "username::", the sort key.
                                resultVector.addElement( bbUserName + DELIMITER + nextResult.toString() );
                            }
                            index++;
                        } else {
                            log( "found a null user" );
                        }
                    }
                }
            }

            // sort by user name, as the merge compares them, then strip the sort key 
            Collections.sort( resultVector, Comparator.comparing( ( String entry ) -> entry.substring( 0, entry.indexOf( DELIMITER ) ) ) );

            int numResults = resultVector.size();

            for (int i = 0; i < numResults; i++) {
                String next = resultVector.elementAt( i );
                // The 2 is the length of the "::" delimiter.
                next = next.substring( next.indexOf( DELIMITER ) + 2 );
                xml.append( next );
            }

            xml.append( Util.closeTag( USERS_CONTAINER_TAG ) );

            xml.append( Util.closeTag( CONTAINER_TAG ) );

            return xml.toString();
        } catch (Exception ex) {
            // Callers that parse this result find no user elements.
            return "<errors><error type=\"exception_message\">" + ex.getMessage() + "</error></errors>";
        } 

    }   // end getRosterForCourseCode( ... )

    /**
     * Returns the path of roster.xml. The first choice is under the course root directory; the
     * fallback is a per-course folder under "rosters" next to the plugin config directory. Null is
     * returned only when both attempts throw.
     */
    private static String getPathToXMLfile( String courseId) {

// get the root directory for the course 
// create the ppg and then the prisarex directory if missing 
// the roster.xml lives in the prisarex directory 

        try {

            // The first choice is <course root>/ppg/prisarex/roster.xml. Directories are created
            // one level at a time, and a failed mkdir is not checked here.
            CourseFileManager courseFileManager = new CourseFileManager();
            // The id passed in is the course's external id string, which getAddDropForCourseCode
            // supplies.
            File rootDirectory = courseFileManager.getRootDirectory( courseId );
            String path = rootDirectory.getAbsolutePath();
            path += File.separator + "ppg";

            File subdirectory = new File( path ); 
            if ( subdirectory.exists() == false ) {
                subdirectory.mkdir();
            }

            path += File.separator + "prisarex";

            subdirectory = new File( path ); 
            if ( subdirectory.exists() == false ) {
                subdirectory.mkdir();
            }

            path += File.separator + "roster.xml";

            log("PrisaRex: roster written to " + path);

            return path;

        } catch ( Exception e ) {
// directory cannot be created using ppg method so use plugin 
            log("PrisaRex: could not create roster.xml file using ppg method");      
        }


        try {
            // fall back to a rosters directory next to the plugin config directory 

            File configDirectory = PlugInUtil.getConfigDirectory(VENDOR_ID, HANDLER_NAME).getParentFile();

            File rostersDirectory = new File(configDirectory, "rosters");
            if ( !rostersDirectory.exists() ) {
                rostersDirectory.mkdir();
            }

            // One subfolder per course id, so each course keeps its own roster.xml.
            File courseRosterDirectory = new File( rostersDirectory, courseId );
            if ( !courseRosterDirectory.exists() ) {
                courseRosterDirectory.mkdir();
            }

            String path = courseRosterDirectory.getAbsolutePath() +
                File.separator +
                "roster.xml";

            log("PrisaRex: roster written to " + path);
            return path;

        } catch( Exception e ) {

            log("PrisaRex: could not create roster.xml file using plugins-directory method"); 

            return null;

        }

    }   // end getPathToXMLfile()

    /**
     * One formatter per thread, since SimpleDateFormat keeps internal state.
     */
    private static final ThreadLocal<SimpleDateFormat> LOG_TIMESTAMP_FORMAT = ThreadLocal.withInitial( () -> new SimpleDateFormat( "yyyy-MM-dd_HH:mm:ss" ) );

    /**
     * Opens a new writer named by the local-time timestamp plus "-relay.log" in the logging
     * directory, which truncates any existing file of the same name. Returns null on failure, and
     * the caller checks for that.
     */
    private static PrintWriter getLogFile() {
        try {
            File logDirectory = LoggingManager.getLogDirectory();

            Calendar now = Calendar.getInstance();

            Date today = now.getTime();
            String timestamp = LOG_TIMESTAMP_FORMAT.get().format( today );

            File logFile = new File( logDirectory, File.separator + timestamp + "-relay.log" );

            return new PrintWriter( logFile );
        } catch (Exception ex) {
            log( ex );
        }
        return null;
    }

    /**
     * Keeps the items of possibleList, in order and with duplicates, that also occur in addedList.
     */
    private static Vector<String> getIntersection( List<String> possibleList, List<String> addedList ) {
        Vector<String> vector = new Vector<String>();

        Iterator<String> iterator = possibleList.iterator();

        while ( iterator.hasNext() ) {
            String nextString = iterator.next();
            if ( addedList.contains( nextString ) ) {
                vector.addElement( nextString );
            }
        }

        return vector;
    }   

    /**
     * Every message goes to LoggingManager under the settings key. While a run log is open, it
     * also goes there as "timestamp | INFO | class name | message".
     */
    private static void log( String s ) {
        Settings settings = Settings.getInstance();
        String key = settings.getKey();

        if ( _logFile != null ) {

            String timestamp = LOG_TIMESTAMP_FORMAT.get().format( Calendar.getInstance().getTime() );

            _logFile.println( timestamp + " | INFO | " + RelayManager.class.getName() + " | " + s );
        }
        LoggingManager.appendToLogFile( key, s );
    }

    /**
     * Throwables go only to LoggingManager and never into the per-run log file.
     */
    private static void log( Throwable t ) {

        Settings settings = Settings.getInstance();
        String key = settings.getKey();
        LoggingManager.appendToLogFile( key, t );

    }

}
