/*
 * Stand-in for the host's (Blackboard Learn) context manager, with a plain sign-in stand-in: the
 * user named by the request parameter "user" is kept in the session; without one, the first system
 * administrator of the host database is signed in.
 */
package blackboard.platform.context;

import blackboard.data.user.User;
import blackboard.db.HostDb;
import blackboard.persist.PersistenceException;
import blackboard.platform.BbServiceManager;
import blackboard.platform.config.ConfigurationService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ContextManagerFactory {
	private static final String USER_PARAMETER = "user";
	private static final String SESSION_KEY = "bb.context.user";
	private static final ContextManagerFactory INSTANCE = new ContextManagerFactory();

	public static ContextManagerFactory getInstance() {
		return INSTANCE;
	}

	public Context setContext(HttpServletRequest request) {
		HttpSession session = request.getSession();
		String userName = request.getParameter(USER_PARAMETER);
		if (userName != null) {
			session.setAttribute(SESSION_KEY, userName);
		} else {
			userName = (String) session.getAttribute(SESSION_KEY);
		}
		String locale = ((ConfigurationService) BbServiceManager.lookupService(ConfigurationService.class))
				.getBbProperty("bbconfig.locale");
		try {
			List<User> users = userName != null
					? HostDb.list("SELECT * FROM users WHERE user_id = ?", User::from, userName)
					: HostDb.list("SELECT * FROM users WHERE system_role = 'Z' ORDER BY pk1", User::from);
			return new Context(users.isEmpty() ? null : users.get(0), locale);
		} catch (PersistenceException e) {
			return new Context(null, locale);
		}
	}
}
