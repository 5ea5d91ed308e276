/*
 * Holds the course-level values of one launch as plain strings. Nothing is validated or trimmed,
 * and each field stays null until its setter runs, so readers must treat null as absent.
 */
package blackboard.blti.message;

/** The context_* and lis_course_* fields of a launch. */
public class Context {
	private String id;
	private String type;
	private String title;
	private String label;
	private String lisCourseOfferingSourcedId;
	private String lisCourseSectionSourcedId;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
	public String getLisCourseOfferingSourcedId() { return lisCourseOfferingSourcedId; }
	/**
	 * The parameter is named id but sets the offering sourced id, not the context id.
	 */
	public void setLisCourseOfferingSourcedId(String id) { this.lisCourseOfferingSourcedId = id; }
	public String getLisCourseSectionSourcedId() { return lisCourseSectionSourcedId; }
	public void setLisCourseSectionSourcedId(String id) { this.lisCourseSectionSourcedId = id; }
}
