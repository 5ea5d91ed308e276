/* Stand-in for the host's (Blackboard Learn) mail service. */
package blackboard.platform.email;

public class BbMailManager {
	public BbMail createMessage() {
		return new BbMail();
	}
}
