/* Stand-in for the host's (Blackboard Learn) data collection: numbered steps inside the page's own form. */
package blackboard.servlet.tags.ngui.datacollection;

import blackboard.servlet.tags.HtmlBodyTag;

import javax.servlet.jsp.JspException;

public class DataCollectionTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	private int steps;

	int nextStep() {
		return ++steps;
	}

	@Override
	protected String open() {
		steps = 0;
		return "<div class=\"dataCollection\">";
	}

	@Override
	protected String close() { return "</div>"; }
}
