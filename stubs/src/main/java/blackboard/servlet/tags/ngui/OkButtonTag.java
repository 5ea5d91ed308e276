/* Stand-in for the host's (Blackboard Learn) OK button: back to its url, or back in history without one. */
package blackboard.servlet.tags.ngui;

import blackboard.servlet.tags.HtmlSimpleTag;

public class OkButtonTag extends HtmlSimpleTag {
	private String url;

	public void setUrl(String url) { this.url = url; }

	@Override
	protected String html() {
		return button("OK", null, url);
	}
}
