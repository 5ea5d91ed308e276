/* Stand-in for the host's (Blackboard Learn) grade-center service factory. */
package blackboard.platform.gradebook2;

public class GradebookManagerFactory {
	private static final GradebookManager MANAGER = new GradebookManager();

	public static GradebookManager getInstance() {
		return MANAGER;
	}

	public static GradebookManager getInstanceWithoutSecurityCheck() {
		return MANAGER;
	}
}
