/* Stand-in for the host's (Blackboard Learn) navigation item, a row of navigation_item. */
package blackboard.data.navigation;

public class NavigationItem {
	private final String href;

	public NavigationItem(String href) {
		this.href = href;
	}

	public String getHref() {
		return href;
	}
}
