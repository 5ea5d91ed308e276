/*
 * Stores and looks up accounts in the ES_SUBDOMAIN table (nickname, consumer key, shared secret,
 * match rule, lab flag and method), and picks the account that fits a course. Each database method
 * borrows the platform's default connection and builds SQL text with values passed through
 * escapeSql. It then reads or writes, and closes its statement and result set and releases the
 * connection in a finally block. Failures are logged and become null, false or a partly filled
 * list rather than being thrown. Course lookup runs from getSubdomain through
 * getSubdomainByCourseId, which turns the Id into a course code for getSubdomainByMatch. The
 * default account comes from Settings, not the table, and the list methods put it first.
 */
package com.prisarex;

import blackboard.db.ConnectionManager;
import blackboard.persist.Id;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringEscapeUtils;

public class SubdomainManager extends BaseManager {

	/**
	 * Values stored in the domain_method column. Only rows whose method is
	 * SUBDOMAIN_TYPE_COURSE_ID take part in course matching and in isMatchValue, and the default
	 * account built by getSubdomains carries SUBDOMAIN_TYPE_NONE.
	 */
	public static final String SUBDOMAIN_TYPE_NONE = "none";
	public static final String SUBDOMAIN_TYPE_DIRECT = "direct";
	public static final String SUBDOMAIN_TYPE_COURSE_ID = "courseId";

	
	/**
	 * Determines whether PrisaRex Blackboard is configured
	 * to use subdomain/course mappings.
	 * @return true if mappings are enabled, false otherwise or on error
	 */
	public static boolean isUsingSubdomains() {
		// Only the exact string "true" enables mappings, since equals is case-sensitive, so "TRUE"
		// reads as disabled. Any exception, including a null flag from Settings, also reports
		// disabled.
		try { 
			Settings settings = Settings.getInstance();
			return (settings.getMappingsEnabled().equals("true"));

		} 
		catch (Exception ex) {
			return false;
		}

	}

	
	/**
	 * Retrieve a subdomain for the requested course, if one exists.
	 * @param courseId
	 * @return
	 */
	public static Subdomain getSubdomain(Id courseId) {
		
		// Delegates straight to getSubdomainByCourseId, so a null Id yields null.
		return getSubdomainByCourseId(courseId);
	}

	
	/**
	 * 
	 * @param key
	 * @return secret corresponding to the key passed in or null
	 */
	public static String getSecretForKey(String key) {

		// Stays null when no row has this key or the query fails. If several rows share the key,
		// the first row the database returns wins.
		String secret = null;

		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;

		try { 

			con = ConnectionManager.getDefaultConnection();
			stmt = con.createStatement();

			// escapeSql doubles each single quote, e.g. O'Neil becomes O''Neil, so the key stays
			// inside the quoted literal.
			String query = "SELECT shared_secret FROM ES_SUBDOMAIN WHERE consumer_key = '" + StringEscapeUtils.escapeSql(key) + "'";
			log("query " + query);

			rs = stmt.executeQuery(query);
			if (rs.next()) {
				secret = rs.getString("shared_secret");
			}

		} 
		catch (Throwable t) {
			log(t);
		} 
		finally {
			// Each close has its own try, so a failed close, or a result set that was never
			// opened, cannot stop the connection from being released.
			try {rs.close();} catch (Throwable e) {}
			try {stmt.close();} catch (Throwable e) {}			
			if (null != con) {ConnectionManager.releaseDefaultConnection(con);}
		}

		return secret;
	}
	

