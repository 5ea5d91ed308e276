/*
 * Stand-in for the host's (Blackboard Learn) course membership, a row of course_users; its role is
 * one of the course role identifiers P, T, B, G, S, U.
 */
package blackboard.data.course;

import blackboard.persist.DataType;
import blackboard.persist.Id;

import java.sql.ResultSet;
import java.sql.SQLException;

public class CourseMembership {
	public static final DataType DATA_TYPE = new DataType("CourseMembership");

	public static class Role {
		private final String identifier;

		public Role(String identifier) {
			this.identifier = identifier;
		}

		public String getIdentifier() { return identifier; }
		public String toExternalString() { return identifier; }
	}

	private Id id;
	private Id courseId;
	private Id userId;
	private Role role;
	private String roleName;
	private boolean isAvailable;
	private boolean includedInRoster;

	/** Maps a row of course_users joined with course_roles. */
	public static CourseMembership from(ResultSet rs) throws SQLException {
		CourseMembership m = new CourseMembership();
		m.id = new Id(DATA_TYPE, rs.getInt("pk1"));
		m.courseId = new Id(Course.DATA_TYPE, rs.getInt("crsmain_pk1"));
		m.userId = new Id(blackboard.data.user.User.DATA_TYPE, rs.getInt("users_pk1"));
		m.role = new Role(rs.getString("role"));
		m.roleName = rs.getString("name");
		m.isAvailable = "Y".equals(rs.getString("available_ind"));
		m.includedInRoster = "Y".equals(rs.getString("roster_ind"));
		return m;
	}

	public Id getId() { return id; }
	public Id getCourseId() { return courseId; }
	public Id getUserId() { return userId; }
	public Role getRole() { return role; }
	public String getRoleAsString() { return roleName; }
	public boolean getIsAvailable() { return isAvailable; }
	public boolean getIncludedInRoster() { return includedInRoster; }
}
