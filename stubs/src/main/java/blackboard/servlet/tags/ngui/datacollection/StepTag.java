/* Stand-in for the host's (Blackboard Learn) data collection step: a numbered, titled field set. */
package blackboard.servlet.tags.ngui.datacollection;

import blackboard.servlet.tags.HtmlBodyTag;

public class StepTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	private String title;
	private String instructions;

	public void setTitle(String title) { this.title = title; }
	public void setInstructions(String instructions) { this.instructions = instructions; }

	@Override
	protected String open() {
		DataCollectionTag collection = (DataCollectionTag) findAncestorWithClass(this, DataCollectionTag.class);
		String number = collection == null ? "" : collection.nextStep() + ". ";
		return "<fieldset class=\"step\"><legend>" + number + title + "</legend>"
				+ (instructions == null ? "" : "<p class=\"stepInstructions\">" + instructions + "</p>");
	}

	@Override
	protected String close() { return "</fieldset>"; }
}