	/**
	 * Note that this always starts with an entry for the default key, so it's 
	 * never an empty list.
	 * 
	 * @return the list of configured subdomains/credentials.
	 */
	public static List<Subdomain> getSubdomains()
	{
		// The default account is added before any database work. A failed query still returns a
		// one-entry list, and table rows follow it in query order.
		List<Subdomain> list = new ArrayList<Subdomain>();

		Settings settings = Settings.getInstance();
		
		// Built from Settings with empty match fields and type none, so it never takes part in
		// course matching.
		Subdomain defaultSubdomain = 
				new Subdomain("Default Account", settings.getKey(), settings.getSecret(), "", "", "", "", settings.getIsLabSelected(), SUBDOMAIN_TYPE_NONE);
		list.add(defaultSubdomain);
		
		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;

		try { 

			con = ConnectionManager.getDefaultConnection();
			stmt = con.createStatement();

			String query = "SELECT * FROM ES_SUBDOMAIN";
			log("query " + query);

			rs = stmt.executeQuery(query);
			while (rs.next()) {
				String nickname = rs.getString("nickname");
				String consumerKey = rs.getString("consumer_key");
				String sharedSecret = rs.getString("shared_secret");
				String matchValue = rs.getString("match_value");
				String matchType = rs.getString("match_type");
				String delimiter = rs.getString("delimiter");
				String delimiterNum = rs.getString("delimiter_num");
				String isLabComputer = rs.getString("lab_computer");
				String method = rs.getString("domain_method");
				// The lab flag and delimiter count are kept as the strings stored in the table.
				Subdomain subdomain = new Subdomain(nickname, consumerKey, sharedSecret, matchValue, matchType, delimiter, delimiterNum, isLabComputer, method);
				list.add(subdomain);
			}

		}
		catch (Throwable t) {
			log(t);
		} 
		finally {
			try {rs.close();} catch (Throwable e) {}
			try {stmt.close();} catch (Throwable e) {}			
			if (null != con) {ConnectionManager.releaseDefaultConnection(con);}
		}

		return list;

	}
	

	/**
	 * 
	 * @param courseId
	 * @return Subdomain object or null if none found
	 */
	public static Subdomain getSubdomainByCourseId(Id courseId) {

		// Returns before any course code lookup or database access.
		if (courseId == null) {
			return null;
		}
		
		// Rules are matched against the course code that Util gives for the Id, not against the Id
		// itself.
		return getSubdomainByMatch(Util.getCourseCodeForCourseId(courseId));

	}


	/**
	 * 
	 * @param toMatch
	 * @return Subdomain object or null if none found
	 */
	private static Subdomain getSubdomainByMatch(String toMatch) {

		Subdomain subdomain = null;

		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;

		try { 

			con = ConnectionManager.getDefaultConnection();
			stmt = con.createStatement();

			// Rows with any other method are never read here, so they can never be chosen for a
			// course.
			String query = "SELECT * FROM ES_SUBDOMAIN WHERE domain_method = '" + SUBDOMAIN_TYPE_COURSE_ID + "'";

			log("getSubdomainByMatch: " + query);

			rs = stmt.executeQuery(query);
			// The loop stops at the first matching row. If two rules both fit, e.g. prefix BIO and
			// suffix 101 for the code BIO-101, the row the database returns first wins.
			while (subdomain == null && rs.next()) {

				String nickname = rs.getString("nickname");
				String consumerKey = rs.getString("consumer_key");
				String sharedSecret = rs.getString("shared_secret");
				String matchValue = rs.getString("match_value");
				String matchType = rs.getString("match_type");
				String delimiter = rs.getString("delimiter");
				String delimiterNum = rs.getString("delimiter_num");
				String isLabComputer = rs.getString("lab_computer");
				String method = rs.getString("domain_method");

				log("matching " + toMatch);
				// The shared secret is written as asterisks in this trace line.
				log(nickname + " " + consumerKey + " **** " + matchValue + " " + matchType + " " + delimiter + " " + delimiterNum + " " + isLabComputer);

				// An exception for one row, such as a null match type or match value, is printed,
				// and the loop moves on to the next row.
				try {

					boolean isMatch = false;

					// Comparisons are case-sensitive. An empty match value makes a prefix or
					// suffix rule match every code.
					if (matchType.equals("prefix")) {
						if (toMatch.startsWith(matchValue)) {
							isMatch = true;
						}
					}
					else if (matchType.equals("suffix")) {
						if (toMatch.endsWith(matchValue)) {
							isMatch = true;
						}
					}
					else if (matchType.equals("delimiter")) {

						// delimiter_num is the number of tokens to skip before comparing. With
						// code 2024-BIO-101, delimiter "-" and number 1, the token 2024 is skipped
						// and BIO is compared. A number that fails to parse leaves 0, so the first
						// token is compared.
						int currentDelimiterCount = 0;
						int preceedingDelimiterCount = 0;
						try {preceedingDelimiterCount = Integer.parseInt(delimiterNum);} catch (Exception e) {}

						// StringTokenizer treats each character of delimiter as a separator and
						// drops empty tokens, so BIO--101 with "-" gives only BIO and 101.
						StringTokenizer st = new StringTokenizer(toMatch, delimiter);
						while (currentDelimiterCount < preceedingDelimiterCount && st.hasMoreTokens()) {
							st.nextToken();
							currentDelimiterCount++;
						}

						// If the code has no token left after skipping, e.g. number 5 on BIO-101,
						// the rule does not match.
						if (st.hasMoreTokens() && st.nextToken().equals(matchValue)) {
							isMatch = true;
						}			

					}
					else if (toMatch.equals(matchValue)) { // any other match type requires an exact match
						isMatch = true;
					}

					if (isMatch) {
						subdomain = new Subdomain(nickname, consumerKey, sharedSecret, matchValue, matchType, delimiter, delimiterNum, isLabComputer, method);					
					}

				}
				catch (Exception ex) {
					ex.printStackTrace();
				}


			}

		}
		catch (Throwable t) {
			log(t);
		} 
		finally {
			try {rs.close();} catch (Throwable e) {}
			try {stmt.close();} catch (Throwable e) {}			
			if (null != con) {ConnectionManager.releaseDefaultConnection(con);}
		}

		// Null when no row matched or the query failed.
		return subdomain;

	}


