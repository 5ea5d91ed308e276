/* Stand-in for the host's (Blackboard Learn) grading schema, a row of gradebook_schema. */
package blackboard.platform.gradebook2;

import blackboard.persist.DataType;
import blackboard.persist.Id;

import java.sql.ResultSet;
import java.sql.SQLException;

public class GradingSchema extends BaseGradingSchema {
	public static final DataType DATA_TYPE = new DataType("GradingSchema");

	private Id id;
	private Type scaleType;
	private boolean userDefined;

	static GradingSchema from(ResultSet rs) throws SQLException {
		GradingSchema s = new GradingSchema();
		s.id = new Id(DATA_TYPE, rs.getInt("pk1"));
		s.scaleType = Type.valueOf(rs.getString("scale_type"));
		s.userDefined = "Y".equals(rs.getString("user_defined_ind"));
		return s;
	}

	public Id getId() { return id; }
	public Type getScaleType() { return scaleType; }
	public boolean isUserDefined() { return userDefined; }
}
