/* Stand-in for the host's (Blackboard Learn) caret: a titled link with its description. */
package blackboard.servlet.tags;

public class CaretTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	private String title;
	private String href;

	public void setTitle(String title) { this.title = title; }
	public void setHref(String href) { this.href = href; }

	@Override
	protected String open() { return "<li><a href=\"" + attr(href) + "\">" + title + "</a><div>"; }

	@Override
	protected String close() { return "</div></li>"; }
}
