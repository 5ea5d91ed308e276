/* Stand-in for the host's (Blackboard Learn) plug-in failure. */
package blackboard.platform.plugin;

public class PlugInException extends Exception {
	private static final long serialVersionUID = 1L;

	public PlugInException(String message) {
		super(message);
	}
}
