/* Stand-in for the host's (Blackboard Learn) grade of one member in one column (gradebook_grade). */
package blackboard.data.gradebook;

import blackboard.data.course.CourseMembership;
import blackboard.persist.DataType;
import blackboard.persist.Id;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Score {
	public static final DataType DATA_TYPE = new DataType("Score");

	private Id id;
	private Id lineitemId;
	private Id courseMembershipId;
	private String grade;

	public static Score from(ResultSet rs) throws SQLException {
		Score s = new Score();
		s.id = new Id(DATA_TYPE, rs.getInt("pk1"));
		s.lineitemId = new Id(Lineitem.DATA_TYPE, rs.getInt("gradebook_main_pk1"));
		s.courseMembershipId = new Id(CourseMembership.DATA_TYPE, rs.getInt("course_users_pk1"));
		s.grade = rs.getString("grade");
		return s;
	}

	public Id getId() { return id; }
	public Id getLineitemId() { return lineitemId; }
	public void setLineitemId(Id lineitemId) { this.lineitemId = lineitemId; }
	public Id getCourseMembershipId() { return courseMembershipId; }
	public void setCourseMembershipId(Id courseMembershipId) { this.courseMembershipId = courseMembershipId; }
	public String getGrade() { return grade; }
	public void setGrade(String grade) { this.grade = grade; }
}
