/* Stand-in base of the host's (Blackboard Learn) body-less simple tags: each writes one piece of HTML. */
package blackboard.servlet.tags;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

public abstract class HtmlSimpleTag extends SimpleTagSupport {

	protected abstract String html();

	@Override
	public void doTag() throws IOException {
		getJspContext().getOut().write(html());
	}

	/** A button that runs the script, or else goes to the url, or else back. */
	protected static String button(String label, String onClick, String url) {
		String script = onClick != null ? onClick
				: url != null ? "location.href='" + url.replace("'", "\\'") + "'" : "history.back()";
		return "<input type=\"button\" value=\"" + HtmlBodyTag.attr(label) + "\" onclick=\"" + HtmlBodyTag.attr(script)
				+ "\"/>";
	}
}
