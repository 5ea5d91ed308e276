/* Stand-in for the host's (Blackboard Learn) page title bar. */
package blackboard.servlet.tags.ngui;

import blackboard.servlet.tags.HtmlBodyTag;

public class PageTitleBarTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;

	@Override
	protected String open() { return "<h1 class=\"pageTitle\">"; }

	@Override
	protected String close() { return "</h1>"; }
}
