/* Stand-in for the host's (Blackboard Learn) entitlement name. */
package blackboard.platform.security;

public class Entitlement {
	private final String uid;

	public Entitlement(String uid) {
		this.uid = uid;
	}

	public String getEntitlementUid() {
		return uid;
	}
}
