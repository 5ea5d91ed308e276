package blackboard.blti.message;

/** One LTI role, as sent in the comma-separated roles field. */
public class Role {
	private final String full;

	public Role(String full) {
		this.full = full;
	}

	public String getFull() { return full; }
}
