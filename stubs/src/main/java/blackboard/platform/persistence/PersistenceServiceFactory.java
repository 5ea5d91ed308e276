/* Stand-in for the host's (Blackboard Learn) persistence service. */
package blackboard.platform.persistence;

import blackboard.persist.BbPersistenceManager;

public class PersistenceServiceFactory {
	private static final PersistenceServiceFactory INSTANCE = new PersistenceServiceFactory();
	private final BbPersistenceManager manager = new BbPersistenceManager();

	public static PersistenceServiceFactory getInstance() {
		return INSTANCE;
	}

	public BbPersistenceManager getDbPersistenceManager() {
		return manager;
	}
}
