/*
 * Answers grade-center commands sent as signed LTI-style requests, replying with small XML
 * documents. handleRequest resolves the shared secret, optionally validates the OAuth signature,
 * loads the persistence loaders and the calling user into static fields, then dispatches on the
 * integer command type to one handler. Each handler decodes its parameters with the secret, checks
 * the course and the caller's gradebook-modify entitlement, and builds either a result element or
 * an error element. Requests share that static state, so handleRequest is synchronized, and every
 * handler depends on it having set the secret, loaders and caller first.
 */
package com.prisarex;

import blackboard.blti.consumer.BLTIConsumer;
import blackboard.blti.message.BLTIMessage;
import blackboard.blti.provider.BLTIProvider;
import blackboard.data.course.Course;
import blackboard.data.course.CourseMembership;
import blackboard.data.gradebook.Lineitem;
import blackboard.data.gradebook.Score;
import blackboard.data.user.User;
import blackboard.persist.BbPersistenceManager;
import blackboard.persist.Id;
import blackboard.persist.SearchOperator;
import blackboard.persist.course.CourseDbLoader;
import blackboard.persist.course.CourseMembershipDbLoader;
import blackboard.persist.gradebook.LineitemDbLoader;
import blackboard.persist.gradebook.LineitemDbPersister;
import blackboard.persist.gradebook.ScoreDbLoader;
import blackboard.persist.gradebook.ScoreDbPersister;
import blackboard.persist.user.UserDbLoader;
import blackboard.persist.user.UserSearch;
import blackboard.platform.authentication.AuthenticationManager;
import blackboard.platform.authentication.ValidationStatus;
import blackboard.platform.authentication.ValidationSummary;
import blackboard.platform.gradebook2.BaseGradingSchema;
import blackboard.platform.gradebook2.GradableItem;
import blackboard.platform.gradebook2.GradebookManagerFactory;
import blackboard.platform.gradebook2.GradingSchema;
import blackboard.platform.persistence.PersistenceServiceFactory;
import blackboard.platform.security.Entitlement;
import blackboard.platform.security.SecurityUtil;

