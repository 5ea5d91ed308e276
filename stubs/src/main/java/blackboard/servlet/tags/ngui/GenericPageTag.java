/*
 * Stand-in for the host's (Blackboard Learn) page tag: page chrome around the body, the request's
 * Context as page attribute bbContext, and a 403 for a user without the page's system entitlement.
 */
package blackboard.servlet.tags.ngui;

import blackboard.platform.context.Context;
import blackboard.platform.context.ContextManagerFactory;
import blackboard.platform.security.Entitlement;
import blackboard.platform.security.SecurityUtil;
import blackboard.servlet.tags.HtmlBodyTag;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

public class GenericPageTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	/** Script the host's pages offer to the plug-in's forms. */
	private static final String SCRIPT = "<script type=\"text/javascript\">function validateForm(){return true;}"
			+ " function isNumeric(s){return /^[0-9]+$/.test(s);}</script>";

	private String title;
	private String entitlement;
	private boolean denied;

	public void setTitle(String title) { this.title = title; }
	public void setEntitlement(String entitlement) { this.entitlement = entitlement; }

	@Override
	public int doStartTag() throws JspException {
		Context context = ContextManagerFactory.getInstance().setContext((HttpServletRequest) pageContext.getRequest());
		denied = entitlement != null && !SecurityUtil.userHasEntitlement(context.getUserId(), new Entitlement(entitlement));
		if (denied) {
			try {
				((HttpServletResponse) pageContext.getResponse()).sendError(HttpServletResponse.SC_FORBIDDEN,
						"Not entitled: " + entitlement);
			} catch (IOException e) {
				throw new JspException(e);
			}
			return SKIP_BODY;
		}
		pageContext.setAttribute("bbContext", context);
		return super.doStartTag();
	}

	@Override
	public int doEndTag() throws JspException {
		return denied ? SKIP_PAGE : super.doEndTag();
	}

	@Override
	protected String open() {
		return "<title>" + (title == null ? "" : attr(title)) + "</title>" + SCRIPT + "<div class=\"bbPage\">";
	}

	@Override
	protected String close() {
		return "</div>";
	}
}
