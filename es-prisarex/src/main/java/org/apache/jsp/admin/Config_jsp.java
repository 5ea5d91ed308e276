/*
 * Renders an administration configuration page as HTML for GET, POST and HEAD requests. It reads
 * the com.prisarex.Settings values once per pass, picks a one-line status text and a
 * missing-credentials flag, then writes a page built from nested bbData, bbNG and bbUI tags: a
 * page header with breadcrumb and title, the status line, a list of five links to other
 * configuration pages, a static about block and an optional alert script. Every tag handler comes
 * from a pool that _jspInit creates and _jspDestroy releases, so _jspService relies on _jspInit
 * having run first. One counter, shared by all nested tags, records how many buffered body writers
 * are open, so a failure at any depth can unwind them before the page context handles the error.
 */
package org.apache.jsp.admin;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet class for the page. It inherits the request lifecycle from HttpJspBase and reports its
 * tag library files and imports to the container through the two Jasper interfaces.
 */
public final class Config_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Shared by every instance and request, and used for two things: creating and releasing the
   * per-request PageContext, and reaching the application context that supplies the EL expression
   * factory.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps the two tag library descriptor paths the page uses to their recorded timestamps, so the
   * container can tell when either file has changed. It is filled once in the static block below
   * and returned as is by getDependants.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Package names the page body may use without qualification. The set is filled once at class
   * load and returned by getPackageImports.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  /**
   * Set to null in the static block, so getClassImports returns null rather than an empty set, and
   * callers must allow for that.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // Initial capacity 2 matches the exactly two descriptor entries put below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(2);
    _jspx_dependants.put("/WEB-INF/config/taglibs/bbNG.tld", Long.valueOf(1571942281756L));
    _jspx_dependants.put("/WEB-INF/config/taglibs/bbUI.tld", Long.valueOf(1571942281758L));
  }

  static {
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("blackboard.db");
    _jspx_imports_packages.add("java.util");
    _jspx_imports_packages.add("blackboard.persist.user");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("blackboard.platform.session");
    _jspx_imports_packages.add("blackboard.persist");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("blackboard.util");
    _jspx_imports_packages.add("blackboard.data");
    _jspx_imports_packages.add("blackboard.platform.servlet");
    _jspx_imports_packages.add("blackboard.platform.plugin");
    _jspx_imports_packages.add("blackboard.persist.content");
    _jspx_imports_packages.add("blackboard.platform.log");
    _jspx_imports_packages.add("blackboard.platform.filesystem");
    _jspx_imports_packages.add("blackboard.platform.persistence");
    _jspx_imports_packages.add("blackboard.base");
    _jspx_imports_packages.add("blackboard.platform.context");
    _jspx_imports_packages.add("blackboard.platform");
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("java.text");
    _jspx_imports_packages.add("java.io");
    _jspx_imports_packages.add("blackboard.data.user");
    _jspx_imports_packages.add("blackboard.data.course");
    _jspx_imports_packages.add("com.prisarex");
    _jspx_imports_packages.add("blackboard.data.content");
    // No single-class imports are recorded; only package imports apply.
    _jspx_imports_classes = null;
  }

  /**
   * Both lazy fields are volatile so the double-checked locking in the two getters below publishes
   * a fully built object to other request threads.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Double-checked lazy initialisation: the unsynchronised check keeps later calls lock-free, and
   * the second check inside the lock stops two threads that raced past the first check from each
   * building a factory. It needs getServletConfig, so it only works once the servlet has been
   * initialised.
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
   * Same double-checked pattern as the expression factory. The instance manager is passed to every
   * releaseTag call in _jspService, so the first tag released in any request triggers this
   * initialisation.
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
   * One handler pool per tag use in the page. All eight stay null until _jspInit, and _jspService
   * calls get on them without a null check, so a request before initialisation would fail with a
   * NullPointerException.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbData_context_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_learningSystemPage;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageHeader;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_breadcrumb;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageTitleBar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbUI_caretList;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbUI_caret;

  /**
   * Creates every pool from the servlet configuration. This must finish before the first request,
   * because _jspService takes handlers from these fields directly.
   */
  public void _jspInit() {
    _jspx_tagPool_bbData_context_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_learningSystemPage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageHeader = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumb = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageTitleBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbUI_caretList = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbUI_caret = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool. After this the pools must not be used again; it is
   * meant to run only when the servlet is being taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bbData_context_id.release();
    _jspx_tagPool_bbNG_learningSystemPage.release();
    _jspx_tagPool_bbNG_pageHeader.release();
    _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment.release();
    _jspx_tagPool_bbNG_breadcrumb.release();
    _jspx_tagPool_bbNG_pageTitleBar.release();
    _jspx_tagPool_bbUI_caretList.release();
    _jspx_tagPool_bbUI_caret.release();
  }

  /**
   * Writes the whole page for one request. Each tag runs the same cycle: take a handler from its
   * pool, set page context, parent and attributes, call doStartTag, optionally buffer the body,
   * repeat the body while doAfterBody asks for it, call doEndTag, then either return the handler
   * to the pool or let releaseTag dispose of it in the finally block.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Any other method gets 405 and no page. For example, a PUT request is refused, but a request
    // reaching this page through an ERROR dispatch goes through whatever its method, so the page
    // can still render while an error is being handled.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
    }

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // The content type and charset are set before the page context and its writer are created,
      // so the writer encodes output as ISO-8859-1.
      response.setContentType("text/html; charset=ISO-8859-1");
      // Arguments are: this servlet, the request, the response, the error page used by
      // handlePageException, a session required, an 8192-character output buffer, and autoflush
      // on, so a full buffer is flushed instead of raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // From here on, out may be swapped for a pushed body buffer, while _jspx_out keeps the
      // page's base writer so the error handler can restore it.
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n");
      out.write("\r\n        \r\n\r\n\r\n\r\n");
      //  bbData:context
      blackboard.servlet.tags.data.ContextTag _jspx_th_bbData_context_0 = (blackboard.servlet.tags.data.ContextTag) _jspx_tagPool_bbData_context_id.get(blackboard.servlet.tags.data.ContextTag.class);
      // Stays false until the handler has been returned to its pool. The finally block passes it
      // to releaseTag, which disposes of the handler through the instance manager if the normal
      // path did not complete.
      boolean _jspx_th_bbData_context_0_reused = false;
      try {
        _jspx_th_bbData_context_0.setPageContext(_jspx_page_context);
        _jspx_th_bbData_context_0.setParent(null);
        // The context tag exposes its object under the attribute name "ctx", which the body reads
        // through findAttribute.
        _jspx_th_bbData_context_0.setId("ctx");
        // number of body writers pushed inside the context tag, unwound on error
        int[] _jspx_push_body_count_bbData_context_0 = new int[] { 0 };
        try {
          // If doStartTag returns SKIP_BODY, none of the settings lookup or page markup below
          // runs; only doEndTag is called.
          int _jspx_eval_bbData_context_0 = _jspx_th_bbData_context_0.doStartTag();
          if (_jspx_eval_bbData_context_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            blackboard.platform.context.Context ctx = null;
            // findAttribute searches page, request, session and application scope in that order
            // and returns null if none holds "ctx".
            ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
            // Everything inside this loop, including the settings lookup, runs again on each pass
            // for which doAfterBody returns EVAL_BODY_AGAIN.
            do {
              out.write("\r\n");
              // Relative link targets used as the caret hrefs further down; the browser resolves
              // them against this page's own directory.
              java.lang.String connectionUrl = "Connection.jsp";
              java.lang.String rules = "SyncRules.jsp";
              java.lang.String manageCourses = "ManageCourses.jsp";
              java.lang.String logging = "Logging.jsp";
              java.lang.String mapincludeexcluderoles = "MapIncludeExcludeRoles.jsp";
              // Stays empty if the status lookup below throws, so the status div is then written
              // with no text.
              java.lang.String multipleAccountsLabel = "";
              com.prisarex.Settings settings = null;
              settings = com.prisarex.Settings.getInstance();
              try {
              	// The match is exact and case-sensitive: "true" gives the Enabled text, while
              	// "TRUE", "yes" or "" give Disabled. A null return makes equals throw a
              	// NullPointerException, which the catch below absorbs, leaving the text empty.
              	if (settings.getMappingsEnabled().equals("true")) {
              		multipleAccountsLabel = "Use Multiple PrisaRex Accounts: Enabled";
              	} else {
              		multipleAccountsLabel = "Use Multiple PrisaRex Accounts: Disabled";
              	}
              } catch (Exception e) {
              	// The failure is only printed to standard error; the page still renders, without a
              	// status line.
              	e.printStackTrace();
              }
              // Read once per pass, outside the try; the flag decides near the end of the body
              // whether an alert script is written.
              boolean missingcred = settings.isMissingCredentials();
              out.write("\r\n\r\n");
              //  bbNG:learningSystemPage
              blackboard.servlet.tags.ngui.LearningSystemPageTag _jspx_th_bbNG_learningSystemPage_0 = (blackboard.servlet.tags.ngui.LearningSystemPageTag) _jspx_tagPool_bbNG_learningSystemPage.get(blackboard.servlet.tags.ngui.LearningSystemPageTag.class);
              boolean _jspx_th_bbNG_learningSystemPage_0_reused = false;
              try {
                _jspx_th_bbNG_learningSystemPage_0.setPageContext(_jspx_page_context);
                // Parent links form the tag tree, so each handler can reach its enclosing tag
                // through getParent.
                _jspx_th_bbNG_learningSystemPage_0.setParent(_jspx_th_bbData_context_0);
                int _jspx_eval_bbNG_learningSystemPage_0 = _jspx_th_bbNG_learningSystemPage_0.doStartTag();
                if (_jspx_eval_bbNG_learningSystemPage_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE means the body is
                  // buffered: a BodyContent is pushed, becomes out, and is handed to the tag. The
                  // shared counter rises by one so the catch at the context tag can pop it if
                  // something fails before the matching popBody.
                  if (_jspx_eval_bbNG_learningSystemPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    _jspx_push_body_count_bbData_context_0[0]++;
                    out = _jspx_page_context.pushBody();
                    _jspx_th_bbNG_learningSystemPage_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_bbNG_learningSystemPage_0.doInitBody();
                  }
                  blackboard.platform.context.Context bbContext = null;
                  // Reads the attribute this tag is expected to expose; it is null if no scope
                  // holds "bbContext". It is read again after every doAfterBody so the next pass
                  // sees the current value.
                  bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                  do {
                    out.write("\r\n");
                    out.write("  ");
                    //  bbNG:pageHeader
                    blackboard.servlet.tags.ngui.PageHeaderTag _jspx_th_bbNG_pageHeader_0 = (blackboard.servlet.tags.ngui.PageHeaderTag) _jspx_tagPool_bbNG_pageHeader.get(blackboard.servlet.tags.ngui.PageHeaderTag.class);
                    boolean _jspx_th_bbNG_pageHeader_0_reused = false;
                    try {
                      _jspx_th_bbNG_pageHeader_0.setPageContext(_jspx_page_context);
                      _jspx_th_bbNG_pageHeader_0.setParent(_jspx_th_bbNG_learningSystemPage_0);
                      // The header tag's body holds the breadcrumb bar and the title bar; its
                      // buffering follows the same counter rule as the page tag.
                      int _jspx_eval_bbNG_pageHeader_0 = _jspx_th_bbNG_pageHeader_0.doStartTag();
                      if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          _jspx_push_body_count_bbData_context_0[0]++;
                          out = _jspx_page_context.pushBody();
                          _jspx_th_bbNG_pageHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                          _jspx_th_bbNG_pageHeader_0.doInitBody();
                        }
                        do {
                          out.write("\r\n");
                          out.write("\t");
                          //  bbNG:breadcrumbBar
                          blackboard.servlet.tags.ngui.BreadcrumbBarTag _jspx_th_bbNG_breadcrumbBar_0 = (blackboard.servlet.tags.ngui.BreadcrumbBarTag) _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment.get(blackboard.servlet.tags.ngui.BreadcrumbBarTag.class);
                          boolean _jspx_th_bbNG_breadcrumbBar_0_reused = false;
                          try {
                            _jspx_th_bbNG_breadcrumbBar_0.setPageContext(_jspx_page_context);
                            _jspx_th_bbNG_breadcrumbBar_0.setParent(_jspx_th_bbNG_pageHeader_0);
                            // Both breadcrumb bar attributes are fixed strings and are set before
                            // doStartTag, because the handler may come from the pool still
                            // carrying values from an earlier request.
                            _jspx_th_bbNG_breadcrumbBar_0.setEnvironment("SYS_ADMIN");
                            _jspx_th_bbNG_breadcrumbBar_0.setNavItem("admin_plugin_manage");
                            int _jspx_eval_bbNG_breadcrumbBar_0 = _jspx_th_bbNG_breadcrumbBar_0.doStartTag();
                            if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = _jspx_page_context.pushBody();
                                _jspx_th_bbNG_breadcrumbBar_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_th_bbNG_breadcrumbBar_0.doInitBody();
                              }
                              do {
                                out.write("\r\n");
                                out.write("\t ");
                                //  bbNG:breadcrumb
                                blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_breadcrumb_0 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
                                boolean _jspx_th_bbNG_breadcrumb_0_reused = false;
                                try {
                                  _jspx_th_bbNG_breadcrumb_0.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNG_breadcrumb_0.setParent(_jspx_th_bbNG_breadcrumbBar_0);
                                  // Innermost breadcrumb; its body is the single label
                                  // "Configure".
                                  int _jspx_eval_bbNG_breadcrumb_0 = _jspx_th_bbNG_breadcrumb_0.doStartTag();
                                  if (_jspx_eval_bbNG_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNG_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bbData_context_0[0]++;
                                      out = _jspx_page_context.pushBody();
                                      _jspx_th_bbNG_breadcrumb_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                      _jspx_th_bbNG_breadcrumb_0.doInitBody();
                                    }
                                    do {
                                      out.write("Configure");
                                      final int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_0.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    // The pop mirrors the push condition exactly, so the counter
                                    // returns to what it was before this tag began.
                                    if (_jspx_eval_bbNG_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                      _jspx_push_body_count_bbData_context_0[0]--;
                                    }
                                  }
                                  // SKIP_PAGE ends the request at once. The enclosing finally
                                  // blocks still run, so every open handler and the page context
                                  // are released, but the rest of the page is never written.
                                  if (_jspx_th_bbNG_breadcrumb_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                  }
                                  // The handler goes back to the pool only after a normal
                                  // doEndTag; the flag is set afterwards so an exception in reuse
                                  // still leads releaseTag to dispose of the handler.
                                  _jspx_tagPool_bbNG_breadcrumb.reuse(_jspx_th_bbNG_breadcrumb_0);
                                  _jspx_th_bbNG_breadcrumb_0_reused = true;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumb_0, this._jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumb_0_reused);
                                }
                                out.write("\r\n");
                                out.write("\t");
                                // The breadcrumb bar decides whether its body, including the
                                // nested breadcrumb, is written again; any value but
                                // EVAL_BODY_AGAIN ends the loop.
                                final int evalDoAfterBody = _jspx_th_bbNG_breadcrumbBar_0.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNG_breadcrumbBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment.reuse(_jspx_th_bbNG_breadcrumbBar_0);
                            _jspx_th_bbNG_breadcrumbBar_0_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumbBar_0, this._jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumbBar_0_reused);
                          }
                          out.write("\r\n");
                          out.write("\t");
                          //  bbNG:pageTitleBar
                          blackboard.servlet.tags.ngui.PageTitleBarTag _jspx_th_bbNG_pageTitleBar_0 = (blackboard.servlet.tags.ngui.PageTitleBarTag) _jspx_tagPool_bbNG_pageTitleBar.get(blackboard.servlet.tags.ngui.PageTitleBarTag.class);
                          boolean _jspx_th_bbNG_pageTitleBar_0_reused = false;
                          try {
                            _jspx_th_bbNG_pageTitleBar_0.setPageContext(_jspx_page_context);
                            // The title bar is a sibling of the breadcrumb bar, so its parent is
                            // the header, not the bar.
                            _jspx_th_bbNG_pageTitleBar_0.setParent(_jspx_th_bbNG_pageHeader_0);
                            int _jspx_eval_bbNG_pageTitleBar_0 = _jspx_th_bbNG_pageTitleBar_0.doStartTag();
                            if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = _jspx_page_context.pushBody();
                                _jspx_th_bbNG_pageTitleBar_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_th_bbNG_pageTitleBar_0.doInitBody();
                              }
                              do {
                                out.write("\r\n");
                                // Fixed page title text; nothing dynamic goes into the title bar.
                                out.write("\t\tManage and Configure PrisaRex Building Block\r\n");
                                out.write("    ");
                                final int evalDoAfterBody = _jspx_th_bbNG_pageTitleBar_0.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNG_pageTitleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            _jspx_tagPool_bbNG_pageTitleBar.reuse(_jspx_th_bbNG_pageTitleBar_0);
                            _jspx_th_bbNG_pageTitleBar_0_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageTitleBar_0, this._jsp_getInstanceManager(), _jspx_th_bbNG_pageTitleBar_0_reused);
                          }
                          out.write("\r\n");
                          out.write("  ");
                          final int evalDoAfterBody = _jspx_th_bbNG_pageHeader_0.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                          _jspx_push_body_count_bbData_context_0[0]--;
                        }
                      }
                      if (_jspx_th_bbNG_pageHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                      }
                      // The header returns to its pool only after both nested tags have finished
                      // and been released.
                      _jspx_tagPool_bbNG_pageHeader.reuse(_jspx_th_bbNG_pageHeader_0);
                      _jspx_th_bbNG_pageHeader_0_reused = true;
                    } finally {
                      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageHeader_0, this._jsp_getInstanceManager(), _jspx_th_bbNG_pageHeader_0_reused);
                    }
                    out.write("\r\n");
                    out.write("\r\n\t<div style=\"width:80%; padding-left:40px;\">\r\n\t\t");
                    // Writes one of the two fixed status texts, or nothing when the lookup failed.
                    out.print( multipleAccountsLabel );
                    out.write("\r\n\t</div>\r\n\r\n<div>\r\n");
                    //  bbUI:caretList
                    blackboard.servlet.tags.CaretListTag _jspx_th_bbUI_caretList_0 = (blackboard.servlet.tags.CaretListTag) _jspx_tagPool_bbUI_caretList.get(blackboard.servlet.tags.CaretListTag.class);
                    // The caret list has the page tag as parent, beside the header rather than
                    // inside it.
                    boolean _jspx_th_bbUI_caretList_0_reused = false;
                    try {
                      _jspx_th_bbUI_caretList_0.setPageContext(_jspx_page_context);
                      _jspx_th_bbUI_caretList_0.setParent(_jspx_th_bbNG_learningSystemPage_0);
                      int _jspx_eval_bbUI_caretList_0 = _jspx_th_bbUI_caretList_0.doStartTag();
                      // Unlike the other tags, the caret list is never given a buffered body: its
                      // body is written straight to the current out and the shared counter is left
                      // unchanged.
                      if (_jspx_eval_bbUI_caretList_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                          out.write("\r\n");
                          out.write("\t");
                          //  bbUI:caret
                          blackboard.servlet.tags.CaretTag _jspx_th_bbUI_caret_0 = (blackboard.servlet.tags.CaretTag) _jspx_tagPool_bbUI_caret.get(blackboard.servlet.tags.CaretTag.class);
                          boolean _jspx_th_bbUI_caret_0_reused = false;
                          try {
                            _jspx_th_bbUI_caret_0.setPageContext(_jspx_page_context);
                            _jspx_th_bbUI_caret_0.setParent(_jspx_th_bbUI_caretList_0);
                            // Each caret takes a title and an href; this first one points at the
                            // connection page held in connectionUrl.
                            _jspx_th_bbUI_caret_0.setTitle("PrisaRex Account");
                            _jspx_th_bbUI_caret_0.setHref(connectionUrl);
                            int _jspx_eval_bbUI_caret_0 = _jspx_th_bbUI_caret_0.doStartTag();
                            if (_jspx_eval_bbUI_caret_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbUI_caret_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = _jspx_page_context.pushBody();
                                _jspx_th_bbUI_caret_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_th_bbUI_caret_0.doInitBody();
                              }
                              do {
                                out.write("Configure the default account for PrisaRex.");
                                final int evalDoAfterBody = _jspx_th_bbUI_caret_0.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbUI_caret_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbUI_caret_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            // All five carets share one pool, so the next get may return this same
                            // handler; that is why every caret sets its title and href again
                            // before doStartTag.
                            _jspx_tagPool_bbUI_caret.reuse(_jspx_th_bbUI_caret_0);
                            _jspx_th_bbUI_caret_0_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbUI_caret_0, this._jsp_getInstanceManager(), _jspx_th_bbUI_caret_0_reused);
                          }
                          out.write("\r\n");
                          out.write("\t");
                          //  bbUI:caret
                          blackboard.servlet.tags.CaretTag _jspx_th_bbUI_caret_1 = (blackboard.servlet.tags.CaretTag) _jspx_tagPool_bbUI_caret.get(blackboard.servlet.tags.CaretTag.class);
                          // Second link, to the course management page held in manageCourses.
                          boolean _jspx_th_bbUI_caret_1_reused = false;
                          try {
                            _jspx_th_bbUI_caret_1.setPageContext(_jspx_page_context);
                            _jspx_th_bbUI_caret_1.setParent(_jspx_th_bbUI_caretList_0);
                            _jspx_th_bbUI_caret_1.setTitle("Courses");
                            _jspx_th_bbUI_caret_1.setHref(manageCourses);
                            int _jspx_eval_bbUI_caret_1 = _jspx_th_bbUI_caret_1.doStartTag();
                            if (_jspx_eval_bbUI_caret_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbUI_caret_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = _jspx_page_context.pushBody();
                                _jspx_th_bbUI_caret_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_th_bbUI_caret_1.doInitBody();
                              }
                              do {
                                out.write("Manage the list of courses to be used with PrisaRex.");
                                final int evalDoAfterBody = _jspx_th_bbUI_caret_1.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbUI_caret_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbUI_caret_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            _jspx_tagPool_bbUI_caret.reuse(_jspx_th_bbUI_caret_1);
                            _jspx_th_bbUI_caret_1_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbUI_caret_1, this._jsp_getInstanceManager(), _jspx_th_bbUI_caret_1_reused);
                          }
                          out.write("\r\n");
                          out.write("\t");
                          //  bbUI:caret
                          blackboard.servlet.tags.CaretTag _jspx_th_bbUI_caret_2 = (blackboard.servlet.tags.CaretTag) _jspx_tagPool_bbUI_caret.get(blackboard.servlet.tags.CaretTag.class);
                          // Third link, to the role mapping page held in mapincludeexcluderoles.
                          boolean _jspx_th_bbUI_caret_2_reused = false;
                          try {
                            _jspx_th_bbUI_caret_2.setPageContext(_jspx_page_context);
                            _jspx_th_bbUI_caret_2.setParent(_jspx_th_bbUI_caretList_0);
                            _jspx_th_bbUI_caret_2.setTitle("Assign Access by Course Role");
                            _jspx_th_bbUI_caret_2.setHref(mapincludeexcluderoles);
                            int _jspx_eval_bbUI_caret_2 = _jspx_th_bbUI_caret_2.doStartTag();
                            if (_jspx_eval_bbUI_caret_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbUI_caret_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = _jspx_page_context.pushBody();
                                _jspx_th_bbUI_caret_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_th_bbUI_caret_2.doInitBody();
                              }
                              do {
                                out.write("Assign which Blackboard Course roles to include and exclude in operations.");
                                final int evalDoAfterBody = _jspx_th_bbUI_caret_2.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbUI_caret_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbUI_caret_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            _jspx_tagPool_bbUI_caret.reuse(_jspx_th_bbUI_caret_2);
                            _jspx_th_bbUI_caret_2_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbUI_caret_2, this._jsp_getInstanceManager(), _jspx_th_bbUI_caret_2_reused);
                          }
                          out.write("\r\n");
                          out.write("\t");
                          //  bbUI:caret
                          blackboard.servlet.tags.CaretTag _jspx_th_bbUI_caret_3 = (blackboard.servlet.tags.CaretTag) _jspx_tagPool_bbUI_caret.get(blackboard.servlet.tags.CaretTag.class);
                          // Fourth link, to the synchronisation rules page held in rules. The
                          // on-screen order of the five links is the order of these blocks, not
                          // the order the href variables were declared.
                          boolean _jspx_th_bbUI_caret_3_reused = false;
                          try {
                            _jspx_th_bbUI_caret_3.setPageContext(_jspx_page_context);
                            _jspx_th_bbUI_caret_3.setParent(_jspx_th_bbUI_caretList_0);
                            _jspx_th_bbUI_caret_3.setTitle("Synchronization Rules");
                            _jspx_th_bbUI_caret_3.setHref(rules);
                            int _jspx_eval_bbUI_caret_3 = _jspx_th_bbUI_caret_3.doStartTag();
                            if (_jspx_eval_bbUI_caret_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbUI_caret_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = _jspx_page_context.pushBody();
                                _jspx_th_bbUI_caret_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_th_bbUI_caret_3.doInitBody();
                              }
                              do {
                                out.write("Define bulk and incremental synchronization rules.");
                                final int evalDoAfterBody = _jspx_th_bbUI_caret_3.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbUI_caret_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbUI_caret_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            _jspx_tagPool_bbUI_caret.reuse(_jspx_th_bbUI_caret_3);
                            _jspx_th_bbUI_caret_3_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbUI_caret_3, this._jsp_getInstanceManager(), _jspx_th_bbUI_caret_3_reused);
                          }
                          out.write("\r\n");
                          out.write("\t");
                          //  bbUI:caret
                          blackboard.servlet.tags.CaretTag _jspx_th_bbUI_caret_4 = (blackboard.servlet.tags.CaretTag) _jspx_tagPool_bbUI_caret.get(blackboard.servlet.tags.CaretTag.class);
                          // Fifth and last link, to the logging page held in logging.
                          boolean _jspx_th_bbUI_caret_4_reused = false;
                          try {
                            _jspx_th_bbUI_caret_4.setPageContext(_jspx_page_context);
                            _jspx_th_bbUI_caret_4.setParent(_jspx_th_bbUI_caretList_0);
                            _jspx_th_bbUI_caret_4.setTitle("Logging");
                            _jspx_th_bbUI_caret_4.setHref(logging);
                            int _jspx_eval_bbUI_caret_4 = _jspx_th_bbUI_caret_4.doStartTag();
                            if (_jspx_eval_bbUI_caret_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbUI_caret_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = _jspx_page_context.pushBody();
                                _jspx_th_bbUI_caret_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_th_bbUI_caret_4.doInitBody();
                              }
                              do {
                                out.write("Enable logging and view logs.");
                                final int evalDoAfterBody = _jspx_th_bbUI_caret_4.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbUI_caret_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbUI_caret_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            _jspx_tagPool_bbUI_caret.reuse(_jspx_th_bbUI_caret_4);
                            _jspx_th_bbUI_caret_4_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbUI_caret_4, this._jsp_getInstanceManager(), _jspx_th_bbUI_caret_4_reused);
                          }
                          out.write("\r\n");
                          // The list repeats all five carets only if doAfterBody returns
                          // EVAL_BODY_AGAIN.
                          final int evalDoAfterBody = _jspx_th_bbUI_caretList_0.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                      }
                      if (_jspx_th_bbUI_caretList_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_bbUI_caretList.reuse(_jspx_th_bbUI_caretList_0);
                      _jspx_th_bbUI_caretList_0_reused = true;
                    } finally {
                      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbUI_caretList_0, this._jsp_getInstanceManager(), _jspx_th_bbUI_caretList_0_reused);
                    }
                    out.write("\r\n");
                    out.write("</div>\r\n");
                    out.write("\r\n");
                    // Static about block, written the same way on every request.
                    out.write("<div style=\"width:80%; padding-left:40px;\"> <h3>About PrisaRex</h3>\r\n");
                    out.write("\t<p/> This building block was developed by <a href=\"http://www.vendor.example\" target=\"_blank\" title=\"Learn more about PrisaRex\">PrisaRex</a>. \r\n");
                    out.write("\t<br><br>For technical issues with the building block, please mail support <a href=\"mailto:support@vendor.example?subject=Blackboard Building Block for PrisaRex\">support@vendor.example</a>. \r\n");
                    out.write("</div>\r\n");
                    out.write("\r\n");
                    // When the settings report missing credentials, a script that pops up a
                    // browser alert is appended, so the warning appears every time the page loads
                    // until the credentials are set.
                    if (missingcred) {
                      out.write("<script>alert(\"LTI Consumer Key, Shared Secret, or Service is not configured\");</script>");}
                    out.write("\r\n\r\n");
                    // doAfterBody is called before the attribute is refreshed, so a value the tag
                    // sets for the next pass is the one the repeated body reads.
                    final int evalDoAfterBody = _jspx_th_bbNG_learningSystemPage_0.doAfterBody();
                    bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Restores the writer that was in use before the page tag's body was pushed, and
                  // brings the shared counter back down.
                  if (_jspx_eval_bbNG_learningSystemPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                    _jspx_push_body_count_bbData_context_0[0]--;
                  }
                }
                if (_jspx_th_bbNG_learningSystemPage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  return;
                }
                // The page tag is pooled only once its whole body, including every nested tag, has
                // completed normally.
                _jspx_tagPool_bbNG_learningSystemPage.reuse(_jspx_th_bbNG_learningSystemPage_0);
                _jspx_th_bbNG_learningSystemPage_0_reused = true;
              } finally {
                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_learningSystemPage_0, this._jsp_getInstanceManager(), _jspx_th_bbNG_learningSystemPage_0_reused);
              }
              out.write("\r\n");
              // Same refresh order as the page tag: the context tag updates "ctx" in doAfterBody,
              // then the variable is read again before a possible next pass.
              final int evalDoAfterBody = _jspx_th_bbData_context_0.doAfterBody();
              ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // A SKIP_PAGE result here skips only the trailing newline; the finally blocks still run.
          if (_jspx_th_bbData_context_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
        } catch (final java.lang.Throwable _jspx_exception) {
          // Pops one buffered writer per increment still recorded, so out returns to the writer in
          // use when the context tag started. For example, a failure inside the breadcrumb label
          // with all four enclosing tags buffered leaves the counter at 4, and four pops restore
          // the base writer.
          while (_jspx_push_body_count_bbData_context_0[0]-- > 0)
            out = _jspx_page_context.popBody();
          // The context tag receives the throwable through its TryCatchFinally hooks. If doCatch
          // returns instead of rethrowing, execution carries on and the handler is still pooled.
          _jspx_th_bbData_context_0.doCatch(_jspx_exception);
        } finally {
          // Runs on every exit from the context tag, whether it finished normally, skipped the
          // page or failed.
          _jspx_th_bbData_context_0.doFinally();
        }
        _jspx_tagPool_bbData_context_id.reuse(_jspx_th_bbData_context_0);
        _jspx_th_bbData_context_0_reused = true;
      } finally {
        // On the normal path the flag is true and the handler stays in the pool; on any exception
        // path it is false and releaseTag disposes of it.
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbData_context_0, this._jsp_getInstanceManager(), _jspx_th_bbData_context_0_reused);
      }
      // Final newline, written only when the context tag finished without ending the page.
      out.write("\r\n");
    } catch (final java.lang.Throwable t) {
      // A SkipPageException means the page was stopped on purpose, so it is neither logged nor
      // forwarded to the error page.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // Goes back to the base writer, because out may still refer to a pushed body buffer at
        // this point.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            // Once the response is committed the partial output cannot be withdrawn, so the buffer
            // is flushed. Otherwise it is cleared so the error page starts from an empty body. An
            // IOException from either call is dropped so the original throwable is still the one
            // reported.
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (final java.io.IOException e) {}
        // With a page context, the throwable goes to the configured error page; if creating the
        // page context failed, it is wrapped in a ServletException and rethrown to the container.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, so the page context is
      // always handed back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

}
