/*
 * Serves an admin page that renders an HTML head with table styles, then a page tag carrying a
 * title and an entitlement string, a header with a two-crumb breadcrumb bar and a title bar, and a
 * caret list of two links to LoggingRules.jsp and ViewLogs.jsp. _jspService drives the output and
 * hands the header to private helper methods, which nest the same way the tags do. Every tag
 * handler comes from a per-tag TagHandlerPool field that _jspInit creates and _jspDestroy
 * releases, so _jspInit must run before any request. Each helper returns true when a nested
 * doEndTag asked to skip the rest of the page, and every caller then returns at once. The
 * expression factory and instance manager are built lazily, once per instance, under
 * double-checked locking.
 */
package org.apache.jsp.admin;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.jasper.runtime.TagHandlerPool;

/**
 * HttpJspBase calls _jspInit once, _jspService for each request and _jspDestroy at shutdown. The
 * two interfaces let the container ask for the dependants map and the import sets below.
 */
public final class Logging_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Shared by every instance; it hands out a PageContext for each request and takes it back in the
   * finally block of _jspService.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  private static Map<String,Long> _jspx_dependants;

  /**
   * Package names reported through getPackageImports; the static block fills the set once, when
   * the class loads, and nothing changes it afterwards.
   */
  private static final Set<String> _jspx_imports_packages;

  private static final Set<String> _jspx_imports_classes;

  static {
    _jspx_imports_packages = new HashSet<String>();
    _jspx_imports_packages.add("blackboard.db");
    _jspx_imports_packages.add("java.util");
    _jspx_imports_packages.add("blackboard.persist.registry");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("blackboard.platform.session");
    _jspx_imports_packages.add("blackboard.persist");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("blackboard.util");
    _jspx_imports_packages.add("blackboard.data");
    _jspx_imports_packages.add("blackboard.platform.servlet");
    _jspx_imports_packages.add("blackboard.platform.plugin");
    _jspx_imports_packages.add("blackboard.platform.email");
    _jspx_imports_packages.add("blackboard.persist.content");
    _jspx_imports_packages.add("blackboard.platform.log");
    _jspx_imports_packages.add("blackboard.platform.filesystem");
    _jspx_imports_packages.add("blackboard.platform.persistence");
    _jspx_imports_packages.add("blackboard.base");
    _jspx_imports_packages.add("blackboard.platform.context");
    _jspx_imports_packages.add("blackboard.data.registry");
    _jspx_imports_packages.add("blackboard.platform");
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("java.text");
    _jspx_imports_packages.add("java.io");
    _jspx_imports_packages.add("blackboard.data.user");
    _jspx_imports_packages.add("blackboard.data.course");
    _jspx_imports_packages.add("blackboard.data.content");
    _jspx_imports_packages.add("blackboard.platform.db");
    // Left null, so getClassImports always returns null.
    _jspx_imports_classes = null;
  }

  /**
   * One pool per tag and attribute combination. The caret pool on the last field serves both caret
   * tags, because they set the same attributes, and the breadcrumb pool serves both breadcrumbs.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fgenericPage_0026_005ftitle_005fentitlement;
  private TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fpageHeader;
  private TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fbreadcrumbBar_0026_005fnavItem_005fenvironment;
  private TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb;
  private TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fpageTitleBar;
  private TagHandlerPool _005fjspx_005ftagPool_005fbbUI_005fcaretList;
  private TagHandlerPool _005fjspx_005ftagPool_005fbbUI_005fcaret_0026_005ftitle_005fhref;

  /**
   * Volatile is what makes the double-checked locking below sound: without it another thread could
   * see a non-null reference to an object that is not yet fully built.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  public Set<String> getPackageImports() {
    return _jspx_imports_packages;
  }

  public Set<String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * The first null check skips locking on the common path; the second, inside the lock, stops two
   * threads that both saw null from each building a factory.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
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
   * Same lazy, once-only pattern as the expression factory. releaseTag uses this manager to
   * dispose of handlers that are not returned to their pool.
   */
  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * Every pool must exist before _jspService runs, since each tag block calls get on one of these
   * fields without a null check.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fbbNG_005fgenericPage_0026_005ftitle_005fentitlement = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fpageHeader = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fbreadcrumbBar_0026_005fnavItem_005fenvironment = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fpageTitleBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbUI_005fcaretList = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbUI_005fcaret_0026_005ftitle_005fhref = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held in every pool; the pools are not refilled, so no request may be
   * served after this.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fbbNG_005fgenericPage_0026_005ftitle_005fentitlement.release();
    _005fjspx_005ftagPool_005fbbNG_005fpageHeader.release();
    _005fjspx_005ftagPool_005fbbNG_005fbreadcrumbBar_0026_005fnavItem_005fenvironment.release();
    _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.release();
    _005fjspx_005ftagPool_005fbbNG_005fpageTitleBar.release();
    _005fjspx_005ftagPool_005fbbUI_005fcaretList.release();
    _005fjspx_005ftagPool_005fbbUI_005fcaret_0026_005ftitle_005fhref.release();
  }

  /**
   * Writes the whole page into the PageContext's buffered writer. Any Throwable is routed to the
   * error page, except SkipPageException, which just ends the output.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD pass. An ERROR dispatch is let through whatever its method, so this
    // page can still render while an error is being handled; anything else gets a 405 and no body.
    if ("GET".equals(_jspx_method) == false && "POST".equals(_jspx_method) == false && "HEAD".equals(_jspx_method) == false && javax.servlet.DispatcherType.ERROR != request.getDispatcherType()) {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
    }

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      response.setContentType("text/html; charset=ISO-8859-1");
      // Arguments: "/error.jsp" is the error page that handlePageException forwards to, true means
      // a session is needed, 8192 is the buffer size in characters, and the final true turns on
      // autoflush when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, "/error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // This head block is written before the page tag starts, so it comes out ahead of whatever
      // markup the page tag itself writes.
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"<head>\r\n" +
"\t<style type=\"text/css\">\r\n" +
"\t\ttable {font-size: 120%;}\r\n" +
"\t\ttd {font-size: 120%;}\r\n" +
"\t</style>\r\n" +
"</head>\r\n" +
"\r\n" +
"");

// Relative hrefs, so the browser resolves them against the directory of the current request URL.
final String configurePage = "LoggingRules.jsp";
final String viewLogsPage = "ViewLogs.jsp";

      out.write("\r\n" +
"\r\n" +
"");
      //  bbNG:genericPage
      final blackboard.servlet.tags.ngui.GenericPageTag _jspx_th_bbNG_005fgenericPage_005f0 = (blackboard.servlet.tags.ngui.GenericPageTag) _005fjspx_005ftagPool_005fbbNG_005fgenericPage_0026_005ftitle_005fentitlement.get(blackboard.servlet.tags.ngui.GenericPageTag.class);
      // Stays false until the handler has gone back to its pool. If an exception or a SKIP_PAGE
      // return skips the reuse call, the finally block sees false and releaseTag disposes of the
      // handler instead of leaving it in the pool.
      boolean _jspx_th_bbNG_005fgenericPage_005f0_reused = false;
      try {
        _jspx_th_bbNG_005fgenericPage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_bbNG_005fgenericPage_005f0.setParent(null);
        _jspx_th_bbNG_005fgenericPage_005f0.setTitle("PrisaRex Synchronization Log");
        // Only the entitlement string is passed here; whatever check uses it happens inside the
        // tag.
        _jspx_th_bbNG_005fgenericPage_005f0.setEntitlement("system.admin.VIEW");
        // SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes it straight to out, and any other
        // value (buffered evaluation) sends the body to a BodyContent that the tag can read back.
        final int _jspx_eval_bbNG_005fgenericPage_005f0 = _jspx_th_bbNG_005fgenericPage_005f0.doStartTag();
        if (_jspx_eval_bbNG_005fgenericPage_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_bbNG_005fgenericPage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            // startBufferedBody pushes a BodyContent, and out now points at it. The matching
            // popBody further down must run, or later writes would stay in the buffer.
            out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fgenericPage_005f0);
          }
          // scripting variable exposed by the page tag
          blackboard.platform.context.Context bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
          // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN; with any
          // other value it is written once.
          do {
            out.write("\r\n" +
"\t");
            // A true return means a nested tag requested SKIP_PAGE. Returning here still runs the
            // finally blocks, which release the page tag and the page context.
            if (_jspx_meth_bbNG_005fpageHeader_005f0(_jspx_th_bbNG_005fgenericPage_005f0, _jspx_page_context))
              return;
            out.write("\r\n" +
"\r\n" +
"\t<div>\r\n" +
"\t\t");
            //  bbUI:caretList
            final blackboard.servlet.tags.CaretListTag _jspx_th_bbUI_005fcaretList_005f0 = (blackboard.servlet.tags.CaretListTag) _005fjspx_005ftagPool_005fbbUI_005fcaretList.get(blackboard.servlet.tags.CaretListTag.class);
            boolean _jspx_th_bbUI_005fcaretList_005f0_reused = false;
            // Unlike the other tags, the caret list has no buffered-body branch, so any start
            // result other than SKIP_BODY writes its body straight into the current out.
            try {
              _jspx_th_bbUI_005fcaretList_005f0.setPageContext(_jspx_page_context);
              _jspx_th_bbUI_005fcaretList_005f0.setParent(_jspx_th_bbNG_005fgenericPage_005f0);
              final int _jspx_eval_bbUI_005fcaretList_005f0 = _jspx_th_bbUI_005fcaretList_005f0.doStartTag();
              if (_jspx_eval_bbUI_005fcaretList_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\r\n" +
"\t\t\t");
                  //  bbUI:caret
                  final blackboard.servlet.tags.CaretTag _jspx_th_bbUI_005fcaret_005f0 = (blackboard.servlet.tags.CaretTag) _005fjspx_005ftagPool_005fbbUI_005fcaret_0026_005ftitle_005fhref.get(blackboard.servlet.tags.CaretTag.class);
                  boolean _jspx_th_bbUI_005fcaret_005f0_reused = false;
                  try {
                    _jspx_th_bbUI_005fcaret_005f0.setPageContext(_jspx_page_context);
                    // The caret list is the parent, so the caret tag can find its enclosing list
                    // through getParent.
                    _jspx_th_bbUI_005fcaret_005f0.setParent(_jspx_th_bbUI_005fcaretList_005f0);
                    _jspx_th_bbUI_005fcaret_005f0.setTitle("Configure Logging");
                    // The link target comes from the local constant; the fixed text below is the
                    // caret's description body.
                    _jspx_th_bbUI_005fcaret_005f0.setHref(configurePage);
                    final int _jspx_eval_bbUI_005fcaret_005f0 = _jspx_th_bbUI_005fcaret_005f0.doStartTag();
                    if (_jspx_eval_bbUI_005fcaret_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_bbUI_005fcaret_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbUI_005fcaret_005f0);
                      }
                      do {
                        out.write("Specify the rules for logging.");
                        final int evalDoAfterBody = _jspx_th_bbUI_005fcaret_005f0.doAfterBody();
                        // Only EVAL_BODY_AGAIN repeats the description; SKIP_BODY ends the loop
                        // after one pass.
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_bbUI_005fcaret_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        // Undoes the push made by startBufferedBody, giving the caret's
                        // BodyContent back to the page context and restoring the enclosing writer
                        // as out.
                        out = _jspx_page_context.popBody();
                      }
                    }
                    // SKIP_PAGE ends the request at once. The pool reuse below is skipped, so the
                    // finally block disposes of the handler instead.
                    if (_jspx_th_bbUI_005fcaret_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                    // Reuse must come before the flag is set. The caret pool is shared with the
                    // next caret, which can receive this same handler from get.
                    _005fjspx_005ftagPool_005fbbUI_005fcaret_0026_005ftitle_005fhref.reuse(_jspx_th_bbUI_005fcaret_005f0);
                    _jspx_th_bbUI_005fcaret_005f0_reused = true;
                  } finally {
                    // Runs on every exit path; the flag decides whether the handler is only
                    // released or also disposed of.
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbUI_005fcaret_005f0, _jsp_getInstanceManager(), _jspx_th_bbUI_005fcaret_005f0_reused);
                  }
                  out.write("\r\n" +
"\t\t\t");
                  //  bbUI:caret
                  final blackboard.servlet.tags.CaretTag _jspx_th_bbUI_005fcaret_005f1 = (blackboard.servlet.tags.CaretTag) _005fjspx_005ftagPool_005fbbUI_005fcaret_0026_005ftitle_005fhref.get(blackboard.servlet.tags.CaretTag.class);
                  // Same life cycle as the first caret, with the title "View Logs" and the
                  // viewLogsPage href.
                  boolean _jspx_th_bbUI_005fcaret_005f1_reused = false;
                  try {
                    _jspx_th_bbUI_005fcaret_005f1.setPageContext(_jspx_page_context);
                    _jspx_th_bbUI_005fcaret_005f1.setParent(_jspx_th_bbUI_005fcaretList_005f0);
                    _jspx_th_bbUI_005fcaret_005f1.setTitle("View Logs");
                    _jspx_th_bbUI_005fcaret_005f1.setHref(viewLogsPage);
                    final int _jspx_eval_bbUI_005fcaret_005f1 = _jspx_th_bbUI_005fcaret_005f1.doStartTag();
                    if (_jspx_eval_bbUI_005fcaret_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_bbUI_005fcaret_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbUI_005fcaret_005f1);
                      }
                      do {
                        out.write("View logs of recent operations.");
                        final int evalDoAfterBody = _jspx_th_bbUI_005fcaret_005f1.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_bbUI_005fcaret_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        // Must be balanced with the push at the start of this caret, or the
                        // caret-list text after it would land in this caret's buffer.
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_bbUI_005fcaret_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                    _005fjspx_005ftagPool_005fbbUI_005fcaret_0026_005ftitle_005fhref.reuse(_jspx_th_bbUI_005fcaret_005f1);
                    _jspx_th_bbUI_005fcaret_005f1_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbUI_005fcaret_005f1, _jsp_getInstanceManager(), _jspx_th_bbUI_005fcaret_005f1_reused);
                  }
                  out.write("\r\n" +
"\t\t");
                  // Decides whether the caret list writes both carets again. Each repeat fetches
                  // fresh handlers from the pool.
                  final int evalDoAfterBody = _jspx_th_bbUI_005fcaretList_005f0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_bbUI_005fcaretList_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _005fjspx_005ftagPool_005fbbUI_005fcaretList.reuse(_jspx_th_bbUI_005fcaretList_005f0);
              // The list handler goes back to its own pool only after both carets have been
              // released to theirs.
              _jspx_th_bbUI_005fcaretList_005f0_reused = true;
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbUI_005fcaretList_005f0, _jsp_getInstanceManager(), _jspx_th_bbUI_005fcaretList_005f0_reused);
            }
            out.write("\r\n" +
"\t</div>\r\n" +
"");
            final int evalDoAfterBody = _jspx_th_bbNG_005fgenericPage_005f0.doAfterBody();
            // Re-reads the bbContext attribute after each pass, since the page tag may change it
            // between iterations.
            bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Pops only if a body was pushed at the start, keeping the writer stack balanced.
          if (_jspx_eval_bbNG_005fgenericPage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        // SKIP_PAGE from the outermost tag drops the trailing newline and returns at once.
        if (_jspx_th_bbNG_005fgenericPage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _005fjspx_005ftagPool_005fbbNG_005fgenericPage_0026_005ftitle_005fentitlement.reuse(_jspx_th_bbNG_005fgenericPage_005f0);
        _jspx_th_bbNG_005fgenericPage_005f0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fgenericPage_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fgenericPage_005f0_reused);
      }
      // Trailing CRLF from the page source, written after every tag has finished and out is back
      // at the page writer.
      out.write('\r');
      out.write('\n');
      // Normal exit. The finally block still returns the page context to the factory.
      return;
    } catch (final java.lang.Throwable t) {
      // SkipPageException only means a tag ended the page early, so it is ignored and whatever
      // output exists is kept.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // A buffer size of zero means nothing is buffered, so there is nothing to flush or clear.
        if (out != null && out.getBufferSize() != 0)
          try {
            // Once the response is committed, output already sent cannot be taken back, so the
            // rest is flushed. Otherwise the partial page is discarded, so the error page starts
            // on an empty buffer.
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (final java.io.IOException e) {}
        // Forwards to /error.jsp set up in getPageContext. If getPageContext itself failed there
        // is no context, so the Throwable is wrapped and rethrown instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the early returns inside the tag blocks and the error path.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the page header inside the page tag's body and returns true only if some tag in it
   * returned SKIP_PAGE from doEndTag. The caller must stop writing when it gets true.
   */
  private boolean _jspx_meth_bbNG_005fpageHeader_005f0(final javax.servlet.jsp.tagext.JspTag _jspx_parent,
                                                          final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    // getOut returns the writer on top of the page context's stack, which is the page tag's
    // BodyContent if that tag buffered its body, so the header text lands wherever its parent is
    // writing.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageHeader
    final blackboard.servlet.tags.ngui.PageHeaderTag _jspx_th_bbNG_005fpageHeader_005f0 = (blackboard.servlet.tags.ngui.PageHeaderTag) _005fjspx_005ftagPool_005fbbNG_005fpageHeader.get(blackboard.servlet.tags.ngui.PageHeaderTag.class);
    boolean _jspx_th_bbNG_005fpageHeader_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fpageHeader_005f0.setPageContext(_jspx_page_context);
      // The parent arrives as a JspTag but setParent takes a Tag; the caller passes the page tag
      // handler, which this cast requires to be a Tag.
      _jspx_th_bbNG_005fpageHeader_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      final int _jspx_eval_bbNG_005fpageHeader_005f0 = _jspx_th_bbNG_005fpageHeader_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fpageHeader_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fpageHeader_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fpageHeader_005f0);
        }
        do {
          out.write("\r\n" +
"\t\t");
          // Propagates a SKIP_PAGE from the breadcrumb bar. The finally block still disposes of
          // this header handler before the return.
          if (_jspx_meth_bbNG_005fbreadcrumbBar_005f0(_jspx_th_bbNG_005fpageHeader_005f0, _jspx_page_context))
            return true;
          out.write("\r\n" +
"\t\t");
          // The title bar renders after the breadcrumbs, in the same pass through the header body.
          if (_jspx_meth_bbNG_005fpageTitleBar_005f0(_jspx_th_bbNG_005fpageHeader_005f0, _jspx_page_context))
            return true;
          out.write("  \r\n" +
"\t");
          final int evalDoAfterBody = _jspx_th_bbNG_005fpageHeader_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fpageHeader_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_005fpageHeader_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      // Reached only when nothing skipped the page, so the handler goes back to its pool for the
      // next request.
      _005fjspx_005ftagPool_005fbbNG_005fpageHeader.reuse(_jspx_th_bbNG_005fpageHeader_005f0);
      _jspx_th_bbNG_005fpageHeader_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fpageHeader_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fpageHeader_005f0_reused);
    }
    // false tells _jspService to keep writing the page.
    return false;
  }

  /**
   * Renders the breadcrumb bar with the fixed "SYS_ADMIN" environment and "admin_plugin_manage"
   * nav item strings, and puts the two breadcrumbs inside it.
   */
  private boolean _jspx_meth_bbNG_005fbreadcrumbBar_005f0(final javax.servlet.jsp.tagext.JspTag _jspx_parent,
                                                        final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumbBar
    final blackboard.servlet.tags.ngui.BreadcrumbBarTag _jspx_th_bbNG_005fbreadcrumbBar_005f0 = (blackboard.servlet.tags.ngui.BreadcrumbBarTag) _005fjspx_005ftagPool_005fbbNG_005fbreadcrumbBar_0026_005fnavItem_005fenvironment.get(blackboard.servlet.tags.ngui.BreadcrumbBarTag.class);
    boolean _jspx_th_bbNG_005fbreadcrumbBar_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fbreadcrumbBar_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fbreadcrumbBar_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      _jspx_th_bbNG_005fbreadcrumbBar_005f0.setEnvironment("SYS_ADMIN");
      _jspx_th_bbNG_005fbreadcrumbBar_005f0.setNavItem("admin_plugin_manage");
      final int _jspx_eval_bbNG_005fbreadcrumbBar_005f0 = _jspx_th_bbNG_005fbreadcrumbBar_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fbreadcrumbBar_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fbreadcrumbBar_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fbreadcrumbBar_005f0);
        }
        do {
          out.write("\r\n" +
"\t\t\t");
          // The two breadcrumbs are rendered in order. A SKIP_PAGE from either returns true before
          // the second one, or the newline after it, is written.
          if (_jspx_meth_bbNG_005fbreadcrumb_005f0(_jspx_th_bbNG_005fbreadcrumbBar_005f0, _jspx_page_context))
            return true;
          out.write("\r\n" +
"\t\t\t");
          if (_jspx_meth_bbNG_005fbreadcrumb_005f1(_jspx_th_bbNG_005fbreadcrumbBar_005f0, _jspx_page_context))
            return true;
          out.write("\r\n" +
"\t\t");
          // The bar body repeats only on EVAL_BODY_AGAIN, and each repeat writes both crumbs
          // again.
          final int evalDoAfterBody = _jspx_th_bbNG_005fbreadcrumbBar_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fbreadcrumbBar_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_005fbreadcrumbBar_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      // Reuse is reached only when no nested crumb asked to skip the page, since the early returns
      // above leave the flag false.
      _005fjspx_005ftagPool_005fbbNG_005fbreadcrumbBar_0026_005fnavItem_005fenvironment.reuse(_jspx_th_bbNG_005fbreadcrumbBar_005f0);
      _jspx_th_bbNG_005fbreadcrumbBar_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fbreadcrumbBar_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fbreadcrumbBar_005f0_reused);
    }
    return false;
  }

  /**
   * First crumb: its body is an anchor to Config.jsp with the text "Configure", written into the
   * crumb's buffer or straight through, depending on doStartTag.
   */
  private boolean _jspx_meth_bbNG_005fbreadcrumb_005f0(final javax.servlet.jsp.tagext.JspTag _jspx_parent,
                                                     final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    final blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_005fbreadcrumb_005f0 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNG_005fbreadcrumb_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fbreadcrumb_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fbreadcrumb_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      final int _jspx_eval_bbNG_005fbreadcrumb_005f0 = _jspx_th_bbNG_005fbreadcrumb_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fbreadcrumb_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fbreadcrumb_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fbreadcrumb_005f0);
        }
        do {
          // If doStartTag chose buffered evaluation, this markup goes into the crumb's
          // BodyContent, and what reaches the response depends on what the tag does with it.
          out.write("<a href=\"Config.jsp\">Configure</a>");
          final int evalDoAfterBody = _jspx_th_bbNG_005fbreadcrumb_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fbreadcrumb_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_005fbreadcrumb_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      // This handler returns to the breadcrumb pool before the second crumb asks for one, so both
      // crumbs can be served by the same instance.
      _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.reuse(_jspx_th_bbNG_005fbreadcrumb_005f0);
      _jspx_th_bbNG_005fbreadcrumb_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fbreadcrumb_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fbreadcrumb_005f0_reused);
    }
    return false;
  }

  /**
   * Second crumb, with the plain text "Logging" and no link, presumably for the current page; it
   * follows the same get, start, body, end and reuse life cycle as the first.
   */
  private boolean _jspx_meth_bbNG_005fbreadcrumb_005f1(final javax.servlet.jsp.tagext.JspTag _jspx_parent,
                                                     final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    final blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_005fbreadcrumb_005f1 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNG_005fbreadcrumb_005f1_reused = false;
    try {
      _jspx_th_bbNG_005fbreadcrumb_005f1.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fbreadcrumb_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      final int _jspx_eval_bbNG_005fbreadcrumb_005f1 = _jspx_th_bbNG_005fbreadcrumb_005f1.doStartTag();
      if (_jspx_eval_bbNG_005fbreadcrumb_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fbreadcrumb_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fbreadcrumb_005f1);
        }
        do {
          out.write("Logging");
          final int evalDoAfterBody = _jspx_th_bbNG_005fbreadcrumb_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fbreadcrumb_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_005fbreadcrumb_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      // Reuse happens only after a normal doEndTag; a SKIP_PAGE return leaves the flag false so
      // releaseTag disposes of the handler.
      _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.reuse(_jspx_th_bbNG_005fbreadcrumb_005f1);
      _jspx_th_bbNG_005fbreadcrumb_005f1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fbreadcrumb_005f1, _jsp_getInstanceManager(), _jspx_th_bbNG_005fbreadcrumb_005f1_reused);
    }
    return false;
  }

  /**
   * Renders the title bar with the text "Logging". Its body is the only content, and its
   * surrounding whitespace is written too.
   */
  private boolean _jspx_meth_bbNG_005fpageTitleBar_005f0(final javax.servlet.jsp.tagext.JspTag _jspx_parent,
                                                       final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageTitleBar
    final blackboard.servlet.tags.ngui.PageTitleBarTag _jspx_th_bbNG_005fpageTitleBar_005f0 = (blackboard.servlet.tags.ngui.PageTitleBarTag) _005fjspx_005ftagPool_005fbbNG_005fpageTitleBar.get(blackboard.servlet.tags.ngui.PageTitleBarTag.class);
    boolean _jspx_th_bbNG_005fpageTitleBar_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fpageTitleBar_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fpageTitleBar_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      final int _jspx_eval_bbNG_005fpageTitleBar_005f0 = _jspx_th_bbNG_005fpageTitleBar_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fpageTitleBar_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fpageTitleBar_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fpageTitleBar_005f0);
        }
        do {
          out.write("\r\n" +
"\t\t\tLogging\r\n" +
"\t\t");
          // With EVAL_BODY_AGAIN the title text would be written once per pass, so any value other
          // than that keeps it to one copy.
          final int evalDoAfterBody = _jspx_th_bbNG_005fpageTitleBar_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fpageTitleBar_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      // A SKIP_PAGE here reaches _jspService through the header helper's true return.
      if (_jspx_th_bbNG_005fpageTitleBar_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fpageTitleBar.reuse(_jspx_th_bbNG_005fpageTitleBar_005f0);
      _jspx_th_bbNG_005fpageTitleBar_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fpageTitleBar_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fpageTitleBar_005f0_reused);
    }
    // false means the title bar finished normally and the header continues.
    return false;
  }
}
