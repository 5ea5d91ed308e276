/* Stand-in for the host's (Blackboard Learn) file picker: a plain file field. */
package blackboard.servlet.tags.ngui.picker;

import blackboard.servlet.tags.HtmlBodyTag;

public class FilePickerTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	private String baseElementName;
	private String attachLabel;

	public void setBaseElementName(String baseElementName) { this.baseElementName = baseElementName; }
	/**
	 * Required, var, mode and multiple files are ignored; the field always takes one file, unlike
	 * the host's picker.
	 */
	public void setRequired(boolean required) { }
	public void setVar(String var) { }
	public void setAttachLabel(String attachLabel) { this.attachLabel = attachLabel; }
	public void setMode(String mode) { }
	public void setAllowMultipleFiles(boolean allowMultipleFiles) { }

	@Override
	protected String open() {
		return "<label>" + attachLabel + " <input type=\"file\" name=\"" + attr(baseElementName) + "\"/></label>";
	}
}
