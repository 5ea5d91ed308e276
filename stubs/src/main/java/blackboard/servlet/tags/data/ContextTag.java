/* Stand-in for the host's (Blackboard Learn) context tag: puts the request's Context in page scope under its id. */
package blackboard.servlet.tags.data;

import blackboard.platform.context.ContextManagerFactory;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.tagext.TagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;

public class ContextTag extends TagSupport implements TryCatchFinally {
	private static final long serialVersionUID = 1L;

	@Override
	public int doStartTag() {
		pageContext.setAttribute(getId(),
				ContextManagerFactory.getInstance().setContext((HttpServletRequest) pageContext.getRequest()));
		return EVAL_BODY_INCLUDE;
	}

	@Override
	public void doCatch(Throwable t) throws Throwable {
		throw t;
	}

	@Override
	public void doFinally() {
	}
}
