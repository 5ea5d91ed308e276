/*
 * Reads an incoming LTI launch from a servlet request and checks it. getMessage wraps the
 * request's OAuth message in a BLTIMessage and copies each standard LTI parameter into the
 * matching part of it. isValid then verifies the OAuth signature against a shared secret and
 * requires the basic launch type, LTI 1.0 version, a resource link id and a consumer key. Both
 * methods are static, so a caller gets a message first and then passes it with the secret to
 * isValid.
 */
package blackboard.blti.provider;

import blackboard.blti.message.BLTIMessage;
import blackboard.blti.message.Context;
import blackboard.blti.message.LaunchPresentation;
import blackboard.blti.message.ResourceLink;
import blackboard.blti.message.Role;
import blackboard.blti.message.ToolConsumerInfo;
import blackboard.blti.message.User;
import blackboard.blti.util.StringUtil;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.oauth.OAuthAccessor;
import net.oauth.OAuthConsumer;
import net.oauth.OAuthMessage;
import net.oauth.OAuthValidator;
import net.oauth.SimpleOAuthValidator;
import net.oauth.server.OAuthServlet;

public class BLTIProvider {

	private static Map _hashMap = new HashMap();
	
	public static BLTIMessage getMessage (HttpServletRequest request) {
		System.out.println("getting message for request");
		String parameterName = "";
		// Traces every parameter name and value to standard output before any parsing.
		Enumeration e = request.getParameterNames();
		while(e.hasMoreElements()){
			parameterName = (String)e.nextElement();
			System.out.println(parameterName + " " + request.getParameter(parameterName));
		}
		
		// The OAuth message is built from the request's URL and parameters and is what isValid
		// checks the signature against; the setters below only fill the typed fields.
		OAuthMessage msg = OAuthServlet.getMessage(request, null);
		
		BLTIMessage result = new BLTIMessage(msg);
		
		result.setMessageType(request.getParameter("lti_message_type"));
		result.setLtiVersion(request.getParameter("lti_version"));
		
		ResourceLink resourceLink = result.getResourceLink();
		resourceLink.setId(request.getParameter("resource_link_id"));
		resourceLink.setTitle(request.getParameter("resource_link_title"));
		resourceLink.setDescription(request.getParameter("resource_link_description"));
		
		User user = result.getUser();
		user.setId(request.getParameter("user_id"));
		user.setImageUrl(request.getParameter("user_image"));
		
		// Each comma-separated piece becomes a Role as given, untrimmed, so "A, B" yields "A" and
		// " B"; a missing or empty roles value adds no roles.
		String roles = request.getParameter("roles");
		if (StringUtil.notEmpty(roles)) {
			for (String role : roles.split(",")) {
				user.addRole(new Role(role));
			}
		}
		user.setLisSourcedId(request.getParameter("lis_person_sourcedid"));
		user.setGivenName(request.getParameter("lis_person_name_given"));
		user.setFamilyName(request.getParameter("lis_person_name_family"));
		user.setFullName(request.getParameter("lis_person_name_full"));
		user.setEmail(request.getParameter("lis_person_contact_email_primary"));
		
		Context context = result.getContext();
		context.setId(request.getParameter("context_id"));
		context.setType(request.getParameter("context_type"));
		context.setTitle(request.getParameter("context_title"));
		
		context.setLabel(request.getParameter("context_label"));
		context.setLisCourseOfferingSourcedId(request.getParameter("lis_course_offering_sourcedid"));
		context.setLisCourseSectionSourcedId(request.getParameter("lis_course_section_sourcedid"));
		
		LaunchPresentation launchPresentation = result.getLaunchPresentation();
		launchPresentation.setLocale(request.getParameter("launch_presentation_locale"));
		launchPresentation.setDocumentTarget(request.getParameter("launch_presentation_document_target"));
		launchPresentation.setWidth(request.getParameter("launch_presentation_width"));
		launchPresentation.setHeight(request.getParameter("launch_presentation_height"));
		launchPresentation.setReturnUrl(request.getParameter("launch_presentation_return_url"));
		
		ToolConsumerInfo toolConsumerInfo = result.getToolConsumerInfo();
		toolConsumerInfo.setGuid(request.getParameter("tool_consumer_instance_guid"));
		toolConsumerInfo.setName(request.getParameter("tool_consumer_instance_name"));
		toolConsumerInfo.setDescription(request.getParameter("tool_consumer_instance_description"));
		toolConsumerInfo.setUrl(request.getParameter("tool_consumer_instance_url"));
		toolConsumerInfo.setEmail(request.getParameter("tool_consumer_instance_contact_email"));
		
		Map<String, String> customParameters = result.getCustomParameters();
		
		// A fresh enumeration is needed because the one used for tracing above is already
		// exhausted.
		Enumeration<String> paramNames = request.getParameterNames();
		while (paramNames.hasMoreElements()) {
			String name = paramNames.nextElement();
			if (name.startsWith("")) {
				customParameters.put(name.substring("".length()), request.getParameter(name));
			}
		}
		return result;
	}
	
	/**
	 * Returns false instead of throwing: an empty secret fails at once, and any exception from the
	 * validator, such as a bad signature, stale timestamp or reused nonce, or from reading the
	 * message, is printed and yields false.
	 */
	public static boolean isValid (BLTIMessage msg, String secret) {
		boolean debug = false;
		if (debug) System.out.println("validating");
		try {
			String key = msg.getKey();
			if (debug) System.out.println("with key " + key);
			if (debug) System.out.println("with secret " + secret);
			if (StringUtil.isEmpty(secret)) {
				if (debug) System.out.println("No secret available to verify the signature");
				return false;
			}
			// The signature is checked before the LTI fields, so a message whose signature does
			// not match fails here even when its fields look correct.
			OAuthValidator validator = new SimpleOAuthValidator();
			OAuthConsumer consumer = new OAuthConsumer("about:blank", key, secret, null);
			validator.validateMessage(msg.getOAuthMessage(), new OAuthAccessor(consumer));
			if (debug) System.out.println("validated ");
			if (debug) System.out.println("done validating, now checking parameters");
			// Message type and version need exact, case-sensitive matches; a null value fails
			// these checks rather than throwing.
			if (!"basic-lti-launch-request".equals(msg.getMessageType())) {
				if (debug) System.out.println("Message Type does not match");
				return false;
			}
			if (!"LTI-1p0".equals(msg.getLtiVersion())) {
				if (debug) System.out.println("LTI version does not match");
				return false;
			}
			if (StringUtil.isEmpty(msg.getResourceLink().getId())) {
				if (debug) System.out.println("Required resource link parameter is missing");
				return false;
			}
			// An empty key fails here even when the signature check above passed.
			if (StringUtil.isEmpty(key)) {
				if (debug) System.out.println("Required key parameter is missing");
				return false;
			}
			if (debug) System.out.println("done checking params");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
