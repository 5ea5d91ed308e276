/* Stand-in for the host's (Blackboard Learn) user, a row of users. */
package blackboard.data.user;

import blackboard.persist.DataType;
import blackboard.persist.Id;

import java.sql.ResultSet;
import java.sql.SQLException;

public class User {
	public static final DataType DATA_TYPE = new DataType("User");
	private static final DataType DATA_SOURCE = new DataType("DataSource");

	private Id id;
	private String userName;
	private String password;
	private String givenName;
	private String familyName;
	private String emailAddress;
	private String batchUid;
	private String studentId;
	private Id dataSourceId;
	private String title;

	public static User from(ResultSet rs) throws SQLException {
		User u = new User();
		u.id = new Id(DATA_TYPE, rs.getInt("pk1"));
		u.userName = rs.getString("user_id");
		u.password = rs.getString("passwd");
		u.givenName = rs.getString("firstname");
		u.familyName = rs.getString("lastname");
		u.emailAddress = rs.getString("email");
		u.batchUid = rs.getString("batch_uid");
		u.studentId = rs.getString("student_id");
		u.dataSourceId = new Id(DATA_SOURCE, rs.getInt("data_src_pk1"));
		u.title = rs.getString("title");
		return u;
	}

	public Id getId() { return id; }
	public String getUserName() { return userName; }
	public String getPassword() { return password; }
	public String getGivenName() { return givenName; }
	public String getFamilyName() { return familyName; }
	public String getEmailAddress() { return emailAddress; }
	public String getBatchUid() { return batchUid; }
	public String getStudentId() { return studentId; }
	public Id getDataSourceId() { return dataSourceId; }
	public String getTitle() { return title; }
}
