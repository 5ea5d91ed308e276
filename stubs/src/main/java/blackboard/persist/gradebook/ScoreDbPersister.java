/* Stand-in for the host's (Blackboard Learn) grade persister over gradebook_grade. */
package blackboard.persist.gradebook;

import blackboard.data.gradebook.Score;
import blackboard.db.HostDb;
import blackboard.persist.PersistenceException;

public class ScoreDbPersister {
	public void persist(Score score) throws PersistenceException {
		if (score.getId() != null) {
			HostDb.update("UPDATE gradebook_grade SET grade = ? WHERE pk1 = ?", score.getGrade(), score.getId().getKey());
		} else {
			// The new row's id is not set on the score, unlike the host's persister.
			HostDb.update("INSERT INTO gradebook_grade (gradebook_main_pk1, course_users_pk1, grade) VALUES (?, ?, ?)",
					score.getLineitemId().getKey(), score.getCourseMembershipId().getKey(), score.getGrade());
		}
	}
}
