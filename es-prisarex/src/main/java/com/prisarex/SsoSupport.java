/*
 * Builds a signed Basic LTI launch for the current Blackboard user. PrepForSso gathers the user,
 * the course, an optional content item and the course membership, fills a BLTIMessage, and signs
 * it with the key and secret that Settings returns for the course. The three getters only expose
 * what PrepForSso stored, so it must run first on the same instance, and each getter throws a
 * RuntimeException otherwise. The registration URL is both the launch target and the URL used for
 * signing, and the registration flag comes from the membership role.
 */
package com.prisarex;

import blackboard.blti.consumer.BLTIConsumer;
import blackboard.blti.message.BLTIMessage;
import blackboard.blti.message.BltiRole;
import blackboard.data.content.Content;
import blackboard.data.course.Course;
import blackboard.data.course.CourseMembership;
import blackboard.data.user.User;
import blackboard.persist.BbPersistenceManager;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;
import blackboard.persist.content.ContentDbLoader;
import blackboard.persist.course.CourseDbLoader;
import blackboard.persist.course.CourseMembershipDbLoader;
import blackboard.platform.context.Context;
import blackboard.platform.context.ContextManagerFactory;
import blackboard.platform.persistence.PersistenceServiceFactory;
import blackboard.platform.plugin.PlugInManagerFactory;
import blackboard.util.GeneralUtil;

import javax.servlet.http.HttpServletRequest;

public class SsoSupport
{
	/**
	 * True only when PrepForSso found a course membership whose role Util.isAllowedToRegister
	 * accepts; false when the membership lookup failed.
	 */
	public boolean getIsAllowedToRegister()
	{
		if (!_isPrepCalled)
			throw new RuntimeException ("PrepForSso must be called first before calling getIsAllowedToRegister");
		return _isAllowedToRegister;
	}
	
	public String getRegistrationUrl()
	{
		if (!_isPrepCalled)
			throw new RuntimeException ("PrepForSso must be called first before calling getRegistrationUrl");
		return _registrationUrl;
	}
	
	public BLTIConsumer getConsumer()
	{
		if (!_isPrepCalled)
			throw new RuntimeException ("PrepForSso must be called first before calling getConsumer");
		return _bltiConsumer;
	}
	
