/* Stand-in for the host's (Blackboard Learn) page header. */
package blackboard.servlet.tags.ngui;

import blackboard.servlet.tags.HtmlBodyTag;

public class PageHeaderTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;

	@Override
	protected String open() { return "<div class=\"pageHeader\">"; }

	@Override
	protected String close() { return "</div>"; }
}
