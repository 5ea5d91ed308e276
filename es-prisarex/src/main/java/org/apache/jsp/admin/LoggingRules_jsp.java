/*
 * Renders the system-administrator form that chooses between a "basic" and a "detailed" logging
 * level, and submits the choice by GET to LoggingRules_proc.jsp as the parameter "level".
 * _jspService rejects unsupported HTTP methods, opens a page context, and stops unless
 * PlugInUtil.authorizeForSystemAdmin returns true. It then reads the current level from Settings
 * to decide which option is preselected, and nests the page tags: generic page, then page header
 * (breadcrumb bar and title bar), then data collection, then one step holding the select, then a
 * submit step. Tag handlers are borrowed from per-instance pools that _jspInit creates and
 * _jspDestroy releases. Every handle* helper returns true when a tag asks for the rest of the page
 * to be skipped, and each caller returns at once on true.
 */
package org.apache.jsp.admin;

import blackboard.platform.context.Context;
import blackboard.platform.plugin.PlugInUtil;

import com.prisarex.Settings;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;



/**
 * Servlet class for the logging-rules admin page; one instance serves all concurrent requests, so
 * per-request values stay in local variables and only the pools and lazily built helpers live in
 * fields.
 */
public final class LoggingRules_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Shared by all instances; it supplies the page context for each request in _jspService and the
   * JSP application context from which _jsp_getExpressionFactory gets its expression factory.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Package imports reported to the container through getPackageImports; filled once in the static
   * block below and not changed afterwards.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  /**
   * Single-class imports reported through getClassImports; only PlugInUtil is listed, next to the
   * whole packages in the set above.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("blackboard.platform.plugin");
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("blackboard.platform.session");
    _jspx_imports_packages.add("com.prisarex");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("blackboard.util");
    _jspx_imports_packages.add("blackboard.platform.servlet");
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("blackboard.platform.plugin.PlugInUtil");
  }

  /**
   * One handler pool per tag and attribute combination the page uses; handlers are taken with get,
   * configured, and handed back with reuse once their end tag completes, so the same handler
   * object can serve later requests.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_genericPage_title_entitlement;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageHeader;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_breadcrumb;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageTitleBar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_dataCollection;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_step_title;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_dataElement_label_labelFor_isRequired;

  /**
   * Volatile because the two lazy getters below use double-checked locking, and a thread that sees
   * a non-null value must also see a fully built object.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  @Override
  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  @Override
  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Builds the expression factory on first call and caches it; the unsynchronized null check keeps
   * later calls lock-free, and the second check inside the lock stops two racing threads from each
   * building one. It needs getServletConfig to be available, so it only works after the servlet
   * has been initialized.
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
   * Same double-checked pattern as the expression factory; the instance manager it returns is
   * passed to releaseTag in every finally block and creates and destroys the two simple tags that
   * are not pooled.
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
   * Must run before the first request: every tag handler block in _jspService and the handle*
   * helpers calls get on these pools and would fail on a null field.
   */
  public void _jspInit() {
    _jspx_tagPool_bbNG_genericPage_title_entitlement = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageHeader = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumb = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageTitleBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataCollection = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_step_title = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataElement_label_labelFor_isRequired = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled handler when the servlet is taken out of service; it assumes _jspInit
   * has already run, since each field is dereferenced without a null check.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bbNG_genericPage_title_entitlement.release();
    _jspx_tagPool_bbNG_pageHeader.release();
    _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment.release();
    _jspx_tagPool_bbNG_breadcrumb.release();
    _jspx_tagPool_bbNG_pageTitleBar.release();
    _jspx_tagPool_bbNG_dataCollection.release();
    _jspx_tagPool_bbNG_step_title.release();
    _jspx_tagPool_bbNG_dataElement_label_labelFor_isRequired.release();
  }

  /**
   * Serves one request: checks the method, sets up the page context and writer, authorizes,
   * computes the preselected option, writes the nested tag tree, and routes any failure to the
   * error page, always releasing the page context at the end.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD are served; error dispatches are let through whatever their method,
    // so this page can still render while the container is handling an error. A PUT, for example,
    // gets a 405 before any output or page context exists.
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
      // Page context with "/error.jsp" as the error page, a session, an 8192-byte buffer and
      // auto-flush on; because output is buffered, the catch block below can still clear it when
      // nothing has been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response, "/error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The doctype goes out before the authorization check, so it is already in the buffer if the
      // check fails and the method returns.
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n\r\n\r\n\r\n");
      
	// When authorization returns false, nothing beyond the doctype is written; the finally block
	// still releases the page context on this early return.
	if (!PlugInUtil.authorizeForSystemAdmin(request, response))
	{
		return;
	}		

    Settings settings = Settings.getInstance();
    
    // If getLoggingLevel returns null, the equals call below throws a NullPointerException, which
    // the Throwable handler sends to the error page.
    String loggingLevel = settings.getLoggingLevel();
    // Basic is preselected by default; only the exact string "detailed" flips the two flags, so
    // "basic", "Detailed" or "" all leave basic selected. These strings are printed inside the
    // option tags to mark one option.
    String loggingLevelBasicSelected = "selected";
    String loggingLevelDetailedSelected = "";
    
    if (loggingLevel.equals("detailed"))
    {
    	loggingLevelBasicSelected = "";
    	loggingLevelDetailedSelected = "selected";
    }

      out.write('\r');
      out.write('\n');
      // Each tag follows the same protocol: take a handler, set page context, parent and
      // attributes, call doStartTag. SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes the body
      // straight to the current writer, and any other result pushes a buffered body that the tag
      // receives through setBodyContent.
      blackboard.servlet.tags.ngui.GenericPageTag _jspx_th_bbNG_genericPage_0 = (blackboard.servlet.tags.ngui.GenericPageTag) _jspx_tagPool_bbNG_genericPage_title_entitlement.get(blackboard.servlet.tags.ngui.GenericPageTag.class);
      // Stays false until the handler has gone back to its pool, so releaseTag in the finally
      // block knows whether it still has to release the handler itself; this covers exceptions and
      // the early SKIP_PAGE return.
      boolean _jspx_th_bbNG_genericPage_0_reused = false;
      try {
        _jspx_th_bbNG_genericPage_0.setPageContext(_jspx_page_context);
        _jspx_th_bbNG_genericPage_0.setParent(null);
        _jspx_th_bbNG_genericPage_0.setTitle("Logging Configuration");
        // The page tag also gets the "system.admin.VIEW" entitlement alongside the title.
        _jspx_th_bbNG_genericPage_0.setEntitlement("system.admin.VIEW");
        int _jspx_eval_bbNG_genericPage_0 = _jspx_th_bbNG_genericPage_0.doStartTag();
        if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_bbNG_genericPage_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_bbNG_genericPage_0.doInitBody();
          }
          // Looked up once the start tag has run and looked up again after each doAfterBody, so
          // every pass of the body sees the attribute as the tag last left it.
          Context bbContext = (Context) _jspx_page_context.findAttribute("bbContext");
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');
 // A true result means a nested tag returned SKIP_PAGE; returning here abandons the rest of the
 // page, while the enclosing finally blocks still release the outer handler and the page context.
 if (handlePageHeader(_jspx_th_bbNG_genericPage_0, _jspx_page_context)) return; 
            // The form posts the selection by GET to LoggingRules_proc.jsp and calls validateForm
            // when submitted.
            out.write("\r\n\r\n\t<form action=\"LoggingRules_proc.jsp\" method=\"get\" onsubmit=\"validateForm();\">\r\n\t\t");
            blackboard.servlet.tags.ngui.datacollection.DataCollectionTag _jspx_th_bbNG_dataCollection_0 = (blackboard.servlet.tags.ngui.datacollection.DataCollectionTag) _jspx_tagPool_bbNG_dataCollection.get(blackboard.servlet.tags.ngui.datacollection.DataCollectionTag.class);
            boolean _jspx_th_bbNG_dataCollection_0_reused = false;
            try {
              _jspx_th_bbNG_dataCollection_0.setPageContext(_jspx_page_context);
              _jspx_th_bbNG_dataCollection_0.setParent(_jspx_th_bbNG_genericPage_0);
              int _jspx_eval_bbNG_dataCollection_0 = _jspx_th_bbNG_dataCollection_0.doStartTag();
              if (_jspx_eval_bbNG_dataCollection_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_bbNG_dataCollection_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_bbNG_dataCollection_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_bbNG_dataCollection_0.doInitBody();
                }
                do {
                  out.write("\r\n\t\t\t");
                  // The single "Level" step is nested inside the data collection tag, and its
                  // instructions and the labelled select are nested inside it, so the parent chain
                  // set here must match that nesting.
                  blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_bbNG_step_0 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_bbNG_step_title.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                  boolean _jspx_th_bbNG_step_0_reused = false;
                  try {
                    _jspx_th_bbNG_step_0.setPageContext(_jspx_page_context);
                    _jspx_th_bbNG_step_0.setParent(_jspx_th_bbNG_dataCollection_0);
                    _jspx_th_bbNG_step_0.setTitle("Level");
                    int _jspx_eval_bbNG_step_0 = _jspx_th_bbNG_step_0.doStartTag();
                    if (_jspx_eval_bbNG_step_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_bbNG_step_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_bbNG_step_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                        _jspx_th_bbNG_step_0.doInitBody();
                      }
                      do {
                        out.write("\r\n\t\t\t\t");
                        if (handleStepInstructions(_jspx_th_bbNG_step_0, _jspx_page_context)) return;
                        out.write("\r\n\t\t\t\t");
                        // Label "Logging" with an empty labelFor and isRequired false; its body is
                        // the select written below.
                        blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_dataElement_0 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bbNG_dataElement_label_labelFor_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                        boolean _jspx_th_bbNG_dataElement_0_reused = false;
                        try {
                          _jspx_th_bbNG_dataElement_0.setPageContext(_jspx_page_context);
                          _jspx_th_bbNG_dataElement_0.setParent(_jspx_th_bbNG_step_0);
                          _jspx_th_bbNG_dataElement_0.setLabel("Logging");
                          _jspx_th_bbNG_dataElement_0.setIsRequired(false);
                          _jspx_th_bbNG_dataElement_0.setLabelFor("");
                          int _jspx_eval_bbNG_dataElement_0 = _jspx_th_bbNG_dataElement_0.doStartTag();
                          if (_jspx_eval_bbNG_dataElement_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_bbNG_dataElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.pushBody();
                              _jspx_th_bbNG_dataElement_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                              _jspx_th_bbNG_dataElement_0.doInitBody();
                            }
                            do {
                              // The select is named "level", so the receiving page gets
                              // level=basic or level=detailed; the flag strings printed next are
                              // "selected" for exactly one option and empty for the other.
                              out.write("\r\n\t\t\t\t\t<select name=\"level\" size=\"1\" style=\"width:100px\">\r\n\t\t\t\t\t\t<option value=\"basic\"\t ");
                              out.print( loggingLevelBasicSelected );
                              out.write('>');
                              out.print("basic");
                              out.write("</option>\r\n\t\t\t\t\t\t<option value=\"detailed\"\t ");
                              out.print( loggingLevelDetailedSelected );
                              out.write('>');
                              out.print("detailed");
                              out.write("</option>\r\n\t\t\t\t\t</select>\r\n\t\t\t\t");
                              // The body is written again for as long as the tag returns
                              // EVAL_BODY_AGAIN; any other result ends the loop.
                              int evalDoAfterBody = _jspx_th_bbNG_dataElement_0.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            // Undoes the pushBody made when doStartTag asked for buffering,
                            // restoring the enclosing writer; pushes and pops must pair up or
                            // later output goes to the wrong writer.
                            if (_jspx_eval_bbNG_dataElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          // SKIP_PAGE ends the request here; the handler is not handed back to the
                          // pool, so the reused flag is still false and the finally block releases
                          // it.
                          if (_jspx_th_bbNG_dataElement_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return ;
                          }
                          // The handler goes back to the pool before the flag is set, so if reuse
                          // throws, the flag stays false and releaseTag still cleans it up.
                          _jspx_tagPool_bbNG_dataElement_label_labelFor_isRequired.reuse(_jspx_th_bbNG_dataElement_0);
                          _jspx_th_bbNG_dataElement_0_reused = true;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_0, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_0_reused);
                        }
                        out.write("\r\n\t\t\t");
                        int evalDoAfterBody = _jspx_th_bbNG_step_0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_bbNG_step_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_bbNG_step_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return ;
                    }
                    _jspx_tagPool_bbNG_step_title.reuse(_jspx_th_bbNG_step_0);
                    _jspx_th_bbNG_step_0_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_0, _jsp_getInstanceManager(), _jspx_th_bbNG_step_0_reused);
                  }
                  out.write("\r\n\t\t\t");
                  // The submit step is added after the step closes but still inside the data
                  // collection, so its Save and Cancel controls belong to the same form.
                  if (handleStepSubmit(_jspx_th_bbNG_dataCollection_0, _jspx_page_context)) return;
                  out.write("\r\n\t\t");
                  int evalDoAfterBody = _jspx_th_bbNG_dataCollection_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_bbNG_dataCollection_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              if (_jspx_th_bbNG_dataCollection_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return ;
              }
              _jspx_tagPool_bbNG_dataCollection.reuse(_jspx_th_bbNG_dataCollection_0);
              _jspx_th_bbNG_dataCollection_0_reused = true;
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataCollection_0, _jsp_getInstanceManager(), _jspx_th_bbNG_dataCollection_0_reused);
            }
            out.write("\r\n\t</form>\t\t\r\n");
            int evalDoAfterBody = _jspx_th_bbNG_genericPage_0.doAfterBody();
            // Re-read after doAfterBody so a repeated body pass would see any change the page tag
            // made to the attribute.
            bbContext = (Context) _jspx_page_context.findAttribute("bbContext");
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_bbNG_genericPage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return ;
        }
        _jspx_tagPool_bbNG_genericPage_title_entitlement.reuse(_jspx_th_bbNG_genericPage_0);
        _jspx_th_bbNG_genericPage_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_genericPage_0, _jsp_getInstanceManager(), _jspx_th_bbNG_genericPage_0_reused);
      }
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // out may still point at a pushed body buffer when the exception struck, so the page's own
        // writer is restored before flushing or clearing.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            // If headers and some output have already been sent, the rest is flushed because it
            // can no longer be discarded; otherwise the buffer is cleared so the error page starts
            // from empty output.
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // With a page context the exception is handed to handlePageException, which uses the error
        // page configured above; without one, setup itself failed and the error is rethrown
        // wrapped in a ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including the early returns after failed authorization or SKIP_PAGE,
      // so each page context taken from the factory is given back.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

/**
 * Writes the page header with its breadcrumb bar and then its title bar; returns true only when
 * some tag in this subtree asks to skip the page, and false after a normal end tag.
 */
