/* Stand-in for the host's (Blackboard Learn) CSS block: its body, a style element, as it is. */
package blackboard.servlet.tags.ngui;

import blackboard.servlet.tags.HtmlBodyTag;

public class CssBlockTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
}
