/* Stand-in for the host's (Blackboard Learn) step instructions. */
package blackboard.servlet.tags.ngui.datacollection;

import blackboard.servlet.tags.HtmlSimpleTag;

public class StepInstructionsTag extends HtmlSimpleTag {
	private String text;

	public void setText(String text) { this.text = text; }

	@Override
	protected String html() {
		return "<p class=\"stepInstructions\">" + text + "</p>";
	}
}
