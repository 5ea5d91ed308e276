/* Stand-in for the host's (Blackboard Learn) request context: the signed-in user and the locale. */
package blackboard.platform.context;

import blackboard.data.user.User;
import blackboard.persist.Id;

public class Context {
	private final User user;
	private final String locale;

	Context(User user, String locale) {
		this.user = user;
		this.locale = locale;
	}

	public User getUser() {
		return user;
	}

	public Id getUserId() {
		return user == null ? null : user.getId();
	}

	public String getLocale() {
		return locale;
	}
}
