/* Stand-in for the host's (Blackboard Learn) mail service factory. */
package blackboard.platform.email;

public class BbMailManagerFactory {
	private static final BbMailManager MANAGER = new BbMailManager();

	public static BbMailManager getInstance() {
		return MANAGER;
	}
}
