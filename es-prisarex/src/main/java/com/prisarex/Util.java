/*
 * Gathers static helpers used across the plugin: URL encoding, building and signing LTI launches,
 * form POSTs to a remote endpoint, timestamped log and CSV files, mail, small XML tag helpers, and
 * lookups of courses, content, users and roles through the Blackboard persistence layer.
 * getConsumer reads the key and secret from Settings, loads the course, fills a BLTIMessage and
 * signs it. post sends an already built parameter list and returns the reply body as one string.
 * The static initializer resolves the plugin configuration parent directory once into
 * configDirPath, which getCSVFile needs. isInstructor, isStudent and the second pass of
 * getAllInstructors all decide roles through isAllowedToRegister.
 */
package com.prisarex;

import blackboard.blti.consumer.BLTIConsumer;
import blackboard.blti.message.BLTIMessage;
import blackboard.blti.message.Role;
import blackboard.data.content.Content;
import blackboard.data.course.Course;
import blackboard.data.course.CourseMembership;
import blackboard.data.user.User;
import blackboard.persist.BbPersistenceManager;
import blackboard.persist.Id;
import blackboard.persist.content.ContentDbLoader;
import blackboard.persist.course.CourseDbLoader;
import blackboard.persist.course.CourseMembershipDbLoader;
import blackboard.persist.user.UserDbLoader;
import blackboard.platform.BbServiceManager;
import blackboard.platform.config.ConfigurationService;
import blackboard.platform.email.BbMail;
import blackboard.platform.email.BbMailManager;
import blackboard.platform.email.BbMailManagerFactory;
import blackboard.platform.persistence.PersistenceServiceFactory;
import blackboard.platform.plugin.PlugInException;
import blackboard.platform.plugin.PlugInManagerFactory;
import blackboard.platform.plugin.PlugInUtil;
import blackboard.platform.vxi.service.VirtualInstallationManagerFactory;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Utility methods
 */
public class Util
{
	/**
	 * Charset for encode and decode; URLEncoder percent-encodes the UTF-8 bytes of each unsafe
	 * character, so "é" becomes "%C3%A9".
	 */
	private static final String ENCODING = "UTF-8";

	/**
	 * When true, fetchElement prints the stack trace of any failure before returning null.
	 */
	private static boolean _debug = true;
	
	public static final String BASICLTI_SUBMIT = "basiclti_submit";
	
	/**
	 * Suffix that getCSVFile appends after the timestamp.
	 */
	private static final String EXTENSION = ".txt";
	
	// one formatter per thread: SimpleDateFormat is not thread-safe
	private static final ThreadLocal<SimpleDateFormat> FILE_TIMESTAMP_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss"));
    
	/**
	 * Parent of the plugin configuration directory, set once by the static initializer. It stays
	 * null if that lookup fails, and getCSVFile checks for that before building any path.
	 */
	private static String configDirPath;
	
	/**
	 * Version string returned by getB2Version.
	 */
	private static final String B2VERSION = "1.11.1";
	
	/**
	 * An unassuming static block that calculates the plugin configuration directory path
	 * for use by various methods
	 */
	static
	{
		// Runs once when the class loads; getParentFile moves up from the handler's config
		// directory, so the csvs folder sits beside that directory.
		try {
			configDirPath = PlugInUtil.getConfigDirectory(BaseManager.VENDOR_ID, BaseManager.HANDLER_NAME).getParentFile().getAbsolutePath();
		} catch (PlugInException ex) {
			// A failure is only logged, so loading the class still succeeds and getCSVFile later
			// fails with a logged PlugInException.
			LoggingManager.appendToLogFile("From" + Util.class.getName() + ": Not able to create fetch configuration path");
		}
	}
	
	public static String encode(String s)
	{
		// Null maps to the empty string, so post turns a null key or value into an empty side of
		// "key=".
		if (s == null) return ""; //nothing
		try {
			// If the charset were unsupported, the input would come back unchanged instead of
			// raising an error.
			return URLEncoder.encode(s, ENCODING);
		} catch (Exception e) { return s; }
	}
	
