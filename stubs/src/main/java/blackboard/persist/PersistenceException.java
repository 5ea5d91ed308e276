/* Stand-in for the host's (Blackboard Learn) persistence failure. */
package blackboard.persist;

public class PersistenceException extends Exception {
	private static final long serialVersionUID = 1L;

	public PersistenceException(String message) {
		super(message);
	}
}
