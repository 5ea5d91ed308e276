/*
 * Renders a system-administrator form page for adding a secondary account mapping: a name, a
 * consumer key, a shared secret and a lab checkbox, posted to AddDirectSubdomain_proc.jsp.
 * _jspService first rejects request methods other than GET, POST and HEAD. It then opens the
 * bbData:context tag, checks system-admin authorization, puts the B2Context resource strings in
 * page scope, and renders the bbNG:genericPage tag tree. Each nested tag is driven by a private
 * helper that returns true when the rest of the page must be skipped. Every helper shares one
 * int[] counter of pushed body buffers so the outer catch can unwind them. Tag handlers come from
 * per-instance pools that _jspInit creates and _jspDestroy releases.
 */
package org.apache.jsp.admin;

import blackboard.platform.context.Context;
import blackboard.platform.plugin.PlugInUtil;
import blackboard.servlet.tags.data.ContextTag;
import blackboard.servlet.tags.ngui.BreadcrumbBarTag;
import blackboard.servlet.tags.ngui.BreadcrumbTag;
import blackboard.servlet.tags.ngui.CssBlockTag;
import blackboard.servlet.tags.ngui.GenericPageTag;
import blackboard.servlet.tags.ngui.JavascriptFileTag;
import blackboard.servlet.tags.ngui.PageHeaderTag;
import blackboard.servlet.tags.ngui.PageTitleBarTag;
import blackboard.servlet.tags.ngui.datacollection.DataCollectionTag;
import blackboard.servlet.tags.ngui.datacollection.DataElementTag;
import blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag;
import blackboard.servlet.tags.ngui.datacollection.StepSubmitTag;
import blackboard.servlet.tags.ngui.datacollection.StepTag;
import blackboard.servlet.util.TagUtil;

import com.prisarex.B2Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.el.ExpressionFactory;
import javax.servlet.DispatcherType;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.tomcat.InstanceManager;

/**
 * Extends HttpJspBase, so the container runs _jspInit once before any request, _jspService for
 * each request, and _jspDestroy when the servlet is taken out of service. The two implemented
 * interfaces let the container read the dependency map and the import sets held in the static
 * fields below.
 */
