/* Stand-in for the host's (Blackboard Learn) button: a plain button that runs its script or opens its url. */
package blackboard.servlet.tags.ngui;

import blackboard.servlet.tags.HtmlSimpleTag;

public class ButtonTag extends HtmlSimpleTag {
	private String label;
	private String onClick;
	private String url;

	public void setLabel(String label) { this.label = label; }
	public void setOnClick(String onClick) { this.onClick = onClick; }
	public void setUrl(String url) { this.url = url; }

	@Override
	protected String html() {
		return button(label, onClick, url);
	}
}
