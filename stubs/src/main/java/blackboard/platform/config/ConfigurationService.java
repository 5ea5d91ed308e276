/* Stand-in for the host's (Blackboard Learn) configuration: the bb_config table of the host database. */
package blackboard.platform.config;

import blackboard.db.HostDb;
import blackboard.persist.PersistenceException;

public class ConfigurationService {
	public String getBbProperty(String key) {
		try {
			return HostDb.list("SELECT v FROM bb_config WHERE k = ?", rs -> rs.getString(1), key).stream()
					.findFirst().orElse(null);
		} catch (PersistenceException e) {
			return null;
		}
	}
}
