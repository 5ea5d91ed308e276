/* Stand-in for the host's (Blackboard Learn) portal helpers: load and save a named extra info. */
package blackboard.portal.servlet;

import blackboard.data.ValidationException;
import blackboard.db.HostDb;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;
import blackboard.portal.data.PortalExtraInfo;

import java.util.Map;

public class PortalUtil {

	/**
	 * Ignores moduleId and userId and keys values by name alone, where the host keeps them per
	 * module and user.
	 */
	public static PortalExtraInfo loadPortalExtraInfo(Id moduleId, Id userId, String name) throws PersistenceException {
		PortalExtraInfo pei = new PortalExtraInfo(name);
		for (String[] kv : HostDb.list("SELECT k, v FROM portal_extra_info WHERE name = ? ORDER BY k",
				rs -> new String[] { rs.getString(1), rs.getString(2) }, name)) {
			pei.getExtraInfo().setValue(kv[0], kv[1]);
		}
		return pei;
	}

	public static void savePortalExtraInfo(PortalExtraInfo pei) throws PersistenceException, ValidationException {
		HostDb.update("DELETE FROM portal_extra_info WHERE name = ?", pei.getName());
		for (Map.Entry<String, String> e : pei.getValues().entrySet()) {
			HostDb.update("INSERT INTO portal_extra_info (name, k, v) VALUES (?, ?, ?)", pei.getName(), e.getKey(),
					e.getValue());
		}
	}
}
