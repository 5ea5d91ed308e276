/*
 * Stand-in helper of the host's loaders and persisters: parameterised queries over the host
 * database of ConnectionManager.
 */
package blackboard.db;

import blackboard.persist.KeyNotFoundException;
import blackboard.persist.PersistenceException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class HostDb {

	public interface Row<T> {
		T map(ResultSet rs) throws SQLException;
	}

	private HostDb() {
	}

	public static <T> List<T> list(String sql, Row<T> row, Object... args) throws PersistenceException {
		try (Connection con = ConnectionManager.getDefaultConnection();
				PreparedStatement ps = prepare(con, sql, args);
				ResultSet rs = ps.executeQuery()) {
			List<T> result = new ArrayList<T>();
			while (rs.next()) {
				result.add(row.map(rs));
			}
			return result;
		} catch (SQLException e) {
			throw new PersistenceException(e.getMessage());
		}
	}

	public static <T> T one(String sql, Row<T> row, Object... args) throws PersistenceException {
		List<T> result = list(sql, row, args);
		if (result.isEmpty()) {
			throw new KeyNotFoundException("No row for " + java.util.Arrays.toString(args));
		}
		return result.get(0);
	}

	/** Runs an insert, update or delete; returns the row count. */
	public static int update(String sql, Object... args) throws PersistenceException {
		try (Connection con = ConnectionManager.getDefaultConnection();
				PreparedStatement ps = prepare(con, sql, args)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new PersistenceException(e.getMessage());
		}
	}

	private static PreparedStatement prepare(Connection con, String sql, Object... args) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			ps.setObject(i + 1, args[i]);
		}
		return ps;
	}
}
