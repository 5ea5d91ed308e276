/*
 * Holds the identity, title and description of the launched link as plain strings; each is null
 * until set and is stored unchecked.
 */
package blackboard.blti.message;

/** The resource_link_* fields of a launch. */
public class ResourceLink {
	private String id;
	private String title;
	private String description;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
}
