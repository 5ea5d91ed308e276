/* Stand-in for the host's (Blackboard Learn) action button: a link in the action bar. */
package blackboard.servlet.tags.ngui.actioncontrol;

import blackboard.servlet.tags.HtmlBodyTag;

public class ActionButtonTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	private String title;
	private String url;
	private String onClick;

	public void setTitle(String title) { this.title = title; }
	public void setUrl(String url) { this.url = url; }
	/**
	 * Ignored, so a primary button looks like any other here, unlike the host's.
	 */
	public void setPrimary(String primary) { }
	public void setOnClick(String onClick) { this.onClick = onClick; }

	@Override
	protected String open() {
		return "<a class=\"actionButton\" href=\"" + attr(url) + "\""
				+ (onClick == null ? "" : " onclick=\"" + attr(onClick) + "\"") + ">" + title + "</a> ";
	}
}
