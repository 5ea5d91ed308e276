/* Stand-in for the host's (Blackboard Learn) breadcrumb bar. */
package blackboard.servlet.tags.ngui;

import blackboard.servlet.tags.HtmlBodyTag;

public class BreadcrumbBarTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;

	/**
	 * Both values are ignored, unlike the host's tag.
	 */
	public void setEnvironment(String environment) { }
	public void setNavItem(String navItem) { }

	@Override
	protected String open() { return "<div class=\"breadcrumbs\">"; }

	@Override
	protected String close() { return "</div>"; }
}
