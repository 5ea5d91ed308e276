/*
 * Stand-in for the host's (Blackboard Learn) database access: one embedded H2 database under the
 * host home folder (system property bb.home) holds the host tables and the plug-in's own tables.
 */
package blackboard.db;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectionManager {

	public static String getUrl() {
		File home = new File(System.getProperty("bb.home", "bb-home")).getAbsoluteFile();
		return "jdbc:h2:file:" + new File(home, "db/bb").getPath() + ";DB_CLOSE_DELAY=-1";
	}

	public static Connection getDefaultConnection() throws SQLException {
		return DriverManager.getConnection(getUrl(), "sa", "");
	}

	public static void releaseDefaultConnection(Connection con) {
		try {
			con.close();
		} catch (SQLException e) {
			// nothing to release
		}
	}
}
