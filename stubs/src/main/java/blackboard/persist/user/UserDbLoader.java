/* Stand-in for the host's (Blackboard Learn) user loader over users. */
package blackboard.persist.user;

import blackboard.data.user.User;
import blackboard.db.HostDb;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;

import java.util.List;

public class UserDbLoader {
	public static final String TYPE = "UserDbLoader";

	public User loadById(Id id) throws PersistenceException {
		return HostDb.one("SELECT * FROM users WHERE pk1 = ?", User::from, id.getKey());
	}

	public User loadByUserName(String userName) throws PersistenceException {
		return HostDb.one("SELECT * FROM users WHERE user_id = ?", User::from, userName);
	}

	public User loadByBatchUid(String batchUid) throws PersistenceException {
		return HostDb.one("SELECT * FROM users WHERE batch_uid = ?", User::from, batchUid);
	}

	public List<User> loadByUserSearch(UserSearch search) throws PersistenceException {
		StringBuilder sql = new StringBuilder("SELECT * FROM users WHERE 1 = 1");
		Object[] args = new Object[search.getParameters().size()];
		int i = 0;
		for (UserSearch.SearchParameter p : search.getParameters()) {
			sql.append(p.getKey() == UserSearch.SearchKey.StudentId ? " AND student_id = ?"
					: " AND CONCAT('_', data_src_pk1, '_1') = ?");
			args[i++] = p.getValue();
		}
		return HostDb.list(sql.append(" ORDER BY pk1").toString(), User::from, args);
	}
}