	/**
	 * 
	 * @param nickname
	 * @return subdomain object or null if none found
	 */
	public static Subdomain getSubdomainByNickname(String nickname) {

		// A null or empty nickname returns null without any database access.
		if (nickname == null || nickname.length() == 0) {
			return null;
		}

		Subdomain subdomain = null;

		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;

		try { 

			con = ConnectionManager.getDefaultConnection();
			stmt = con.createStatement();

			String query = "SELECT * FROM ES_SUBDOMAIN WHERE nickname = '" + StringEscapeUtils.escapeSql(nickname) + "'";
			log("getSubdomainByNickname: " + query);

			rs = stmt.executeQuery(query);
			// If the nickname is stored more than once, only the first row returned is used.
			if (rs.next()) {

				String consumerKey = rs.getString("consumer_key");
				String sharedSecret = rs.getString("shared_secret");
				String matchValue = rs.getString("match_value");
				String matchType = rs.getString("match_type");
				String delimiter = rs.getString("delimiter");
				String delimiterNum = rs.getString("delimiter_num");
				String isLabComputer = rs.getString("lab_computer");
				String method = rs.getString("domain_method");

				// The nickname argument is reused rather than read back from the row.
				subdomain = new Subdomain(nickname, consumerKey, sharedSecret, matchValue, matchType, delimiter, delimiterNum, isLabComputer, method);

			}

		}
		catch (Throwable t) {
			log(t);
		} 
		finally {
			try {rs.close();} catch (Throwable e) {}
			try {stmt.close();} catch (Throwable e) {}			
			if (null != con) {ConnectionManager.releaseDefaultConnection(con);}
		}  

		return subdomain;

	}


