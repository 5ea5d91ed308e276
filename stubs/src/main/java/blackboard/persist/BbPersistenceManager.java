/* Stand-in for the host's (Blackboard Learn) persistence manager: hands out loaders by name. */
package blackboard.persist;

public class BbPersistenceManager {

	private static final String[] PACKAGES = { "blackboard.persist.course.", "blackboard.persist.user.",
			"blackboard.persist.content.", "blackboard.persist.gradebook.", "blackboard.persist.navigation." };

	public Object getLoader(String name) throws PersistenceException {
		return create(name);
	}

	public Object getPersister(String name) throws PersistenceException {
		return create(name);
	}

	public Id generateId(DataType dataType, String externalId) throws PersistenceException {
		return Id.generateId(dataType, externalId);
	}

	private Object create(String name) throws PersistenceException {
		for (String pkg : PACKAGES) {
			try {
				return Class.forName(pkg + name).getDeclaredConstructor().newInstance();
			} catch (ClassNotFoundException e) {
				// try the next package
			} catch (ReflectiveOperationException e) {
				throw new PersistenceException(e.toString());
			}
		}
		throw new PersistenceException("No loader or persister " + name);
	}
}
