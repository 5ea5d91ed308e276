/* Stand-in for the host's (Blackboard Learn) action bar. */
package blackboard.servlet.tags.ngui.actioncontrol;

import blackboard.servlet.tags.HtmlBodyTag;

public class ActionControlBarTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;

	@Override
	protected String open() { return "<div class=\"actionBar\">"; }

	@Override
	protected String close() { return "</div>"; }
}