import java.io.File;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class GradebookManager extends BaseManager {

	/**
	 * Command codes passed to handleRequest as type; any other value yields the
	 * Unrecognized_Command_Type error.
	 */
	public static final int GET_GRADEBOOK_COLUMNS_FOR_COURSE = 1;
	public static final int GET_COURSE_GRADEBOOK_HAS_GRADES = 2;
	public static final int CREATE_GRADEBOOK_COLUMN_FOR_COURSE = 3;
	public static final int CHECK_STUDENTS_ENROLLED_IN_COURSE = 4;
	public static final int UPDATE_GRADES_IN_COLUMN_FOR_COURSE = 5;
	public static final int AUTHENTICATE_USER = 6;

	/**
	 * Every response, success or error, begins with this declaration; the tag constants below name
	 * the elements that handlers nest under result.
	 */
	private static final String XML_DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	private static final String ERROR_TAG = "error";
	private static final String RESULT_TAG = "result";
	private static final String COLUMN_TAG = "column";
	private static final String COLUMNS_TAG = "columns";
	private static final String COLUMN_NAME_TAG = "columnName";
	private static final String HAS_GRADES_TAG = "hasGrades";
	private static final String CREATED_TAG = "created";
	private static final String USERS_TAG = "users";
	private static final String USER_TAG = "user";
	private static final String USER_ID_TAG = "userId";
	private static final String GRADE_UPDATED_TAG = "gradeUpdated";
	private static final String IS_ENROLLED_TAG = "isEnrolled";
	private static final String IS_USER_TAG = "isUser";
	private static final String DELIMITER = ",";
	private static final String COURSE_TAG = "course";
	private static final String COURSE_ID_TAG = "courseId";

	/**
	 * Error codes returned as the text of an error element; several handlers also pass such codes
	 * as inline literals.
	 */
	private static final String ERROR_LTI_NO_SECRET = "No_Secret_For_Key";
	private static final String ERROR_LTI_INVALID_MESSAGE = "Invalid_LTI_Message";
    private static final String ERROR_UNRECOGNIZED_COMMAND_TYPE = "Unrecognized_Command_Type";
    private static final String ERROR_MISSING_CONTEXT_ID = "Missing_Argument_CONTEXT_ID";
    private static final String ERROR_UNRECOGNIZED_COURSE_ID = "Unrecognized_CONTEXT_ID";
    private static final String ERROR_CANNOT_MODIFY_GRADECENTER = "User_cannot_modify_gradecenter";

	/**
	 * Per-request state shared by the handlers: handleRequest fills these before dispatching, so
	 * no handler may be called except through it.
	 */
	private static CourseDbLoader _courseDbLoader = null;
	private static CourseMembershipDbLoader _courseMembershipDbLoader = null;
	private static UserDbLoader _userDbLoader = null;
	private static LineitemDbLoader _lineitemDbLoader = null;
	private static LineitemDbPersister _lineitemDbPersister = null;
	private static ScoreDbLoader _scoreDbLoader = null;
	private static ScoreDbPersister _scoreDbPersister = null;
	/**
	 * The caller resolved from custom_user_id or custom_username; null when neither names a user,
	 * which makes every entitlement check fail.
	 */
	private static Id _userId = null;
	/**
	 * Used both for signature checks and for Encoder.decode on every parameter, so it must be set
	 * before any getEncryptedParameter call.
	 */
	private static String _secret = null;
	private static PrintWriter _logFile = null;
	private static boolean _debug = false;
	private static String _institution = null;
	private static String _loggingKey = null;
	/**
	 * Raw request body, searched by updateGradesInColumnForCourse when an argument is missing from
	 * the parameters.
	 */
	private static String _postData = null;

	/**
	 * While true, new columns take their display and points from the request and entitlement is
	 * checked; when false, columns default to points out of 100 and canUserModifyGradebook allows
	 * every caller.
	 */
	private static boolean extendedCreateColumnSupport = true;

	/**
	 * Formats both the per-request log file name and each log line's timestamp.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	// synchronized: the request's user, secret, POST data and log file are held in the static fields above
	public static synchronized String handleRequest(HttpServletRequest request, int type) {
		try {
			Settings settings = Settings.getInstance();
			// Detailed logging also echoes every message to standard output and lists all incoming
			// parameters below.
			_debug = settings.getLoggingLevel().equals(Settings.LOGGING_DETAILED);
			// A fresh log file is opened for each request; it may be null, in which case log skips
			// the file.
			_logFile = getLogFile();

			if(_debug) {
				log("Incoming LTI parameters");
				String parameterName = "";
				Enumeration e = request.getParameterNames();
				while(e.hasMoreElements()) {
					parameterName = (String)e.nextElement();
					log(parameterName + ":" + request.getParameter(parameterName));
				}
			}			
			//If this is setup as a POST to the callback servelet, then retrieve the data here.
			_postData = IOUtils.toString(request.getInputStream());
			// The body is logged at any logging level, because log always appends to
			// LoggingManager.
			log("POST data " + _postData);

			// Validation runs only when the setting is exactly the string true; any other value,
			// such as TRUE, skips the signature check.
			boolean verifyLTI = settings.getValidateIncomingLti().equals("true");

			// A key known to SubdomainManager wins; the global secret from settings is used only
			// when that lookup gives null.
			_secret = SubdomainManager.getSecretForKey(request.getParameter("oauth_consumer_key"));
			//If we couldnt get it from a sub domain then get it from settings.
			if(_secret == null) {
				_secret = settings.getSecret();
			}
			// Only whether a secret exists is logged, never its value.
			log("Secret is " + (_secret == null ? "missing" : "set"));
			BbPersistenceManager bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();
			// The course loader is fetched before validation; the remaining loaders are fetched
			// only once the request has passed.
			_courseDbLoader = (CourseDbLoader)bbPm.getLoader("CourseDbLoader");

			if(verifyLTI) {
				log("about to create msg");
				// Create BLTI Message Object from Request
				BLTIMessage msg = BLTIProvider.getMessage(request);
				final String key = msg.getKey();
				log("Incoming message with key " + key);

				// Without a secret no signature can be checked, so the request is refused here
				// rather than in isValid.
				if(_secret == null) {
					log("No secret for key " + key);
					closeLog();
					return getXmlForMessage(ERROR_LTI_NO_SECRET);
				}

				//Purely a debugging bit so we can compare the base string ourselves with what the LTi package used.
				BLTIConsumer consumer = new BLTIConsumer("POST", request.getRequestURL().toString(), msg);
				consumer.sign(_secret, request.getRequestURL().toString());
				log("Compare with Consumer Base String " + consumer.getBaseString());

				// Validate Message
				boolean isValid = BLTIProvider.isValid(msg, _secret);
				// A failed signature stops the request before any user lookup or grade access.
				if(!isValid) {
					log("Invalid message with key " + key);
					closeLog();
					return getXmlForMessage(ERROR_LTI_INVALID_MESSAGE);
				}
			}

			_courseMembershipDbLoader = (CourseMembershipDbLoader)bbPm.getLoader("CourseMembershipDbLoader");
			_userDbLoader = (UserDbLoader)bbPm.getLoader("UserDbLoader");
			_lineitemDbLoader = (LineitemDbLoader)bbPm.getLoader("LineitemDbLoader");
			_lineitemDbPersister = (LineitemDbPersister)bbPm.getPersister("LineitemDbPersister");
			_scoreDbLoader = (ScoreDbLoader) bbPm.getLoader("ScoreDbLoader");
			_scoreDbPersister = (ScoreDbPersister)bbPm.getPersister("ScoreDbPersister");

			// The caller is looked up by username, first from custom_user_id, then from
			// custom_username if the first lookup throws for any reason.
			String username = getEncryptedParameter(request, "custom_user_id");
			log("passed custom_user_id = " + username);
			try {
				_userId = _userDbLoader.loadByUserName(username).getId();
				log("passed user id = " + _userId.toExternalString());
			} catch(Exception ex) {
				try {
					username = getEncryptedParameter(request, "custom_username");
					log("passed custom_username = " + username);
					_userId = _userDbLoader.loadByUserName(username).getId();
					log("passed user id = " + _userId.toExternalString());
				} catch(Exception ex1) {
					// A null caller does not stop the request here; handlers that check
					// entitlement then refuse it.
					_userId = null;
					log("Error loading user");
					log(ex1.getMessage());
				}
			}

			String s = null;
			// Each case closes the per-request log before returning the handler's XML.
			switch(type) {
			case GET_GRADEBOOK_COLUMNS_FOR_COURSE:
				// Perform GET_GRADEBOOK_COLUMNS_FOR_COURSE
				log("Getting gradecenter columns for course");
				s = getGradebookColumnsForCourse(request);
				closeLog();
				return s;
			case GET_COURSE_GRADEBOOK_HAS_GRADES:
				// Perform GET_GRADEBOOK_HAS_GRADES
				log("Getting course gradecenter has grades");
				s = getCourseGradebookHasGrades(request);
				closeLog();
				return s;
			case CREATE_GRADEBOOK_COLUMN_FOR_COURSE:
				// Perform CREATE_GRADEBOOK_COLUMN_FOR_COURSE
				log("Creating gradecenter column");
				s = createGradebookColumnForCourse(request);
				closeLog();
				return s;
			case CHECK_STUDENTS_ENROLLED_IN_COURSE:
				// Perform CHECK_STUDENTS_ENROLLED_IN_COURSE
				log("Checking if student is enrolled in course");
				s = checkStudentsEnrolledInCourse(request);
				closeLog();
				return s;
			case UPDATE_GRADES_IN_COLUMN_FOR_COURSE:
				// Perform UPDATE_GRADES_IN_COLUMN_FOR_COURSE
				log("Pushing grades");
				s = updateGradesInColumnForCourse(request);
				closeLog();
				return s;
			case AUTHENTICATE_USER:
				log("Authenticating user");
				s = authenticateUser(request);
				closeLog();
				return s;
			}
			// Bad Request
			try {
				// Unknown command type: the log is closed inline, and a null log file is ignored
				// by the empty catch.
				_logFile.flush();
				_logFile.close();
			} catch(Exception ex) {
			}
			return getXmlForMessage(ERROR_UNRECOGNIZED_COMMAND_TYPE);
		} catch(Exception ex) {
			// Any exception escaping setup or a handler becomes an error element carrying its
			// message; the empty-string concatenation makes a null message log as the text null,
			// which log would otherwise drop.
			final String message = ex.getMessage();
			log("" + message);
			try {
				_logFile.flush();
				_logFile.close();
			} catch(Exception ex1) {
			}
			return getXmlForMessage(message);
		}
	}

	/**
	 * Flushes and closes the request's log file; a null file throws inside the try and is ignored.
	 */
	private static void closeLog() {
		try {
			_logFile.flush();
			_logFile.close();
		} catch(Exception ex1) {
		}
	}

	/**
	 * Lists the course's non-calculated grade columns, each with whether it holds any score. It
	 * first uses the gradebook manager without security checks; if anything in that pass throws,
	 * it rewinds the buffer and repeats the whole listing with the security-checked manager, and
	 * only a second failure gives the Exception error.
	 */
	private static String getGradebookColumnsForCourse(HttpServletRequest request) {
		log("entering call to get gradebook columns for course");

		// Verify that we have a context id
		final String courseCodeString = getEncryptedParameter(request, "context_id");
		// Only null or zero-length counts as missing here; a context id of spaces goes on to the
		// course lookup.
		if (isEmptyString(courseCodeString)) {
			log("ERROR: missing context id");
			return getXmlForMessage(ERROR_MISSING_CONTEXT_ID);
		}
		log("context id was not an issue");

		// Verify that we have a valid course
		final Course course = getCourseForCourseCode(courseCodeString);
		log("course might be loaded");
		if (course == null) {
			log("ERROR: course is null");
			return getXmlForMessage(ERROR_UNRECOGNIZED_COURSE_ID);
		}
		log("course is loaded");

		log("checking if user has rights to modify the grade center");
		// Verify the user has permission to modify the gradebook
		if(!canUserModifyGradebook(_userId, course.getId())) {
			log("ERROR: user does not have rights to modify the grade center");
			return getXmlForMessage(ERROR_CANNOT_MODIFY_GRADECENTER);
		}
		log("user has rights to modify the grade center");

		final StringBuffer sb = new StringBuffer(XML_DECLARATION);
		int columnsStart = 0;

		try {

			sb.append(openXmlTag(RESULT_TAG));
			sb.append(openXmlTag(COURSE_TAG));
			sb.append(makeXmlTag(COURSE_ID_TAG, courseCodeString));
			sb.append(closeXmlTag(COURSE_TAG));			
			sb.append(openXmlTag(COLUMNS_TAG));
			// Marks where the first column element starts, the point the retry rewinds to.
			columnsStart = sb.length();

			log("loading GradebookManagerFactory without security check");
			final blackboard.platform.gradebook2.GradebookManager gm = GradebookManagerFactory.getInstanceWithoutSecurityCheck();
			log("loaded GradebookManagerFactory without security check");
			final List lineitemList = _lineitemDbLoader.loadByCourseId(course.getId());

			Lineitem lineitem;
			log("loading GradeCenter columns");
			// Format and populate the return parameter buffer
			for (final Iterator lineitemIterator = lineitemList.iterator(); lineitemIterator.hasNext();) {
				lineitem = (Lineitem)lineitemIterator.next();
				log("loaded GradeCenter columns, loading column");
				final GradableItem gi = gm.getGradebookItem(lineitem.getId());
				log("loading GradeCenter columns, loaded column");
				// Calculated columns are left out of the list entirely, not listed with hasGrades
				// false.
				final boolean isCalculated = gi.isCalculated();
				if(!isCalculated) {
					sb.append(openXmlTag(COLUMN_TAG));
					sb.append(makeXmlTag(COLUMN_NAME_TAG, lineitem.getName()));

					// Check to see if the column has grades for at least one (1) user
					boolean hasGrade = false;
					final List scores = lineitem.getScores();
					// hasGrades is true as soon as the column holds one score of any user, so 1
					// score among 30 students gives true.
					if (scores.size() > 0) {
						hasGrade = true;
					}

					sb.append(makeXmlTag(HAS_GRADES_TAG, hasGrade ? "true" : "false"));
					sb.append(closeXmlTag(COLUMN_TAG));
				} else {
					log("Skipping calculated column " + lineitem.getName());			
				}
			}
			// With no line items the reply still carries an empty columns element.
			sb.append(closeXmlTag(COLUMNS_TAG));

			sb.append(closeXmlTag(RESULT_TAG));
			log("returning " + sb.toString());
			return sb.toString();
		} catch(Exception ex) {
			ex.printStackTrace();
			// the retry lists every column again, so drop the columns listed before the failure
			sb.setLength(columnsStart);
			try {
				log("using GradebookManagerFactory with SecurityChecks");
				// This pass differs only in using the security-checked manager instance; any
				// failure now ends with the generic Exception error.
				final blackboard.platform.gradebook2.GradebookManager gm = GradebookManagerFactory.getInstance();
				final List lineitemList = _lineitemDbLoader.loadByCourseId(course.getId());

				Lineitem lineitem;
				// Format and populate the return parameter buffer
				for (final Iterator lineitemIterator = lineitemList.iterator(); lineitemIterator.hasNext();) {
					lineitem = (Lineitem)lineitemIterator.next();
					final GradableItem gi = gm.getGradebookItem(lineitem.getId());
					final boolean isCalculated = gi.isCalculated();
					if(!isCalculated) {
						sb.append(openXmlTag(COLUMN_TAG));
						sb.append(makeXmlTag(COLUMN_NAME_TAG, lineitem.getName()));

						// Check to see if the column has grades for at least one (1) user
						boolean hasGrade = false;
						final List scores = lineitem.getScores();
						if (scores.size() > 0) {
							hasGrade = true;
						}

						sb.append(makeXmlTag(HAS_GRADES_TAG, hasGrade ? "true" : "false"));
						sb.append(closeXmlTag(COLUMN_TAG));
					} else {
						log("Skipping calculated column " + lineitem.getName());			
					}
				}
				sb.append(closeXmlTag(COLUMNS_TAG));

				sb.append(closeXmlTag(RESULT_TAG));
				log("returning " + sb.toString());
				return sb.toString();
			} catch(Exception ex1) {
				return getXmlForMessage("Exception");
			}
		}
	}

	/**
	 * Reports whether the named column of the course holds any score. The entitlement check comes
	 * after the argument checks, so a missing column name is reported even to a caller without
	 * rights.
	 */
	private static String getCourseGradebookHasGrades(HttpServletRequest request) {
		// Verify that we have a context id
		final String courseCodeString = getEncryptedParameter(request, "context_id");
		if (isEmptyString(courseCodeString)) {
			return getXmlForMessage(ERROR_MISSING_CONTEXT_ID);
		}

		// Verify that we have a valid course
		final Course course = getCourseForCourseCode(courseCodeString);
		if (course == null) {
			return getXmlForMessage(ERROR_UNRECOGNIZED_COURSE_ID);
		}

		// Verify that we have a custom column name
		final String columnName = getEncryptedParameter(request, "custom_column_name");
		if (isEmptyString(columnName)) {
			return getXmlForMessage("Missing_Argument_CUSTOM_COLUMN_NAME");
		}

		// Verify the user has permission to modify the gradebook
		if(!canUserModifyGradebook(_userId, course.getId())) {
			return getXmlForMessage(ERROR_CANNOT_MODIFY_GRADECENTER);
		}

		final StringBuffer sb = new StringBuffer(XML_DECLARATION);

		// The result and column elements are opened before the lookup; on an unknown name or an
		// exception this buffer is dropped and only the error element is returned.
		sb.append(openXmlTag(RESULT_TAG));
		sb.append(openXmlTag(COURSE_TAG));
		sb.append(makeXmlTag(COURSE_ID_TAG, courseCodeString));
		sb.append(closeXmlTag(COURSE_TAG));			
		sb.append(openXmlTag(COLUMN_TAG));
		sb.append(makeXmlTag(COLUMN_NAME_TAG, columnName));

		boolean hasGrade = false;
		try {
			// When several columns share the name, only the first in the loader's list is checked.
			final List lineitemList = _lineitemDbLoader.loadByCourseIdAndLineitemName(course.getId(), columnName);
			if(lineitemList.size() > 0) {
				final Lineitem lineitem = (Lineitem)lineitemList.get(0);
				final List scores = lineitem.getScores(); 
				if (scores.size() > 0) {
					hasGrade = true;
				}
			} else {
				return getXmlForMessage("Unrecognized_CUSTOM_COLUMN_NAME");
			}
		} catch (Exception ex) {
			log(ex.getMessage());
			return getXmlForMessage("Exception");
		}
		sb.append(makeXmlTag(HAS_GRADES_TAG, hasGrade ? "true" : "false"));

		sb.append(closeXmlTag(COLUMN_TAG));

		sb.append(closeXmlTag(RESULT_TAG));
		log("returning " + sb.toString());
		return sb.toString();
	}

	/**
	 * Creates a non-calculated, student-visible column with the given name unless one with that
	 * name already exists; created tells which happened. An existing column is left as it is, even
	 * if its points or display differ from the request.
	 */
	private static String createGradebookColumnForCourse(HttpServletRequest request) {
		// Verify that we have a context id
		final String courseCodeString = getEncryptedParameter(request, "context_id");
		log("course code " + courseCodeString);
		if (isEmptyString(courseCodeString)) {
			return getXmlForMessage("Missing_Argument_CONTEXT_ID");
		}

		// Verify that we have a valid course
		final Course course = getCourseForCourseCode(courseCodeString);
		if (course == null) {
			return getXmlForMessage("Unrecognized_CONTEXT_ID");
		}

		// Verify that we have a custom column name
		final String columnName = getEncryptedParameter(request, "custom_column_name");
		if (isEmptyString(columnName)) {
			return getXmlForMessage("Missing_Argument_CUSTOM_COLUMN_NAME");
		}

		// Verify that we have a custom grade display
		String gradeDisplay = "points";
		if(extendedCreateColumnSupport) {
			//here we know the client supports the extended protocol
			gradeDisplay = getEncryptedParameter(request, "custom_grade_display");
		}
		if (isEmptyString(gradeDisplay)) {
			return getXmlForMessage("Missing_Argument_CUSTOM_GRADE_DISPLAY");
		}
		// Only the exact lowercase words points and percentage are accepted.
		if (!gradeDisplay.equals("points") && !gradeDisplay.equals("percentage")) {
			return getXmlForMessage("Invalid_CUSTOM_GRADE_DISPLAY");
		}

		// Verify that we have custom points possible
		String pointsPossible = "100";
		if(extendedCreateColumnSupport) {
			//here we know the client supports the extended protocol
			pointsPossible = getEncryptedParameter(request, "custom_points_possible");
		}
		if (isEmptyString(pointsPossible)) {
			return getXmlForMessage("Missing_Argument_CUSTOM_POINTS_POSSIBLE");
		}
		// No range check follows: any value Float.parseFloat accepts, such as 12.5, a negative
		// number or 1e3, is used as given.
		float pointsPossibleFloat = 0.0f;
		try {
			pointsPossibleFloat = Float.parseFloat(pointsPossible);
		} catch(Exception ex) {
			return getXmlForMessage("Invalid_CUSTOM_POINTS_POSSIBLE");
		}

		// Verify the user has permission to modify the gradebook
		if(!canUserModifyGradebook(_userId, course.getId())) {
			return getXmlForMessage(ERROR_CANNOT_MODIFY_GRADECENTER);
		}

		// Verify the user has permission to modify the gradebook
		if(!canUserModifyGradebook(_userId, course.getId())) {
			return getXmlForMessage(ERROR_CANNOT_MODIFY_GRADECENTER);
		}

		try {

			final StringBuffer sb = new StringBuffer(XML_DECLARATION);

			sb.append(openXmlTag(RESULT_TAG));
			sb.append(openXmlTag(COURSE_TAG));
			sb.append(makeXmlTag(COURSE_ID_TAG, courseCodeString));
			sb.append(closeXmlTag(COURSE_TAG));			
			sb.append(openXmlTag(COLUMN_TAG));
			sb.append(makeXmlTag(COLUMN_NAME_TAG, columnName));

			boolean hasColumn = false;
			// A failing lookup is swallowed and treated as no such column, so the code goes on to
			// create one.
			try {
				final List lineitemList = _lineitemDbLoader.loadByCourseIdAndLineitemName(course.getId(), columnName);
				if(lineitemList.size() > 0) {
					hasColumn = true;
				}
			} catch (Exception ex) {
			}

			// Create column if it does not exists
			if(!hasColumn) {

				final Id courseId = course.getId();

				final GradableItem gi = new GradableItem();
				gi.setCourseId(courseId);
				gi.setTitle(columnName);
				// The float is widened to double for BigDecimal.valueOf, so 12.5 stays 12.5 while
				// 0.1 carries the float's binary error and becomes 0.10000000149011612.
				gi.setPointsBigDecimal(BigDecimal.valueOf(pointsPossibleFloat));
				gi.setVisibleToStudents(true);
				gi.setUserCreatedColumn(true);

				final blackboard.platform.gradebook2.GradebookManager gm = GradebookManagerFactory.getInstanceWithoutSecurityCheck();
				BaseGradingSchema.Type columnType = BaseGradingSchema.Type.SCORE;
				if(gradeDisplay.equals("percentage")) {
					columnType = BaseGradingSchema.Type.PERCENT;
				}

				// The first grading schema of the course whose scale type matches and that is not
				// user-defined is attached; if none matches, no schema is set here before saving.
				final List<GradingSchema>schemas = gm.getGradingSchemaForCourse(courseId);
				for(final GradingSchema schema: schemas) {
					if(schema.getScaleType() == columnType && !schema.isUserDefined()) {
						gi.setGradingSchema(schema);
						gi.setGradingSchemaId(schema.getId());
						break;
					}
				}

				// Saved through the manager obtained without security checks; the caller's
				// entitlement was checked above instead.
				gm.persistGradebookItem(gi);

				sb.append(makeXmlTag(CREATED_TAG, "true"));
			} else {
				sb.append(makeXmlTag(CREATED_TAG, "false"));
			}

			sb.append(closeXmlTag(COLUMN_TAG));

			sb.append(closeXmlTag(RESULT_TAG));
			log("returning " + sb.toString());
			return sb.toString();
		} catch(Exception ex) {
			ex.printStackTrace();
			return getXmlForMessage("Exception");
		}
	}

	/**
	 * For each comma-separated id it reports whether the id resolves to a user under the
	 * configured id type and, if so, whether that user has a membership in the course. Ids are
	 * echoed back as given, in order.
	 */
	private static String checkStudentsEnrolledInCourse(HttpServletRequest request) {
		// Verify that we have a context id
		final String courseCodeString = getEncryptedParameter(request, "context_id");
		if (isEmptyString(courseCodeString)) {
			return getXmlForMessage("Missing_Argument_CONTEXT_ID");
		}

		// Verify that we have a valid course
		final Course course = getCourseForCourseCode(courseCodeString);
		if (course == null) {
			return getXmlForMessage("Unrecognized_CONTEXT_ID");
		}

		// Verify that we have a custom user ids
		final String userIds = getEncryptedParameter(request, "custom_user_ids");
		if (isEmptyString(userIds)) {
			return getXmlForMessage("Missing_Argument_CUSTOM_USER_IDS");
		}

		// Verify the user has permission to modify the gradebook
		if(!canUserModifyGradebook(_userId, course.getId())) {
			return getXmlForMessage(ERROR_CANNOT_MODIFY_GRADECENTER);
		}

		final StringBuffer sb = new StringBuffer(XML_DECLARATION);

		sb.append(openXmlTag(RESULT_TAG));
		sb.append(openXmlTag(COURSE_TAG));
		sb.append(makeXmlTag(COURSE_ID_TAG, courseCodeString));
		sb.append(closeXmlTag(COURSE_TAG));			
		sb.append(openXmlTag(USERS_TAG));

		// StringTokenizer drops empty tokens, so a,,b yields two users, and leading or trailing
		// commas add nothing.
		final StringTokenizer st = new StringTokenizer(userIds, DELIMITER);

		while(st.hasMoreTokens()) {
			final String token = st.nextToken();
			sb.append(openXmlTag(USER_TAG));

			log("testing student " + token + " course " + course.getDisplayTitle() + " courseId " + course.getId());
			// Check to see if user exists
			final Id userId = getUserIdForUsername(course.getId(), token);

			log("userId is " + userId);	
			if (userId != null) {
				log("userId is not null");	
				sb.append(makeXmlTag(USER_ID_TAG, token));
				sb.append(makeXmlTag(IS_USER_TAG, "true"));

				log("checking enrollment of userId " + userId + " in courseId " + course.getId());
				// Check to see if user is in the course
				final boolean isEnrolled = isUserEnrolledInCourse(course.getId(), userId);
				log("User is enrolled? " + isEnrolled);
				sb.append(makeXmlTag(IS_ENROLLED_TAG, isEnrolled ? "true" : "false"));
			} else {
				log("userId is not null " + sb);
				sb.append(makeXmlTag(USER_ID_TAG, token));
				sb.append(makeXmlTag(IS_USER_TAG, "false"));
				sb.append(makeXmlTag(IS_ENROLLED_TAG, "false"));
				log("userId is not null " + sb);
			}

			sb.append(closeXmlTag(USER_TAG));
		}

		sb.append(closeXmlTag(USERS_TAG));

		sb.append(closeXmlTag(RESULT_TAG));
		log("returning " + sb.toString());
		return sb.toString();
	}

	/**
	 * Writes one grade per user into an existing named column, creating or updating that user's
	 * score. Arguments come from decoded request parameters, with user ids, grades and decimals
	 * also read from the raw POST body when the parameter is absent.
	 */
	private static String updateGradesInColumnForCourse(HttpServletRequest request) {
		// Verify that we have a context id
		final String courseCodeString = getEncryptedParameter(request, "context_id");
		if (isEmptyString(courseCodeString)) {
			return getXmlForMessage("Missing_Argument_CONTEXT_ID");
		}

		// Verify that we have a valid course
		final Course course = getCourseForCourseCode(courseCodeString);
		if (course == null) {
			return getXmlForMessage("Unrecognized_CONTEXT_ID");
		}

		// Verify that we have a custom column name
		final String columnName = getEncryptedParameter(request, "custom_column_name");
		if (isEmptyString(columnName)) {
			return getXmlForMessage("Missing_Argument_CUSTOM_COLUMN_NAME");
		}

		// Verify that we have custom users ids
		String userIds = getEncryptedParameter(request, "custom_user_ids");
		if (isEmptyString(userIds)) {
			try {
				// The fallback takes everything after custom_user_ids= up to the end of the body,
				// with no search for a following &; the slice is URL-decoded, then decoded with
				// the secret.
				int index = _postData.indexOf("custom_user_ids=");
				if(index != -1) {
					String pData = _postData.substring(index+"custom_user_ids=".length());
					pData = URLDecoder.decode(pData, "utf-8");
					userIds = Encoder.decode(pData, _secret);
				}
				if (isEmptyString(userIds)) {
					log("POST failed1");
					return getXmlForMessage("Missing_Argument_CUSTOM_USER_IDS");
				}
			} catch(Exception ex) {
				log("POST failed2");
				log(ex.getMessage());
				return getXmlForMessage("Missing_Argument_CUSTOM_USER_IDS");			
			}
		}

		// Verify that we have custom grades to push
		String grades = getEncryptedParameter(request, "custom_grades");
		if(isEmptyString(grades)) {
			try {
				log("no param, looking at POST data");
				// Here the value ends at the next &; if custom_grades is the final field no &
				// follows, grades stays empty and the request fails with
				// Missing_Argument_CUSTOM_GRADES.
				int index = _postData.indexOf("custom_grades=");
				if(index != -1) {
					//Not send as custom parameter, lets look through the postdata instead.
					int endIndex = _postData.indexOf("&", index);
					if(endIndex != -1) {
						String pData = _postData.substring(index+"custom_grades=".length(), endIndex);
						pData = URLDecoder.decode(pData, "utf-8");
						grades = Encoder.decode(pData, _secret);
					}
				}
				if (isEmptyString(grades)) {
					log("POST failed3");
					return getXmlForMessage("Missing_Argument_CUSTOM_GRADES");
				}
			} catch(Exception ex) {
				log("POST failed4");
				log(ex.getMessage());
				return getXmlForMessage("Missing_Argument_CUSTOM_GRADES");			
			}
		}

		// Decimals to truncate grades to, this is optional.
		String decimalsString = getEncryptedParameter(request, "custom_decimals");
		// The default of 2 decimals applies when neither the parameter nor the POST data gives a
		// value; a failed POST lookup is only logged, unlike the two required fields.
		int decimals=2;
		if(isEmptyString(decimalsString)) {
			try {
				log("no param, looking at POST data");
				int index = _postData.indexOf("custom_decimals=");
				log("no param, index " + index);
				if(index != -1) {
					//Not send as custom parameter, lets look through the postdata instead.
					int endIndex = _postData.indexOf("&", index);					
					log("no param, endIndex " + endIndex);
					if(endIndex != -1) {
						String pData = _postData.substring(index+"custom_decimals=".length(), endIndex);
						log("pData " + pData);
						pData = URLDecoder.decode(pData, "utf-8");
						log("pData unencoded " + pData);
						decimalsString = Encoder.decode(pData, _secret);
						log("no param, grades " + grades);
					}
				}
			}catch(Exception ex) {
				log(ex.getMessage());
			}
		}
		if(!isEmptyString(decimalsString)) {
			try {
				decimals = Integer.valueOf(decimalsString);
				// The accepted range is 0 to 5; for example 7 or -1 is refused, as is anything
				// Integer.valueOf cannot parse, such as 2.5.
				if(decimals < 0 || decimals > 5) {
					return getXmlForMessage("Invalid_Argument_CUSTOM_DECIMALS");
				}
			} catch(Exception ex) {
				log(ex.getMessage());
				return getXmlForMessage("Invalid_Argument_CUSTOM_DECIMALS");
			}
		}

		// Verify the user has permission to modify the gradebook
		if(!canUserModifyGradebook(_userId, course.getId())) {
			return getXmlForMessage(ERROR_CANNOT_MODIFY_GRADECENTER);
		}

		Lineitem lineitem = null;
		try {
			log("about to load " + course.getId().toExternalString() + " and " + columnName);
			// As elsewhere, the first column with this name is used; a loader exception leaves
			// lineitem null and gives Unrecognized_CUSTOM_COLUMN_NAME.
			final List lineitemList = _lineitemDbLoader.loadByCourseIdAndLineitemName(course.getId(), columnName);
			if(lineitemList.size() > 0) {
				lineitem = (Lineitem)lineitemList.get(0);
				log("found column " + lineitem.getName());
			}
		} catch (Exception ex) {
		}

		// Verify that we have a valid column name
		if(lineitem == null) {
			return getXmlForMessage("Unrecognized_CUSTOM_COLUMN_NAME");
		}


		final StringTokenizer userIdStringTokenizer = new StringTokenizer(userIds, DELIMITER);
		final StringTokenizer gradeStringTokenizer = new StringTokenizer(grades, DELIMITER);

		// Verify that there is an equal number of grades as userIds
		if (userIdStringTokenizer.countTokens() != gradeStringTokenizer.countTokens()) {
			return getXmlForMessage("MismatchedUserAndGradeSets");
		}

		String nextUserId;
		String nextGrade;

		final StringBuffer sb = new StringBuffer(XML_DECLARATION);

		sb.append(openXmlTag(RESULT_TAG));
		sb.append(openXmlTag(COURSE_TAG));
		sb.append(makeXmlTag(COURSE_ID_TAG, courseCodeString));
		sb.append(closeXmlTag(COURSE_TAG));			
		sb.append(openXmlTag(COLUMN_TAG));
		sb.append(makeXmlTag(COLUMN_NAME_TAG, columnName));
		sb.append(openXmlTag(USERS_TAG));

		try {
			while (userIdStringTokenizer.hasMoreTokens()) {
				nextUserId = userIdStringTokenizer.nextToken();
				// The grade token always exists here, since the two counts were checked equal
				// above.
				nextGrade = gradeStringTokenizer.nextToken();
				sb.append(openXmlTag(USER_TAG));
				// Check to see if user exists
				final Id userId = getUserIdForUsername(course.getId(), nextUserId);
				if (userId != null) {
					try {
						sb.append(makeXmlTag(USER_ID_TAG, nextUserId));
						sb.append(makeXmlTag(IS_USER_TAG, "true"));
						// Check to see if user is in the course
						final boolean isEnrolled = isUserEnrolledInCourse(course.getId(), userId);
						if (isEnrolled) {
							sb.append(makeXmlTag(IS_ENROLLED_TAG, "true"));
							// Push grade for this user
							final CourseMembership membership = _courseMembershipDbLoader.loadByCourseAndUserId(course.getId(), userId);
							final Id membershipId = membership.getId();
							// Check to see if user has been graded for this lineitem
							try {
								// An existing score is overwritten in place. The catch below
								// covers this load and both persists, so any failure there falls
								// back to persisting a fresh Score.
								final Score existingScore = _scoreDbLoader.loadByCourseMembershipIdAndLineitemId(membershipId, lineitem.getId());
								if (existingScore != null) {
									// Update existing score
									existingScore.setGrade(asScoreDecimals(nextGrade,decimals));
									_scoreDbPersister.persist(existingScore);
								} else {
									final Score theScore = new Score();
									theScore.setLineitemId(lineitem.getId());
									theScore.setGrade(asScoreDecimals(nextGrade,decimals));
									theScore.setCourseMembershipId(membership.getId());
									_scoreDbPersister.persist(theScore);
								}
							} catch (Exception ex) {
								final Score theScore = new Score();
								theScore.setLineitemId(lineitem.getId());
								theScore.setGrade(asScoreDecimals(nextGrade,decimals));
								theScore.setCourseMembershipId(membership.getId());
								_scoreDbPersister.persist(theScore);
							}

							sb.append(makeXmlTag(GRADE_UPDATED_TAG, "true"));
						} else {
							sb.append(makeXmlTag(IS_ENROLLED_TAG, "false"));
							sb.append(makeXmlTag(GRADE_UPDATED_TAG, "false"));
						}
					} catch(Exception ex) {
						log("Exception processing user " + userId.toExternalString());
						log("Exception message " + ex.getMessage());
						sb.append(makeXmlTag(GRADE_UPDATED_TAG, "false"));
					}
				} else {
					sb.append(makeXmlTag(USER_ID_TAG, nextUserId));
					sb.append(makeXmlTag(IS_USER_TAG, "false"));
					sb.append(makeXmlTag(IS_ENROLLED_TAG, "false"));
					sb.append(makeXmlTag(GRADE_UPDATED_TAG, "false"));
				}
				sb.append(closeXmlTag(USER_TAG));
			}

			sb.append(closeXmlTag(USERS_TAG));
			sb.append(closeXmlTag(COLUMN_TAG));			

			sb.append(closeXmlTag(RESULT_TAG));
			log("returning " + sb.toString());
			return sb.toString();
		} catch(Exception ex) {
			ex.printStackTrace();
			log("Exception overall " + ex.getMessage());
			return getXmlForMessage("Exception");
		}
	}

	/**
	 * Truncates toward negative infinity to at most the given number of decimals by building a
	 * pattern of # digits: decimals 2 gives #.##, so 87.456 becomes 87.45 and 90.0 becomes 90.
	 * Input that Double.valueOf cannot parse is returned unchanged.
	 */
	private static String asScoreDecimals(String score, int decimals) {
		try {
			final String repeated = StringUtils.repeat("#", decimals);
			final String pattern = "#." + repeated;
			final DecimalFormat df = new DecimalFormat(pattern);
			df.setRoundingMode(RoundingMode.FLOOR);
			log("Formating " + score + " as " + pattern);
			final double scoreDouble = Double.valueOf(score);
			log("Returning " + df.format(scoreDouble));
			return df.format(scoreDouble);
		} catch(Exception ex) {
			log(ex.getMessage());
			return score;
		}
	}

	/**
	 * Grants access when the caller holds the course.gradebook.MODIFY entitlement in the course.
	 * Any exception, including a null caller id failing in the log line, yields false; only with
	 * extendedCreateColumnSupport off is every caller allowed.
	 */
	private static boolean canUserModifyGradebook(Id userId, Id courseId) {
		if(!extendedCreateColumnSupport) {
			return true;
		}
		try {
			log("checking entitlement " + userId.toExternalString() + " " + courseId.toExternalString());
			return SecurityUtil.userHasEntitlement(userId, courseId,  new Entitlement("course.gradebook.MODIFY"));
		} catch(Exception ex) {
			ex.printStackTrace();
			log("Error checking entitlement");
			log(ex.getMessage());
		}
		return false;
	}

	/**
	 * Works in two modes: with custom_user_id present it only confirms that a user with that
	 * username exists and echoes it back, checking no password; otherwise it needs custom_username
	 * and custom_password and validates them.
	 */
	private static String authenticateUser(HttpServletRequest request) {
		// Verify that the mandatory user id is provided
		final String userIdString = getEncryptedParameter(request, "custom_user_id");
		log("userId " + userIdString);


		// Verify that the rest of the optional username and password fields, if present, match
		final String username = getEncryptedParameter(request, "custom_username");
		log("username " + username);

		final String password = getEncryptedParameter(request, "custom_password");
		log("password provided " + !isEmptyString(password));

		Id userId = null;

		if(isEmptyString(userIdString)) {
			// Verify that we have a username
			if (isEmptyString(username)) {
				return getXmlForMessage("MissingArgument_CUSTOM_USERNAME");
			}

			// Verify that we have a password
			if (isEmptyString(password)) {
				return getXmlForMessage("MissingArgument_CUSTOM_PASSWORD");
			}

			// Check for the user, if it isn't found then tell them its not good.
			try {
				userId = _userDbLoader.loadByUserName(username).getId();
			} catch (Exception ex) {
				userId = null;
			}
			// An unknown username gets its own error code, before any password check.
			if (userId == null) {
				return getXmlForMessage("Unrecognized_CUSTOM_USERNAME");
			}

			try {
				// Any Throwable from the platform validator, not just a failed status, switches to
				// comparing the stored password with SecurityUtil's hash of the given password.
				final ValidationSummary summary = ((AuthenticationManager) AuthenticationManager.Factory.getInstance()).validateUser(username, password, request);

				log("result " + summary);
				final ValidationStatus status = summary.getStatus();
				log("status " + status);
				// Only Success is accepted; every other status is reported as a wrong password.
				if(status == ValidationStatus.Success) {
					log("key " + summary.getUser().getUserName());
				} else {
					//Invalid password
					return getXmlForMessage("Unrecognized_CUSTOM_PASSWORD");
				}
			} catch (final Throwable t) {
				log("Thrown: " + t.getMessage());
				try {
					// Fall back to comparing the stored password hash
					final User user = _userDbLoader.loadById(userId);
					final String bbPassword = user.getPassword();
					final String hashPassword = SecurityUtil.getHashValue(password);
					if(!bbPassword.equals(hashPassword)) {
						//Invalid Password
						return getXmlForMessage("Unrecognized_CUSTOM_PASSWORD");
					}
				} catch (final Exception ex) {
					log("Exception " + ex.getMessage());
					return getXmlForMessage("Exception");
				}
			}
			//Here we successfully validated the user
			final StringBuffer sb = new StringBuffer(XML_DECLARATION);
			sb.append(openXmlTag(RESULT_TAG));
			sb.append(openXmlTag(USER_TAG));
			// The reply echoes the username, not the resolved id.
			sb.append(makeXmlTag(USER_ID_TAG, username));
			sb.append(closeXmlTag(USER_TAG));
			sb.append(closeXmlTag(RESULT_TAG));
			log("returning " + sb.toString());
			return sb.toString();			
		}
		//check for this user id and return a successful value
		try {
			// Only the load's success matters; its result is discarded, and any exception gives
			// Unrecognized_CUSTOM_USER_ID.
			_userDbLoader.loadByUserName(userIdString);
			final StringBuffer sb = new StringBuffer(XML_DECLARATION);
			sb.append(openXmlTag(RESULT_TAG));
			sb.append(openXmlTag(USER_TAG));
			sb.append(makeXmlTag(USER_ID_TAG, userIdString));
			sb.append(closeXmlTag(USER_TAG));
			sb.append(closeXmlTag(RESULT_TAG));
			log("returning " + sb.toString());
			return sb.toString();			
		} catch(final Exception ex) {
			//dont have this user
			return getXmlForMessage("Unrecognized_CUSTOM_USER_ID");
		}
	}


	/**
	 * Error replies carry only the declaration and a single error element, with no result wrapper.
	 */
	private static String getXmlForMessage(String message) {
		return XML_DECLARATION + makeXmlTag(ERROR_TAG, message);
	}

	/**
	 * Unlike StringUtil.isEmpty, whitespace is not trimmed, so a value of spaces counts as
	 * present.
	 */
	private static boolean isEmptyString(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * Returns null instead of throwing, which callers turn into Unrecognized_CONTEXT_ID.
	 */
	private static Course getCourseForCourseCode(String courseCode) {
		try {
			return _courseDbLoader.loadByCourseId(courseCode);
		} catch (Exception ex) {
			log("Could not load course " + courseCode);
			return null;
		}
	}

	/**
	 * Maps an external id to a user Id according to the user id type setting, giving null for an
	 * unmatched type or any lookup failure. The course id matters only for the data source and
	 * student id types, where users enrolled in the course are preferred.
	 */
	private static Id getUserIdForUsername(Id courseId, String someId) {
		Settings settings = Settings.getInstance();
		String userIdType = settings.getUserIdType();
		try {
			log("getting user id for " + someId + " with user ID type " + userIdType);
			if(userIdType.equals(Settings.TYPE_USER_ID)) {
				// The id is treated as the numeric part of a primary key: 123 becomes _123_1.
				final String userIdString = "_" + someId + "_1";
				final Id userId = Id.generateId(User.DATA_TYPE, userIdString);
				try {
					// Loading by id confirms the user exists; without it a generated Id would be
					// returned for any number.
					final User user = _userDbLoader.loadById(userId);
					final String username = user.getUserName();
					log(username);
					return user.getId();
				} catch(Exception ex) {
				}
				return null;
			} else if(userIdType.equals(Settings.TYPE_USER_NAME)) {
				return _userDbLoader.loadByUserName(someId).getId();
			} else if(userIdType.equals(Settings.TYPE_USER_DATA_SOURCE_ID)) {
				return getUserIdForDataSourceId(courseId, someId);
			} else if(userIdType.equals(Settings.TYPE_USER_BATCH_UID)) {
				return _userDbLoader.loadByBatchUid(someId).getId();
			} else if(userIdType.equals(Settings.TYPE_STUDENT_ID)) {
				return getUserIdForStudentId(courseId, someId);
			}
		} catch (Exception ex) {
			log("exception!");
			log(ex.getMessage());
		}
		return null;
	}

	/**
	 * True when a membership record is returned for the pair; any exception counts as not
	 * enrolled.
	 */
	private static boolean isUserEnrolledInCourse(Id courseId, Id userId) {
		try {
			log("isUserEnrolledInCourse() -- courseId: " + courseId + "  userId: " + userId);
			final CourseMembership cm = _courseMembershipDbLoader.loadByCourseAndUserId(courseId, userId);
			log("CourseMembership: " + cm);
			return (cm != null);
		} catch (Exception ex) {
			log(ex.getMessage());
		}
		return false;
	}

	/**
	 * Tag names are inserted verbatim; only values in makeXmlTag go through Util.encode.
	 */
	public static String openXmlTag(String s) {
		return "<" + s + ">";
	}

	public static String closeXmlTag(String s) {
		return "</" + s + ">";
	}

	public static String emptyXmlTag(String s) {
		return "<" + s + "/>";
	}

	public static String makeXmlTag(String tag, String value) {
		return openXmlTag(tag) + Util.encode(value) + closeXmlTag(tag);
	}

	/**
	 * Every parameter in this protocol is decoded with the shared secret; any exception while
	 * reading or decoding gives null, which callers read as a missing argument.
	 */
	public static String getEncryptedParameter(HttpServletRequest request, String key) {
		try {
			String value = request.getParameter(key);
			return Encoder.decode(value, _secret);
		} catch(Exception ex) {
			return null;
		}
	}

	/**
	 * Searches users by student id and prefers one enrolled in the course; if none is enrolled it
	 * returns the first match found, and null when no user was found.
	 */
	public static Id getUserIdForStudentId(Id courseId, String studentId) {
		Id firstUserId = null;
		log("looking for student ID " + studentId);
		try {
			BbPersistenceManager bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();
			UserDbLoader userdbloader = (UserDbLoader)bbPm.getLoader("UserDbLoader");
			UserSearch.SearchParameter sp = new UserSearch.SearchParameter(UserSearch.SearchKey.StudentId, studentId, SearchOperator.Equals);
			UserSearch us = new UserSearch();
			us.addParameter(sp);
			final List<User> users = userdbloader.loadByUserSearch(us); 
			final Iterator<User> usersIterator = users.iterator();
			while(usersIterator.hasNext()) {
				User user = usersIterator.next();
				log("Student ID is username " + user.getUserName());
				Id userId = user.getId();
				log("got userId " + userId + " from username " + user.getUserName() + " -- checking enrollment in courseId " + courseId);
				if(isUserEnrolledInCourse(courseId, userId)) {
					log("Username " + user.getUserName() + " is enrolled in course " + courseId + " -- returning userId " + userId);
					return userId;
				} else if((firstUserId == null) && (userId != null)) {
					firstUserId = userId;
				}
				log("Username " + user.getUserName() + " is not enrolled in courseId " + courseId);
			}
		} catch(Exception ex) {
			log(ex.getMessage());
			ex.printStackTrace();
		}
		log("No users enrolled in courseId " + courseId + " for studentId " + studentId + " -- returning " + (firstUserId == null ? "null" : firstUserId));
		return firstUserId;
	}

	/**
	 * Same selection as the student id lookup, but searching by data source key.
	 */
	public static Id getUserIdForDataSourceId(Id courseId, String dataSourceId) {
		Id firstUserId = null;
		log("looking for data source ID " + dataSourceId);
		try {
			BbPersistenceManager bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();
			UserDbLoader userdbloader = (UserDbLoader)bbPm.getLoader("UserDbLoader");
			UserSearch.SearchParameter sp = new UserSearch.SearchParameter(UserSearch.SearchKey.DataSourceKey, dataSourceId, SearchOperator.Equals);
			UserSearch us = new UserSearch();
			us.addParameter(sp);
			final List<User> users = userdbloader.loadByUserSearch(us); 
			final Iterator<User> usersIterator = users.iterator();
			while(usersIterator.hasNext()) {
				User user = usersIterator.next();
				log("Data Source ID is username " + user.getUserName());
				Id userId = user.getId();
				if(isUserEnrolledInCourse(courseId, userId)) {
					return userId;
				} else if((firstUserId == null) && (userId != null)) {
					firstUserId = userId;
				}
			}
		} catch(Exception ex) {
			log(ex.getMessage());
			ex.printStackTrace();
		}
		return firstUserId;
	}


	/**
	 * Opens a new log file for each request, named by the current time to the second with a
	 * -grades.log suffix in the logging directory; returns null if that fails.
	 */
	private static PrintWriter getLogFile() {
		try {
			File logDirectory = LoggingManager.getLogDirectory();
			Calendar now = Calendar.getInstance();
			Date today = now.getTime();
			String timestamp = DATE_FORMAT.format(today);
			File logFile = new File(logDirectory, File.separator + timestamp + "-grades.log");
			return new PrintWriter(logFile);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * The logging key is read from settings once and then reused. Null messages are dropped;
	 * others go to standard output in detailed mode, to the request's log file when one is open,
	 * and always to LoggingManager under the key.
	 */
	private static void log(String s) {
		if(_loggingKey == null) {
			Settings settings = Settings.getInstance();
			_loggingKey = settings.getKey();
		}
		if(s != null) {
			if(_debug) {
				System.out.println("PrisaRex Log Message: " + s);
			}
			if(_logFile != null) {				
				String timestamp = DATE_FORMAT.format(Calendar.getInstance().getTime());
				String message = timestamp + " | INFO | " + GradebookManager.class.getName() + " | " + s; 
				_logFile.println(message);
			}
			LoggingManager.appendToLogFile(_loggingKey, "PrisaRex Log Message: " + s);
		}
	}
}
