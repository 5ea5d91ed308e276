/* Stand-in for the host's (Blackboard Learn) caret list: a plain list of CaretTag entries. */
package blackboard.servlet.tags;

public class CaretListTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;

	@Override
	protected String open() { return "<ul class=\"caretList\">"; }

	@Override
	protected String close() { return "</ul>"; }
}
