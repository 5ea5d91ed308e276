/* Stand-in for the host's (Blackboard Learn) outcome of a password check and the user it found. */
package blackboard.platform.authentication;

import blackboard.data.user.User;

public class ValidationSummary {
	private final ValidationStatus status;
	private final User user;

	ValidationSummary(ValidationStatus status, User user) {
		this.status = status;
		this.user = user;
	}

	public ValidationStatus getStatus() { return status; }
	public User getUser() { return user; }

	@Override
	public String toString() {
		return status.toString();
	}
}
