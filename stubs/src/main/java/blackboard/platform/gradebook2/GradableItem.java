/* Stand-in for the host's (Blackboard Learn) grade-center column as the gradebook2 service sees it. */
package blackboard.platform.gradebook2;

import blackboard.persist.Id;

import java.math.BigDecimal;

public class GradableItem {
	private boolean calculated;
	private Id courseId;
	private String title;
	private BigDecimal points;
	private boolean visibleToStudents;
	private boolean userCreatedColumn;
	private Id gradingSchemaId;

	public GradableItem() {
	}

	GradableItem(boolean calculated) {
		this.calculated = calculated;
	}

	public boolean isCalculated() { return calculated; }
	public Id getCourseId() { return courseId; }
	public void setCourseId(Id courseId) { this.courseId = courseId; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public BigDecimal getPointsBigDecimal() { return points; }
	public void setPointsBigDecimal(BigDecimal points) { this.points = points; }
	public boolean isVisibleToStudents() { return visibleToStudents; }
	public void setVisibleToStudents(boolean visible) { this.visibleToStudents = visible; }
	public boolean isUserCreatedColumn() { return userCreatedColumn; }
	public void setUserCreatedColumn(boolean userCreated) { this.userCreatedColumn = userCreated; }
	public void setGradingSchema(GradingSchema schema) { this.gradingSchemaId = schema.getId(); }
	public Id getGradingSchemaId() { return gradingSchemaId; }
	public void setGradingSchemaId(Id gradingSchemaId) { this.gradingSchemaId = gradingSchemaId; }
}
