/* Stand-in for the host's (Blackboard Learn) "no such record" failure of a loader. */
package blackboard.persist;

public class KeyNotFoundException extends PersistenceException {
	private static final long serialVersionUID = 1L;

	public KeyNotFoundException(String message) {
		super(message);
	}
}