	public static String decode(String s)
	{
		if (s == null) return ""; //nothing
		try {
			// A malformed escape such as "%zz" makes URLDecoder throw IllegalArgumentException,
			// and the raw input is then returned.
			return URLDecoder.decode(s, ENCODING);
		} catch (Exception e) { return s; }
	}
	
	public static String getB2Version()
	{
		return B2VERSION;
	}
		
	public static String getBbVersion()
	{
		// Builds the same "Blackboard " plus platform version text that getConsumer sends as the
		// tool consumer description.
		return "Blackboard " + PlugInManagerFactory.getInstance().getPlatformVersion().toString();
	}
	
	/**
	 * Gets the name of the configuration in the current context.
	 *
	 * @return a String that is the basename for IMS configurations.
	 */
	public static String getExtensionPrefix()
	{
		// Returns the UID of the default virtual installation; no request or session context is
		// consulted.
		return VirtualInstallationManagerFactory.getInstance().getDefaultVirtualInstallation().getBbUid();
	}
	
    public static boolean isInternetExplorer(HttpServletRequest request) 
    {
    	String ua = request.getHeader("User-Agent");
    	if (ua == null) return false;
    	// Case-insensitive substring test, so a User-Agent containing "MSIE" in any case matches;
    	// a missing header counts as not Internet Explorer.
    	return (ua.toLowerCase().indexOf("msie") != -1);
    }
	
	//Builds the consumer message
	public static BLTIConsumer getConsumer(String courseIdString, String contentIdString, User user, 
				boolean isInstructor, String email, String url, Map additionalParameters)
	{
		// Settings supply the logging key, the institution used as tool consumer name, and the
		// subdomain key and secret used for signing.
		Settings settings = Settings.getInstance();
		String institution = settings.getInstitution();
		String loggingKey = settings.getKey();

		BbPersistenceManager bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();

		try {
			Id userId;
			String bbUsername;
			String fullname;
			String role;

			// Without a user, the LTI user id and full name are sent as empty strings; otherwise
			// the full name reads "Family, Given".
			if (user != null) {
				userId = user.getId();
				bbUsername = user.getUserName();
				fullname = user.getFamilyName() +  ", " +user.getGivenName();
			} else {
				//email only; no user
				bbUsername = "";
				fullname = "";
			}

			// The role follows the isInstructor argument, as in SsoSupport.
			role = isInstructor ? "urn:lti:role:ims/lis/Instructor" : "urn:lti:role:ims/lis/Learner";

			String courseTitle = "";
			String courseCode = "";
			// A null course id leaves the context id and label empty. A non-null id that fails to
			// load throws into the catch below, so the whole method returns null.
			if (courseIdString != null) {
				Course course = ((CourseDbLoader) bbPm.getLoader("CourseDbLoader")).loadById(Id.generateId(Course.DATA_TYPE, courseIdString));
				courseTitle = course.getTitle();
				courseCode = course.getCourseId();
			}

			String key = settings.getSubdomainKey();
			String secret = settings.getSubdomainSecret();

			String myBbVersion = PlugInManagerFactory.getInstance().getPlatformVersion().toString();

			String toolConsumerName = settings.getInstitution();
			String toolConsumerDescription = "Blackboard " + myBbVersion;

			LoggingManager.appendToLogFile(loggingKey, "marshalling LTI parameters");
			LoggingManager.appendToLogFile(loggingKey, "key " + key);
			// Only whether the secret is empty is logged, never its value.
			LoggingManager.appendToLogFile(loggingKey, "secret " + (isEmpty(secret) ? "(empty)" : "********"));
			LoggingManager.appendToLogFile(loggingKey, "url " + url);
			LoggingManager.appendToLogFile(loggingKey, "course id " + courseCode);
			LoggingManager.appendToLogFile(loggingKey, "content id (can be null) " + contentIdString);
			LoggingManager.appendToLogFile(loggingKey, "bbusername " + bbUsername);
			LoggingManager.appendToLogFile(loggingKey, "full name " + fullname);
			LoggingManager.appendToLogFile(loggingKey, "role " + role);
			LoggingManager.appendToLogFile(loggingKey, "email " + email);
			LoggingManager.appendToLogFile(loggingKey, "course title " + courseTitle);
			LoggingManager.appendToLogFile(loggingKey, "tool name " + toolConsumerName);
			LoggingManager.appendToLogFile(loggingKey, "tool desc " + toolConsumerDescription);

			// The message is built under the subdomain key; contentIdString may be null and passes
			// through as the resource link id.
			BLTIMessage msg = new BLTIMessage(key);
			msg.getResourceLink().setId(contentIdString);
			msg.getUser().setId(bbUsername);
			msg.getUser().setFullName(fullname);
			msg.getUser().addRole(new Role(role));
			msg.getUser().setEmail(email);
			msg.getContext().setId(courseCode);
			msg.getContext().setType("CourseOffering");
			msg.getContext().setLabel(courseTitle);
			msg.getToolConsumerInfo().setName(toolConsumerName);
			msg.getToolConsumerInfo().setDescription(toolConsumerDescription);
			msg.getToolConsumerInfo().setUrl(url);
			
			// Each entry becomes a custom parameter. Keys and values are cast to String, so a
			// non-String entry throws ClassCastException and the method returns null.
			if (additionalParameters != null) {
				Iterator iter = additionalParameters.keySet().iterator();
				
				while (iter.hasNext())
				{
					String newKey = (String) iter.next();
					String newValue =  (String) additionalParameters.get(newKey);
					
					msg.getCustomParameters().put(newKey, newValue);
				}
			}

			BLTIConsumer consumer = new BLTIConsumer("POST", url, msg);
			// Signing comes after every field and custom parameter is set, so the signature covers
			// all of them.
			consumer.sign(secret, url);

			return consumer;
		} catch (Exception ex) {
			LoggingManager.appendToLogFile(loggingKey, ex);
			return null;
		}
	}

