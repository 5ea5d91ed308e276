/* Stand-in for the host's (Blackboard Learn) tag helpers: the host's pages run left to right. */
package blackboard.servlet.util;

public class TagUtil {
	public static boolean isLeftToRight() {
		return true;
	}
}