	/**
	 * 
	 * @param nickname
	 * @return credentials object or null if none found
	 */
	public static Credentials getCredentialsByNickname(String nickname) {

		// A null or empty nickname returns null without any database access.
		if (nickname == null || nickname.length() == 0) {
			return null;
		}

		Credentials credentials = null;

		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;

		try { 

			con = ConnectionManager.getDefaultConnection();
			stmt = con.createStatement();

			// Reads only the three columns that Credentials needs.
			String query = "SELECT consumer_key, shared_secret, lab_computer FROM ES_SUBDOMAIN WHERE nickname = '" + StringEscapeUtils.escapeSql(nickname) + "'";
			log("getSubdomainByNickname: " + query);

			rs = stmt.executeQuery(query);
			if (rs.next()) {

				String consumerKey = rs.getString("consumer_key");
				String sharedSecret = rs.getString("shared_secret");
				String isLabComputer = rs.getString("lab_computer");

				credentials = new Credentials(consumerKey, sharedSecret, isLabComputer);

			}

		}
		catch (Exception ex) {
			// Only Exception is caught here, so an Error propagates once the finally block has
			// released the connection.
			log(ex);
		}
		finally {
			try {rs.close();} catch (Throwable e) {}
			try {stmt.close();} catch (Throwable e) {}			
			if (null != con) {ConnectionManager.releaseDefaultConnection(con);}
		}

		return credentials;

	}
	

	/**
	 * Updates an existing subdomain
	 * 
	 * @param nickname
	 * @param consumerKey
	 * @param sharedSecret
	 * @param matchValue
	 * @param matchType
	 * @param delimiter
	 * @param delimiterNum
	 * @param isLabComputer
	 * @return true if successful
	 */
	public static boolean updateSubdomain(String nickname, 
			String consumerKey, String sharedSecret, 
			String matchValue, String matchType, String delimiter, String delimiterNum, 
			String isLabComputer)
	{

		boolean isSuccess = false;

		// Only nickname, consumer key and shared secret are required to be non-empty. The match
		// fields and lab flag are not checked.
		if ((nickname == null || nickname.length() <= 0)
				|| (consumerKey == null || consumerKey.length() <= 0 
				|| sharedSecret == null || sharedSecret.length() <= 0)) {

			log("missing arg from:");
			log("nickname " + nickname);
			log("consumerKey " + consumerKey);
			// The secret is shown as asterisks unless it is null or empty, in which case that
			// value itself is logged.
			log("sharedSecret " + (sharedSecret == null || sharedSecret.length() == 0 ? sharedSecret : "****"));
			log("matchValue " + matchValue);
			log("matchType " + matchType);
			log("isLabComputer " + isLabComputer);

		}
		else {

			Connection con = null;
			Statement stmt = null;

			try {

				con = ConnectionManager.getDefaultConnection();
				stmt = con.createStatement();

				// domain_method is not set, so an update keeps the row's existing method.
				String query = "UPDATE ES_SUBDOMAIN SET consumer_key = '" 
						+ StringEscapeUtils.escapeSql(consumerKey) + "', shared_secret = '" 
						+ StringEscapeUtils.escapeSql(sharedSecret) + "', match_value = '" 
						+ StringEscapeUtils.escapeSql(matchValue) + "', match_type = '" 
						+ StringEscapeUtils.escapeSql(matchType) + "', delimiter = '" 
						+ StringEscapeUtils.escapeSql(delimiter) + "', delimiter_num = '" 
						+ StringEscapeUtils.escapeSql(delimiterNum) + "', lab_computer = '" 
						+ StringEscapeUtils.escapeSql(isLabComputer) + "' WHERE nickname = '" 
						+ StringEscapeUtils.escapeSql(nickname) + "'";
				// keep the shared secret out of the log
				log(query.replace(StringEscapeUtils.escapeSql(sharedSecret), "****"));

				int result = stmt.executeUpdate(query);
				// Success means exactly one row changed. No row with that nickname (0) or several
				// rows sharing it (more than 1) both give false.
				isSuccess = (result == 1);

			}
			catch (Throwable t) {
				log(t);
			} 
			finally {
				try {stmt.close();} catch (Throwable e) {}			
				if (null != con) {ConnectionManager.releaseDefaultConnection(con);}
			}

		}

		return isSuccess;

	}

	
	/**
	 * 
	 * @param nickname
	 * @param consumerKey
	 * @param sharedSecret
	 * @param matchValue
	 * @param matchType how the match value is compared, e.g. prefix or suffix
	 * @param isLabComputer whether lab computer or not
	 * @return true if successful, false otherwise
	 */
	public static boolean addSubdomainForMatch(
			String nickname, 
			String consumerKey, String sharedSecret, 
			String matchValue, String matchType, String delimiter, String delimiterNum, 
			String isLabComputer, 
			String method) {

		// Stays false if the arguments fail the check below, the insert throws or the row count
		// differs from one.
		boolean isSuccess = false;
		boolean argsOk = false;

		// A courseId account also needs its match value and type; any other method needs only a
		// non-empty key and secret.
		if (
				(method.equals(SUBDOMAIN_TYPE_COURSE_ID) && 
						(consumerKey != null && consumerKey.length() > 0 
						&& sharedSecret != null && sharedSecret.length() > 0 
						&& matchValue != null && matchValue.length() > 0
						&& matchType != null && matchType.length() > 0
						&& method != null && method.length() > 0))
				||
				(!method.equals(SUBDOMAIN_TYPE_COURSE_ID)
				&& consumerKey != null && consumerKey.length() > 0 
				&& sharedSecret != null && sharedSecret.length() > 0)) {

			argsOk = true;

		}


		if (argsOk) {

			Connection con = null;
			Statement stmt = null;

			try { 

				con = ConnectionManager.getDefaultConnection();
				stmt = con.createStatement();

				// All nine columns are written. The method value decides whether the row later
				// joins course matching and isMatchValue.
				String query = "INSERT INTO ES_SUBDOMAIN(nickname, consumer_key, shared_secret, match_value, match_type, delimiter, delimiter_num, lab_computer, domain_method) VALUES ('" 
						+ StringEscapeUtils.escapeSql(nickname) + "','" 
						+ StringEscapeUtils.escapeSql(consumerKey) + "','" 
						+ StringEscapeUtils.escapeSql(sharedSecret) + "','" 
						+ StringEscapeUtils.escapeSql(matchValue) + "','" 
						+ StringEscapeUtils.escapeSql(matchType) + "','" 
						+ StringEscapeUtils.escapeSql(delimiter) + "','" 
						+ StringEscapeUtils.escapeSql(delimiterNum) + "','" 
						+ StringEscapeUtils.escapeSql(isLabComputer) + "','" 
						+ StringEscapeUtils.escapeSql(method) + "')";
				// keep the shared secret out of the log
				log(query.replace(StringEscapeUtils.escapeSql(sharedSecret), "****"));

				int result = stmt.executeUpdate(query);
				// A database error is logged in the catch below and leaves the result false.
				isSuccess = (result == 1);

			}
			catch (Throwable t) {
				log(t);
			} 
			finally {
				try {stmt.close();} catch (Throwable e) {}			
				if (null != con) {ConnectionManager.releaseDefaultConnection(con);}
			}

		}
		else {
			log("missing arg in add");
		}

		return isSuccess;

	}


