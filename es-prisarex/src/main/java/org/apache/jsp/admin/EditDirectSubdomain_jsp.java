/*
 * Renders the administrator's edit form for one secondary account mapping, chosen by the nickname
 * request parameter, and prefills it with that mapping's consumer key, shared secret and lab flag.
 * Each request enters _jspService, which checks the HTTP method, opens a page context, checks
 * system-administrator rights, looks up the Subdomain through SubdomainManager and writes nested
 * Blackboard tags: a generic page, a header with breadcrumbs and title, then a data collection
 * with two steps and a submit bar. The tag handler pools are created in _jspInit and released in
 * _jspDestroy. The private helper methods render single tags and share one push-body counter with
 * _jspService, so an exception can unwind every buffered body. escapeHtml encodes request and
 * stored text before it reaches the HTML.
 */
package org.apache.jsp.admin;

import com.prisarex.B2Context;
import com.prisarex.Subdomain;
import com.prisarex.SubdomainManager;
import com.prisarex.Util;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * HttpJspBase drives the servlet lifecycle, calling _jspInit once, _jspService for every request
 * and _jspDestroy on unload. JspSourceDependent and JspSourceImports let the container ask for
 * dependencies and imports through the three getters below, which return the static fields without
 * copying them.
 */
public final class EditDirectSubdomain_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * One factory is shared by every instance. Every page context obtained from it in _jspService is
   * handed back to it in the outer finally block, so each request's context goes back to the same
   * factory.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Nothing in this class assigns this map, so getDependants returns null and reports no included
   * files.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Filled once in the static initializer before any instance exists. After that it is only read,
   * and getPackageImports returns this same set object.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  /**
   * Set to null in the static initializer, so getClassImports reports no single-class imports,
   * only the package imports listed above.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // A HashSet keeps no order and folds duplicates into one, so the order of the add calls below
    // has no effect on what the container sees.
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("blackboard.base");
    _jspx_imports_packages.add("blackboard.data");
    _jspx_imports_packages.add("blackboard.persist");
    _jspx_imports_packages.add("blackboard.platform");
    _jspx_imports_packages.add("blackboard.platform.log");
    _jspx_imports_packages.add("blackboard.platform.persistence");
    _jspx_imports_packages.add("blackboard.platform.plugin");
    _jspx_imports_packages.add("blackboard.platform.session");
    _jspx_imports_packages.add("blackboard.db");
    _jspx_imports_packages.add("com.prisarex");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("java.util");
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_classes = null;
  }

  /**
   * The field is volatile so that the double-checked locking in _jsp_getExpressionFactory works. A
   * thread that sees it as non-null also sees the fully built factory, not a half-published
   * reference.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  /**
   * Volatile for the same double-checked pattern as the expression factory. This manager is used
   * by every releaseTag call and by the create and destroy calls for simple tags.
   */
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
   * The factory is looked up lazily on first call. The unlocked null check skips the lock once the
   * value exists. The second check inside the lock stops two threads that both saw null from each
   * fetching and storing a factory. Later calls return the stored one.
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
   * Built lazily with the same two-check pattern, from this servlet's config. It must be ready
   * before any tag is released, which is why each finally block calls this getter rather than
   * reading the field directly.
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
   * Each pool holds handlers for one tag with one particular set of attributes. That is why step
   * and dataElement each have two pools: a handler configured through title plus instructions, or
   * through isRequired plus label, is never handed to a use site that sets a different set of
   * attributes.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbData_context_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_genericPage;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageHeader;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_breadcrumbBar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_breadcrumb;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageTitleBar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_dataCollection;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_step_title_instructions;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_dataElement_required_label;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_step_title;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_dataElement;

  /**
   * Every pool must exist before the first request, because _jspService and the helper methods
   * call get and reuse on these fields without any null check.
   */
  public void _jspInit() {
    _jspx_tagPool_bbData_context_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_genericPage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageHeader = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumbBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumb = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageTitleBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataCollection = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_step_title_instructions = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataElement_required_label = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_step_title = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataElement = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers still held by each pool. After this the pools must not be used, so it
   * must run only once no request can still reach _jspService.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bbData_context_id.release();
    _jspx_tagPool_bbNG_genericPage.release();
    _jspx_tagPool_bbNG_pageHeader.release();
    _jspx_tagPool_bbNG_breadcrumbBar.release();
    _jspx_tagPool_bbNG_breadcrumb.release();
    _jspx_tagPool_bbNG_pageTitleBar.release();
    _jspx_tagPool_bbNG_dataCollection.release();
    _jspx_tagPool_bbNG_step_title_instructions.release();
    _jspx_tagPool_bbNG_dataElement_required_label.release();
    _jspx_tagPool_bbNG_step_title.release();
    _jspx_tagPool_bbNG_dataElement.release();
  }

  /**
   * Writes the whole page into the response for one request. Every tag follows the same steps:
   * fetch a handler, set its page context and parent, doStartTag, repeat the body while
   * doAfterBody asks, doEndTag, then return the handler to its pool or release it.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD are served. An ERROR dispatch is let through with any method, so
    // that an error forwarded here from, for example, a PUT request still renders instead of being
    // answered with 405.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
    }

    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    javax.servlet.jsp.JspWriter out = null;

    try {
      // The content type must be set before the page context creates its writer, so that output is
      // encoded as ISO-8859-1. Characters outside that set cannot be sent as themselves.
      response.setContentType("text/html; charset=ISO-8859-1");
      // The arguments name ../error.jsp as the error page and ask for a session, an 8192-byte
      // buffer and auto-flush. Exceptions caught at the bottom of this method are passed to that
      // error page through handlePageException.
      pageContext = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // All output goes to the buffered page writer. Nothing reaches the client until the
      // 8192-byte buffer fills or the page ends, so the error handling below can still discard it.
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

      //  bbData:context
      blackboard.servlet.tags.data.ContextTag _jspx_th_bbData_context_0 = (blackboard.servlet.tags.data.ContextTag) _jspx_tagPool_bbData_context_id.get(blackboard.servlet.tags.data.ContextTag.class);
      // Stays false until the handler has been returned to its pool. If an exception or an early
      // return skips the reuse call, releaseTag in the finally block sees false and discards this
      // handler rather than pooling it in an unknown state.
      boolean _jspx_th_bbData_context_0_reused = false;
      try {
        _jspx_th_bbData_context_0.setPageContext(_jspx_page_context);
        _jspx_th_bbData_context_0.setParent(null);
        // The context tag publishes its Context under the name ctx. That name is read back with
        // findAttribute after doStartTag and again after every doAfterBody, so ctx always holds
        // the current value.
        _jspx_th_bbData_context_0.setId("ctx");
        // A one-element array lets the helper methods change the count by reference. It records
        // how many body buffers are open and not yet popped. For example, if an exception occurs
        // with three buffers open, the catch block pops three times and gets back to the page
        // writer.
        int[] _jspx_push_body_count_bbData_context_0 = new int[] { 0 };
        try {
          int _jspx_eval_bbData_context_0 = _jspx_th_bbData_context_0.doStartTag();
          // The body is evaluated for any result other than SKIP_BODY. This tag is never given a
          // buffered body here, so its body is always written straight to out.
          if (_jspx_eval_bbData_context_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            blackboard.platform.context.Context ctx = null;
            ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
            // The do-while runs the body at least once and repeats only while doAfterBody returns
            // EVAL_BODY_AGAIN.
            do {
              out.write("\r\n\r\n");

    // When the check returns false, _jspService stops at once. The enclosing finally blocks still
    // release the context tag handler and the page context. Nothing of the form is written, only
    // the doctype and blank lines already in the buffer.
    if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) {
      return;
    }

              // Defines the isEmpty function that the form's onsubmit calls. It blocks submission
              // when either the consumerKey field or the sharedSecret field is empty. It looks up
              // those fields by name in the first form on the page.
              out.write("\r\n\r\n<script language=\"JavaScript\" type=\"text/javascript\">\r\n\r\n\tfunction isEmpty() {\r\n\t\tstrfield1 = document.forms[0].consumerKey.value \r\n\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n\t\t\talert(\"No Consumer Key was provided\")\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tstrfield1 = document.forms[0].sharedSecret.value \r\n\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n\t\t\talert(\"No Shared Secret was provided\")\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\treturn true;\r\n\t}\r\n</script>\r\n\r\n");

    // Checked again before any request data is read or any subdomain is looked up. A caller who
    // fails it gets no account data, and control leaves through the same finally blocks as above.
    if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) {
      return;
    }
    
    // The resource strings are stored in page scope under bundle. They are visible only to this
    // page's tags and expressions during this one request.
    B2Context b2Context = new B2Context(request);
    pageContext.setAttribute("bundle",b2Context.getResourceStrings());
    
    // The raw parameter is used twice. Its decoded form is used to look up the mapping. Its raw
    // form, escaped, is used for the title and for the hidden field, so the form sends back
    // exactly the text this page received.
    String nickname = request.getParameter("nickname");
    String decodedNickname = Util.decode(nickname);
    // The consumer key, shared secret and lab flag read from this Subdomain are the values the
    // form starts with. Editing the inputs changes nothing until the form is submitted to the
    // processing page.
    Subdomain subdomain = SubdomainManager.getSubdomainByNickname(decodedNickname);
    String consumerKey = subdomain.getConsumerKey();
    String sharedSecret = subdomain.getSharedSecret();
    // Holds either an empty string or the checked attribute. For a lab computer the checkbox
    // renders as <input type="checkbox" name="isLabSelected" checked='checked'>; otherwise it
    // renders unchecked.
    String isLabSelected = "";

    if (subdomain.isLabComputer()) {
      isLabSelected = "checked='checked'";
    }

              out.write("\r\n");
              //  bbNG:genericPage
              blackboard.servlet.tags.ngui.GenericPageTag _jspx_th_bbNG_genericPage_0 = (blackboard.servlet.tags.ngui.GenericPageTag) _jspx_tagPool_bbNG_genericPage.get(blackboard.servlet.tags.ngui.GenericPageTag.class);
              boolean _jspx_th_bbNG_genericPage_0_reused = false;
              try {
                _jspx_th_bbNG_genericPage_0.setPageContext(_jspx_page_context);
                _jspx_th_bbNG_genericPage_0.setParent(_jspx_th_bbData_context_0);
                // The title is fixed text. Only the title bar below shows which nickname is being
                // edited.
                _jspx_th_bbNG_genericPage_0.setTitle("Edit Direct Mapping");
                // The entitlement string is passed to the page tag as given, in addition to the
                // PlugInUtil checks above.
                _jspx_th_bbNG_genericPage_0.setEntitlement("system.admin.VIEW");
                int _jspx_eval_bbNG_genericPage_0 = _jspx_th_bbNG_genericPage_0.doStartTag();
                if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  // Any result other than SKIP_BODY and EVAL_BODY_INCLUDE means the tag wants its
                  // body buffered. startBufferedBody then puts a BodyContent in place of out and
                  // the shared counter goes up by one. Later, popBody restores out and lowers the
                  // counter, keeping the two in step.
                  if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    _jspx_push_body_count_bbData_context_0[0]++;
                    out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_genericPage_0);
                  }
                  blackboard.platform.context.Context bbContext = null;
                  // Reads the Context the page tag exposes as bbContext. It is read again after
                  // each doAfterBody, since the tag may replace that attribute between passes.
                  bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                  do {
                    out.write("\r\n  ");
                    //  bbNG:pageHeader
                    blackboard.servlet.tags.ngui.PageHeaderTag _jspx_th_bbNG_pageHeader_0 = (blackboard.servlet.tags.ngui.PageHeaderTag) _jspx_tagPool_bbNG_pageHeader.get(blackboard.servlet.tags.ngui.PageHeaderTag.class);
                    boolean _jspx_th_bbNG_pageHeader_0_reused = false;
                    try {
                      _jspx_th_bbNG_pageHeader_0.setPageContext(_jspx_page_context);
                      _jspx_th_bbNG_pageHeader_0.setParent(_jspx_th_bbNG_genericPage_0);
                      int _jspx_eval_bbNG_pageHeader_0 = _jspx_th_bbNG_pageHeader_0.doStartTag();
                      if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          _jspx_push_body_count_bbData_context_0[0]++;
                          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_pageHeader_0);
                        }
                        do {
                          out.write("\r\n\t");
                          // The helper returns true only when a tag inside it asked to skip the
                          // rest of the page. The page then returns at once without writing the
                          // rest of the header or the form.
                          if (_jspx_meth_bbNG_breadcrumbBar_0(_jspx_th_bbNG_pageHeader_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                            return;
                          out.write("\r\n\t");
                          //  bbNG:pageTitleBar
                          blackboard.servlet.tags.ngui.PageTitleBarTag _jspx_th_bbNG_pageTitleBar_0 = (blackboard.servlet.tags.ngui.PageTitleBarTag) _jspx_tagPool_bbNG_pageTitleBar.get(blackboard.servlet.tags.ngui.PageTitleBarTag.class);
                          boolean _jspx_th_bbNG_pageTitleBar_0_reused = false;
                          try {
                            _jspx_th_bbNG_pageTitleBar_0.setPageContext(_jspx_page_context);
                            _jspx_th_bbNG_pageTitleBar_0.setParent(_jspx_th_bbNG_pageHeader_0);
                            int _jspx_eval_bbNG_pageTitleBar_0 = _jspx_th_bbNG_pageTitleBar_0.doStartTag();
                            if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_pageTitleBar_0);
                              }
                              do {
                                out.write("\r\n      Edit Secondary PrisaRex Account:&nbsp;");
                                // The nickname comes straight from the request, so it is escaped
                                // before it becomes part of the HTML. For example, a<b is written
                                // as a&lt;b.
                                out.print(escapeHtml(nickname));
                                out.write("\r\n    ");
                                // The title bar's body is written once unless the tag asks for it
                                // again with EVAL_BODY_AGAIN.
                                int evalDoAfterBody = _jspx_th_bbNG_pageTitleBar_0.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              // Uses the same test as the push before the loop, so a buffer is
                              // popped only when one was pushed, and out goes back to the header's
                              // writer.
                              if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            // SKIP_PAGE ends the response here. The reuse call below is skipped,
                            // so the finally block releases this handler rather than pooling it.
                            if (_jspx_th_bbNG_pageTitleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            // The handler goes back to its pool only after doEndTag finishes
                            // normally. The flag then tells releaseTag not to destroy it.
                            _jspx_tagPool_bbNG_pageTitleBar.reuse(_jspx_th_bbNG_pageTitleBar_0);
                            _jspx_th_bbNG_pageTitleBar_0_reused = true;
                          } finally {
                            // Runs on every exit, including an exception or an early return. It
                            // either discards the handler or leaves the pooled one alone,
                            // depending on the flag.
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageTitleBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_pageTitleBar_0_reused);
                          }
                          out.write("\r\n   ");
                          // The header's body, the breadcrumbs and the title bar, is repeated only
                          // if the header tag returns EVAL_BODY_AGAIN.
                          int evalDoAfterBody = _jspx_th_bbNG_pageHeader_0.doAfterBody();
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
                      _jspx_tagPool_bbNG_pageHeader.reuse(_jspx_th_bbNG_pageHeader_0);
                      _jspx_th_bbNG_pageHeader_0_reused = true;
                    } finally {
                      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageHeader_0, _jsp_getInstanceManager(), _jspx_th_bbNG_pageHeader_0_reused);
                    }
                    // The opening form tag is written as plain text outside the data collection
                    // tag, so the form wraps all of that tag's output. It submits by POST to the
                    // processing page, and onsubmit calls the isEmpty check defined above.
                    out.write("\r\n\r\n<form action=\"EditDirectSubdomain_proc.jsp\" method=\"post\" onsubmit=\"return isEmpty(this);\">\r\n\t");
                    //  bbNG:dataCollection
                    blackboard.servlet.tags.ngui.datacollection.DataCollectionTag _jspx_th_bbNG_dataCollection_0 = (blackboard.servlet.tags.ngui.datacollection.DataCollectionTag) _jspx_tagPool_bbNG_dataCollection.get(blackboard.servlet.tags.ngui.datacollection.DataCollectionTag.class);
                    boolean _jspx_th_bbNG_dataCollection_0_reused = false;
                    try {
                      _jspx_th_bbNG_dataCollection_0.setPageContext(_jspx_page_context);
                      // The parent is the generic page, not the header. The data collection comes
                      // after the header has closed, and the nesting of parents must follow the
                      // nesting of tags on the page.
                      _jspx_th_bbNG_dataCollection_0.setParent(_jspx_th_bbNG_genericPage_0);
                      int _jspx_eval_bbNG_dataCollection_0 = _jspx_th_bbNG_dataCollection_0.doStartTag();
                      if (_jspx_eval_bbNG_dataCollection_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_bbNG_dataCollection_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          _jspx_push_body_count_bbData_context_0[0]++;
                          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataCollection_0);
                        }
                        do {
                          out.write("\r\n\t\t");
                          //  bbNG:step
                          blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_bbNG_step_0 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_bbNG_step_title_instructions.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                          boolean _jspx_th_bbNG_step_0_reused = false;
                          try {
                            _jspx_th_bbNG_step_0.setPageContext(_jspx_page_context);
                            _jspx_th_bbNG_step_0.setParent(_jspx_th_bbNG_dataCollection_0);
                            _jspx_th_bbNG_step_0.setTitle("Secondary Account Credentials");
                            _jspx_th_bbNG_step_0.setInstructions("Enter the consumer key and shared secret provided by PrisaRex.");
                            int _jspx_eval_bbNG_step_0 = _jspx_th_bbNG_step_0.doStartTag();
                            if (_jspx_eval_bbNG_step_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNG_step_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_step_0);
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                //  bbNG:dataElement
                                blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_dataElement_0 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bbNG_dataElement_required_label.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                                boolean _jspx_th_bbNG_dataElement_0_reused = false;
                                try {
                                  _jspx_th_bbNG_dataElement_0.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNG_dataElement_0.setParent(_jspx_th_bbNG_step_0);
                                  _jspx_th_bbNG_dataElement_0.setIsRequired(true);
                                  _jspx_th_bbNG_dataElement_0.setLabel("Consumer Key");
                                  int _jspx_eval_bbNG_dataElement_0 = _jspx_th_bbNG_dataElement_0.doStartTag();
                                  if (_jspx_eval_bbNG_dataElement_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNG_dataElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bbData_context_0[0]++;
                                      out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_0);
                                    }
                                    do {
                                      // The maxlength of 64 limits only what the browser lets a
                                      // user type. It places no limit on what the processing page
                                      // receives.
                                      out.write("\r\n\t\t\t\t<input maxlength=\"64\" enabled=\"1\" size=\"50\" type=\"text\" name=\"consumerKey\" value=\"");
                                      // The stored key is escaped into a double-quoted attribute.
                                      // Since escapeHtml turns " into &quot;, a value such as a"b
                                      // is written as a&quot;b and stays inside the value
                                      // attribute.
                                      out.print(escapeHtml(consumerKey));
                                      out.write("\">\r\n\t\t\t");
                                      int evalDoAfterBody = _jspx_th_bbNG_dataElement_0.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    if (_jspx_eval_bbNG_dataElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                      _jspx_push_body_count_bbData_context_0[0]--;
                                    }
                                  }
                                  // As with the other tags, SKIP_PAGE stops the request before the
                                  // handler is pooled. Its finally block still releases it.
                                  if (_jspx_th_bbNG_dataElement_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                  }
                                  _jspx_tagPool_bbNG_dataElement_required_label.reuse(_jspx_th_bbNG_dataElement_0);
                                  _jspx_th_bbNG_dataElement_0_reused = true;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_0, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_0_reused);
                                }
                                out.write("\r\n\t\t\t");
                                //  bbNG:dataElement
                                blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_dataElement_1 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bbNG_dataElement_required_label.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                                boolean _jspx_th_bbNG_dataElement_1_reused = false;
                                try {
                                  _jspx_th_bbNG_dataElement_1.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNG_dataElement_1.setParent(_jspx_th_bbNG_step_0);
                                  _jspx_th_bbNG_dataElement_1.setIsRequired(true);
                                  _jspx_th_bbNG_dataElement_1.setLabel("Shared Secret");
                                  int _jspx_eval_bbNG_dataElement_1 = _jspx_th_bbNG_dataElement_1.doStartTag();
                                  if (_jspx_eval_bbNG_dataElement_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNG_dataElement_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bbData_context_0[0]++;
                                      out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_1);
                                    }
                                    do {
                                      out.write("\r\n\t\t\t\t<input maxlength=\"64\" enabled=\"1\" size=\"50\" type=\"text\" name=\"sharedSecret\" value=\"");
                                      // The stored secret is escaped in the same way as the key.
                                      // The name sharedSecret is the field that the isEmpty script
                                      // and the processing page read.
                                      out.print(escapeHtml(sharedSecret));
                                      out.write("\">\r\n\t\t\t");
                                      int evalDoAfterBody = _jspx_th_bbNG_dataElement_1.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    if (_jspx_eval_bbNG_dataElement_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                      _jspx_push_body_count_bbData_context_0[0]--;
                                    }
                                  }
                                  if (_jspx_th_bbNG_dataElement_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                  }
                                  _jspx_tagPool_bbNG_dataElement_required_label.reuse(_jspx_th_bbNG_dataElement_1);
                                  _jspx_th_bbNG_dataElement_1_reused = true;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_1, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_1_reused);
                                }
                                out.write("\r\n\t\t");
                                // The credentials step repeats its two fields only if doAfterBody
                                // returns EVAL_BODY_AGAIN.
                                int evalDoAfterBody = _jspx_th_bbNG_step_0.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNG_step_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNG_step_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            _jspx_tagPool_bbNG_step_title_instructions.reuse(_jspx_th_bbNG_step_0);
                            _jspx_th_bbNG_step_0_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_0, _jsp_getInstanceManager(), _jspx_th_bbNG_step_0_reused);
                          }
                          out.write("\r\n\r\n  \t\t");
                          //  bbNG:step
                          blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_bbNG_step_1 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_bbNG_step_title.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                          boolean _jspx_th_bbNG_step_1_reused = false;
                          try {
                            _jspx_th_bbNG_step_1.setPageContext(_jspx_page_context);
                            _jspx_th_bbNG_step_1.setParent(_jspx_th_bbNG_dataCollection_0);
                            _jspx_th_bbNG_step_1.setTitle("Lab Client?");
                            int _jspx_eval_bbNG_step_1 = _jspx_th_bbNG_step_1.doStartTag();
                            if (_jspx_eval_bbNG_step_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNG_step_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_step_1);
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                // Step instructions are a simple tag, rendered by a helper that
                                // always returns false. A skip request from it would arrive as an
                                // exception instead of a return value.
                                if (_jspx_meth_bbNG_stepInstructions_0(_jspx_th_bbNG_step_1, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                                  return;
                                out.write("\r\n \t\t\t");
                                //  bbNG:dataElement
                                blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_dataElement_2 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bbNG_dataElement.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                                boolean _jspx_th_bbNG_dataElement_2_reused = false;
                                try {
                                  _jspx_th_bbNG_dataElement_2.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNG_dataElement_2.setParent(_jspx_th_bbNG_step_1);
                                  int _jspx_eval_bbNG_dataElement_2 = _jspx_th_bbNG_dataElement_2.doStartTag();
                                  if (_jspx_eval_bbNG_dataElement_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNG_dataElement_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bbData_context_0[0]++;
                                      out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_2);
                                    }
                                    do {
                                      out.write("\r\n\t\t\t\t<input type=\"checkbox\" name=\"isLabSelected\" ");
                                      // Written without escaping because the value is always one
                                      // of two fixed strings set above, never request data.
                                      out.print(isLabSelected);
                                      out.write("> Yes, this is a lab computer\r\n\t\t\t");
                                      int evalDoAfterBody = _jspx_th_bbNG_dataElement_2.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    if (_jspx_eval_bbNG_dataElement_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                      _jspx_push_body_count_bbData_context_0[0]--;
                                    }
                                  }
                                  if (_jspx_th_bbNG_dataElement_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                  }
                                  _jspx_tagPool_bbNG_dataElement.reuse(_jspx_th_bbNG_dataElement_2);
                                  _jspx_th_bbNG_dataElement_2_reused = true;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_2, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_2_reused);
                                }
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_bbNG_step_1.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNG_step_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNG_step_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            _jspx_tagPool_bbNG_step_title.reuse(_jspx_th_bbNG_step_1);
                            _jspx_th_bbNG_step_1_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_1, _jsp_getInstanceManager(), _jspx_th_bbNG_step_1_reused);
                          }
                          out.write("\r\n\r\n \t\t");
                          // Writes the submit bar as the last item inside the data collection,
                          // after both steps. Like the other simple-tag helper, it always returns
                          // false.
                          if (_jspx_meth_bbNG_stepSubmit_0(_jspx_th_bbNG_dataCollection_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                            return;
                          out.write("\r\n\t");
                          int evalDoAfterBody = _jspx_th_bbNG_dataCollection_0.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_bbNG_dataCollection_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                          _jspx_push_body_count_bbData_context_0[0]--;
                        }
                      }
                      if (_jspx_th_bbNG_dataCollection_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_bbNG_dataCollection.reuse(_jspx_th_bbNG_dataCollection_0);
                      _jspx_th_bbNG_dataCollection_0_reused = true;
                    } finally {
                      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataCollection_0, _jsp_getInstanceManager(), _jspx_th_bbNG_dataCollection_0_reused);
                    }
                    // The hidden field comes after the data collection but still inside the form,
                    // so the nickname is submitted with the edited values. It is escaped in the
                    // same way as the title.
                    out.write("\r\n\t<input type=\"hidden\" name=\"nickname\" value=\"");
                    out.print(escapeHtml(nickname));
                    out.write("\"/>\r\n</form>\r\n");
                    int evalDoAfterBody = _jspx_th_bbNG_genericPage_0.doAfterBody();
                    // Read again after doAfterBody, because a second pass through the page body
                    // must see whatever Context the tag exposes now.
                    bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                    _jspx_push_body_count_bbData_context_0[0]--;
                  }
                }
                // A SKIP_PAGE result from the outermost page tag ends the response without writing
                // the closing line break.
                if (_jspx_th_bbNG_genericPage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  return;
                }
                _jspx_tagPool_bbNG_genericPage.reuse(_jspx_th_bbNG_genericPage_0);
                _jspx_th_bbNG_genericPage_0_reused = true;
              } finally {
                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_genericPage_0, _jsp_getInstanceManager(), _jspx_th_bbNG_genericPage_0_reused);
              }
              out.write("\r\n");
              // The context tag's body, which holds everything from the first authorization check
              // to the end of the form, repeats only on EVAL_BODY_AGAIN.
              int evalDoAfterBody = _jspx_th_bbData_context_0.doAfterBody();
              // Refreshes ctx for a possible repeat pass, in the same way as bbContext above.
              ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_bbData_context_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
        } catch (java.lang.Throwable _jspx_exception) {
          // Pops every body buffer that is still open, using the shared counter, so that out is
          // the page writer again. doCatch then hands the exception to the context tag. If doCatch
          // returns normally, control goes on to pool the handler.
          while (_jspx_push_body_count_bbData_context_0[0]-- > 0)
            out = _jspx_page_context.popBody();
          _jspx_th_bbData_context_0.doCatch(_jspx_exception);
        } finally {
          // doFinally runs whether the body finished, returned early or threw, so the context tag
          // can always clean up.
          _jspx_th_bbData_context_0.doFinally();
        }
        // Reached only when doCatch did not throw. An early return inside the body skips this
        // line, and the handler is then discarded in the finally block.
        _jspx_tagPool_bbData_context_id.reuse(_jspx_th_bbData_context_0);
        _jspx_th_bbData_context_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbData_context_0, _jsp_getInstanceManager(), _jspx_th_bbData_context_0_reused);
      }
      out.write("\r\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException marks a normal early end to the page, so it gets no error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // Once the response is committed, the client already has part of the page, so what is
        // buffered is flushed. Otherwise the buffer is cleared, so the error page starts from
        // empty output. IOException from either call is ignored.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // Hands the exception to the page context, which forwards to ../error.jsp as set when the
        // context was created. If no context was ever created, the exception is wrapped and thrown
        // to the container.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, success, early return or error, so the page context is always given
      // back to the factory it came from.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Escapes text written into HTML content or attribute values; null stays null.
  private static String escapeHtml(String value) {
    // A null value is returned as null, and JspWriter.print then writes the four characters null
    // into the page.
    if (value == null) {
      return null;
    }
    // The builder starts at the input length and grows as entities are added. For example, Tom &
    // Jerry's has 13 characters and becomes Tom &amp; Jerry&#39;s, which has 21.
    StringBuilder escaped = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Only these five characters change. Encoding both quote characters makes the result safe
      // inside single- or double-quoted attributes. All other characters, including non-ASCII
      // ones, pass through unchanged.
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Renders the breadcrumb bar inside the page header. It returns true if this tag or any of its
   * four breadcrumbs asked to skip the page, and false when rendering should go on.
   */
  private boolean _jspx_meth_bbNG_breadcrumbBar_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_pageHeader_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    // The writer is taken from the page context. If the header's body is buffered, that writer is
    // the buffer, so this output goes to the same place as the caller's out.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumbBar
    blackboard.servlet.tags.ngui.BreadcrumbBarTag _jspx_th_bbNG_breadcrumbBar_0 = (blackboard.servlet.tags.ngui.BreadcrumbBarTag) _jspx_tagPool_bbNG_breadcrumbBar.get(blackboard.servlet.tags.ngui.BreadcrumbBarTag.class);
    boolean _jspx_th_bbNG_breadcrumbBar_0_reused = false;
    try {
      _jspx_th_bbNG_breadcrumbBar_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumbBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_pageHeader_0);
      // The environment and nav item are passed to the bar tag as fixed strings. Nothing in this
      // page builds them from the request.
      _jspx_th_bbNG_breadcrumbBar_0.setEnvironment("SYS_ADMIN");
      _jspx_th_bbNG_breadcrumbBar_0.setNavItem("admin_plugin_manage");
      int _jspx_eval_bbNG_breadcrumbBar_0 = _jspx_th_bbNG_breadcrumbBar_0.doStartTag();
      if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumbBar_0);
        }
        do {
          out.write("\r\n\t ");
          // The four breadcrumbs are rendered in trail order. Each helper's true result is passed
          // straight up, so a skip request stops the remaining crumbs.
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
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_breadcrumbBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_bbNG_breadcrumbBar.reuse(_jspx_th_bbNG_breadcrumbBar_0);
      _jspx_th_bbNG_breadcrumbBar_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumbBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumbBar_0_reused);
    }
    return false;
  }

  /**
   * Renders the first crumb, a link back to Config.jsp. It uses the pool shared by all four
   * breadcrumbs.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_breadcrumbBar_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_breadcrumb_0 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNG_breadcrumb_0_reused = false;
    try {
      _jspx_th_bbNG_breadcrumb_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumb_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_breadcrumbBar_0);
      int _jspx_eval_bbNG_breadcrumb_0 = _jspx_th_bbNG_breadcrumb_0.doStartTag();
      if (_jspx_eval_bbNG_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_0);
        }
        do {
          out.write("<a href=\"Config.jsp\">Configure</a>");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_breadcrumb_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_bbNG_breadcrumb.reuse(_jspx_th_bbNG_breadcrumb_0);
      _jspx_th_bbNG_breadcrumb_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumb_0, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumb_0_reused);
    }
    return false;
  }

  /**
   * Renders the second crumb, a link to Connection.jsp. Its handler may be the one the first crumb
   * has just put back in the pool.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_1(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_breadcrumbBar_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_breadcrumb_1 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNG_breadcrumb_1_reused = false;
    try {
      _jspx_th_bbNG_breadcrumb_1.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumb_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_breadcrumbBar_0);
      int _jspx_eval_bbNG_breadcrumb_1 = _jspx_th_bbNG_breadcrumb_1.doStartTag();
      if (_jspx_eval_bbNG_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_1);
        }
        do {
          out.write("<a href=\"Connection.jsp\">Default Account</a>");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_breadcrumb_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_bbNG_breadcrumb.reuse(_jspx_th_bbNG_breadcrumb_1);
      _jspx_th_bbNG_breadcrumb_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumb_1, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumb_1_reused);
    }
    return false;
  }

  /**
   * Renders the third crumb, a link to Subdomains.jsp, the page one level above this form.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_2(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_breadcrumbBar_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_breadcrumb_2 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNG_breadcrumb_2_reused = false;
    try {
      _jspx_th_bbNG_breadcrumb_2.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumb_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_breadcrumbBar_0);
      int _jspx_eval_bbNG_breadcrumb_2 = _jspx_th_bbNG_breadcrumb_2.doStartTag();
      if (_jspx_eval_bbNG_breadcrumb_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumb_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_2);
        }
        do {
          out.write("<a href=\"Subdomains.jsp\">Multiple PrisaRex Accounts</a>");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_breadcrumb_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_bbNG_breadcrumb.reuse(_jspx_th_bbNG_breadcrumb_2);
      _jspx_th_bbNG_breadcrumb_2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumb_2, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumb_2_reused);
    }
    return false;
  }

  /**
   * Renders the last crumb as plain text with no link, matching the generic page title set in
   * _jspService.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_3(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_breadcrumbBar_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_breadcrumb_3 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNG_breadcrumb_3_reused = false;
    try {
      _jspx_th_bbNG_breadcrumb_3.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumb_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_breadcrumbBar_0);
      int _jspx_eval_bbNG_breadcrumb_3 = _jspx_th_bbNG_breadcrumb_3.doStartTag();
      if (_jspx_eval_bbNG_breadcrumb_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumb_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_3);
        }
        do {
          out.write("Edit Direct Mapping");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_breadcrumb_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_bbNG_breadcrumb.reuse(_jspx_th_bbNG_breadcrumb_3);
      _jspx_th_bbNG_breadcrumb_3_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumb_3, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumb_3_reused);
    }
    return false;
  }

  /**
   * Simple tags are not pooled. A new handler is made on each call, passed to the instance
   * manager, rendered through doTag and destroyed in the finally block. The result is always
   * false, because a simple tag can stop the page only by throwing.
   */
  private boolean _jspx_meth_bbNG_stepInstructions_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_step_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:stepInstructions
    blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag _jspx_th_bbNG_stepInstructions_0 = new blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_stepInstructions_0);
    try {
      _jspx_th_bbNG_stepInstructions_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_stepInstructions_0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_bbNG_step_1);
      // The instruction text is fixed and is set before doTag, since the tag reads its attributes
      // when it renders.
      _jspx_th_bbNG_stepInstructions_0.setText("Indicate whether or not this is a lab customer (where students use a computer lab vs. bring their laptop).");
      _jspx_th_bbNG_stepInstructions_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_stepInstructions_0);
    }
    return false;
  }

  /**
   * Renders the submit bar in the same way as the instructions helper: a new handler each time,
   * destroyed afterward, always returning false. It sets no attributes, so the tag's own defaults
   * decide its buttons.
   */
  private boolean _jspx_meth_bbNG_stepSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_dataCollection_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:stepSubmit
    blackboard.servlet.tags.ngui.datacollection.StepSubmitTag _jspx_th_bbNG_stepSubmit_0 = new blackboard.servlet.tags.ngui.datacollection.StepSubmitTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_stepSubmit_0);
    try {
      _jspx_th_bbNG_stepSubmit_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_stepSubmit_0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_bbNG_dataCollection_0);
      _jspx_th_bbNG_stepSubmit_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_stepSubmit_0);
    }
    return false;
  }
}
