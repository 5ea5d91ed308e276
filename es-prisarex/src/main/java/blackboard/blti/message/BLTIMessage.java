package blackboard.blti.message;

import java.util.HashMap;
import java.util.Map;

import net.oauth.OAuthMessage;

/**
 * The parts of a Basic LTI launch: the consumer key, message type and version, and the sections
 * that BLTIConsumer turns into parameters and BLTIProvider fills from a request.
 */
public class BLTIMessage {

	private String key;
	private OAuthMessage oauthMessage;
	private String messageType = "basic-lti-launch-request";
	private String ltiVersion = "LTI-1p0";
	private final ResourceLink resourceLink = new ResourceLink();
	private final User user = new User();
	private final Context context = new Context();
	private final LaunchPresentation launchPresentation = new LaunchPresentation();
	private final ToolConsumerInfo toolConsumerInfo = new ToolConsumerInfo();
	private final Map<String, String> customParameters = new HashMap<String, String>();

	/** A launch to be sent, signed with the secret of this consumer key. */
	public BLTIMessage(String key) {
		this.key = key;
	}

	/** A launch received: the key is the message's oauth_consumer_key. */
	public BLTIMessage(OAuthMessage oauthMessage) {
		this.oauthMessage = oauthMessage;
		try {
			this.key = oauthMessage.getConsumerKey();
		} catch (Exception e) {
			this.key = null;
		}
	}

	public String getKey() { return key; }
	public OAuthMessage getOAuthMessage() { return oauthMessage; }
	public String getMessageType() { return messageType; }
	public void setMessageType(String messageType) { this.messageType = messageType; }
	public String getLtiVersion() { return ltiVersion; }
	public void setLtiVersion(String ltiVersion) { this.ltiVersion = ltiVersion; }
	public ResourceLink getResourceLink() { return resourceLink; }
	public User getUser() { return user; }
	public Context getContext() { return context; }
	public LaunchPresentation getLaunchPresentation() { return launchPresentation; }
	public ToolConsumerInfo getToolConsumerInfo() { return toolConsumerInfo; }
	public Map<String, String> getCustomParameters() { return customParameters; }
}
