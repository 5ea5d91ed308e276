/* Stand-in for the host's (Blackboard Learn) labelled field of a step. */
package blackboard.servlet.tags.ngui.datacollection;

import blackboard.servlet.tags.HtmlBodyTag;

public class DataElementTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	private String label;
	private boolean isRequired;
	private String labelFor;

	public void setLabel(String label) { this.label = label; }
	public void setIsRequired(boolean isRequired) { this.isRequired = isRequired; }
	public void setLabelFor(String labelFor) { this.labelFor = labelFor; }

	@Override
	protected String open() {
		String mark = isRequired ? " *" : "";
		return "<div class=\"dataElement\"><label" + (labelFor == null || labelFor.isEmpty() ? "" : " for=\"" + attr(labelFor) + "\"")
				+ ">" + (label == null ? "" : label) + mark + "</label> ";
	}

	@Override
	protected String close() { return "</div>"; }
}