	public void PrepForSso (Context context, HttpServletRequest request) throws PersistenceException
	{
		// Set before any other work, so if PrepForSso throws partway the getters no longer throw
		// and return whatever fields were set so far.
		_isPrepCalled = true;
		
		Settings settings = Settings.getInstance();
		
		String courseIdString = Util.getRequestCourseId(request);    // "_530715_1"
		String contentIdString = Util.getRequestContentId(request);  // null or "_691236_1" or whatever
		// The content id, when the request names one, identifies the resource link; otherwise the
		// course id does, e.g. no content id with course "_530715_1" gives resource link
		// "_530715_1".
		String resourceLinkId = contentIdString;
		if (resourceLinkId == null)
			resourceLinkId = courseIdString;                 // get the resource_link_id
		
		Id userId = context.getUserId(); 
		
		// get the user's name and roles such as student and/or instructor
		User user = context.getUser();         // get the user from the context
		String bbUsername = user.getUserName(); 
		String familyName = user.getFamilyName();
		String givenName = user.getGivenName();
		String fullname = familyName + ", " + givenName;
		String email = user.getEmailAddress();
		
		Id courseId = null;
		
		BbPersistenceManager bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();
		CourseMembershipDbLoader courseMembershipDbLoader = (CourseMembershipDbLoader) bbPm.getLoader("CourseMembershipDbLoader");
		CourseDbLoader courseDbLoader = (CourseDbLoader) bbPm.getLoader("CourseDbLoader");
		
		// Placeholders kept if the course lookup fails, in which case "unset" is the course code
		// passed to Settings for the key and secret lookup.
		String courseTitle = "unset";
		String courseCode = "unset";
		// Every failure is swallowed: courseId stays null if id generation failed, or is set while
		// title and code stay "unset" if only loading failed.
		try
		{
			courseId = bbPm.generateId(Course.DATA_TYPE, courseIdString); 
			Course course = courseDbLoader.loadById(courseId);
			courseTitle = course.getTitle();
			courseCode = course.getCourseId();
		}
		catch (Exception e) {}  // ignore errors
		
		String resourceLinkTitle = null;
		Id contentId = null;
		// Unlike the course lookup, this block has no catch, so a PersistenceException from
		// loading the content leaves PrepForSso.
		if (contentIdString != null)  // a content item was requested
		{
			contentId = Id.generateId(Content.DATA_TYPE, contentIdString); 
			
			ContentDbLoader contentDbLoader = (ContentDbLoader) bbPm.getLoader("ContentDbLoader");
			Content content = contentDbLoader.loadById(contentId);
			resourceLinkTitle = content.getTitle();
		}
		
		// Key and secret are chosen per course from both the course code and the Id; the key is
		// logged, while the secret is used only for signing.
		String key = settings.getKey(courseCode, courseId);
		String secret = settings.getSecret(courseCode, courseId);
		LoggingManager.appendToLogFile("SSO using key " + key);
		_registrationUrl = settings.getRegistrationUrl();
		
		String myBbVersion = PlugInManagerFactory.getInstance().getPlatformVersion().toString();
		String toolConsumerName = "Blackboard Learn " + myBbVersion;
		
		// talk to ES
		BLTIMessage msg = new BLTIMessage (key);
		
		msg.getResourceLink().setId(resourceLinkId);
		msg.getResourceLink().setTitle(resourceLinkTitle);
		
		msg.getUser().setId(bbUsername);
		msg.getUser().setFamilyName(familyName);
		msg.getUser().setGivenName(givenName);
		msg.getUser().setFullName(fullname);
		msg.getUser().setEmail(email);
		
		// Starts false so that any failure in the membership lookup leaves the user with no LTI
		// role and unable to register.
		String role = ""; 
		_isAllowedToRegister = false;
		
		// try to get this current course membership from the db
		try
		{
			CourseMembership courseMembership = courseMembershipDbLoader.loadByCourseAndUserId(courseId, userId);
			CourseMembership.Role courseMembershipRole = courseMembership.getRole();
			
			// set the role
			if (Util.isInstructor(courseMembershipRole))
			{
				role = "urn:lti:role:ims/lis/Instructor";
				msg.getUser().addRole(new BltiRole(role));
			}
			if (Util.isStudent(courseMembershipRole))
			{
				role = "urn:lti:role:ims/lis/Learner";
				msg.getUser().addRole(new BltiRole(role));
			}
			if (Util.isAllowedToRegister(courseMembershipRole))
			{
				_isAllowedToRegister = true;
			}	
		}
		catch (Exception e) {}  // ignore errors, eg, student is not in course, or can't determine course membership
		
		msg.getContext().setId(courseIdString);
		msg.getContext().setType("CourseOffering");
		msg.getContext().setLabel(courseCode);
		msg.getContext().setTitle(courseTitle);
		
		// Made from the request's own scheme, server name and port, then the webapp path with the
		// extension prefix, ending in a slash so the JSP path can be appended.
		String returnAddress = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() +
				"/webapps/es-prisarex-" + Util.getExtensionPrefix() + "/";
		
		// setContext binds the Blackboard context to this request, and the locale of the returned
		// Context becomes the launch locale.
		msg.getLaunchPresentation().setLocale(ContextManagerFactory.getInstance().setContext(request).getLocale() );
		msg.getLaunchPresentation().setReturnUrl( returnAddress + "prisarex/ltiReturn.jsp?course_id=" + courseIdString);
		
		msg.getToolConsumerInfo().setDescription(toolConsumerName);
		msg.getToolConsumerInfo().setGuid(GeneralUtil.getSystemInstallationId());
		msg.getToolConsumerInfo().setName(GeneralUtil.getSystemInstanceName());
		msg.getToolConsumerInfo().setEmail(GeneralUtil.getSystemAdminEmail());
		msg.getCustomParameters().put ("custom_b2_version", Util.getB2Version());
		msg.getCustomParameters().put ("custom_lms_version", Util.getBbVersion());
		
		// Signing must follow construction; it uses the per-course secret, and the registration
		// URL is given both as the POST target and to sign.
		_bltiConsumer = new BLTIConsumer("POST", _registrationUrl, msg);
		_bltiConsumer.sign(secret, _registrationUrl);
	}
	
	/**
	 * Populated only by PrepForSso; each getter checks _isPrepCalled before reading these.
	 */
	private boolean _isAllowedToRegister;
	private String _registrationUrl;
	private BLTIConsumer _bltiConsumer;
	private boolean _isPrepCalled = false;
}
