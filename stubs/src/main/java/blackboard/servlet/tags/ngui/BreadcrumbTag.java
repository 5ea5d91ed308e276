/* Stand-in for the host's (Blackboard Learn) breadcrumb: its body, a link or the current page's name. */
package blackboard.servlet.tags.ngui;

import blackboard.servlet.tags.HtmlBodyTag;

public class BreadcrumbTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;

	@Override
	protected String open() { return "<span class=\"breadcrumb\">"; }

	@Override
	protected String close() { return "</span> "; }
}
