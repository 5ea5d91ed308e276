/* Stand-in for the host's (Blackboard Learn) navigation item loader over navigation_item. */
package blackboard.persist.navigation;

import blackboard.data.navigation.NavigationItem;
import blackboard.db.HostDb;
import blackboard.persist.PersistenceException;

public class NavigationItemDbLoader {
	public NavigationItem loadByInternalHandle(String handle) throws PersistenceException {
		return HostDb.one("SELECT href FROM navigation_item WHERE internal_handle = ?",
				rs -> new NavigationItem(rs.getString(1)), handle);
	}
}
