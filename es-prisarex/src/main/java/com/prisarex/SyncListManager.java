/*
 * Keeps per-course sync settings in the ES_SYNCLIST table: nickname, instructor name, the course's
 * numeric key and first sync date. Each static method opens the default Blackboard connection,
 * runs plain SQL built from escaped values, and releases the connection in a finally block. Errors
 * are logged and swallowed, so callers get null, an empty collection or false instead of an
 * exception. saveSnapshot copies the current course codes into ES_SNAPSHOT, and getAddedCourses
 * and getRemovedCourses compare ES_SYNCLIST against that copy, so their results are relative to
 * the latest snapshot. Writes for a course with no row look it up through Blackboard's
 * CourseDbLoader to get its key.
 */
package com.prisarex;

import blackboard.data.course.Course;
import blackboard.db.ConnectionManager;
import blackboard.persist.BbPersistenceManager;
import blackboard.persist.Id;
import blackboard.persist.course.CourseDbLoader;
import blackboard.platform.persistence.PersistenceServiceFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.commons.lang.StringEscapeUtils;

public class SyncListManager extends BaseManager {

    /**
     * Returns the course's nickname only if that nickname also has a row in ES_SUBDOMAIN. No sync
     * list row, no matching subdomain, or any error gives null.
     */
    public static String getNicknameForCourseCode(String courseCode)
    {
        String nickname = null;

        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT nickname FROM ES_SYNCLIST WHERE course_code='"+StringEscapeUtils.escapeSql(courseCode)+"'";
            log("query " + query);

            rs = stmt.executeQuery(query);
            if(rs.next())
            {
                nickname = rs.getString("nickname");

                query = "SELECT * FROM ES_SUBDOMAIN WHERE nickname='"+StringEscapeUtils.escapeSql(nickname)+"'";
                // The same Statement is reused, so by JDBC rules running this query closes the
                // first result set, and rs now holds the ES_SUBDOMAIN result.
                rs = stmt.executeQuery(query);
                if (!rs.next()) {
                    nickname = null;
                }
            }
        }
        catch (Throwable t) {
            log(t);
            // A failure after the first query could leave a nickname that was never checked
            // against ES_SUBDOMAIN, so it is cleared here.
            nickname = null;
        }
        finally
        {
            // Each close sits in its own try, so a null result set or statement (when a failure
            // came before they were made) or a failing close does not stop the connection from
            // being released.
            try{rs.close();}catch(Throwable e){}
            try{stmt.close();}catch(Throwable e){}
            if(null != con)
            {
                // Releasing in finally returns the connection on both success and failure; the
                // null check covers a failure in getDefaultConnection itself. Every method here
                // follows this same pattern.
                ConnectionManager.releaseDefaultConnection(con);
            }
        }

