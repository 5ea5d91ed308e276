/* Stand-in for the host's (Blackboard Learn) radio button with its label. */
package blackboard.servlet.tags.ngui.datacollection.fields;

import blackboard.servlet.tags.HtmlBodyTag;

public class RadioElementTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	private String name;
	private String value;
	private boolean isSelected;
	private String optionLabel;

	public void setName(String name) { this.name = name; }
	public void setValue(String value) { this.value = value; }
	public void setIsSelected(boolean isSelected) { this.isSelected = isSelected; }
	public void setOptionLabel(String optionLabel) { this.optionLabel = optionLabel; }

	@Override
	protected String open() {
		return "<label><input type=\"radio\" name=\"" + attr(name) + "\"" + (getId() == null ? "" : " id=\"" + attr(getId()) + "\"")
				+ " value=\"" + attr(value) + "\"" + (isSelected ? " checked=\"checked\"" : "") + "/> " + optionLabel + "</label> ";
	}
}
