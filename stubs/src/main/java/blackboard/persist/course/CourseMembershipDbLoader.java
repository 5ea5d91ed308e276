/*
 * Stand-in for the host's (Blackboard Learn) course membership loader over course_users; the
 * instructor flag belongs to the member's course role (course_roles.act_as_instructor).
 */
package blackboard.persist.course;

import blackboard.data.course.CourseMembership;
import blackboard.db.HostDb;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;

import java.util.List;

public class CourseMembershipDbLoader {
	public static final String TYPE = "CourseMembershipDbLoader";

	private static final String SELECT =
			"SELECT cu.*, cr.name FROM course_users cu JOIN course_roles cr ON cr.course_role = cu.role ";

	public List<CourseMembership> loadByCourseId(Id courseId) throws PersistenceException {
		return HostDb.list(SELECT + "WHERE cu.crsmain_pk1 = ? ORDER BY cu.pk1", CourseMembership::from, courseId.getKey());
	}

	public List<CourseMembership> loadByCourseIdAndInstructorFlag(Id courseId) throws PersistenceException {
		return HostDb.list(SELECT + "WHERE cu.crsmain_pk1 = ? AND cr.act_as_instructor = 'Y' ORDER BY cu.pk1",
				CourseMembership::from, courseId.getKey());
	}

	public CourseMembership loadByCourseAndUserId(Id courseId, Id userId) throws PersistenceException {
		return HostDb.one(SELECT + "WHERE cu.crsmain_pk1 = ? AND cu.users_pk1 = ?", CourseMembership::from,
				courseId.getKey(), userId.getKey());
	}
}
