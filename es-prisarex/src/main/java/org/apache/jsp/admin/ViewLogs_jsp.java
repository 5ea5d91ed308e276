/*
 * Renders an administrator page that lists log files, with an access entry and a remove entry for
 * each file, plus a Back button. The service method turns away unsupported HTTP methods and opens
 * a page context that uses /error.jsp as its error page. It then checks system-admin
 * authorization, fetches the LogFile list from LoggingManager, and renders a genericPage tag. That
 * tag's body holds a page header (breadcrumbs and a title bar built by helper methods), a mini
 * list that iterates the files, and a Back button. Tag handlers come from pools that _jspInit
 * creates and _jspDestroy releases, so _jspInit must run before any request. Each helper returns
 * true when a tag ends with SKIP_PAGE, and every caller then returns at once.
 */
package org.apache.jsp.admin;

import com.prisarex.LogFile;
import com.prisarex.LoggingManager;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet for the log listing page; the superclass drives the _jspInit, _jspService and
 * _jspDestroy lifecycle, and the two interfaces expose the dependency map and import sets below to
 * the runtime.
 */
public final class ViewLogs_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

/**
 * Shared by all instances; it supplies and later releases the per-request page context and the
 * application context from which the expression factory is read.
 */
private static final javax.servlet.jsp.JspFactory _jspxFactory =
        javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Nothing in this class assigns this map, so it stays null and getDependants returns null.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Filled once in the static block and never changed afterwards; getPackageImports returns this
   * same set rather than a copy.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // The sets are HashSets, so the order of these adds carries no meaning.
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("blackboard.platform.plugin");
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("java.util");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("java.io");
    _jspx_imports_packages.add("com.prisarex");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_classes = new java.util.HashSet<>();
    // PlugInUtil is listed as a single-class import, although the authorization call below refers
    // to it by its full name.
    _jspx_imports_classes.add("blackboard.platform.plugin.PlugInUtil");
  }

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
   * volatile lets the double-checked locking below publish a fully built object to other threads
   * without taking the lock on every read.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Built lazily on first call. The second null check inside the lock on this instance stops two
   * threads that both saw null from each building a factory.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    if( _el_expressionfactory == null ) {
      synchronized (this) {
        if( _el_expressionfactory == null ) {
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Same lazy, double-checked pattern. Every releaseTag call and the Back button's
   * newInstance/destroyInstance pair use this instance manager, so it must be obtainable from the
   * servlet config at request time.
   */
  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    if( _jsp_instancemanager == null ) {
      synchronized (this) {
        if( _jsp_instancemanager == null ) {
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * Each tag usage gets its own pool. The two PickerListElementTag pools below are kept apart
   * because their handlers receive different attribute sets: title plus id, or id alone.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_genericPage;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageHeader;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_breadcrumbBar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_breadcrumb;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageTitleBar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_miniList;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_miniListElement_title_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_miniListElement_id;

  /**
   * Creates every pool before the first request. _jspService and the helpers call get on these
   * fields, so they would be null if a request arrived before initialization.
   */
  public void _jspInit() {
    _jspx_tagPool_bbNG_genericPage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageHeader = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumbBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumb = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageTitleBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_miniList = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_miniListElement_title_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_miniListElement_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit. The button tag is built fresh on each request and
   * never pooled, so it has no entry here.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bbNG_genericPage.release();
    _jspx_tagPool_bbNG_pageHeader.release();
    _jspx_tagPool_bbNG_breadcrumbBar.release();
    _jspx_tagPool_bbNG_breadcrumb.release();
    _jspx_tagPool_bbNG_pageTitleBar.release();
    _jspx_tagPool_bbNG_miniList.release();
    _jspx_tagPool_bbNG_miniListElement_title_id.release();
    _jspx_tagPool_bbNG_miniListElement_id.release();
  }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // ERROR dispatches pass whatever their method, so a forward to this page while an error is
    // being handled still renders. A direct PUT or DELETE request gets 405 and nothing else.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
    }

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html; charset=ISO-8859-1");
      // The arguments set /error.jsp as the error page, request a session, and give an 8192-byte
      // buffer with autoflush. The buffer is what lets the catch block below clear partial output
      // when the response is not yet committed.
      pageContext = _jspxFactory.getPageContext(this, request, response, "/error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      // The results of these three calls are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n\r\n\r\n\r\n");

	

	// When authorization fails, the method returns after writing only the DOCTYPE. The outer
	// finally still releases the page context. Whatever else the response carries in that case
	// comes from authorizeForSystemAdmin.
	if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) {
		return;
	}

	// Fetched once, before any tag runs and outside the inner try further down. An exception here
	// therefore reaches the outer catch and the error page, not the empty catch.
	List<LogFile> list = LoggingManager.getLogFiles();

      out.write("\r\n\r\n");
      // bbNG:genericPage
      blackboard.servlet.tags.ngui.GenericPageTag _jspx_th_bbNG_genericPage_0 = (blackboard.servlet.tags.ngui.GenericPageTag) _jspx_tagPool_bbNG_genericPage.get(blackboard.servlet.tags.ngui.GenericPageTag.class);
      // Becomes true only after doEndTag finishes and the handler has gone back to its pool. The
      // finally passes it to releaseTag, which uses it to handle a handler that never reached the
      // pool, such as one whose tag threw or ended with SKIP_PAGE.
      boolean _jspx_th_bbNG_genericPage_0_reused = false;
      try {
        _jspx_th_bbNG_genericPage_0.setPageContext(_jspx_page_context);
        _jspx_th_bbNG_genericPage_0.setParent(null);
        _jspx_th_bbNG_genericPage_0.setTitle("View Logs");
        // Sets the entitlement string on the page tag. Access has already been checked separately
        // by the PlugInUtil call above.
        _jspx_th_bbNG_genericPage_0.setEntitlement("system.admin.VIEW");
        int _jspx_eval_bbNG_genericPage_0 = _jspx_th_bbNG_genericPage_0.doStartTag();
        // SKIP_BODY skips the body entirely. EVAL_BODY_INCLUDE writes the body straight to the
        // current writer. Any other result buffers the body: startBufferedBody pushes a body
        // content and points out at it, and the matching popBody after the loop restores the outer
        // writer. Each push must be paired with a pop.
        if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_genericPage_0);
          }
          // findAttribute searches the page, request, session and application scopes in turn. The
          // value is read again after each doAfterBody in case the tag has replaced it.
          blackboard.platform.context.Context bbContext 
 = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
          do {
            out.write("\r\n\t");
            // A true result means a nested tag asked to skip the rest of the page, so no further
            // output is written.
            if (_jspx_meth_bbNG_pageHeader_0(_jspx_th_bbNG_genericPage_0, _jspx_page_context))
              return;
            out.write("\r\n  \r\n");
            // failures while listing the log files are ignored
            try {
            out.write("\r\n\t\t");
            //  bbNG:miniList
            blackboard.servlet.tags.ngui.list.MiniListTag _jspx_th_bbNG_miniList_0 = (blackboard.servlet.tags.ngui.list.MiniListTag) _jspx_tagPool_bbNG_miniList.get(blackboard.servlet.tags.ngui.list.MiniListTag.class);
            boolean _jspx_th_bbNG_miniList_0_reused = false;
            try {
              _jspx_th_bbNG_miniList_0.setPageContext(_jspx_page_context);
              _jspx_th_bbNG_miniList_0.setParent(_jspx_th_bbNG_genericPage_0);
              // The list tag iterates these items and exposes each one under the var name logFile.
              // rowHeaderId "file" matches the id given to the first column element below.
              _jspx_th_bbNG_miniList_0.setItems(list);
              _jspx_th_bbNG_miniList_0.setVar("logFile");
              _jspx_th_bbNG_miniList_0.setClassName("LogFile");
              _jspx_th_bbNG_miniList_0.setRowHeaderId("file");
              int _jspx_eval_bbNG_miniList_0 = _jspx_th_bbNG_miniList_0.doStartTag();
              if (_jspx_eval_bbNG_miniList_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // Declared outside the loop so that each pass sees the attribute the list tag set
                // for the current row. It is read here for the first row and again after every
                // doAfterBody.
                LogFile logFile = null;
                if (_jspx_eval_bbNG_miniList_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_miniList_0);
                }
                logFile = (LogFile) _jspx_page_context.findAttribute("logFile");
                Integer index = (Integer) _jspx_page_context.findAttribute("index");
                // One pass per row, for as long as the list tag's doAfterBody returns
                // EVAL_BODY_AGAIN. For example, if it returns EVAL_BODY_AGAIN after rows one and
                // two and SKIP_BODY after row three, three rows render.
                do {
                  out.write("\r\n\t\t\t");
                  //  bbNG:miniListElement
                  blackboard.servlet.tags.ngui.picker.PickerListElementTag _jspx_th_bbNG_miniListElement_0 = (blackboard.servlet.tags.ngui.picker.PickerListElementTag) _jspx_tagPool_bbNG_miniListElement_title_id.get(blackboard.servlet.tags.ngui.picker.PickerListElementTag.class);
                  boolean _jspx_th_bbNG_miniListElement_0_reused = false;
                  try {
                    _jspx_th_bbNG_miniListElement_0.setPageContext(_jspx_page_context);
                    _jspx_th_bbNG_miniListElement_0.setParent(_jspx_th_bbNG_miniList_0);
                    // Column headed "File" whose id matches the list's rowHeaderId. Its body
                    // becomes the row's header cell content.
                    _jspx_th_bbNG_miniListElement_0.setTitle("File");
                    _jspx_th_bbNG_miniListElement_0.setId("file");
                    int _jspx_eval_bbNG_miniListElement_0 = _jspx_th_bbNG_miniListElement_0.doStartTag();
                    if (_jspx_eval_bbNG_miniListElement_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_bbNG_miniListElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_miniListElement_0);
                      }
                      do {
                        out.write("\r\n\t\t\t\t");
                        // JspWriter.print writes the returned string unchanged, and writes the
                        // text null if the string is null.
                        out.print(logFile.getAccessUrl());
                        out.write("\r\n\t\t\t");
                        // The element tag controls whether its body repeats. Any result other than
                        // EVAL_BODY_AGAIN ends the loop after one pass.
                        int evalDoAfterBody = _jspx_th_bbNG_miniListElement_0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_bbNG_miniListElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    // SKIP_PAGE returns from _jspService straight away. The handler is not
                    // returned to the pool, but the finally blocks still call releaseTag and
                    // release the page context.
                    if (_jspx_th_bbNG_miniListElement_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                    // reuse comes before the flag is set, so if reuse throws, the flag stays false
                    // and releaseTag treats the handler as not pooled.
                    _jspx_tagPool_bbNG_miniListElement_title_id.reuse(_jspx_th_bbNG_miniListElement_0);
                    _jspx_th_bbNG_miniListElement_0_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_miniListElement_0, _jsp_getInstanceManager(), _jspx_th_bbNG_miniListElement_0_reused);
                  }
                  out.write("\r\n\t\t\t");
                  //  bbNG:miniListElement
                  blackboard.servlet.tags.ngui.picker.PickerListElementTag _jspx_th_bbNG_miniListElement_1 = (blackboard.servlet.tags.ngui.picker.PickerListElementTag) _jspx_tagPool_bbNG_miniListElement_id.get(blackboard.servlet.tags.ngui.picker.PickerListElementTag.class);
                  boolean _jspx_th_bbNG_miniListElement_1_reused = false;
                  try {
                    _jspx_th_bbNG_miniListElement_1.setPageContext(_jspx_page_context);
                    _jspx_th_bbNG_miniListElement_1.setParent(_jspx_th_bbNG_miniList_0);
                    // Only an id is set, with no title. This second column holds each file's
                    // remove entry.
                    _jspx_th_bbNG_miniListElement_1.setId("action");
                    int _jspx_eval_bbNG_miniListElement_1 = _jspx_th_bbNG_miniListElement_1.doStartTag();
                    if (_jspx_eval_bbNG_miniListElement_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_bbNG_miniListElement_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_miniListElement_1);
                      }
                      do {
                        out.write("\r\n\t\t\t\t");
                        // Written unchanged, like the access URL above, but taken from
                        // getRemoveUrl.
                        out.print(logFile.getRemoveUrl());
                        out.write("\r\n\t\t\t");
                        int evalDoAfterBody = _jspx_th_bbNG_miniListElement_1.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_bbNG_miniListElement_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_bbNG_miniListElement_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                    _jspx_tagPool_bbNG_miniListElement_id.reuse(_jspx_th_bbNG_miniListElement_1);
                    _jspx_th_bbNG_miniListElement_1_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_miniListElement_1, _jsp_getInstanceManager(), _jspx_th_bbNG_miniListElement_1_reused);
                  }
                  out.write("\r\n\t\t");
                  // doAfterBody moves the list tag to the next row. The logFile and index
                  // attributes are therefore read again before the loop test, so the next pass
                  // prints the new row.
                  int evalDoAfterBody = _jspx_th_bbNG_miniList_0.doAfterBody();
                  logFile = (LogFile) _jspx_page_context.findAttribute("logFile");
                  index = (Integer) _jspx_page_context.findAttribute("index");
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Undoes the startBufferedBody push made before the row loop, so output after the
                // list goes to the page's writer again.
                if (_jspx_eval_bbNG_miniList_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              if (_jspx_th_bbNG_miniList_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bbNG_miniList.reuse(_jspx_th_bbNG_miniList_0);
              _jspx_th_bbNG_miniList_0_reused = true;
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_miniList_0, _jsp_getInstanceManager(), _jspx_th_bbNG_miniList_0_reused);
            }
            // Runs only when the list tag completes without throwing.
            out.write(" \r\n\t\t");
            } catch (java.lang.Exception e) {}
            out.write("     \r\n\t<div><H5><br/></H5></div>\r\n\t<div align=\"right\">");
            // Back-button helper. Its result is always false, so this return is never taken with
            // the shown code.
            if (_jspx_meth_bbNG_button_0(_jspx_th_bbNG_genericPage_0, _jspx_page_context))
              return;
            out.write("</div>\r\n");
            // The genericPage body normally runs once. It repeats only if the page tag returns
            // EVAL_BODY_AGAIN, and bbContext is read again for that pass.
            int evalDoAfterBody = _jspx_th_bbNG_genericPage_0.doAfterBody();
            bbContext 
 = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        // A SKIP_PAGE from the outermost tag ends the request here. The trailing space below is
        // then not written.
        if (_jspx_th_bbNG_genericPage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_bbNG_genericPage.reuse(_jspx_th_bbNG_genericPage_0);
        _jspx_th_bbNG_genericPage_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_genericPage_0, _jsp_getInstanceManager(), _jspx_th_bbNG_genericPage_0_reused);
      }
      out.write(' ');
    } catch (java.lang.Throwable t) {
      // SkipPageException signals a deliberate stop, so it produces no error output and simply
      // falls through to the finally.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // A buffer size of zero means output went straight to the client and there is nothing to
        // clear. Otherwise, a committed response has its buffered bytes flushed, while an
        // uncommitted one is cleared so the error page starts from an empty body.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // With a page context, the Throwable goes to /error.jsp as configured above. If
        // getPageContext itself failed, the context is still null and the Throwable is wrapped in
        // a ServletException instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit path, including the early return after failed authorization and
      // SKIP_PAGE returns, so the page context always goes back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the page header inside the genericPage tag: first the breadcrumb bar, then the title
   * bar. It returns true when it or a nested helper hit SKIP_PAGE, and false after normal
   * completion.
   */
  private boolean _jspx_meth_bbNG_pageHeader_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_genericPage_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    // Read from the page context rather than passed in, because the caller may have pushed a body
    // content. Whatever writer is current is the one that receives this tag's text.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageHeader
    blackboard.servlet.tags.ngui.PageHeaderTag _jspx_th_bbNG_pageHeader_0 = (blackboard.servlet.tags.ngui.PageHeaderTag) _jspx_tagPool_bbNG_pageHeader.get(blackboard.servlet.tags.ngui.PageHeaderTag.class);
    boolean _jspx_th_bbNG_pageHeader_0_reused = false;
    try {
      _jspx_th_bbNG_pageHeader_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_pageHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_genericPage_0);
      int _jspx_eval_bbNG_pageHeader_0 = _jspx_th_bbNG_pageHeader_0.doStartTag();
      if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_pageHeader_0);
        }
        do {
          out.write("\r\n\t\t");
          // A true result from a nested helper is passed straight up without finishing this tag.
          // Its handler is then released by the finally as not reused.
          if (_jspx_meth_bbNG_breadcrumbBar_0(_jspx_th_bbNG_pageHeader_0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          if (_jspx_meth_bbNG_pageTitleBar_0(_jspx_th_bbNG_pageHeader_0, _jspx_page_context))
            return true;
          out.write("\r\n\t");
          int evalDoAfterBody = _jspx_th_bbNG_pageHeader_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_pageHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_bbNG_pageHeader.reuse(_jspx_th_bbNG_pageHeader_0);
      _jspx_th_bbNG_pageHeader_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageHeader_0, _jsp_getInstanceManager(), _jspx_th_bbNG_pageHeader_0_reused);
    }
    return false;
  }

  /**
   * Builds the breadcrumb bar for the SYS_ADMIN environment under the admin_plugin_manage
   * navigation item. Its body holds three crumbs in a fixed order: Configure, Logging, then the
   * current page.
   */
  private boolean _jspx_meth_bbNG_breadcrumbBar_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_pageHeader_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumbBar
    blackboard.servlet.tags.ngui.BreadcrumbBarTag _jspx_th_bbNG_breadcrumbBar_0 = (blackboard.servlet.tags.ngui.BreadcrumbBarTag) _jspx_tagPool_bbNG_breadcrumbBar.get(blackboard.servlet.tags.ngui.BreadcrumbBarTag.class);
    boolean _jspx_th_bbNG_breadcrumbBar_0_reused = false;
    try {
      _jspx_th_bbNG_breadcrumbBar_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumbBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_pageHeader_0);
      // These two string attributes are passed to the tag as they stand. The values they accept
      // are defined by the tag library.
      _jspx_th_bbNG_breadcrumbBar_0.setEnvironment("SYS_ADMIN");
      _jspx_th_bbNG_breadcrumbBar_0.setNavItem("admin_plugin_manage");
      int _jspx_eval_bbNG_breadcrumbBar_0 = _jspx_th_bbNG_breadcrumbBar_0.doStartTag();
      if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumbBar_0);
        }
        do {
          out.write("\r\n\t\t\t");
          if (_jspx_meth_bbNG_breadcrumb_0(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          if (_jspx_meth_bbNG_breadcrumb_1(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          if (_jspx_meth_bbNG_breadcrumb_2(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumbBar_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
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
   * First crumb. The relative href resolves against this page's own directory, so Config.jsp must
   * sit beside it.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_breadcrumbBar_0, javax.servlet.jsp.PageContext _jspx_page_context)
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
   * Second crumb. It points at Logging.jsp, the same page the Back button targets.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_1(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_breadcrumbBar_0, javax.servlet.jsp.PageContext _jspx_page_context)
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
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_1);
        }
        do {
          out.write("<a href=\"Logging.jsp\">Logging</a>");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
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
   * Last crumb. It is plain text with no link, and names the current page.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_2(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_breadcrumbBar_0, javax.servlet.jsp.PageContext _jspx_page_context)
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
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_2);
        }
        do {
          out.write("View Logs");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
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
   * Writes the fixed heading text inside the page header. The whitespace around the text is
   * written too, as part of the tag body.
   */
  private boolean _jspx_meth_bbNG_pageTitleBar_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_pageHeader_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageTitleBar
    blackboard.servlet.tags.ngui.PageTitleBarTag _jspx_th_bbNG_pageTitleBar_0 = (blackboard.servlet.tags.ngui.PageTitleBarTag) _jspx_tagPool_bbNG_pageTitleBar.get(blackboard.servlet.tags.ngui.PageTitleBarTag.class);
    boolean _jspx_th_bbNG_pageTitleBar_0_reused = false;
    try {
      _jspx_th_bbNG_pageTitleBar_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_pageTitleBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_pageHeader_0);
      int _jspx_eval_bbNG_pageTitleBar_0 = _jspx_th_bbNG_pageTitleBar_0.doStartTag();
      if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_pageTitleBar_0);
        }
        do {
          out.write("\r\n\t\t\t\tLogs of operations\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_pageTitleBar_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_pageTitleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_bbNG_pageTitleBar.reuse(_jspx_th_bbNG_pageTitleBar_0);
      _jspx_th_bbNG_pageTitleBar_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageTitleBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_pageTitleBar_0_reused);
    }
    return false;
  }

  /**
   * Unlike the other tags, the button is a simple tag. A new handler is created on each call,
   * registered with the instance manager, run once through doTag and destroyed in the finally. No
   * return code can skip the page, so the method always returns false.
   */
  private boolean _jspx_meth_bbNG_button_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_genericPage_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    // The writer is not kept; the simple tag gets the page context through setJspContext and
    // writes through it.
    _jspx_page_context.getOut();
    //  bbNG:button
    blackboard.servlet.tags.ngui.ButtonTag _jspx_th_bbNG_button_0 = new blackboard.servlet.tags.ngui.ButtonTag();
    // Registering the handler lets the instance manager process it like other managed instances.
    // destroyInstance in the finally is its matching cleanup, and runs even if doTag throws.
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_button_0);
    try {
      _jspx_th_bbNG_button_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_button_0.setParent(_jspx_th_bbNG_genericPage_0);
      // Relative URL, so the button leads to Logging.jsp in this page's directory, with the label
      // Back.
      _jspx_th_bbNG_button_0.setUrl("Logging.jsp");
      _jspx_th_bbNG_button_0.setLabel("Back");
      _jspx_th_bbNG_button_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_button_0);
    }
    return false;
  }
}
