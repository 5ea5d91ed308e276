/*
 * Describes the sending platform instance with five plain string fields, each null until set and
 * stored without validation.
 */
package blackboard.blti.message;

/** The tool_consumer_instance_* fields of a launch. */
public class ToolConsumerInfo {
	/**
	 * The guid is kept as opaque text; no format is checked or generated here.
	 */
	private String guid;
	private String name;
	private String description;
	private String url;
	private String email;

	public String getGuid() { return guid; }
	public void setGuid(String guid) { this.guid = guid; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
}
