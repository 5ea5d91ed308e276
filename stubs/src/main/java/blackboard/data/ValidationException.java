/* Stand-in for the host's (Blackboard Learn) validation failure of a record being saved. */
package blackboard.data;

public class ValidationException extends Exception {
	private static final long serialVersionUID = 1L;

	public ValidationException(String message) {
		super(message);
	}
}
