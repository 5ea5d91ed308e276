/* Stand-in for the host's (Blackboard Learn) grade loader over gradebook_grade. */
package blackboard.persist.gradebook;

import blackboard.data.gradebook.Score;
import blackboard.db.HostDb;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;

import java.util.List;

public class ScoreDbLoader {
	public Score loadByCourseMembershipIdAndLineitemId(Id membershipId, Id lineitemId) throws PersistenceException {
		return HostDb.one("SELECT * FROM gradebook_grade WHERE course_users_pk1 = ? AND gradebook_main_pk1 = ?",
				Score::from, membershipId.getKey(), lineitemId.getKey());
	}

	public List<Score> loadByLineitemId(Id lineitemId) throws PersistenceException {
		return HostDb.list("SELECT * FROM gradebook_grade WHERE gradebook_main_pk1 = ? ORDER BY pk1", Score::from,
				lineitemId.getKey());
	}
}
