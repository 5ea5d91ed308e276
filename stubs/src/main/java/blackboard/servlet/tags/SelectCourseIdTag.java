/* Stand-in for the host's (Blackboard Learn) course picker: a text field of comma-separated course ids. */
package blackboard.servlet.tags;

public class SelectCourseIdTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	private String tfName;
	private String label;

	public void setTfName(String tfName) { this.tfName = tfName; }
	/**
	 * Ignored here; the stub draws only a text field, not the host's course picker.
	 */
	public void setFormName(String formName) { }
	public void setSelectionType(String selectionType) { }
	public void setLabel(String label) { this.label = label; }
	public void setCourseType(String courseType) { }
	public void setIsRequired(boolean isRequired) { }
	public void setSelectMultiple(boolean selectMultiple) { }

	@Override
	protected String open() {
		return label + "<input type=\"text\" size=\"50\" name=\"" + attr(tfName) + "\" id=\"" + attr(tfName) + "\"/>";
	}
}