private boolean handlePageHeader(javax.servlet.jsp.tagext.JspTag parentTag, javax.servlet.jsp.PageContext jspx_page_context)
  	throws java.lang.Throwable {
  javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
  blackboard.servlet.tags.ngui.PageHeaderTag _jspx_th_bbNG_pageHeader_0 = (blackboard.servlet.tags.ngui.PageHeaderTag) _jspx_tagPool_bbNG_pageHeader.get(blackboard.servlet.tags.ngui.PageHeaderTag.class);
  boolean _jspx_th_bbNG_pageHeader_0_reused = false;
  try {
    _jspx_th_bbNG_pageHeader_0.setPageContext(jspx_page_context);
    _jspx_th_bbNG_pageHeader_0.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    int _jspx_eval_bbNG_pageHeader_0 = _jspx_th_bbNG_pageHeader_0.doStartTag();
    if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.pushBody();
        _jspx_th_bbNG_pageHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_bbNG_pageHeader_0.doInitBody();
      }
      do {
        out.write("\r\n\t\t");
        // Breadcrumbs come before the title bar; a true result from either helper passes straight
        // up to _jspService without writing the rest of the header.
        if (handleBreadcrumbBar(_jspx_th_bbNG_pageHeader_0, jspx_page_context)) return true;
        out.write("\r\n\t\t");
        if (handlePageTitleBar(_jspx_th_bbNG_pageHeader_0, jspx_page_context)) return true;
        out.write("\r\n\t");
        int evalDoAfterBody = _jspx_th_bbNG_pageHeader_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_bbNG_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.popBody();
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
 * Breadcrumb bar for the SYS_ADMIN environment with navItem "admin_plugin_manage", followed by
 * three crumbs in fixed order: Configure, Logging, then the current page. It returns true as soon
 * as any crumb or its own end tag asks to skip the page.
 */
private boolean handleBreadcrumbBar(javax.servlet.jsp.tagext.JspTag parentTag, javax.servlet.jsp.PageContext jspx_page_context)
  	throws java.lang.Throwable {
  javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
  blackboard.servlet.tags.ngui.BreadcrumbBarTag _jspx_th_bbNG_breadcrumbBar_0 = (blackboard.servlet.tags.ngui.BreadcrumbBarTag) _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment.get(blackboard.servlet.tags.ngui.BreadcrumbBarTag.class);
  boolean _jspx_th_bbNG_breadcrumbBar_0_reused = false;
  try {
    _jspx_th_bbNG_breadcrumbBar_0.setPageContext(jspx_page_context);
    _jspx_th_bbNG_breadcrumbBar_0.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    _jspx_th_bbNG_breadcrumbBar_0.setEnvironment("SYS_ADMIN");
    _jspx_th_bbNG_breadcrumbBar_0.setNavItem("admin_plugin_manage");
    int _jspx_eval_bbNG_breadcrumbBar_0 = _jspx_th_bbNG_breadcrumbBar_0.doStartTag();
    if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.pushBody();
        _jspx_th_bbNG_breadcrumbBar_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_bbNG_breadcrumbBar_0.doInitBody();
      }
      do {
        out.write("\r\n\t\t\t");
        if (handleBreadcrumb0(_jspx_th_bbNG_breadcrumbBar_0, jspx_page_context)) return true;
        out.write("\r\n\t\t\t");
        if (handleBreadcrumb1(_jspx_th_bbNG_breadcrumbBar_0, jspx_page_context)) return true;
        out.write("\r\n\t\t\t");
        if (handleBreadcrumb2(_jspx_th_bbNG_breadcrumbBar_0, jspx_page_context)) return true;
        out.write("\r\n\t\t");
        int evalDoAfterBody = _jspx_th_bbNG_breadcrumbBar_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.popBody();
      }
    }
    if (_jspx_th_bbNG_breadcrumbBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment.reuse(_jspx_th_bbNG_breadcrumbBar_0);
    _jspx_th_bbNG_breadcrumbBar_0_reused = true;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumbBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumbBar_0_reused);
  }
  return false;
}

