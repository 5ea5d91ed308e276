/*
 * Serves a single-sign-on launch page. It first rejects unsupported HTTP methods, then opens a
 * page context whose error page is /error.jsp. Inside a bbData:context tag, which publishes ctx,
 * it calls SsoSupport.PrepForSso. If getIsAllowedToRegister is true, it renders a header and a
 * form that posts each consumer parameter as an escaped hidden input to getRegistrationUrl, plus a
 * script that submits the form at once. Otherwise it renders a header with a not-entitled message
 * and an OK button pointing at the Referer header. Pooled tag handlers come from pools built in
 * _jspInit and released in _jspDestroy, and one shared counter lets a thrown exception unwind
 * every pushed body buffer.
 */
package org.apache.jsp.prisarex;

import com.prisarex.Settings;
import com.prisarex.SsoSupport;

import java.util.Map;

/**
 * One instance serves concurrent requests, so all per-request state lives in _jspService locals.
 * The only fields are the tag pools and the lazily built factories, and the three getters let the
 * container query dependencies and imports.
 */
public final class sso_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Shared by every request; it hands out the page context, and the application context is reached
   * through it. The finally block of _jspService returns the page context to it.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Filled once in the static block and returned directly by getPackageImports, so every caller
   * sees the same set.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  /**
   * Holds the page's class imports; getClassImports returns this same set object.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("com.prisarex.Settings");
    _jspx_imports_classes.add("java.util.Map");
    _jspx_imports_classes.add("com.prisarex.SsoSupport");
  }

  /**
   * Each pool lends handlers of one tag and takes them back through reuse. Both pageHeader uses
   * share one pool, and so do the two breadcrumbBar and the two pageTitleBar uses.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbData_context_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_learningSystemPage;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageHeader;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_breadcrumbBar_environment;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageTitleBar;

  /**
   * Volatile so that the double-checked locking in the getter below publishes a fully built
   * reference to other threads.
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

  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    // The unsynchronized check keeps the common path lock-free. The second check inside the lock
    // stops two threads from both creating the factory.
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
   * Built lazily with the same double-checked pattern. Every releaseTag call and the okButton
   * lifecycle need it.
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
   * Must run before any request, because _jspService calls get on these pools without a null
   * check.
   */
  public void _jspInit() {
    _jspx_tagPool_bbData_context_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_learningSystemPage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageHeader = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumbBar_environment = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageTitleBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers still held by each pool; requests must not borrow from the pools
   * afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bbData_context_id.release();
    _jspx_tagPool_bbNG_learningSystemPage.release();
    _jspx_tagPool_bbNG_pageHeader.release();
    _jspx_tagPool_bbNG_breadcrumbBar_environment.release();
    _jspx_tagPool_bbNG_pageTitleBar.release();
  }

  // escapes text for use inside a double-quoted HTML attribute
  private static java.lang.String escapeAttribute(java.lang.String value) {
    // Null passes straight through, and JspWriter.print then writes the text null into the
    // attribute.
    if (value == null) {
      return null;
    }
    // The input length is only a lower bound, since each escape grows the text: a"b has 3
    // characters but a&quot;b has 8.
    java.lang.StringBuilder escaped = new java.lang.StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        // Escaping happens in one pass that looks at each input character once, so an ampersand
        // produced by another replacement is never escaped again: <&> becomes &lt;&amp;&gt;.
        case '&': escaped.append("&amp;"); break;
        case '"': escaped.append("&quot;"); break;
        // The single quote is escaped as well, so the result also fits inside single-quoted
        // attributes.
        case '\'': escaped.append("&#39;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD get through, except for an error dispatch, which passes with any
    // method. A plain PUT gets 405, but a PUT forwarded to an error page still renders.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(javax.servlet.http.HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
    }

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // Set before the page context and its writer are obtained, so the writer encodes with this
      // charset.
      response.setContentType("text/html; charset=ISO-8859-1");
      // The arguments give /error.jsp as error page, require a session, and set an 8192-byte
      // buffer with autoflush. Because of the buffer, output is not committed before 8 KB, which
      // lets the outer catch clear it and forward.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "/error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n");
      out.write("\r\n\r\n\r\n");
      //  bbData:context
      blackboard.servlet.tags.data.ContextTag _jspx_th_bbData_context_0 = (blackboard.servlet.tags.data.ContextTag) _jspx_tagPool_bbData_context_id.get(blackboard.servlet.tags.data.ContextTag.class);
      // If this is still false when the finally block runs, releaseTag disposes of the handler
      // instead of leaving it pooled.
      boolean _jspx_th_bbData_context_0_reused = false;
      try {
        _jspx_th_bbData_context_0.setPageContext(_jspx_page_context);
        _jspx_th_bbData_context_0.setParent(null);
        // ctx is the attribute name under which the tag publishes its context; the lookup below
        // reads it back.
        _jspx_th_bbData_context_0.setId("ctx");
        // number of body buffers pushed, popped again if a nested tag throws
        int[] _jspx_push_body_count_bbData_context_0 = new int[] { 0 };
        try {
          // On SKIP_BODY none of the body runs, not even the SSO preparation, and only doEndTag
          // follows.
          int _jspx_eval_bbData_context_0 = _jspx_th_bbData_context_0.doStartTag();
          if (_jspx_eval_bbData_context_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            blackboard.platform.context.Context ctx = null;
            // findAttribute searches the page, request, session and application scopes in that
            // order. If the tag set nothing, ctx is null and is passed on as is.
            ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
            // The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN.
            // Each pass builds a new SsoSupport and calls PrepForSso again.
            do {
              out.write(" \r\n\r\n");

							// detailed logging prints the launch parameters
							Settings settings = Settings.getInstance();
							// Detailed logging is on only when the level equals detailed exactly,
							// case included. A null level throws here, and that exception goes
							// through the context tag's doCatch.
							boolean debug = settings
									.getLoggingLevel()
									.equals("detailed");;
	
							// perform any pre sso preparations
							SsoSupport ssoSupport = new SsoSupport();
							// Runs before the three getters read from this same instance further
							// down (getIsAllowedToRegister, getRegistrationUrl, getConsumer).
							ssoSupport.PrepForSso(ctx, request);
						
              out.write("\r\n");
              //  bbNG:learningSystemPage
              blackboard.servlet.tags.ngui.LearningSystemPageTag _jspx_th_bbNG_learningSystemPage_0 = (blackboard.servlet.tags.ngui.LearningSystemPageTag) _jspx_tagPool_bbNG_learningSystemPage.get(blackboard.servlet.tags.ngui.LearningSystemPageTag.class);
              boolean _jspx_th_bbNG_learningSystemPage_0_reused = false;
              try {
                _jspx_th_bbNG_learningSystemPage_0.setPageContext(_jspx_page_context);
                // Nested directly in the context tag, which is therefore its parent.
                _jspx_th_bbNG_learningSystemPage_0.setParent(_jspx_th_bbData_context_0);
                int _jspx_eval_bbNG_learningSystemPage_0 = _jspx_th_bbNG_learningSystemPage_0.doStartTag();
                if (_jspx_eval_bbNG_learningSystemPage_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  // With EVAL_BODY_INCLUDE the body writes straight to the current writer. Any
                  // other non-skip result pushes a BodyContent and bumps the shared counter, so
                  // the tag receives its body as buffered text.
                  if (_jspx_eval_bbNG_learningSystemPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    _jspx_push_body_count_bbData_context_0[0]++;
                    out = _jspx_page_context.pushBody();
                    _jspx_th_bbNG_learningSystemPage_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_bbNG_learningSystemPage_0.doInitBody();
                  }
                  blackboard.platform.context.Context bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                  do {
                    out.write("\r\n\r\n");

								// Picks one of two page bodies: the auto-submitting form, or the
								// not-entitled message with an OK button.
								if (ssoSupport.getIsAllowedToRegister()){

								
                    out.write("\r\n\t\t");
                    //  bbNG:pageHeader
                    blackboard.servlet.tags.ngui.PageHeaderTag _jspx_th_bbNG_pageHeader_0 = (blackboard.servlet.tags.ngui.PageHeaderTag) _jspx_tagPool_bbNG_pageHeader.get(blackboard.servlet.tags.ngui.PageHeaderTag.class);
                    boolean _jspx_th_bbNG_pageHeader_0_reused = false;
                    try {
                      _jspx_th_bbNG_pageHeader_0.setPageContext(_jspx_page_context);
                      // Its parent is the learningSystemPage tag, so the header renders inside
                      // that page.
                      _jspx_th_bbNG_pageHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_learningSystemPage_0);
                      int _jspx_eval_bbNG_pageHeader_0 = _jspx_th_bbNG_pageHeader_0.doStartTag();
                      if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          _jspx_push_body_count_bbData_context_0[0]++;
                          out = _jspx_page_context.pushBody();
                          _jspx_th_bbNG_pageHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                          _jspx_th_bbNG_pageHeader_0.doInitBody();
                        }
                        do {
                          out.write("\r\n\t\t\t");
                          //  bbNG:breadcrumbBar
                          blackboard.servlet.tags.ngui.BreadcrumbBarTag _jspx_th_bbNG_breadcrumbBar_0 = (blackboard.servlet.tags.ngui.BreadcrumbBarTag) _jspx_tagPool_bbNG_breadcrumbBar_environment.get(blackboard.servlet.tags.ngui.BreadcrumbBarTag.class);
                          boolean _jspx_th_bbNG_breadcrumbBar_0_reused = false;
                          try {
                            _jspx_th_bbNG_breadcrumbBar_0.setPageContext(_jspx_page_context);
                            _jspx_th_bbNG_breadcrumbBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_pageHeader_0);
                            _jspx_th_bbNG_breadcrumbBar_0.setEnvironment("COURSE");
                            // breadcrumbBar has no body, so the result of doStartTag is ignored
                            // and only doEndTag decides what happens next.
                            _jspx_th_bbNG_breadcrumbBar_0.doStartTag();
                            // Returning here skips reuse, so the flag stays false and the finally
                            // block disposes of the handler. The outer finally still releases the
                            // page context.
                            if (_jspx_th_bbNG_breadcrumbBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            // reuse comes before the flag is set, so if reuse throws, the flag
                            // stays false and releaseTag disposes of the handler.
                            _jspx_tagPool_bbNG_breadcrumbBar_environment.reuse(_jspx_th_bbNG_breadcrumbBar_0);
                            _jspx_th_bbNG_breadcrumbBar_0_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumbBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumbBar_0_reused);
                          }
                          out.write("\r\n\t\t\t");
                          //  bbNG:pageTitleBar
                          blackboard.servlet.tags.ngui.PageTitleBarTag _jspx_th_bbNG_pageTitleBar_0 = (blackboard.servlet.tags.ngui.PageTitleBarTag) _jspx_tagPool_bbNG_pageTitleBar.get(blackboard.servlet.tags.ngui.PageTitleBarTag.class);
                          boolean _jspx_th_bbNG_pageTitleBar_0_reused = false;
                          try {
                            _jspx_th_bbNG_pageTitleBar_0.setPageContext(_jspx_page_context);
                            _jspx_th_bbNG_pageTitleBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_pageHeader_0);
                            int _jspx_eval_bbNG_pageTitleBar_0 = _jspx_th_bbNG_pageTitleBar_0.doStartTag();
                            if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = _jspx_page_context.pushBody();
                                _jspx_th_bbNG_pageTitleBar_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_th_bbNG_pageTitleBar_0.doInitBody();
                              }
                              do {
                                out.write("\r\n\t\t\t\tRedirect user to PrisaRex \r\n     \t\t");
                                // The title text is written again for as long as the tag asks for
                                // EVAL_BODY_AGAIN.
                                int evalDoAfterBody = _jspx_th_bbNG_pageTitleBar_0.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              // A buffer is popped only if one was pushed, which brings the
                              // counter back to its value on entry.
                              if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                // out must take the restored enclosing writer; otherwise later
                                // writes would keep landing in this tag's buffer.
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
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageTitleBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_pageTitleBar_0_reused);
                          }
                          // Text after the title bar stays inside the header body, so it is
                          // written to the header's writer.
                          out.write("\r\n  \t\t");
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
                    // The form is named myForm so that the inline script can find and submit it.
                    out.write("\r\n\t\t<form action=\"");
                    out.print(ssoSupport.getRegistrationUrl());
                    out.write("\"  name=\"myForm\" method=\"post\" encType=\"application/x-www-form-urlencoded\">\r\n\t\t\t");

							// Each consumer parameter becomes one hidden input. An empty list
							// still yields a form that gets submitted, only with no fields.
							for (Map.Entry<String, String> param : ssoSupport.getConsumer().getParameters()) {
								
								if (debug){
									// Only with detailed logging, each pair goes to standard
									// output as a prefixed key:value line, for example k:v.
									System.out.println("PrisaRex LTI " + param.getKey() + ":" + param.getValue());
								}
								
                      out.write("\r\n\t\t\t\t<input type=\"hidden\" name=\"");
                      // Both name and value are escaped, so a value a"b<c is written as
                      // a&quot;b&lt;c and cannot end the attribute early.
                      out.print( escapeAttribute(param.getKey()) );
                      out.write("\" value=\"");
                      out.print( escapeAttribute(param.getValue()) );
                      out.write("\"/>\r\n\t\t\t\t");
							}
						
                    // The script submits myForm as soon as the browser parses it, so the hidden
                    // fields are posted without any user action.
                    out.write("\t\r\n\t\t</form>\r\n\t\t<script type='text/javascript'>document.myForm.submit();</script>\r\n\t\t");

			
								}else{
						     	
						     	// display message
						    	String backUrl=request.getHeader("referer");
				
                    // This branch draws the same header layout, but with a different title and no
                    // form.
                    out.write("\r\n\t\t");
                    //  bbNG:pageHeader
                    blackboard.servlet.tags.ngui.PageHeaderTag _jspx_th_bbNG_pageHeader_1 = (blackboard.servlet.tags.ngui.PageHeaderTag) _jspx_tagPool_bbNG_pageHeader.get(blackboard.servlet.tags.ngui.PageHeaderTag.class);
                    boolean _jspx_th_bbNG_pageHeader_1_reused = false;
                    try {
                      _jspx_th_bbNG_pageHeader_1.setPageContext(_jspx_page_context);
                      // Uses the same pageHeader pool as the first branch, with a handler borrowed
                      // separately.
                      _jspx_th_bbNG_pageHeader_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_learningSystemPage_0);
                      int _jspx_eval_bbNG_pageHeader_1 = _jspx_th_bbNG_pageHeader_1.doStartTag();
                      if (_jspx_eval_bbNG_pageHeader_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_bbNG_pageHeader_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          _jspx_push_body_count_bbData_context_0[0]++;
                          out = _jspx_page_context.pushBody();
                          _jspx_th_bbNG_pageHeader_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                          _jspx_th_bbNG_pageHeader_1.doInitBody();
                        }
                        do {
                          out.write("\r\n\t\t\t");
                          //  bbNG:breadcrumbBar
                          blackboard.servlet.tags.ngui.BreadcrumbBarTag _jspx_th_bbNG_breadcrumbBar_1 = (blackboard.servlet.tags.ngui.BreadcrumbBarTag) _jspx_tagPool_bbNG_breadcrumbBar_environment.get(blackboard.servlet.tags.ngui.BreadcrumbBarTag.class);
                          boolean _jspx_th_bbNG_breadcrumbBar_1_reused = false;
                          try {
                            _jspx_th_bbNG_breadcrumbBar_1.setPageContext(_jspx_page_context);
                            _jspx_th_bbNG_breadcrumbBar_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_pageHeader_1);
                            _jspx_th_bbNG_breadcrumbBar_1.setEnvironment("COURSE");
                            _jspx_th_bbNG_breadcrumbBar_1.doStartTag();
                            if (_jspx_th_bbNG_breadcrumbBar_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            _jspx_tagPool_bbNG_breadcrumbBar_environment.reuse(_jspx_th_bbNG_breadcrumbBar_1);
                            _jspx_th_bbNG_breadcrumbBar_1_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumbBar_1, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumbBar_1_reused);
                          }
                          out.write("\r\n\t\t\t");
                          //  bbNG:pageTitleBar
                          blackboard.servlet.tags.ngui.PageTitleBarTag _jspx_th_bbNG_pageTitleBar_1 = (blackboard.servlet.tags.ngui.PageTitleBarTag) _jspx_tagPool_bbNG_pageTitleBar.get(blackboard.servlet.tags.ngui.PageTitleBarTag.class);
                          boolean _jspx_th_bbNG_pageTitleBar_1_reused = false;
                          try {
                            _jspx_th_bbNG_pageTitleBar_1.setPageContext(_jspx_page_context);
                            _jspx_th_bbNG_pageTitleBar_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_pageHeader_1);
                            int _jspx_eval_bbNG_pageTitleBar_1 = _jspx_th_bbNG_pageTitleBar_1.doStartTag();
                            if (_jspx_eval_bbNG_pageTitleBar_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNG_pageTitleBar_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = _jspx_page_context.pushBody();
                                _jspx_th_bbNG_pageTitleBar_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_th_bbNG_pageTitleBar_1.doInitBody();
                              }
                              do {
                                // This title is the whole message shown to roles that are not
                                // allowed to register.
                                out.write("\r\n\t\t\t\tThis Course Role is not entitled to access PrisaRex.  Please consult your Blackboard Administrator. \r\n     \t\t");
                                int evalDoAfterBody = _jspx_th_bbNG_pageTitleBar_1.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNG_pageTitleBar_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNG_pageTitleBar_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            _jspx_tagPool_bbNG_pageTitleBar.reuse(_jspx_th_bbNG_pageTitleBar_1);
                            _jspx_th_bbNG_pageTitleBar_1_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageTitleBar_1, _jsp_getInstanceManager(), _jspx_th_bbNG_pageTitleBar_1_reused);
                          }
                          out.write("\r\n  \t\t");
                          int evalDoAfterBody = _jspx_th_bbNG_pageHeader_1.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_bbNG_pageHeader_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                          _jspx_push_body_count_bbData_context_0[0]--;
                        }
                      }
                      if (_jspx_th_bbNG_pageHeader_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_bbNG_pageHeader.reuse(_jspx_th_bbNG_pageHeader_1);
                      _jspx_th_bbNG_pageHeader_1_reused = true;
                    } finally {
                      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageHeader_1, _jsp_getInstanceManager(), _jspx_th_bbNG_pageHeader_1_reused);
                    }
                    out.write("\r\n\t\t");
                    //  bbNG:okButton
                    blackboard.servlet.tags.ngui.OkButtonTag _jspx_th_bbNG_okButton_0 = new blackboard.servlet.tags.ngui.OkButtonTag();
                    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_okButton_0);
                    try {
                      _jspx_th_bbNG_okButton_0.setJspContext(_jspx_page_context);
                      _jspx_th_bbNG_okButton_0.setParent(_jspx_th_bbNG_learningSystemPage_0);
                      // backUrl is the Referer header, which is null when the request carries
                      // none; the value goes to the button as is.
                      _jspx_th_bbNG_okButton_0.setUrl(backUrl);
                      _jspx_th_bbNG_okButton_0.doTag();
                    } finally {
                      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_okButton_0);
                    }
                    out.write("\r\n\t");
						
								}
						
                    out.write("\r\n");
                    // The bbContext lookup is refreshed after doAfterBody, so a repeated pass sees
                    // whatever the tag has just published.
                    int evalDoAfterBody = _jspx_th_bbNG_learningSystemPage_0.doAfterBody();
                    bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // This pop matches the push made after doStartTag; the counter returns to the
                  // value it had before this tag.
                  if (_jspx_eval_bbNG_learningSystemPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                    _jspx_push_body_count_bbData_context_0[0]--;
                  }
                }
                // A SKIP_PAGE result ends the whole response here, and the enclosing finally
                // blocks still run.
                if (_jspx_th_bbNG_learningSystemPage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  return;
                }
                // The handler is returned to its pool only after a normal end tag; the flag then
                // tells releaseTag to leave it there.
                _jspx_tagPool_bbNG_learningSystemPage.reuse(_jspx_th_bbNG_learningSystemPage_0);
                _jspx_th_bbNG_learningSystemPage_0_reused = true;
              } finally {
                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_learningSystemPage_0, _jsp_getInstanceManager(), _jspx_th_bbNG_learningSystemPage_0_reused);
              }
              out.write("\r\n");
              int evalDoAfterBody = _jspx_th_bbData_context_0.doAfterBody();
              // ctx is read again after doAfterBody so that a repeated pass uses the context the
              // tag currently publishes.
              ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // This end-tag check runs even when the body was skipped, so SKIP_PAGE can stop the page
          // in that case too.
          if (_jspx_th_bbData_context_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
        } catch (java.lang.Throwable _jspx_exception) {
          // Pops as many buffers as the counter records. For example, if learningSystemPage,
          // pageHeader and pageTitleBar all buffered when an exception struck inside the title,
          // the counter is 3 and three pops restore the page writer before doCatch.
          while (_jspx_push_body_count_bbData_context_0[0]-- > 0)
            out = _jspx_page_context.popBody();
          // doCatch receives the throwable; whether the outer catch ever sees it depends on
          // whether doCatch rethrows.
          _jspx_th_bbData_context_0.doCatch(_jspx_exception);
        } finally {
          // doFinally runs on every exit from the tag's body, whether it ends normally, returns or
          // throws.
          _jspx_th_bbData_context_0.doFinally();
        }
        // Only reached when nothing escaped the try above. A return in the body skips it, and the
        // flag then stays false.
        _jspx_tagPool_bbData_context_id.reuse(_jspx_th_bbData_context_0);
        _jspx_th_bbData_context_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbData_context_0, _jsp_getInstanceManager(), _jspx_th_bbData_context_0_reused);
      }
      // These trailing characters go to the page writer, because every pushed buffer has been
      // popped by now.
      out.write(' ');
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // A SkipPageException ends the page quietly; every other throwable is passed on to the error
      // handling below.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // out may still point at a nested body buffer, so it is reset to the page writer first.
        out = _jspx_out;
        // A buffer size of zero means output went straight to the response, so there is nothing
        // left to flush or clear.
        if (out != null && out.getBufferSize() != 0)
          try {
            // Output already committed can only be flushed. Otherwise the buffer is cleared, so
            // the error page starts from an empty response.
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // handlePageException forwards to the /error.jsp set when the page context was created.
        // Without a page context, the throwable is wrapped in a ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new javax.servlet.ServletException(t);
      }
    } finally {
      // Runs on every path, including each early return for SKIP_PAGE, so the page context always
      // goes back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