        return nickname;
    }

    /**
     * Reads instructor_name for the course; returns null when there is no row, the column is null,
     * or the query fails.
     */
    public static String getInstructorForCourseCode(String courseCode) {
        String instructor = null;
        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT instructor_name FROM ES_SYNCLIST WHERE course_code='"+StringEscapeUtils.escapeSql(courseCode)+"'";
            log("query " + query);

            rs = stmt.executeQuery(query);
            if (rs.next()) {
                instructor = rs.getString("instructor_name");
            }
        }
        catch (Throwable t) {
            log(t);
        }
        finally {
            try{rs.close();}catch(Throwable e){}
            try{stmt.close();}catch(Throwable e){}
            if(null != con) {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }
        return instructor;
    }

    /**
     * Builds a SyncListItem from the course's row, or returns null if there is no row or any step
     * fails. The item carries the course code as passed in, not as read back.
     */
    public static SyncListItem getSyncListItem(String courseCode)
    {
        SyncListItem item = null;

        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT * FROM ES_SYNCLIST WHERE course_code='"+StringEscapeUtils.escapeSql(courseCode)+"'";
            log("query " + query);

            rs = stmt.executeQuery(query);
            if(rs.next())
            {
                String nickname = rs.getString("nickname");
                // By JDBC rules getInt returns 0 when crsmain_pk1 is SQL NULL, so such a row still
                // produces an id.
                int pk1 = rs.getInt("crsmain_pk1");

                String courseIdString = String.valueOf(pk1);
                // Turns the stored key into Blackboard's external id form; for example, 42 becomes
                // "_42_1". This is the same shape the update methods strip back down before
                // inserting.
                courseIdString = "_" + courseIdString + "_1";

                Id courseId = Id.generateId(Course.DATA_TYPE, courseIdString);

                item = new SyncListItem(nickname, courseCode, courseId);
            }
        }
        catch (Throwable t) {
            log(t);
        }
        finally
        {
            try{rs.close();}catch(Throwable e){}
            try{stmt.close();}catch(Throwable e){}
            if(null != con)
            {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }

        return item;
    }

    /**
     * Returns one SyncListItem per ES_SYNCLIST row, in the order the database returns them. If
     * reading fails part way, the items built so far are still returned.
     */
    public static List<SyncListItem> getSyncListItems()
    {
        List<SyncListItem> list = new ArrayList<SyncListItem>();

        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT * FROM ES_SYNCLIST";
            log("query " + query);

            rs = stmt.executeQuery(query);
            while(rs.next())
            {
                String nickname = rs.getString("nickname");
                String courseCode = rs.getString("course_code");
                int pk1 = rs.getInt("crsmain_pk1");

                String courseIdString = String.valueOf(pk1);
                courseIdString = "_" + courseIdString + "_1";

                Id courseId = Id.generateId(Course.DATA_TYPE, courseIdString);

                SyncListItem item = new SyncListItem(nickname, courseCode, courseId);

                list.add(item);
            }
        }
        catch (Throwable t) {
            log(t);
        }
        finally
        {
            try{rs.close();}catch(Throwable e){}
            try{stmt.close();}catch(Throwable e){}
            if(null != con)
            {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }

        return list;
    }

    /**
     * Lists every course code that has the given nickname; the list is empty when none match or
     * the query fails.
     */
    public static List<String> getCourseCodesUsingNickname(String nickname)
    {
        List<String> list = new ArrayList<String>();

        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT * FROM ES_SYNCLIST WHERE nickname = '"+StringEscapeUtils.escapeSql(nickname)+"'";
            log("query " + query);

            rs = stmt.executeQuery(query);
            while(rs.next())
            {
                String courseCode = rs.getString("course_code");
                list.add(courseCode);
            }
        }
        catch (Throwable t) {
            log(t);
        }
        finally
        {
            try{rs.close();}catch(Throwable e){}
            try{stmt.close();}catch(Throwable e){}
            if(null != con)
            {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }

        return list;
    }

    /**
     * Replaces the contents of ES_SNAPSHOT with the course codes now in ES_SYNCLIST. After this
     * call, getAddedCourses and getRemovedCourses report only changes made to the sync list later
     * on.
     */
    public static void saveSnapshot()
    {
        Connection con = null;
        Statement stmt = null;
        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "DELETE FROM ES_SNAPSHOT";
            log("query " + query);
            // The delete runs before the insert so that the snapshot holds only the current codes
            // instead of piling them onto older ones. If the delete throws, the insert is skipped.
            stmt.executeUpdate(query);

            query = "INSERT INTO ES_SNAPSHOT(course_code) SELECT course_code FROM ES_SYNCLIST";
            log("query " + query);
            stmt.executeUpdate(query);
        }
        catch (Throwable t) {
            log(t);
        }
        finally
        {
            try{stmt.close();}catch(Throwable e){}
            if(null != con)
            {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }
    }

    /**
     * Sets the nickname for a course by updating its row if one exists, or inserting a new row
     * otherwise. Returns true only when the chosen statement changed exactly one row.
     */
    public static boolean updateNicknameForCourseCode(String courseCode, String nickname)
    {
        boolean isSuccess = false;

        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT * FROM ES_SYNCLIST WHERE course_code='"+StringEscapeUtils.escapeSql(courseCode)+"'";
            log("query " + query);

            rs = stmt.executeQuery(query);
            // This row check decides between update and insert, so a course that is already listed
            // never gets a second row through this method.
            if (rs.next()) {
                query = "UPDATE ES_SYNCLIST SET nickname='"+StringEscapeUtils.escapeSql(nickname)+"'";
                query += " WHERE course_code='"+StringEscapeUtils.escapeSql(courseCode)+"'";

                log(query);

                int result = stmt.executeUpdate(query);
                isSuccess = result == 1;
            }
            // Works even if the course doesn't exist in the sync list
            else {
                try {
                    BbPersistenceManager bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();

                    CourseDbLoader courseDbLoader = (CourseDbLoader) bbPm.getLoader("CourseDbLoader");
                    // Reached only when the course has no sync list row. The course is looked up
                    // by its course code, and any failure here lands in the inner catch and
                    // returns false.
                    Course course = courseDbLoader.loadByCourseId(courseCode);

                    Id courseId = course.getId();
                    String courseIdString = courseId.toExternalString();
                    // Strips the external id back to its number. For example, "_42_1" has length
                    // 6, so substring(1, 4) gives "42", which Integer.valueOf then parses.
                    courseIdString = courseIdString.substring(1, courseIdString.length()-2);
                    Integer pk1 = Integer.valueOf(courseIdString);

                    query = "INSERT INTO ES_SYNCLIST (nickname,course_code,crsmain_pk1) VALUES ('";
                    // The new row sets only nickname, course_code and crsmain_pk1; other columns
                    // such as instructor_name and first_sync_date are left out of the insert.
                    query += StringEscapeUtils.escapeSql(nickname)+"','"+StringEscapeUtils.escapeSql(courseCode)+"',"+pk1.toString()+")";
                    log(query);
                    int result = stmt.executeUpdate(query);
                    isSuccess = result == 1;
                }
                catch (Exception ex) {
                    log(ex);
                    log("Perhaps course ID " + courseCode + " could not be loaded");
                    isSuccess = false;
                }
            }
        }
        catch (Throwable t) {
            log(t);
        }
        finally
        {
            try{rs.close();}catch(Throwable e){}
            try{stmt.close();}catch(Throwable e){}
            if(null != con)
            {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }

        return isSuccess;
    }

    /**
     * Follows the same update-or-insert flow as updateNicknameForCourseCode, but for
     * instructor_name. A row created here sets no nickname.
     */
    public static boolean updateInstructorForCourseCode(String courseCode, String instructor) {
        boolean isSuccess = false;

        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT * FROM ES_SYNCLIST WHERE course_code='"+StringEscapeUtils.escapeSql(courseCode)+"'";
            log("query " + query);

            rs = stmt.executeQuery(query);
            if (rs.next()) {
                query = "UPDATE ES_SYNCLIST SET instructor_name='"+StringEscapeUtils.escapeSql(instructor)+"'";
                query += " WHERE course_code='"+StringEscapeUtils.escapeSql(courseCode)+"'";

                log(query);

                int result = stmt.executeUpdate(query);
                isSuccess = result == 1;
            }
            // Works even if the course doesn't exist in the sync list
            else {
                try {
                    BbPersistenceManager bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();

                    CourseDbLoader courseDbLoader = (CourseDbLoader) bbPm.getLoader("CourseDbLoader");
                    Course course = courseDbLoader.loadByCourseId(courseCode);

                    Id courseId = course.getId();
                    String courseIdString = courseId.toExternalString();
                    // Same key extraction as in the nickname method: "_42_1" becomes "42" before
                    // it is inserted as crsmain_pk1.
                    courseIdString = courseIdString.substring(1, courseIdString.length()-2);
                    Integer pk1 = Integer.valueOf(courseIdString);

                    query = "INSERT INTO ES_SYNCLIST (instructor_name,course_code,crsmain_pk1) VALUES ('";
                    query += StringEscapeUtils.escapeSql(instructor)+"','"+StringEscapeUtils.escapeSql(courseCode)+"',"+pk1.toString()+")";
                    log(query);
                    int result = stmt.executeUpdate(query);
                    isSuccess = result == 1;
                }
                catch (Exception ex) {
                    log("Perhaps course ID " + courseCode + " could not be loaded");
                    isSuccess = false;
                }
            }
        }
        catch (Throwable t) {
            log(t);
        }
        finally {
            try{rs.close();}catch(Throwable e){}
            try{stmt.close();}catch(Throwable e){}
            if(null != con) {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }

        return isSuccess;
    }

    /**
     * Deletes the course's row. Returns true only if exactly one row was removed, so a course that
     * was not listed gives false.
     */
    public static boolean deleteByCourseCode(String courseCode)
    {
        boolean isSuccess = false;

        Connection con = null;
        Statement stmt = null;
        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "DELETE FROM ES_SYNCLIST WHERE course_code='"+StringEscapeUtils.escapeSql(courseCode)+"'";
            log(query);

            int result = stmt.executeUpdate(query);
            isSuccess = result == 1;
        }
        catch (Throwable t) {
            log(t);
            t.printStackTrace();
        }
        finally
        {
            try{stmt.close();}catch(Throwable e){}
            if(null != con)
            {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }

        return isSuccess;
    }

    /**
     * Removes every row from ES_SYNCLIST without touching ES_SNAPSHOT, so a later
     * getRemovedCourses reports every snapshotted code.
     */
    public static boolean deleteAll()
    {
        boolean isSuccess = false;

        Connection con = null;
        Statement stmt = null;

        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "DELETE FROM ES_SYNCLIST";
            log(query);

            int result = stmt.executeUpdate(query);
            isSuccess = result == 1;
        }
        catch (Throwable t) {
            log(t);
        }
        finally
        {
            try{stmt.close();}catch(Throwable e){}
            if(null != con)
            {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }

        return isSuccess;
    }

    /**
     * Returns course codes that are in ES_SYNCLIST but not in ES_SNAPSHOT, meaning they were
     * listed after the last saveSnapshot. For example, a list of {A,B,C} against a snapshot of
     * {A,B} gives [C].
     */
    public static Vector<String> getAddedCourses()
    {
        Vector<String> vector = new Vector<String>();

        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT course_code FROM ES_SYNCLIST WHERE NOT EXISTS (SELECT 1 FROM ES_SNAPSHOT WHERE ES_SYNCLIST.course_code = ES_SNAPSHOT.course_code)";
            log("query " + query);

            rs = stmt.executeQuery(query);
            while(rs.next())
            {
                String courseCode = rs.getString("course_code");
                vector.addElement(courseCode);
                log("course added:"+courseCode);
            }
        }
        catch (Throwable t) {
            log(t);
        }
        finally
        {
            try{rs.close();}catch(Throwable e){}
            try{stmt.close();}catch(Throwable e){}
            if(null != con)
            {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }

        log("Course Count: "+ vector.size());

        return vector;
    }
    
    /**
     * The mirror query returns codes in ES_SNAPSHOT that no longer appear in ES_SYNCLIST. For
     * example, a list of {A,C} against a snapshot of {A,B} gives [B].
     */
    public static Vector<String> getRemovedCourses()
    {
        Vector<String> vector = new Vector<String>();

        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT course_code FROM ES_SNAPSHOT WHERE NOT EXISTS (SELECT 1 FROM ES_SYNCLIST WHERE ES_SYNCLIST.course_code = ES_SNAPSHOT.course_code)";
            log("query " + query);

            rs = stmt.executeQuery(query);
            while(rs.next())
            {
                String courseCode = rs.getString("course_code");
                vector.addElement(courseCode);
                log("course removed:"+courseCode);
            }
        }
        catch (Throwable t) {
            log(t);
        }
        finally
        {
            try{rs.close();}catch(Throwable e){}
            try{stmt.close();}catch(Throwable e){}
            if(null != con)
            {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }

        log("Course Count: "+ vector.size());

        return vector;
    }

    /**
     * Stores today as the course's first sync date only when none is recorded yet. The value is
     * written as given, with no date parsing, and a course with no sync list row is left
     * untouched.
     */
    public static void setFirstSyncDate(String courseCode, String today)
    {
        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT first_sync_date from ES_SYNCLIST WHERE course_code = '" + StringEscapeUtils.escapeSql(courseCode) + "'";
            log("query " + query);
            rs = stmt.executeQuery(query);
            if (rs.next()) {
                String firstSyncDate = rs.getString("first_sync_date");
                log("firstSyncDate:"+firstSyncDate);

                // This null check makes the date set-once: repeated calls keep the value from the
                // first call that found the column empty.
                if (firstSyncDate == null) {
                    query = "UPDATE ES_SYNCLIST SET first_sync_date = '" + StringEscapeUtils.escapeSql(today) + "' WHERE course_code = '" + StringEscapeUtils.escapeSql(courseCode) + "'";
                    log("query:"+query);
                    stmt.executeUpdate(query);
                }
            }
        }
        catch (Throwable t) {
            log(t.getMessage());
        }
        finally {
            try{rs.close();}catch(Throwable e){}
            try{stmt.close();}catch(Throwable e){}
            if(null != con)
            {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }
    }

    /**
     * Returns the stored first_sync_date string, or null when the row is missing, the column is
     * null, or the query fails.
     */
    public static String getFirstSyncDate(String courseCode)
    {
        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        String firstSyncDate = null;

        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT first_sync_date from ES_SYNCLIST WHERE course_code = '"+StringEscapeUtils.escapeSql(courseCode)+"'";
            log("query " + query);
            rs = stmt.executeQuery(query);
            if (rs.next()) {
                firstSyncDate = rs.getString("first_sync_date");
                log("firstSyncDate:"+firstSyncDate);
            }
        }
        catch (Throwable t) {
            log(t.getMessage());
        }
        finally {
            try{rs.close();}catch(Throwable e){}
            try{stmt.close();}catch(Throwable e){}
            if(null != con) {
                ConnectionManager.releaseDefaultConnection(con);
            }
        }

        return firstSyncDate;
    }

    /**
     * Fetches the logging key from Settings on first use and caches it in _loggingKey, so later
     * calls skip the lookup. The string overload below shares the same cache.
     */
    private static void log(Throwable t) {
        if (_loggingKey == null) {
            Settings settings = Settings.getInstance();
            _loggingKey = settings.getKey();
        }
        LoggingManager.appendToLogFile(_loggingKey, t);
    }

    private static void log(String msg) {
        if (_loggingKey == null) {
            Settings settings = Settings.getInstance();
            _loggingKey = settings.getKey();
        }
        LoggingManager.appendToLogFile(_loggingKey, msg);
    }
}
