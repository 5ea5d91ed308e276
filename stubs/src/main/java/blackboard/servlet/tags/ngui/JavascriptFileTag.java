/* Stand-in for the host's (Blackboard Learn) script include. */
package blackboard.servlet.tags.ngui;

import blackboard.servlet.tags.HtmlBodyTag;
import blackboard.servlet.tags.HtmlSimpleTag;

public class JavascriptFileTag extends HtmlSimpleTag {
	private String href;

	public void setHref(String href) { this.href = href; }

	@Override
	protected String html() {
		return "<script type=\"text/javascript\" src=\"" + HtmlBodyTag.attr(href) + "\"></script>";
	}
}
