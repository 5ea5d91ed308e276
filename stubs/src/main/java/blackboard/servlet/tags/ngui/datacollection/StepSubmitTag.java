/* Stand-in for the host's (Blackboard Learn) submit step: a real submit button and an optional cancel. */
package blackboard.servlet.tags.ngui.datacollection;

import blackboard.servlet.tags.HtmlBodyTag;
import blackboard.servlet.tags.HtmlSimpleTag;

public class StepSubmitTag extends HtmlSimpleTag {
	private String title;
	private String cancelUrl;

	public void setTitle(String title) { this.title = title; }
	public void setCancelUrl(String cancelUrl) { this.cancelUrl = cancelUrl; }

	@Override
	protected String html() {
		return "<div class=\"stepSubmit\"><input type=\"submit\" name=\"bottom_Submit\" value=\""
				+ HtmlBodyTag.attr(title == null ? "Submit" : title) + "\"/>"
				+ (cancelUrl == null ? "" : " " + button("Cancel", null, cancelUrl)) + "</div>";
	}
}