	public static String post(java.util.List<Map.Entry<String, String>> newMap, String endpoint) 
	{
		Settings settings = Settings.getInstance();
		String institution = settings.getInstitution();
		String loggingKey = settings.getKey();

		String responseXML = null;
		
		try {
			LoggingManager.appendToLogFile(loggingKey, "posting...");
			System.out.println("endpoint " + endpoint);
			java.net.URL url = new java.net.URL(endpoint);
			java.net.URLConnection urlConn = url.openConnection();
			urlConn.setDoInput(true);
			// Output must be enabled before getOutputStream is called below, or no request body
			// stream is given.
			urlConn.setDoOutput(true);
			urlConn.setUseCaches(false);
			((HttpURLConnection)urlConn).setRequestMethod("POST");
			
			urlConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			
			// getOutputStream connects, so the method and request properties above have to be set
			// before this call.
			DataOutputStream printout = new DataOutputStream(urlConn.getOutputStream());
						
			// Send the request
			
			StringBuffer sb = new StringBuffer();
			int count = 0;
			
			for (Map.Entry<String, String> param : newMap) 
			{
				String key = param.getKey();
				String value = param.getValue();
				
				// The post-increment adds "&" before every pair except the first: entries (a,"1
				// 2") and (b,"x") give "a=1+2&b=x". List order is kept, and duplicate keys are all
				// sent.
				if (count++ > 0)
				   sb.append("&");
				sb.append(Util.encode(key) + "=" + Util.encode(value)); 
				
				LoggingManager.appendToLogFile(loggingKey, "adding " + key + ":" + value);
				
			}
			
			String content = sb.toString();
			System.out.println(content);
			// writeBytes keeps only the low byte of each char, which loses nothing here because
			// URLEncoder output is plain ASCII.
			printout.writeBytes( content );
			
			printout.flush();
			printout.close();
	
			LoggingManager.appendToLogFile(loggingKey, "about to get response");

			// Get the response
			BufferedReader input = new BufferedReader( new InputStreamReader( urlConn.getInputStream() ) );
			
			String line;
			
			StringBuffer buffer = new StringBuffer();
			
			LoggingManager.appendToLogFile(loggingKey, "start of response");

			// Lines are joined without separators, so a multi-line reply comes back as one string
			// with its line breaks removed.
			while ( null!=( line = input.readLine()) )
			{
				buffer.append(line);
				LoggingManager.appendToLogFile(loggingKey, line);
			}
			
			LoggingManager.appendToLogFile(loggingKey, "end of response");

			input.close();
	
			responseXML = buffer.toString();
			
			LoggingManager.appendToLogFile(loggingKey, "about to return response " + responseXML);

			return responseXML;
		} catch (Exception ex) {
			LoggingManager.appendToLogFile(loggingKey, ex);
		}
		
		LoggingManager.appendToLogFile(loggingKey, "about to return null");

		return null;
	}
	
