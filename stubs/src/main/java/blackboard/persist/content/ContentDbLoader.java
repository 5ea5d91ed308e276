/* Stand-in for the host's (Blackboard Learn) content loader over course_contents. */
package blackboard.persist.content;

import blackboard.data.content.Content;
import blackboard.db.HostDb;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;

public class ContentDbLoader {
	public Content loadById(Id id) throws PersistenceException {
		return HostDb.one("SELECT pk1, title FROM course_contents WHERE pk1 = ?",
				rs -> new Content(rs.getInt("pk1"), rs.getString("title")), id.getKey());
	}
}
