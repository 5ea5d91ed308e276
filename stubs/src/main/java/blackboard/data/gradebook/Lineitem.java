/* Stand-in for the host's (Blackboard Learn) grade-center column, a row of gradebook_main. */
package blackboard.data.gradebook;

import blackboard.persist.DataType;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;
import blackboard.persist.gradebook.ScoreDbLoader;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class Lineitem {
	public static final DataType DATA_TYPE = new DataType("Lineitem");

	private Id id;
	private String name;

	public static Lineitem from(ResultSet rs) throws SQLException {
		Lineitem l = new Lineitem();
		l.id = new Id(DATA_TYPE, rs.getInt("pk1"));
		l.name = rs.getString("title");
		return l;
	}

	public Id getId() { return id; }
	public String getName() { return name; }

	public List<Score> getScores() throws PersistenceException {
		return new ScoreDbLoader().loadByLineitemId(id);
	}
}