public final class AddDirectSubdomain_jsp extends HttpJspBase
    implements JspSourceDependent,
                 JspSourceImports {

  /**
   * Binds the EL function bbNG:isLeftToRight to the no-argument TagUtil.isLeftToRight method. The
   * cssBlock body at 623 is the only expression that passes this mapper when it is evaluated.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_0= ProtectedFunctionMapper.getMapForFunction("bbNG:isLeftToRight", TagUtil.class, "isLeftToRight", new Class[] {});
  /**
   * The container's default JspFactory. It hands out and takes back the per-request PageContext in
   * _jspService, and it supplies the JSP application context from which _jsp_getExpressionFactory
   * reads the EL factory.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Maps each tag library descriptor this page depends on to a recorded modification value. The
   * container compares these values with the descriptors' current state to decide whether the page
   * is out of date. The values are opaque and are only ever compared.
   */
  private static Map<String,Long> _jspx_dependants;

  /**
   * Packages the page imports, reported through getPackageImports. It is filled once in the static
   * block and never changed afterwards.
   */
  private static final Set<String> _jspx_imports_packages;

  /**
   * Reported through getClassImports. It is left null in the static block, so no single-class
   * imports are reported.
   */
  private static final Set<String> _jspx_imports_classes;

  static {
    // The initial capacity of 2 matches the two descriptor entries added on the next lines.
    _jspx_dependants = new HashMap<String,Long>(2);
    _jspx_dependants.put("/WEB-INF/config/taglibs/bbNG.tld", Long.valueOf(1571942281756L));
    _jspx_dependants.put("/WEB-INF/config/taglibs/bbData.tld", Long.valueOf(1571942281753L));
    _jspx_imports_packages = new HashSet<>();
    _jspx_imports_packages.add("blackboard.platform.persistence");
    _jspx_imports_packages.add("blackboard.db");
    _jspx_imports_packages.add("java.util");
    _jspx_imports_packages.add("blackboard.base");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("blackboard.platform.session");
    _jspx_imports_packages.add("blackboard.persist");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("blackboard.data");
    _jspx_imports_packages.add("blackboard.platform");
    _jspx_imports_packages.add("blackboard.platform.plugin");
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("blackboard.platform.log");
    _jspx_imports_packages.add("com.prisarex");
    // Null rather than an empty set. Any caller of getClassImports must handle a null result.
    _jspx_imports_classes = null;
  }

  /**
   * Volatile so that the double-checked lazy initialization in _jsp_getExpressionFactory hands a
   * fully built factory to threads that skip the synchronized block.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  /**
   * Volatile for the same double-checked initialization, done in _jsp_getInstanceManager. Every
   * tag release and every simple-tag creation or destruction on this page goes through this
   * manager.
   */
  private volatile InstanceManager _jsp_instancemanager;

  /**
   * One pool per distinct tag and attribute combination. Handlers are reused only for uses that
   * call the same setters, so a pooled handler never keeps a stale attribute from a different use.
   */
  private TagHandlerPool _jspx_tagPool_bbData_context;
  private TagHandlerPool _jspx_tagPool_bbNG_genericPage;
  private TagHandlerPool _jspx_tagPool_bbNG_pageHeader;
  private TagHandlerPool _jspx_tagPool_bbNG_breadcrumbBar;
  private TagHandlerPool _jspx_tagPool_bbNG_breadcrumb;
  private TagHandlerPool _jspx_tagPool_bbNG_pageTitleBar;
  private TagHandlerPool _jspx_tagPool_bbNG_cssBlock;
  private TagHandlerPool _jspx_tagPool_bbNG_dataCollection;
  /**
   * Holds StepTag handlers used with both title and instructions set (step_0 and step_2). The
   * title-only step_4 uses the separate _jspx_tagPool_bbNG_step pool.
   */
  private TagHandlerPool _jspx_tagPool_bbNG_step_stepInstructions;
  /**
   * Holds DataElementTag handlers used with label and isRequired set (the three text fields). The
   * checkbox element, which sets neither, uses _jspx_tagPool_bbNG_dataElement.
   */
  private TagHandlerPool _jspx_tagPool_bbNG_dataElement_required;
  private TagHandlerPool _jspx_tagPool_bbNG_step;
  private TagHandlerPool _jspx_tagPool_bbNG_dataElement;

  /**
   * Returns the shared static map itself, not a copy.
   */
  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Returns the shared static set built in the static initializer.
   */
  public Set<String> getPackageImports() {
    return _jspx_imports_packages;
  }

  /**
   * Always returns null, because the static initializer assigns null to this field.
   */
  public Set<String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Double-checked locking. The null check outside the lock keeps later calls lock-free, and the
   * second check inside stops two racing first callers from both building the factory.
   */
  public ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Lazily fetches the instance manager for this servlet's config, with the same double-checked
   * locking as the expression factory. It may be called from any helper during any request.
   */
  public InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * Creates every handler pool from the servlet config. This must run before any request, because
   * each helper calls get on its pool and a missing pool would fail with a NullPointerException.
   */
  public void _jspInit() {
    _jspx_tagPool_bbData_context = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_genericPage = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageHeader = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumbBar = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumb = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageTitleBar = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_cssBlock = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataCollection = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_step_stepInstructions = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataElement_required = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_step = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataElement = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers cached in each pool. The pools must not be used after this, so no
   * request may still be running.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bbData_context.release();
    _jspx_tagPool_bbNG_genericPage.release();
    _jspx_tagPool_bbNG_pageHeader.release();
    _jspx_tagPool_bbNG_breadcrumbBar.release();
    _jspx_tagPool_bbNG_breadcrumb.release();
    _jspx_tagPool_bbNG_pageTitleBar.release();
    _jspx_tagPool_bbNG_cssBlock.release();
    _jspx_tagPool_bbNG_dataCollection.release();
    _jspx_tagPool_bbNG_step_stepInstructions.release();
    _jspx_tagPool_bbNG_dataElement_required.release();
    _jspx_tagPool_bbNG_step.release();
    _jspx_tagPool_bbNG_dataElement.release();
  }

  /**
   * Renders the whole page. Control runs top-down through the context tag and the genericPage tag,
   * which hand off to the helpers. Any helper returning true, or any tag's doEndTag returning
   * SKIP_PAGE, makes this method return early. The finally at 313 still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD are served, unless the request arrives through an error dispatch,
    // which is let through so that error forwards render with any method. For example, a PUT
    // request gets a 405 and nothing else is written.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)
        && !DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(405, "JSPs only permit GET POST or HEAD");
      return;
    }

    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // Set before the page context and writer are obtained, so the writer encodes with ISO-8859-1
      // from the first byte.
      response.setContentType("text/html; charset=ISO-8859-1");
      // The arguments name ../error.jsp as the error page, require an HTTP session, give an
      // 8192-byte output buffer, and turn on auto-flush. An uncaught exception is later routed to
      // that error page through handlePageException.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer. The local out is swapped for body buffers whenever a tag asks
      // for buffered evaluation, and the catch at 300 restores it from here.
      _jspx_out = out;

      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      //  bbData:context
      ContextTag _jspx_th_bbData_context_0 = (ContextTag) _jspx_tagPool_bbData_context.get(ContextTag.class);
      // Stays false until the handler has finished doEndTag normally and been returned to its
      // pool. The finally at 294 passes it to releaseTag so that a handler not given back is
      // released and destroyed instead.
      boolean _jspx_th_bbData_context_0_reused = false;
      try {
        _jspx_th_bbData_context_0.setPageContext(_jspx_page_context);
        _jspx_th_bbData_context_0.setParent(null);
        // The context tag publishes its Context under the id "ctx". That is why the attribute
        // lookups at 213 and 277 use this name.
        _jspx_th_bbData_context_0.setId("ctx");
        // counts bodies pushed below this tag so they can be popped if a nested tag throws
        int[] _jspx_push_body_count_bbData_context_0 = new int[] { 0 };
        try {
          int _jspx_eval_bbData_context_0 = _jspx_th_bbData_context_0.doStartTag();
          // When doStartTag returns SKIP_BODY, none of the body runs. That includes the
          // authorization check and the form, so the response holds only the doctype and the
          // surrounding line breaks.
          if (_jspx_eval_bbData_context_0 != Tag.SKIP_BODY) {
            Context ctx = null;
            // Read after doStartTag because the tag sets the attribute during that call. It is
            // read again after each doAfterBody in case the tag replaced it.
            ctx = (Context) _jspx_page_context.findAttribute("ctx");
            // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN. A tag that
            // returns SKIP_BODY there gets exactly one pass.
            do {
              out.write("\r\n\r\n");

// Lets only a system administrator continue. On failure the method returns at once, and the
// enclosing finally blocks still run doFinally, release this handler unpooled, and release the
// page context.
if (!PlugInUtil.authorizeForSystemAdmin(request, response)) {
	return;
}

// Built per request from the incoming request. Its resource strings are stored in page scope under
// "bundle", where EL in this page context can read them.
B2Context b2Context = new B2Context(request);

pageContext.setAttribute("bundle", b2Context.getResourceStrings());

              out.write("\r\n\r\n");
              //  bbNG:genericPage
              GenericPageTag _jspx_th_bbNG_genericPage_0 = (GenericPageTag) _jspx_tagPool_bbNG_genericPage.get(GenericPageTag.class);
              // The genericPage handler gets a fixed title and the entitlement "system.admin.VIEW"
              // before doStartTag, and the context tag as its parent so it can reach the enclosing
              // context.
              boolean _jspx_th_bbNG_genericPage_0_reused = false;
              try {
                _jspx_th_bbNG_genericPage_0.setPageContext(_jspx_page_context);
                _jspx_th_bbNG_genericPage_0.setParent(_jspx_th_bbData_context_0);
                _jspx_th_bbNG_genericPage_0.setTitle("Direct Mapping");
                _jspx_th_bbNG_genericPage_0.setEntitlement("system.admin.VIEW");
                int _jspx_eval_bbNG_genericPage_0 = _jspx_th_bbNG_genericPage_0.doStartTag();
                if (_jspx_eval_bbNG_genericPage_0 != Tag.SKIP_BODY) {
                  // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffered
                  // evaluation. The body is written into a pushed BodyContent, and the shared
                  // counter is raised so the catch at 285 knows one more buffer is open.
                  if (_jspx_eval_bbNG_genericPage_0 != Tag.EVAL_BODY_INCLUDE) {
                    _jspx_push_body_count_bbData_context_0[0]++;
                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_genericPage_0);
                  }
                  Context bbContext = null;
                  // Looks up the "bbContext" attribute after genericPage's doStartTag and looks it
                  // up again at 258 after each pass, just as "ctx" is handled.
                  bbContext = (Context) _jspx_page_context.findAttribute("bbContext");
                  do {
                    out.write("\r\n  ");
                    // A true result means a tag somewhere under pageHeader asked to skip the rest
                    // of the page, so the method returns without writing the script or the form.
                    if (_jspx_meth_bbNG_pageHeader_0(_jspx_th_bbNG_genericPage_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                      return;
                    // The inline isEmpty function checks the nickname, consumerKey and
                    // sharedSecret fields in that order. It alerts on and reports the first one
                    // that is an empty string or null. A value of only spaces passes, since no
                    // trimming is done.
                    out.write("\r\n\r\n<script language=\"JavaScript\" type=\"text/javascript\">\r\n\r\n\tfunction isEmpty() {\r\n\t\tstrfield1 = document.forms[0].nickname.value \r\n\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n\t\t\talert(\"No name was provided\")\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tstrfield1 = document.forms[0].consumerKey.value \r\n\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n\t\t\talert(\"No Consumer Key was provided\")\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tstrfield1 = document.forms[0].sharedSecret.value \r\n\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n\t\t\talert(\"No Shared Secret was provided\")\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\treturn true;\r\n\t}\t\r\n</script>\r\n\r\n");
                    // Loads the tooltip script that defines the Tooltip.show call used on the
                    // account-name help icon at 751.
                    if (_jspx_meth_bbNG_jsFile_0(_jspx_th_bbNG_genericPage_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                      return;
                    out.write('\r');
                    out.write('\n');
                    if (_jspx_meth_bbNG_cssBlock_0(_jspx_th_bbNG_genericPage_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                      return;
                    // The form posts to AddDirectSubdomain_proc.jsp. Its onsubmit returns
                    // isEmpty's result, so the browser cancels the submit whenever isEmpty returns
                    // false, for example when the consumer key field is blank.
                    out.write("\r\n\r\n<form action=\"AddDirectSubdomain_proc.jsp\" method=\"post\" onsubmit=\"return isEmpty(this);\">\r\n\t");
                    if (_jspx_meth_bbNG_dataCollection_0(_jspx_th_bbNG_genericPage_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                      return;
                    out.write("\r\n</form>\r\n");
                    // The genericPage handler decides here whether its body, including the whole
                    // form, is rendered again.
                    int evalDoAfterBody = _jspx_th_bbNG_genericPage_0.doAfterBody();
                    bbContext = (Context) _jspx_page_context.findAttribute("bbContext");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Pops only when a buffer was pushed at 238, restoring the parent writer and
                  // lowering the counter so the count stays balanced on the normal path.
                  if (_jspx_eval_bbNG_genericPage_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                    _jspx_push_body_count_bbData_context_0[0]--;
                  }
                }
                // SKIP_PAGE from doEndTag stops everything that follows. The handler is then not
                // returned to the pool, and the finally at 272 releases it instead.
                if (_jspx_th_bbNG_genericPage_0.doEndTag() == Tag.SKIP_PAGE)
                  return;
                // Reached only when doEndTag completed without asking to skip the page. Returning
                // the handler here lets a later request, or a later use with the same attributes,
                // reuse it.
                _jspx_tagPool_bbNG_genericPage.reuse(_jspx_th_bbNG_genericPage_0);
                _jspx_th_bbNG_genericPage_0_reused = true;
              } finally {
                // With reused still false, after an exception or an early return, releaseTag
                // releases the handler and destroys it through the instance manager rather than
                // leaving it pooled.
                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_genericPage_0, _jsp_getInstanceManager(), _jspx_th_bbNG_genericPage_0_reused);
              }
              out.write('\r');
              out.write('\n');
              // The context tag's own doAfterBody decides whether the authorization check, the
              // B2Context setup and the whole page body run once more.
              int evalDoAfterBody = _jspx_th_bbData_context_0.doAfterBody();
              ctx = (Context) _jspx_page_context.findAttribute("ctx");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // A SKIP_PAGE result ends the request here. The trailing line break at 296 is then not
          // written, and the handler is not pooled.
          if (_jspx_th_bbData_context_0.doEndTag() == Tag.SKIP_PAGE)
            return;
        } catch (Throwable _jspx_exception) {
          // The post-decrement loop pops one body buffer for each push still outstanding. For
          // example, a throw inside a dataElement body nested under genericPage, dataCollection
          // and step leaves a count of 4, so four pops bring out back to the writer used by the
          // context tag. doCatch is called only after that.
          while (_jspx_push_body_count_bbData_context_0[0]-- > 0)
            out = _jspx_page_context.popBody();
          _jspx_th_bbData_context_0.doCatch(_jspx_exception);
        } finally {
          // Runs whether or not an exception was caught, as the TryCatchFinally protocol the
          // context tag takes part in expects.
          _jspx_th_bbData_context_0.doFinally();
        }
        // The handler goes back to the pool only if no throwable escaped the try and catch above.
        // An early return skips this line too.
        _jspx_tagPool_bbData_context.reuse(_jspx_th_bbData_context_0);
        _jspx_th_bbData_context_0_reused = true;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_bbData_context_0, _jsp_getInstanceManager(), _jspx_th_bbData_context_0_reused);
      }
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the request quietly with no error handling. It is what tags throw
      // to stop page processing.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered and there is nothing to flush or
        // discard.
        if (out != null && out.getBufferSize() != 0)
          try {
            // If part of the response already reached the client, the rest of the buffer is
            // flushed, since it cannot be taken back. Otherwise the buffer is cleared so the error
            // page starts from an empty body. Any IOException here is ignored so the original
            // throwable still gets handled.
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (IOException e) {}
        // handlePageException routes to ../error.jsp, the error page named at 185. If the page
        // context was never obtained, the throwable is wrapped in a ServletException and rethrown.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Always runs, including after the early returns for failed authorization and SKIP_PAGE, so
      // the pooled page context is given back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * All classic-tag helpers follow the same pattern. Each takes its handler from a pool, sets the
   * context and parent, calls doStartTag, pushes a buffer when asked, loops the body on
   * doAfterBody, pops, calls doEndTag, and returns the handler to the pool. The boolean result is
   * true only when this tag or a nested one asked to skip the page. The int[] counter is shared by
   * reference with _jspService's catch.
   */
  private boolean _jspx_meth_bbNG_pageHeader_0(JspTag _jspx_th_bbNG_genericPage_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    // Taken from the page context rather than passed in, so it is whatever writer is current: the
    // response writer or the body buffer genericPage pushed.
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageHeader
    PageHeaderTag _jspx_th_bbNG_pageHeader_0 = (PageHeaderTag) _jspx_tagPool_bbNG_pageHeader.get(PageHeaderTag.class);
    boolean _jspx_th_bbNG_pageHeader_0_reused = false;
    try {
      _jspx_th_bbNG_pageHeader_0.setPageContext(_jspx_page_context);
      // The parent is cast to Tag because classic tag handlers accept only a Tag parent. The
      // caller passes the genericPage handler as a JspTag.
      _jspx_th_bbNG_pageHeader_0.setParent((Tag) _jspx_th_bbNG_genericPage_0);
      int _jspx_eval_bbNG_pageHeader_0 = _jspx_th_bbNG_pageHeader_0.doStartTag();
      if (_jspx_eval_bbNG_pageHeader_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_pageHeader_0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_pageHeader_0);
        }
        do {
          out.write("\r\n\t");
          // The breadcrumb bar comes before the title bar. A skip request from either stops the
          // header and is passed straight back to the caller.
          if (_jspx_meth_bbNG_breadcrumbBar_0(_jspx_th_bbNG_pageHeader_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\t");
          if (_jspx_meth_bbNG_pageTitleBar_0(_jspx_th_bbNG_pageHeader_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n   ");
          int evalDoAfterBody = _jspx_th_bbNG_pageHeader_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_pageHeader_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_pageHeader_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_pageHeader.reuse(_jspx_th_bbNG_pageHeader_0);
      _jspx_th_bbNG_pageHeader_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageHeader_0, _jsp_getInstanceManager(), _jspx_th_bbNG_pageHeader_0_reused);
    }
    return false;
  }

  /**
   * Draws the navigation trail in the system-administration environment with navItem
   * "admin_plugin_manage", then fills it with four breadcrumbs in order from the configuration
   * link to the current page.
   */
  private boolean _jspx_meth_bbNG_breadcrumbBar_0(JspTag _jspx_th_bbNG_pageHeader_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumbBar
    BreadcrumbBarTag _jspx_th_bbNG_breadcrumbBar_0 = (BreadcrumbBarTag) _jspx_tagPool_bbNG_breadcrumbBar.get(BreadcrumbBarTag.class);
    boolean _jspx_th_bbNG_breadcrumbBar_0_reused = false;
    try {
      _jspx_th_bbNG_breadcrumbBar_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumbBar_0.setParent((Tag) _jspx_th_bbNG_pageHeader_0);
      // These two attributes are set before doStartTag because the bar reads them when it starts
      // rendering.
      _jspx_th_bbNG_breadcrumbBar_0.setEnvironment("SYS_ADMIN");
      _jspx_th_bbNG_breadcrumbBar_0.setNavItem("admin_plugin_manage");
      int _jspx_eval_bbNG_breadcrumbBar_0 = _jspx_th_bbNG_breadcrumbBar_0.doStartTag();
      if (_jspx_eval_bbNG_breadcrumbBar_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumbBar_0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumbBar_0);
        }
        do {
          out.write("\r\n\t ");
          // Each breadcrumb helper is called in sequence. A true from any of them skips the rest
          // and returns true at once.
          if (_jspx_meth_bbNG_breadcrumb_0(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\t ");
          if (_jspx_meth_bbNG_breadcrumb_1(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\t ");
          if (_jspx_meth_bbNG_breadcrumb_2(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\t ");
          if (_jspx_meth_bbNG_breadcrumb_3(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\t");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumbBar_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumbBar_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_breadcrumbBar_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_breadcrumbBar.reuse(_jspx_th_bbNG_breadcrumbBar_0);
      _jspx_th_bbNG_breadcrumbBar_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumbBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumbBar_0_reused);
    }
    return false;
  }

  /**
   * First crumb. Its body is a fixed link to Config.jsp, written once unless the tag asks for the
   * body again.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_0(JspTag _jspx_th_bbNG_breadcrumbBar_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    BreadcrumbTag _jspx_th_bbNG_breadcrumb_0 = (BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(BreadcrumbTag.class);
    boolean _jspx_th_bbNG_breadcrumb_0_reused = false;
    try {
      _jspx_th_bbNG_breadcrumb_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumb_0.setParent((Tag) _jspx_th_bbNG_breadcrumbBar_0);
      int _jspx_eval_bbNG_breadcrumb_0 = _jspx_th_bbNG_breadcrumb_0.doStartTag();
      if (_jspx_eval_bbNG_breadcrumb_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumb_0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_0);
        }
        do {
          out.write("<a href=\"Config.jsp\">Configure</a>");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_breadcrumb_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_breadcrumb.reuse(_jspx_th_bbNG_breadcrumb_0);
      _jspx_th_bbNG_breadcrumb_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumb_0, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumb_0_reused);
    }
    return false;
  }

  /**
   * Second crumb, linking to Connection.jsp. It uses the same breadcrumb pool as the other crumbs
   * because it sets the same attributes (none).
   */
  private boolean _jspx_meth_bbNG_breadcrumb_1(JspTag _jspx_th_bbNG_breadcrumbBar_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    BreadcrumbTag _jspx_th_bbNG_breadcrumb_1 = (BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(BreadcrumbTag.class);
    boolean _jspx_th_bbNG_breadcrumb_1_reused = false;
    try {
      _jspx_th_bbNG_breadcrumb_1.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumb_1.setParent((Tag) _jspx_th_bbNG_breadcrumbBar_0);
      int _jspx_eval_bbNG_breadcrumb_1 = _jspx_th_bbNG_breadcrumb_1.doStartTag();
      if (_jspx_eval_bbNG_breadcrumb_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumb_1 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_1);
        }
        do {
          out.write("<a href=\"Connection.jsp\">Default Account</a>");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_breadcrumb_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_breadcrumb.reuse(_jspx_th_bbNG_breadcrumb_1);
      _jspx_th_bbNG_breadcrumb_1_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumb_1, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumb_1_reused);
    }
    return false;
  }

  /**
   * Third crumb, linking to Subdomains.jsp, which is the page listing the accounts this form adds
   * to.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_2(JspTag _jspx_th_bbNG_breadcrumbBar_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    BreadcrumbTag _jspx_th_bbNG_breadcrumb_2 = (BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(BreadcrumbTag.class);
    boolean _jspx_th_bbNG_breadcrumb_2_reused = false;
    try {
      _jspx_th_bbNG_breadcrumb_2.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumb_2.setParent((Tag) _jspx_th_bbNG_breadcrumbBar_0);
      int _jspx_eval_bbNG_breadcrumb_2 = _jspx_th_bbNG_breadcrumb_2.doStartTag();
      if (_jspx_eval_bbNG_breadcrumb_2 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumb_2 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_2);
        }
        do {
          out.write("<a href=\"Subdomains.jsp\">Multiple PrisaRex Accounts</a>");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_2 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_breadcrumb_2.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_breadcrumb.reuse(_jspx_th_bbNG_breadcrumb_2);
      _jspx_th_bbNG_breadcrumb_2_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumb_2, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumb_2_reused);
    }
    return false;
  }

  /**
   * Last crumb. Its body is plain text with no link, because it names the page being shown.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_3(JspTag _jspx_th_bbNG_breadcrumbBar_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    BreadcrumbTag _jspx_th_bbNG_breadcrumb_3 = (BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(BreadcrumbTag.class);
    boolean _jspx_th_bbNG_breadcrumb_3_reused = false;
    try {
      _jspx_th_bbNG_breadcrumb_3.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumb_3.setParent((Tag) _jspx_th_bbNG_breadcrumbBar_0);
      int _jspx_eval_bbNG_breadcrumb_3 = _jspx_th_bbNG_breadcrumb_3.doStartTag();
      if (_jspx_eval_bbNG_breadcrumb_3 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumb_3 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_3);
        }
        do {
          out.write("Add Direct Mapping");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_3.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_3 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_breadcrumb_3.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_breadcrumb.reuse(_jspx_th_bbNG_breadcrumb_3);
      _jspx_th_bbNG_breadcrumb_3_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumb_3, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumb_3_reused);
    }
    return false;
  }

  /**
   * Writes the page heading text inside pageHeader. The title bar has no attributes, so it uses
   * its own single pool.
   */
  private boolean _jspx_meth_bbNG_pageTitleBar_0(JspTag _jspx_th_bbNG_pageHeader_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageTitleBar
    PageTitleBarTag _jspx_th_bbNG_pageTitleBar_0 = (PageTitleBarTag) _jspx_tagPool_bbNG_pageTitleBar.get(PageTitleBarTag.class);
    boolean _jspx_th_bbNG_pageTitleBar_0_reused = false;
    try {
      _jspx_th_bbNG_pageTitleBar_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_pageTitleBar_0.setParent((Tag) _jspx_th_bbNG_pageHeader_0);
      int _jspx_eval_bbNG_pageTitleBar_0 = _jspx_th_bbNG_pageTitleBar_0.doStartTag();
      if (_jspx_eval_bbNG_pageTitleBar_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_pageTitleBar_0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_pageTitleBar_0);
        }
        do {
          out.write("\r\n      Add PrisaRex Account without Course Matching\r\n    ");
          int evalDoAfterBody = _jspx_th_bbNG_pageTitleBar_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_pageTitleBar_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_pageTitleBar_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_pageTitleBar.reuse(_jspx_th_bbNG_pageTitleBar_0);
      _jspx_th_bbNG_pageTitleBar_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageTitleBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_pageTitleBar_0_reused);
    }
    return false;
  }

  /**
   * A simple tag, so it is created new for this use and never pooled. The instance manager injects
   * and later destroys it, and doTag does all the work. The helper always returns false, because a
   * simple tag stops a page only by throwing SkipPageException, which propagates to _jspService.
   */
  private boolean _jspx_meth_bbNG_jsFile_0(JspTag _jspx_th_bbNG_genericPage_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    // The writer is fetched but not kept, because doTag writes through the JSP context set on the
    // next lines.
    _jspx_page_context.getOut();
    //  bbNG:jsFile
    JavascriptFileTag _jspx_th_bbNG_jsFile_0 = new JavascriptFileTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_jsFile_0);
    try {
      _jspx_th_bbNG_jsFile_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_jsFile_0.setParent(_jspx_th_bbNG_genericPage_0);
      // A root-relative path to the tooltip script needed by the help icon in the account-name
      // field.
      _jspx_th_bbNG_jsFile_0.setHref("/javascript/ngui/tooltip.js");
      _jspx_th_bbNG_jsFile_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_jsFile_0);
    }
    return false;
  }

  /**
   * Emits an inline style rule for the tooltipMargin class used by the help icon span at 751.
   * Which side gets the negative margin depends on text direction.
   */
  private boolean _jspx_meth_bbNG_cssBlock_0(JspTag _jspx_th_bbNG_genericPage_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:cssBlock
    CssBlockTag _jspx_th_bbNG_cssBlock_0 = (CssBlockTag) _jspx_tagPool_bbNG_cssBlock.get(CssBlockTag.class);
    boolean _jspx_th_bbNG_cssBlock_0_reused = false;
    try {
      _jspx_th_bbNG_cssBlock_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_cssBlock_0.setParent((Tag) _jspx_th_bbNG_genericPage_0);
      int _jspx_eval_bbNG_cssBlock_0 = _jspx_th_bbNG_cssBlock_0.doStartTag();
      if (_jspx_eval_bbNG_cssBlock_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_cssBlock_0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_cssBlock_0);
        }
        do {
          out.write("\r\n\t<style type=\"text/css\">.tooltipMargin{ margin-");
          // The EL yields "right" when TagUtil.isLeftToRight is true and "left" otherwise. In a
          // left-to-right locale the full rule becomes ".tooltipMargin{ margin-right: -20px; }".
          out.write((String) PageContextImpl.proprietaryEvaluate("${bbNG:isLeftToRight() ? \"right\" : \"left\" }", String.class, _jspx_page_context, _jspx_fnmap_0));
          out.write(": -20px; }</style>\r\n");
          int evalDoAfterBody = _jspx_th_bbNG_cssBlock_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_cssBlock_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_cssBlock_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_cssBlock.reuse(_jspx_th_bbNG_cssBlock_0);
      _jspx_th_bbNG_cssBlock_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_cssBlock_0, _jsp_getInstanceManager(), _jspx_th_bbNG_cssBlock_0_reused);
    }
    return false;
  }

  /**
   * Lays out the form's three steps, then the submit control, in order. The helper names skip
   * numbers, but the order is set by the calls below, not by the numbers.
   */
  private boolean _jspx_meth_bbNG_dataCollection_0(JspTag _jspx_th_bbNG_genericPage_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataCollection
    DataCollectionTag _jspx_th_bbNG_dataCollection_0 = (DataCollectionTag) _jspx_tagPool_bbNG_dataCollection.get(DataCollectionTag.class);
    boolean _jspx_th_bbNG_dataCollection_0_reused = false;
    try {
      _jspx_th_bbNG_dataCollection_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_dataCollection_0.setParent((Tag) _jspx_th_bbNG_genericPage_0);
      int _jspx_eval_bbNG_dataCollection_0 = _jspx_th_bbNG_dataCollection_0.doStartTag();
      if (_jspx_eval_bbNG_dataCollection_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_dataCollection_0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataCollection_0);
        }
        do {
          out.write("\r\n  \t\t");
          // A true from any step stops the rest of the data collection, so the submit control at
          // 670 is not drawn either.
          if (_jspx_meth_bbNG_step_0(_jspx_th_bbNG_dataCollection_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\r\n\t\t");
          if (_jspx_meth_bbNG_step_2(_jspx_th_bbNG_dataCollection_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\r\n  \t\t");
          if (_jspx_meth_bbNG_step_4(_jspx_th_bbNG_dataCollection_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\r\n \t\t");
          if (_jspx_meth_bbNG_stepSubmit_0(_jspx_th_bbNG_dataCollection_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\t");
          int evalDoAfterBody = _jspx_th_bbNG_dataCollection_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_dataCollection_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_dataCollection_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_dataCollection.reuse(_jspx_th_bbNG_dataCollection_0);
      _jspx_th_bbNG_dataCollection_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataCollection_0, _jsp_getInstanceManager(), _jspx_th_bbNG_dataCollection_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_bbNG_step_0(JspTag _jspx_th_bbNG_dataCollection_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:step
    StepTag _jspx_th_bbNG_step_0 = (StepTag) _jspx_tagPool_bbNG_step_stepInstructions.get(StepTag.class);
    // Drawn from the pool for steps that set both title and instructions, which matches the two
    // setters called below.
    boolean _jspx_th_bbNG_step_0_reused = false;
    try {
      _jspx_th_bbNG_step_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_step_0.setParent((Tag) _jspx_th_bbNG_dataCollection_0);
      _jspx_th_bbNG_step_0.setTitle("Secondary Account Information");
      _jspx_th_bbNG_step_0.setInstructions("This secondary account will be used for any courses specifcally mapped to it; otherwise, the default PrisaRex account will be used.");
      int _jspx_eval_bbNG_step_0 = _jspx_th_bbNG_step_0.doStartTag();
      if (_jspx_eval_bbNG_step_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_step_0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_step_0);
        }
        do {
          out.write("\r\n  \t\t\t");
          // The only field in this step is the required account name.
          if (_jspx_meth_bbNG_dataElement_0(_jspx_th_bbNG_step_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_step_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_step_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_step_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_step_stepInstructions.reuse(_jspx_th_bbNG_step_0);
      _jspx_th_bbNG_step_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_0, _jsp_getInstanceManager(), _jspx_th_bbNG_step_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_bbNG_dataElement_0(JspTag _jspx_th_bbNG_step_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    DataElementTag _jspx_th_bbNG_dataElement_0 = (DataElementTag) _jspx_tagPool_bbNG_dataElement_required.get(DataElementTag.class);
    // Required elements share one pool, because each sets both label and isRequired.
    boolean _jspx_th_bbNG_dataElement_0_reused = false;
    try {
      _jspx_th_bbNG_dataElement_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_dataElement_0.setParent((Tag) _jspx_th_bbNG_step_0);
      _jspx_th_bbNG_dataElement_0.setLabel("Account Name");
      // Marks the field as required for display. The only emptiness check shown is the client-side
      // isEmpty script.
      _jspx_th_bbNG_dataElement_0.setIsRequired(true);
      int _jspx_eval_bbNG_dataElement_0 = _jspx_th_bbNG_dataElement_0.doStartTag();
      if (_jspx_eval_bbNG_dataElement_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_dataElement_0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_0);
        }
        do {
          // The input name "nickname" must match both the field isEmpty reads and the parameter
          // the processing page expects. Input is capped at 128 characters. The help span calls
          // Tooltip.show from the script loaded at 247.
          out.write("\r\n\t\t\t\t<input maxlength=\"128\" enabled=\"1\" size=\"50\" type=\"text\" name=\"nickname\">\r\n\t\t\t\t<span onMouseOver=\"Tooltip.show(this,'Type a name for this direct mapping.');\" class=\"tooltipMargin\" >\r\n\t\t\t\t\t<img src=\"/images/ci/icons/info_li.png\" alt=\"Edit control to type a name for this direct mapping.\" tabindex=\"0\" />\r\n\t\t\t\t</span>\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_dataElement_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_dataElement_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_dataElement_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_dataElement_required.reuse(_jspx_th_bbNG_dataElement_0);
      _jspx_th_bbNG_dataElement_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_0, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_0_reused);
    }
    return false;
  }

  /**
   * The credentials step holds the consumer key and shared secret elements, in that order.
   */
  private boolean _jspx_meth_bbNG_step_2(JspTag _jspx_th_bbNG_dataCollection_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:step
    StepTag _jspx_th_bbNG_step_2 = (StepTag) _jspx_tagPool_bbNG_step_stepInstructions.get(StepTag.class);
    boolean _jspx_th_bbNG_step_2_reused = false;
    try {
      _jspx_th_bbNG_step_2.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_step_2.setParent((Tag) _jspx_th_bbNG_dataCollection_0);
      _jspx_th_bbNG_step_2.setTitle("Secondary Account Credentials");
      _jspx_th_bbNG_step_2.setInstructions("Enter the consumer key and shared secret provided by PrisaRex.");
      int _jspx_eval_bbNG_step_2 = _jspx_th_bbNG_step_2.doStartTag();
      if (_jspx_eval_bbNG_step_2 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_step_2 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_step_2);
        }
        do {
          out.write("\r\n\t\t\t");
          // The two required fields render one after the other. Skipping at the first also skips
          // the second.
          if (_jspx_meth_bbNG_dataElement_1(_jspx_th_bbNG_step_2, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\t\t\t");
          if (_jspx_meth_bbNG_dataElement_2(_jspx_th_bbNG_step_2, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_step_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_step_2 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_step_2.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_step_stepInstructions.reuse(_jspx_th_bbNG_step_2);
      _jspx_th_bbNG_step_2_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_2, _jsp_getInstanceManager(), _jspx_th_bbNG_step_2_reused);
    }
    return false;
  }

  /**
   * Consumer key field, required. It reuses the dataElement_required pool.
   */
  private boolean _jspx_meth_bbNG_dataElement_1(JspTag _jspx_th_bbNG_step_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    DataElementTag _jspx_th_bbNG_dataElement_1 = (DataElementTag) _jspx_tagPool_bbNG_dataElement_required.get(DataElementTag.class);
    boolean _jspx_th_bbNG_dataElement_1_reused = false;
    try {
      _jspx_th_bbNG_dataElement_1.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_dataElement_1.setParent((Tag) _jspx_th_bbNG_step_2);
      _jspx_th_bbNG_dataElement_1.setIsRequired(true);
      _jspx_th_bbNG_dataElement_1.setLabel("Consumer Key");
      int _jspx_eval_bbNG_dataElement_1 = _jspx_th_bbNG_dataElement_1.doStartTag();
      if (_jspx_eval_bbNG_dataElement_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_dataElement_1 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_1);
        }
        do {
          // Named "consumerKey" to match isEmpty's check. Input is capped at 64 characters.
          out.write("\r\n\t\t\t\t<input maxlength=\"64\" enabled=\"1\" size=\"50\" type=\"text\" name=\"consumerKey\">\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_dataElement_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_dataElement_1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_dataElement_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_dataElement_required.reuse(_jspx_th_bbNG_dataElement_1);
      _jspx_th_bbNG_dataElement_1_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_1, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_1_reused);
    }
    return false;
  }

  /**
   * Shared secret field, required. It reuses the same required-element pool.
   */
  private boolean _jspx_meth_bbNG_dataElement_2(JspTag _jspx_th_bbNG_step_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    DataElementTag _jspx_th_bbNG_dataElement_2 = (DataElementTag) _jspx_tagPool_bbNG_dataElement_required.get(DataElementTag.class);
    boolean _jspx_th_bbNG_dataElement_2_reused = false;
    try {
      _jspx_th_bbNG_dataElement_2.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_dataElement_2.setParent((Tag) _jspx_th_bbNG_step_2);
      _jspx_th_bbNG_dataElement_2.setIsRequired(true);
      _jspx_th_bbNG_dataElement_2.setLabel("Shared Secret");
      int _jspx_eval_bbNG_dataElement_2 = _jspx_th_bbNG_dataElement_2.doStartTag();
      if (_jspx_eval_bbNG_dataElement_2 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_dataElement_2 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_2);
        }
        do {
          // Named "sharedSecret" to match isEmpty's check. Input is capped at 64 characters, like
          // the consumer key.
          out.write("\r\n\t\t\t\t<input maxlength=\"64\" enabled=\"1\" size=\"50\" type=\"text\" name=\"sharedSecret\">\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_dataElement_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_dataElement_2 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_dataElement_2.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_dataElement_required.reuse(_jspx_th_bbNG_dataElement_2);
      _jspx_th_bbNG_dataElement_2_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_2, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_2_reused);
    }
    return false;
  }

  /**
   * The lab-client step sets only a title, so it draws from the plain step pool. Its explanatory
   * text comes from a nested stepInstructions tag instead of an attribute.
   */
  private boolean _jspx_meth_bbNG_step_4(JspTag _jspx_th_bbNG_dataCollection_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:step
    StepTag _jspx_th_bbNG_step_4 = (StepTag) _jspx_tagPool_bbNG_step.get(StepTag.class);
    boolean _jspx_th_bbNG_step_4_reused = false;
    try {
      _jspx_th_bbNG_step_4.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_step_4.setParent((Tag) _jspx_th_bbNG_dataCollection_0);
      _jspx_th_bbNG_step_4.setTitle("Lab Client?");
      int _jspx_eval_bbNG_step_4 = _jspx_th_bbNG_step_4.doStartTag();
      if (_jspx_eval_bbNG_step_4 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_step_4 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_step_4);
        }
        do {
          out.write("\r\n\t\t\t");
          // The instructions are written before the checkbox element, so the text appears above
          // the choice.
          if (_jspx_meth_bbNG_stepInstructions_0(_jspx_th_bbNG_step_4, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n \t\t\t");
          if (_jspx_meth_bbNG_dataElement_3(_jspx_th_bbNG_step_4, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_step_4.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_step_4 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_step_4.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_step.reuse(_jspx_th_bbNG_step_4);
      _jspx_th_bbNG_step_4_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_4, _jsp_getInstanceManager(), _jspx_th_bbNG_step_4_reused);
    }
    return false;
  }

  /**
   * A simple tag created per use and destroyed in the finally. It always returns false, for the
   * same reason as the jsFile helper.
   */
  private boolean _jspx_meth_bbNG_stepInstructions_0(JspTag _jspx_th_bbNG_step_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepInstructions
    StepInstructionsTag _jspx_th_bbNG_stepInstructions_0 = new StepInstructionsTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_stepInstructions_0);
    try {
      _jspx_th_bbNG_stepInstructions_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_stepInstructions_0.setParent(_jspx_th_bbNG_step_4);
      // Sets the explanatory text that doTag renders inside the enclosing lab-client step.
      _jspx_th_bbNG_stepInstructions_0.setText("Indicate whether or not this is a lab customer (where students use a computer lab vs. bring their laptop).");
      _jspx_th_bbNG_stepInstructions_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_stepInstructions_0);
    }
    return false;
  }

  /**
   * An element with no label or required flag, so it comes from the attribute-free dataElement
   * pool.
   */
  private boolean _jspx_meth_bbNG_dataElement_3(JspTag _jspx_th_bbNG_step_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    DataElementTag _jspx_th_bbNG_dataElement_3 = (DataElementTag) _jspx_tagPool_bbNG_dataElement.get(DataElementTag.class);
    boolean _jspx_th_bbNG_dataElement_3_reused = false;
    try {
      _jspx_th_bbNG_dataElement_3.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_dataElement_3.setParent((Tag) _jspx_th_bbNG_step_4);
      int _jspx_eval_bbNG_dataElement_3 = _jspx_th_bbNG_dataElement_3.doStartTag();
      if (_jspx_eval_bbNG_dataElement_3 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_dataElement_3 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_3);
        }
        do {
          // An unchecked checkbox is left out of the submitted form data entirely. The processing
          // page therefore sees "isLabSelected" as missing rather than false, and sees it present
          // only when the box is ticked.
          out.write("\r\n\t\t\t\t<input type=\"checkbox\" name=\"isLabSelected\"> Yes, this is a lab computer\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_dataElement_3.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_dataElement_3 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_dataElement_3.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_dataElement.reuse(_jspx_th_bbNG_dataElement_3);
      _jspx_th_bbNG_dataElement_3_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_3, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_3_reused);
    }
    return false;
  }

  /**
   * Draws the data collection's submit control last. The form's onsubmit check at 253 runs when it
   * is used. It is a simple tag with no attributes, created and destroyed per use, and it always
   * returns false.
   */
  private boolean _jspx_meth_bbNG_stepSubmit_0(JspTag _jspx_th_bbNG_dataCollection_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepSubmit
    StepSubmitTag _jspx_th_bbNG_stepSubmit_0 = new StepSubmitTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_stepSubmit_0);
    try {
      _jspx_th_bbNG_stepSubmit_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_stepSubmit_0.setParent(_jspx_th_bbNG_dataCollection_0);
      _jspx_th_bbNG_stepSubmit_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_stepSubmit_0);
    }
    return false;
  }
}
