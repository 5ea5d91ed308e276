/* Stand-in for the host's (Blackboard Learn) grade-center column loader over gradebook_main. */
package blackboard.persist.gradebook;

import blackboard.data.gradebook.Lineitem;
import blackboard.db.HostDb;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;

import java.util.List;

public class LineitemDbLoader {
	public List<Lineitem> loadByCourseId(Id courseId) throws PersistenceException {
		return HostDb.list("SELECT * FROM gradebook_main WHERE crsmain_pk1 = ? ORDER BY pk1", Lineitem::from,
				courseId.getKey());
	}

	public List<Lineitem> loadByCourseIdAndLineitemName(Id courseId, String name) throws PersistenceException {
		return HostDb.list("SELECT * FROM gradebook_main WHERE crsmain_pk1 = ? AND title = ? ORDER BY pk1",
				Lineitem::from, courseId.getKey(), name);
	}
}