	public static File getLogFile(String logFilename)
	{
		try {
			File logDirectory = LoggingManager.getLogDirectory();
		
			Calendar now = Calendar.getInstance();
	        Date today = now.getTime();
			// The timestamp runs down to the second (yyyy-MM-dd-HH-mm-ss) and comes from the
			// per-thread formatter.
			String timestamp = FILE_TIMESTAMP_FORMAT.get().format(today);
			
			// The caller's name follows the timestamp directly with no separator. The File is only
			// built here, not created on disk.
			File logFile = new File(logDirectory + File.separator + timestamp +logFilename);
			return logFile;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Is there a file in the csvs directory that starts with this name and has the
	 * current YYYY-MM-DD-HH timestamp?
	 * @param filename String
	 * @return - true or false accordingly
	 */
	public static boolean alreadyExistsThisHour(String filename)
	{
		try {
			// Resolves the same csvs folder as getCSVFile, but by looking up the configuration
			// directory again instead of reading configDirPath.
			File directory = PlugInUtil.getConfigDirectory(BaseManager.VENDOR_ID, BaseManager.HANDLER_NAME).getParentFile();
			directory = new File(directory, File.separator + "csvs");

			// list returns null when csvs does not exist yet; the loop then throws
			// NullPointerException, which the catch turns into false.
			String[] paths = directory.list();

			Calendar now = Calendar.getInstance();
			Date today = now.getTime();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH");
			String timestamp = sdf.format(today);

			// getCSVFile names files name_yyyy-MM-dd-HH-mm-ss.txt, so a prefix cut at the hour
			// matches any file made for this name within the current clock hour.
			String match = filename + "_" + timestamp;

			for (int i = 0; i < paths.length; i++) {
				if (paths[i].startsWith(match)) {
					return true;
				}
			}
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Method creates a file in the current plugin's configuration directory and returns the object
	 * @param filename : String
	 * @param loggingKey : String
	 * @return File object for use
	 */
	public static File getCSVFile(String filename, String loggingKey) {

		// Creating the directory
		String csvsDirName = "csvs";
		File csvFile = null;
		LoggingManager.appendToLogFile(loggingKey, "Attempting to create '" + filename + "' in " + csvsDirName );

		try {
			// configDirPath is null only when the static initializer failed; the PlugInException
			// thrown here is caught below and the method returns null.
			if (configDirPath == null) {
				throw new PlugInException("Not able to load plugin configuration directory while creating " + filename);
			} else {
				File csvs = new File(configDirPath + File.separator + csvsDirName);
				if (!csvs.exists()) {

					// mkdir creates only this one level. If it fails, createNewFile below throws,
					// and the general catch logs the error and returns null.
					csvs.mkdir();
					LoggingManager.appendToLogFile(loggingKey, csvs + " directory does not exist and hence created");
				}

				//Creating the file with path
				String filePath = csvs.getAbsolutePath() + File.separator + filename + "_" + FILE_TIMESTAMP_FORMAT.get().format(new Date()) + EXTENSION;
				// The timestamp has one-second resolution, so two calls with the same name in the
				// same second get the same path.
				LoggingManager.appendToLogFile(loggingKey, "filepath will be : " + filePath);
				csvFile = new File(filePath);

				// createNewFile runs only when nothing exists at the path yet. An existing regular
				// file is reused as is, while a directory at that path fails the isFile check and
				// leads to null.
				if ((csvFile.exists() || csvFile.createNewFile()) == false || csvFile.isFile() == false) {
					LoggingManager.appendToLogFile(loggingKey, " Not able to create file '" + filename + "' in " + csvsDirName);
				} else {
					LoggingManager.appendToLogFile(loggingKey, filename + " file created");
					return csvFile;
				}
			}
		} catch (PlugInException ex) {
			LoggingManager.appendToLogFile(loggingKey, ex);
		} catch (Exception ex) {
			LoggingManager.appendToLogFile(loggingKey, " Not able to create file"  +filename +" in " + csvsDirName);
			LoggingManager.appendToLogFile(loggingKey, ex);
		}

		// Every failure path ends here, so callers get null instead of an exception.
		return null;
	}
	
	public static void sendMail(String email, String subject, String body, String [] fileNames)
	{
		// Prints the address and the first attachment name, or null when there are no attachments.
		System.out.println( "PrisaRex:using email " + email + " and "
				+ (fileNames != null && fileNames.length > 0 ? fileNames[0] : null));
	
		BbMailManager bbMailMgr = BbMailManagerFactory.getInstance();
	
		BbMail b = bbMailMgr.createMessage();
		
		try {
			b.setFrom("admin@lti-vendor.example");
			b.doNotBccSender();
			b.setSubject(subject);
			b.setBody(body);
			b.addTo(email);
			if (fileNames != null) {
				for (int i = 0; i < fileNames.length; i++) {
				    // Each entry is handed to addAttachment as a file name, for example the path
				    // of a file from getCSVFile.
				    b.addAttachment(fileNames[i]);
				}
			}
			b.send();
		} catch (Throwable t) {
			t.printStackTrace();
		}	
	}
	
	public static String getCourseCodeForCourseId(Id courseId)
	{
		try {
			BbPersistenceManager bbPm =
				PersistenceServiceFactory.getInstance().getDbPersistenceManager();
			CourseDbLoader courseDbLoader =
				(CourseDbLoader) bbPm.getLoader( "CourseDbLoader" );
	
			// Returns the course's readable course id rather than its internal Id; a failed load
			// gives null.
			Course course = courseDbLoader.loadById( courseId );

			return course.getCourseId();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public static String makeTag(String tag, String value) 
	{
		// Neither tag nor value is escaped, so the value must already be XML-safe, for example
		// through cleanString. A null value gives an empty element such as "<a></a>".
		return "<" + tag + ">" + (value != null ? value : "") + "</" + tag + ">";
	}

	public static String openTag(String s) 
	{
		return "<" + s + ">";
	}

	public static String closeTag(String s) 
	{
		return "</" + s + ">";
	}
	
	public static String fetchElement(Element element, String tag) 
	{
		try {
			// getElementsByTagName searches all descendants in document order, so the first match
			// may be nested deeper than a direct child.
			NodeList elements = element.getElementsByTagName(tag);
			int numElements = elements.getLength();
			if (numElements <= 0) return null;
			
			Element e = (Element) elements.item(0);
			if (! e.hasChildNodes()) return null;
			
			// Returns the value of the first child: for <b>x</b> that is "x", but it is null when
			// the first child is an element, since element nodes have no node value.
			return e.getFirstChild().getNodeValue();
		} catch (Throwable t) {
			// A null element, or any other failure, ends here.
			if (_debug) t.printStackTrace();
			return null;
		}
	}
	
	// NFC-normalizes the string and escapes it for HTML
	public static String cleanString(String s)
	{
		// NFC comes first so that a decomposed "é" escapes to the same entity as a composed one. A
		// null s throws NullPointerException, which the getRequest callers turn into null.
		String clean = Normalizer.normalize(s, Normalizer.Form.NFC);
		clean = StringEscapeUtils.escapeHtml(clean);
		return clean;
	}
  
	public static String getRequestCourseId(HttpServletRequest request)
	{
		// A missing course_id parameter reaches cleanString as null and ends in a null result.
		String courseIdString = request.getParameter("course_id");

		return getRequestCourseId(courseIdString);
	}
	
	public static String getRequestCourseId(String s)
	{
		try {
			String courseIdString = Util.cleanString(s);
			// The id is loaded, not just parsed, so only an existing course returns its external
			// id; an unknown or malformed id returns null.
			Id courseId = Id.generateId(Course.DATA_TYPE, courseIdString);
			
			BbPersistenceManager bbPm =
				PersistenceServiceFactory.getInstance().getDbPersistenceManager();
			CourseDbLoader courseDbLoader =
				(CourseDbLoader) bbPm.getLoader( "CourseDbLoader" );
	
			Course course = courseDbLoader.loadById( courseId );
			return course.getId().toExternalString();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public static String getRequestContentId(HttpServletRequest request)
	{
		String contentIdString = request.getParameter("content_id");
		return getRequestContentId(contentIdString);
	}
	
	public static String getRequestContentId(String s)
	{
		try {
			String contentIdString = Util.cleanString(s);
			Id contentId = Id.generateId(Content.DATA_TYPE, contentIdString);

			BbPersistenceManager bbPm =
				PersistenceServiceFactory.getInstance().getDbPersistenceManager();
			ContentDbLoader contentDbLoader =
				(ContentDbLoader) bbPm.getLoader( "ContentDbLoader" );

			// Same check as for courses, but a failure returns null without printing anything.
			Content content = contentDbLoader.loadById( contentId );
			return content.getId().toExternalString();
		} catch (Exception e) {
			return null;
		}
	}
	
	public static boolean isEmpty(String s) 
	{
		// Whitespace-only strings count as empty, so "   " is treated like null.
		return (s == null || s.trim().length() == 0);
	}
	
	public static boolean isInstructor(CourseMembership.Role role) 
	{
		// Instructor status comes only from the configured registration roles, not from any
		// built-in role meaning.
		return (isAllowedToRegister(role));
	}
	
	public static boolean isStudent(CourseMembership.Role role) 
	{
		// The exact complement of isInstructor, so any role missing from the configured list, or
		// every role when the list is empty, counts as student.
		return (!isInstructor(role));
	}
	
	
	/**
	 * Is role eligible for auto-registration?
	 * @param role course membership role to check
	 * @return true if the role is listed in the allowed registration roles
	 */
	public static boolean isAllowedToRegister(CourseMembership.Role role)
	{
		boolean hasInstructorRole = false;
		String thisRole = role.getIdentifier();
		
		Settings settings = Settings.getInstance();	
		String currentInstructorRoles = settings.getAllowedRegistrationRoles();
         
		// A null or empty setting means no role is allowed.
		if (currentInstructorRoles != null && currentInstructorRoles.length() > 0) {

			// StringTokenizer skips empty tokens, and matching is exact and case-sensitive without
			// trimming. With "P;;T" and identifier "T", the loop sees P, then T, and returns true;
			// "t" or a token " T" would not match.
			StringTokenizer st = new StringTokenizer(currentInstructorRoles, ";");

			while (st.hasMoreTokens()) 
			{
				String currentInstructorRole = st.nextToken();

				if (thisRole.equals(currentInstructorRole)) {
					hasInstructorRole = true;
					break;
				}
			}
		}
		
		return hasInstructorRole;
	}
	
	
	
	public static Vector<String> getAllInstructors(Id courseId)
	{
		Settings settings = Settings.getInstance();
		String institution = settings.getInstitution();
		String loggingKey = settings.getKey();

		LoggingManager.appendToLogFile(loggingKey,"getting instructors for course using two methods");
		
		// userNameVector exists only to remove duplicates; displayNameVector is what callers
		// receive.
		Vector<String> userNameVector = new Vector<String>();
		Vector<String> displayNameVector = new Vector<String>();
		
		try {
			BbPersistenceManager bbPm =
				PersistenceServiceFactory.getInstance().getDbPersistenceManager();

			CourseMembershipDbLoader courseMembershipDbLoader =
				(CourseMembershipDbLoader) bbPm.getLoader( "CourseMembershipDbLoader" );
			UserDbLoader userDbLoader =
				(UserDbLoader) bbPm.getLoader( "UserDbLoader" );
			 
			// First pass: the memberships the loader returns for the instructor flag.
			List<CourseMembership> courseMembershipList = 
				courseMembershipDbLoader.loadByCourseIdAndInstructorFlag( courseId );
			
			Iterator<CourseMembership> courseMembershipIterator = courseMembershipList.iterator();
			
			while (courseMembershipIterator.hasNext()) {
				CourseMembership courseMembership = courseMembershipIterator.next();
				
				try {
					Id userId = courseMembership.getUserId();
					User user = userDbLoader.loadById( userId );
					
					String userName = user.getUserName();
					
					// Unavailable memberships are skipped, and a user already collected is not
					// added twice.
					if (courseMembership.getIsAvailable() && !userNameVector.contains(userName)) {
						userNameVector.addElement(userName);
						
						String lastName = user.getFamilyName();
						String firstName = user.getGivenName();
						
						// Display form is "username (Last, First)".
						String displayName = userName + " (" + lastName + ", " + firstName + ")";
						displayNameVector.addElement(displayName);

						LoggingManager.appendToLogFile(loggingKey, "adding " + displayName + " via indicator flag");

					}
				 
				} catch (Exception ex) {
					LoggingManager.appendToLogFile(ex);
				}
			}
			
			// Second pass: scans every membership and keeps the available ones whose role is in
			// the configured registration list.
			courseMembershipList = courseMembershipDbLoader.loadByCourseId(courseId);
			
			courseMembershipIterator = courseMembershipList.iterator();
			
			while (courseMembershipIterator.hasNext()) {
				CourseMembership courseMembership = courseMembershipIterator.next();
				
				if (courseMembership.getIsAvailable() && isAllowedToRegister(courseMembership.getRole())) {
					try {
						Id userId = courseMembership.getUserId();
						User user = userDbLoader.loadById( userId );
						
						String userName = user.getUserName();
						
						// The shared userNameVector keeps a user found in both passes to a single
						// entry, so first-pass entries come first.
						if (!userNameVector.contains(userName)) {
							userNameVector.addElement(userName);
							
							String lastName = user.getFamilyName();
							String firstName = user.getGivenName();
							
							String displayName = userName + " (" + lastName + ", " + firstName + ")";
							displayNameVector.addElement(displayName);

							LoggingManager.appendToLogFile(loggingKey, "adding " + displayName + " via role mapping");
						}					 
					} catch (Exception ex) {
						LoggingManager.appendToLogFile(ex);
					}
				}
			}
			
		} catch (Exception ex) {
			LoggingManager.appendToLogFile(ex);
		}
		
		return displayNameVector;
	}

	public static String getAdminEmail()
	{
		ConfigurationService config;
		try {
			config = (ConfigurationService)
				BbServiceManager.lookupService(ConfigurationService.class);
			// Reads the bbconfig.admin.email property; a lookup failure prints the trace and
			// returns null.
			String email = config.getBbProperty("bbconfig.admin.email");
			return email;
		 } catch (Exception ex) {
			 ex.printStackTrace();
			 return null;
		 }
	}
	
}