	/**
	 * 
	 * @param nickname
	 * @return true if succeeded and false if not, ie if nothing matches the value passed in
	 */
	public static boolean deleteSubdomain(String nickname) {

		boolean result = false;

		// An empty nickname returns false without touching the database.
		if (nickname == null || nickname.length() <= 0) {
			return false; 
		}

		Connection con = null;
		Statement stmt = null;

		try { 

			con = ConnectionManager.getDefaultConnection();
			stmt = con.createStatement();

			String query = "DELETE FROM ES_SUBDOMAIN WHERE nickname = '" + StringEscapeUtils.escapeSql(nickname) + "'";
			log(query);

			// Exactly one deleted row counts as success. No match (0) and several rows with the
			// same nickname both give false.
			result = (stmt.executeUpdate(query) == 1);
			log("deleted anything ? " + result);

		}
		catch (Throwable t) {
			log(t);
		} 
		finally {
			try {stmt.close();} catch (Throwable e) {}			
			if (null != con) {ConnectionManager.releaseDefaultConnection(con);}
		}

		return result;

	}


	/**
	 * 
	 * @param nickname
	 * @return true iff a subdomain with this nickname exists
	 */
	public static boolean isNickname(String nickname) {
		// Loads the whole row only to test for presence. Null, empty and failed lookups all give
		// false.
		return (getSubdomainByNickname(nickname) != null);
	}
	
	
	/**
	 * 
	 * @param matchValue
	 * @return true iff this matchvalue exists in the subdomain table
	 */
	public static boolean isMatchValue(String matchValue) {

		// A null or empty value returns false without any database access.
		if (matchValue == null || matchValue.length() == 0) {
			return false;
		}

		boolean found = false;

		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;

		try { 

			con = ConnectionManager.getDefaultConnection();
			stmt = con.createStatement();

			// Only rows with the courseId method count, and the comparison is exact equality
			// rather than the prefix, suffix or delimiter rules used when matching a course.
			String query = "SELECT * FROM ES_SUBDOMAIN WHERE match_value = '" + StringEscapeUtils.escapeSql(matchValue) 
					+ "' AND domain_method = '" + SubdomainManager.SUBDOMAIN_TYPE_COURSE_ID + "'";
			log("isMatchValue: " + query);

			rs = stmt.executeQuery(query);
			if (rs.next()) {
				found = true;
			}

		}
		catch (Throwable t) {
			log(t);
		} 
		finally {
			try {rs.close();} catch (Throwable e) {}
			try {stmt.close();} catch (Throwable e) {}			
			if (null != con) {ConnectionManager.releaseDefaultConnection(con);}
		}  

		return found;

	}

	
	/**
	 * Lists every nickname that can be chosen. The default label comes first, then table nicknames
	 * in query order. After a failure, only the rows read so far follow the label.
	 */
	public static List<String> getAllSubdomainNicknames() {
		
		List<String> list = new ArrayList<String>();
		
		Settings settings = Settings.getInstance();
		// A table row whose nickname equals the default label appears twice: once here and once
		// from the query.
		list.add(settings.getDefaultSubdomainLabel());


		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;

		try { 

			con = ConnectionManager.getDefaultConnection();
			stmt = con.createStatement();

			String query = "SELECT nickname FROM ES_SUBDOMAIN";
			rs = stmt.executeQuery(query);

			while (rs.next()) {
				String nickname = rs.getString("nickname");
				list.add(nickname);
			}

		}
		catch (Throwable t) {
			log(t);
		} 
		finally {
			try {rs.close();} catch (Throwable e) {}
			try {stmt.close();} catch (Throwable e) {}			
			if (null != con) {ConnectionManager.releaseDefaultConnection(con);}
		}  

		return list;
		
	}

	
	/**
	 * The list from getAllSubdomainNicknames already starts with the same default label, so the
	 * contains check finds it and the list comes back as built there.
	 */
	public static List<String> getAllSubdomainNicknamesPlusDefault() {
		
		// getAllSubdomainNicknames already starts with the default label; it is added only if missing.
		List<String> list = getAllSubdomainNicknames();
		Settings settings = Settings.getInstance();
		if (!list.contains(settings.getDefaultSubdomainLabel()))
			list.add(settings.getDefaultSubdomainLabel());
		
		return list;
		
	}

	
	/**
	 * log to the error file
	 * @param t
	 */
	private static void log(Throwable t) {

		// The Settings key is read on the first log call and reused afterwards, so a later change
		// to the key does not reach the logger.
		if (_loggingKey == null) {
			Settings settings = Settings.getInstance();
			_loggingKey = settings.getKey();
		}

		LoggingManager.appendToLogFile(_loggingKey, t);

	}


	private static void log(String msg) {

		// Fills the same cached key as the Throwable overload, so whichever overload logs first
		// sets it for both.
		if (_loggingKey == null) {
			Settings settings = Settings.getInstance();
			_loggingKey = settings.getKey();
		}

		LoggingManager.appendToLogFile(_loggingKey, msg);

	}

}
