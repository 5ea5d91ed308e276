/* Stand-in for the host's (Blackboard Learn) authentication: the password against the stored hash. */
package blackboard.platform.authentication;

import blackboard.data.user.User;
import blackboard.db.HostDb;
import blackboard.persist.PersistenceException;
import blackboard.platform.security.SecurityUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class AuthenticationManager {

	public static class Factory {
		public static AuthenticationManager getInstance() {
			return new AuthenticationManager();
		}
	}

	public ValidationSummary validateUser(String userName, String password, HttpServletRequest request)
			throws PersistenceException {
		List<User> users = HostDb.list("SELECT * FROM users WHERE user_id = ?", User::from, userName);
		if (users.isEmpty()) {
			return new ValidationSummary(ValidationStatus.UserNotFound, null);
		}
		User user = users.get(0);
		boolean matches = user.getPassword() != null && user.getPassword().equals(SecurityUtil.getHashValue(password));
		return new ValidationSummary(matches ? ValidationStatus.Success : ValidationStatus.InvalidPassword, user);
	}
}
