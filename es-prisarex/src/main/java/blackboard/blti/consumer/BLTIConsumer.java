/*
 * Turns a BLTIMessage into an OAuth launch message for a tool. The constructor copies each
 * non-blank field into a parameter map under its LTI parameter name and wraps the map in an
 * OAuthMessage. sign then adds the OAuth protocol parameters and signature from the shared secret
 * and records the signature base string, and getParameters returns the full list to post. All
 * three work on the same message and consumer key, so sign must run before getParameters for the
 * list to carry a signature.
 */
package blackboard.blti.consumer;

import blackboard.blti.message.BLTIMessage;
import blackboard.blti.message.Context;
import blackboard.blti.message.LaunchPresentation;
import blackboard.blti.message.ResourceLink;
import blackboard.blti.message.Role;
import blackboard.blti.message.ToolConsumerInfo;
import blackboard.blti.message.User;
import blackboard.blti.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oauth.OAuthAccessor;
import net.oauth.OAuthConsumer;
import net.oauth.OAuthMessage;
import net.oauth.signature.OAuthSignatureMethod;

public class BLTIConsumer {

	/**
	 * Built once in the constructor; sign and getParameters both add parameters to this same
	 * message, so each call changes what later calls see.
	 */
	private OAuthMessage msg;

	private String key;
	/**
	 * Stays null until sign has run.
	 */
	public String baseString;

	public BLTIConsumer(String method, String url, BLTIMessage msg) {

		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("lti_message_type", msg.getMessageType());
		parameters.put("lti_version", msg.getLtiVersion());

		ResourceLink rl = msg.getResourceLink();
		setIfNotEmpty(parameters, "resource_link_id", rl.getId());
		setIfNotEmpty(parameters, "resource_link_title", rl.getTitle());
		setIfNotEmpty(parameters, "resource_link_description", rl.getDescription());

		User u = msg.getUser();
		setIfNotEmpty(parameters, "user_id", u.getId());
		setIfNotEmpty(parameters, "user_image", u.getImageUrl());

		// Roles are sent as one comma-joined string of their full names, so two roles with full
		// names X and Y give "X,Y"; an empty role list sends no roles parameter.
		List<Role> roles = u.getRoles();
		if (!roles.isEmpty()) {
			StringBuilder roleString = new StringBuilder();
			boolean first = true;
			for (Role r : roles) {
				if (!first) {
					roleString.append(",");
				}
				roleString.append(r.getFull());
				first = false;
			}
			setIfNotEmpty(parameters, "roles", roleString.toString());
		}
		setIfNotEmpty(parameters, "lis_person_sourcedid", u.getLisSourcedId());
		setIfNotEmpty(parameters, "lis_person_name_given", u.getGivenName());
		setIfNotEmpty(parameters, "lis_person_name_family", u.getFamilyName());
		setIfNotEmpty(parameters, "lis_person_name_full", u.getFullName());
		setIfNotEmpty(parameters, "lis_person_contact_email_primary", u.getEmail());

		Context ctx = msg.getContext();
		setIfNotEmpty(parameters, "context_id", ctx.getId());
		setIfNotEmpty(parameters, "context_type", ctx.getType());
System.out.println("context type is " + ctx.getType());
		setIfNotEmpty(parameters, "context_title", ctx.getTitle());
		
		setIfNotEmpty(parameters, "context_label", ctx.getLabel());
		setIfNotEmpty(parameters, "lis_course_offering_sourcedid", ctx.getLisCourseOfferingSourcedId());
		setIfNotEmpty(parameters, "lis_course_section_sourcedid", ctx.getLisCourseSectionSourcedId());

		LaunchPresentation pres = msg.getLaunchPresentation();
		setIfNotEmpty(parameters, "launch_presentation_locale", pres.getLocale());
		setIfNotEmpty(parameters, "launch_presentation_document_target", pres.getDocumentTarget());
		setIfNotEmpty(parameters, "launch_presentation_height", pres.getHeight());
		setIfNotEmpty(parameters, "launch_presentation_width", pres.getWidth());
		setIfNotEmpty(parameters, "launch_presentation_return_url", pres.getReturnUrl());

		ToolConsumerInfo tci = msg.getToolConsumerInfo();
		setIfNotEmpty(parameters, "tool_consumer_instance_contact_email", tci.getEmail());
		setIfNotEmpty(parameters, "tool_consumer_instance_description", tci.getDescription());
		setIfNotEmpty(parameters, "tool_consumer_instance_guid", tci.getGuid());
		setIfNotEmpty(parameters, "tool_consumer_instance_name", tci.getName());
		setIfNotEmpty(parameters, "tool_consumer_instance_url", tci.getUrl());

		Map<String, String> custom = msg.getCustomParameters();
		for (Map.Entry<String, String> p : custom.entrySet()) {
			// Every character outside a-z, A-Z and 0-9 in a custom key becomes an underscore, so
			// "course-level id" becomes "course_level_id"; two keys that differ only in such
			// characters map to one name, and the later entry in iteration order wins.
			setIfNotEmpty(parameters, "" + p.getKey().replaceAll("[^a-zA-Z0-9]", "_"), p.getValue());
		}
		
		this.msg = new OAuthMessage(method, url, parameters.entrySet());
		
		// Here msg is the BLTIMessage parameter, which shadows the field, so the key comes from
		// the input message rather than from the parameter map.
		key = msg.getKey();
	}

	/**
	 * Skips null, empty and whitespace-only values and the literal text "null", so such fields
	 * never reach the signed message; a value that passes is stored untrimmed.
	 */
	private void setIfNotEmpty(Map<String, String> params, String key, String value) {
		if (value != null && value.trim().length() > 0 && !value.equals("null")) {
System.out.println(key + "===" + value);

			params.put(key, value);
		}
	}

	/**
	 * addRequiredParameters fills in the OAuth parameters still missing, such as consumer key,
	 * nonce, timestamp and signature, and signs with the given secret; any failure is rethrown
	 * unchecked and leaves baseString as it was.
	 */
	public void sign(String secret, String url) {
		try {
			msg.addRequiredParameters(new OAuthAccessor(new OAuthConsumer(url, key, secret, null)));
System.out.println("consumer base string " + OAuthSignatureMethod.getBaseString(msg));
baseString = OAuthSignatureMethod.getBaseString(msg);
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public String getBaseString () {
		return baseString;
	}

	/**
	 * Adds the consumer key only when it is non-empty and the message lacks one, so calling this
	 * before sign still names the consumer and calling it after sign adds no second copy; library
	 * exceptions are rethrown unchecked.
	 */
	public List<Map.Entry<String, String>> getParameters() {
		try {
			if (StringUtil.notEmpty(key) && StringUtil.isEmpty(msg.getParameter("oauth_consumer_key"))) {
				msg.addParameter("oauth_consumer_key", key);
			}
			
			return msg.getParameters();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
