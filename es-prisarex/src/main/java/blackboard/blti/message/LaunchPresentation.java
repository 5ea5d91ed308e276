/*
 * Holds how the launching page asks the tool to be shown, all as plain strings that start null and
 * are never parsed or checked.
 */
package blackboard.blti.message;

/** The launch_presentation_* fields of a launch. */
public class LaunchPresentation {
	private String locale;
	private String documentTarget;
	/**
	 * Width and height stay text, so a value like 600 or 100% is kept exactly as given.
	 */
	private String width;
	private String height;
	private String returnUrl;

	public String getLocale() { return locale; }
	public void setLocale(String locale) { this.locale = locale; }
	public String getDocumentTarget() { return documentTarget; }
	public void setDocumentTarget(String documentTarget) { this.documentTarget = documentTarget; }
	public String getWidth() { return width; }
	public void setWidth(String width) { this.width = width; }
	public String getHeight() { return height; }
	public void setHeight(String height) { this.height = height; }
	public String getReturnUrl() { return returnUrl; }
	public void setReturnUrl(String returnUrl) { this.returnUrl = returnUrl; }
}