/**
 * First crumb, a link back to Config.jsp; it shares the breadcrumb pool with the other two crumbs,
 * and each one returns its handler before the next takes one.
 */
private boolean handleBreadcrumb0(javax.servlet.jsp.tagext.JspTag parentTag, javax.servlet.jsp.PageContext jspx_page_context)
  	throws java.lang.Throwable {
  javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
  blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_breadcrumb_0 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
  boolean _jspx_th_bbNG_breadcrumb_0_reused = false;
  try {
    _jspx_th_bbNG_breadcrumb_0.setPageContext(jspx_page_context);
    _jspx_th_bbNG_breadcrumb_0.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    int _jspx_eval_bbNG_breadcrumb_0 = _jspx_th_bbNG_breadcrumb_0.doStartTag();
    if (_jspx_eval_bbNG_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_bbNG_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.pushBody();
        _jspx_th_bbNG_breadcrumb_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_bbNG_breadcrumb_0.doInitBody();
      }
      do {
        out.write("<a href=\"Config.jsp\">Configure</a>");
        int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_bbNG_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.popBody();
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
 * Second crumb, a link to Logging.jsp, the same page used as the cancel target of the submit step.
 */
private boolean handleBreadcrumb1(javax.servlet.jsp.tagext.JspTag parentTag, javax.servlet.jsp.PageContext jspx_page_context)
  	throws java.lang.Throwable {
  javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
  blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_breadcrumb_1 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
  boolean _jspx_th_bbNG_breadcrumb_1_reused = false;
  try {
    _jspx_th_bbNG_breadcrumb_1.setPageContext(jspx_page_context);
    _jspx_th_bbNG_breadcrumb_1.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    int _jspx_eval_bbNG_breadcrumb_1 = _jspx_th_bbNG_breadcrumb_1.doStartTag();
    if (_jspx_eval_bbNG_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_bbNG_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.pushBody();
        _jspx_th_bbNG_breadcrumb_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_bbNG_breadcrumb_1.doInitBody();
      }
      do {
        out.write("<a href=\"Logging.jsp\">Logging</a>");
        int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_bbNG_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.popBody();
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
 * Last crumb is plain text with no link, marking the current page.
 */
private boolean handleBreadcrumb2(javax.servlet.jsp.tagext.JspTag parentTag, javax.servlet.jsp.PageContext jspx_page_context)
  	throws java.lang.Throwable {
  javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
  blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_breadcrumb_2 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
  boolean _jspx_th_bbNG_breadcrumb_2_reused = false;
  try {
    _jspx_th_bbNG_breadcrumb_2.setPageContext(jspx_page_context);
    _jspx_th_bbNG_breadcrumb_2.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    int _jspx_eval_bbNG_breadcrumb_2 = _jspx_th_bbNG_breadcrumb_2.doStartTag();
    if (_jspx_eval_bbNG_breadcrumb_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_bbNG_breadcrumb_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.pushBody();
        _jspx_th_bbNG_breadcrumb_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_bbNG_breadcrumb_2.doInitBody();
      }
      do {
        out.write("Logging Rules");
        int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_bbNG_breadcrumb_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.popBody();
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
 * Title bar whose body is the fixed heading text; same skip-page contract as the other helpers.
 */
private boolean handlePageTitleBar(javax.servlet.jsp.tagext.JspTag parentTag, javax.servlet.jsp.PageContext jspx_page_context)
  	throws java.lang.Throwable {
  javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
  blackboard.servlet.tags.ngui.PageTitleBarTag _jspx_th_bbNG_pageTitleBar_0 = (blackboard.servlet.tags.ngui.PageTitleBarTag) _jspx_tagPool_bbNG_pageTitleBar.get(blackboard.servlet.tags.ngui.PageTitleBarTag.class);
  boolean _jspx_th_bbNG_pageTitleBar_0_reused = false;
  try {
    _jspx_th_bbNG_pageTitleBar_0.setPageContext(jspx_page_context);
    _jspx_th_bbNG_pageTitleBar_0.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    int _jspx_eval_bbNG_pageTitleBar_0 = _jspx_th_bbNG_pageTitleBar_0.doStartTag();
    if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.pushBody();
        _jspx_th_bbNG_pageTitleBar_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_bbNG_pageTitleBar_0.doInitBody();
      }
      do {
        out.write("\r\n\t\t\tLogging Rules\r\n\t\t");
        int evalDoAfterBody = _jspx_th_bbNG_pageTitleBar_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspx_page_context.popBody();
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
 * Step instructions use a simple tag, which is not pooled: a fresh handler is created, registered
 * with the instance manager, run once with doTag and destroyed in the finally block. It always
 * returns false, since a simple tag can only stop the page by throwing SkipPageException, which
 * reaches the catch in _jspService.
 */
private boolean handleStepInstructions(javax.servlet.jsp.tagext.JspTag parentTag, javax.servlet.jsp.PageContext jspx_page_context)
  	throws java.lang.Throwable {
  jspx_page_context.getOut();
  blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag _jspx_th_bbNG_stepInstructions_0 = new blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_stepInstructions_0);
  try {
    _jspx_th_bbNG_stepInstructions_0.setJspContext(jspx_page_context);
    _jspx_th_bbNG_stepInstructions_0.setParent((javax.servlet.jsp.tagext.JspTag) parentTag);
    _jspx_th_bbNG_stepInstructions_0.setText("Select how much information should be placed in the log.");
    _jspx_th_bbNG_stepInstructions_0.doTag();
  } finally {
    _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_stepInstructions_0);
  }
  return false;
}

/**
 * Submit step labelled "Save" with "Logging.jsp" as its cancel URL; built and destroyed per call
 * like the instructions tag, and it always returns false for the same reason.
 */
private boolean handleStepSubmit(javax.servlet.jsp.tagext.JspTag parentTag, javax.servlet.jsp.PageContext jspx_page_context)
  	throws java.lang.Throwable {
  jspx_page_context.getOut();
  blackboard.servlet.tags.ngui.datacollection.StepSubmitTag _jspx_th_bbNG_stepSubmit_0 = new blackboard.servlet.tags.ngui.datacollection.StepSubmitTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_stepSubmit_0);
  try {
    _jspx_th_bbNG_stepSubmit_0.setJspContext(jspx_page_context);
    _jspx_th_bbNG_stepSubmit_0.setParent((javax.servlet.jsp.tagext.JspTag) parentTag);
    _jspx_th_bbNG_stepSubmit_0.setTitle("Save");
    _jspx_th_bbNG_stepSubmit_0.setCancelUrl("Logging.jsp");
    _jspx_th_bbNG_stepSubmit_0.doTag();
  } finally {
    _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_stepSubmit_0);
  }
  return false;
}
}
