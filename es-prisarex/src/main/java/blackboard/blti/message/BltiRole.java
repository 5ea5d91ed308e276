package blackboard.blti.message;

/** An LTI role named by its full URN, such as urn:lti:role:ims/lis/Instructor. */
public class BltiRole extends Role {
	public BltiRole(String full) {
		super(full);
	}
}
