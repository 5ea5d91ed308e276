/*
 * Stand-in base of the host's (Blackboard Learn) classic tags: each writes plain HTML around its
 * body, which it includes once.
 */
package blackboard.servlet.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public abstract class HtmlBodyTag extends BodyTagSupport {
	private static final long serialVersionUID = 1L;

	protected String open() throws JspException {
		return "";
	}

	protected String close() {
		return "";
	}

	@Override
	public int doStartTag() throws JspException {
		write(open());
		return EVAL_BODY_INCLUDE;
	}

	@Override
	public int doAfterBody() {
		return SKIP_BODY;
	}

	@Override
	public int doEndTag() throws JspException {
		write(close());
		return EVAL_PAGE;
	}

	protected void write(String html) throws JspException {
		try {
			pageContext.getOut().write(html);
		} catch (IOException e) {
			throw new JspException(e);
		}
	}

	/** Escapes a value for a double-quoted HTML attribute or for text. */
	public static String attr(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
