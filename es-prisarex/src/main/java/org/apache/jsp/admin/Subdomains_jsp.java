/*
 * Renders a system-administrator page that shows an Enable/Disable choice for the mappings setting
 * and an inventory list of every Subdomain record, with four sortable columns. _jspService checks
 * the HTTP method, opens a page context, stops early unless PlugInUtil authorizes a system
 * administrator, and then drives a nested chain of tag handlers. The private write helpers render
 * subtrees of that chain and return true when a nested tag asks to skip the rest of the page. A
 * one-element int array is passed down through every helper to count pushed body buffers, so the
 * catch block can unwind them all. Tag handlers come from pools that _jspInit creates and
 * _jspDestroy releases.
 */
package org.apache.jsp.admin;

import blackboard.base.GenericFieldComparator;

import com.prisarex.B2Context;
import com.prisarex.Settings;
import com.prisarex.Subdomain;
import com.prisarex.SubdomainManager;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Servlet whose lifecycle is driven by HttpJspBase: _jspInit runs once before any request,
 * _jspService runs for each request, possibly on several threads at once, and _jspDestroy runs
 * once when the servlet is taken out of service. Per-request state lives in locals and the
 * PageContext; only the tag pools and the two lazily built runtime objects are shared between
 * requests.
 */
public final class Subdomains_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Obtained once when the class loads and shared by every instance; it hands out and takes back
   * page contexts in _jspService and supplies the application context from which the expression
   * factory is read.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Not assigned anywhere in this class, so getDependants returns whatever value the static field
   * holds by default, which is null.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Package names reported through JspSourceImports so the JSP runtime can resolve unqualified
   * class names used in expressions; filled once in the static block below and only read
   * afterwards.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  /**
   * Fully qualified class names reported through getClassImports, filled once in the second static
   * block and read-only from then on.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // A HashSet keeps no order and drops duplicate names, so the order of the add calls below has
    // no effect on lookups.
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("blackboard.db");
    _jspx_imports_packages.add("java.util");
    _jspx_imports_packages.add("blackboard.persist.registry");
    _jspx_imports_packages.add("blackboard.persist.user");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("blackboard.persist.navigation");
    _jspx_imports_packages.add("blackboard.platform.session");
    _jspx_imports_packages.add("blackboard.persist");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("blackboard.data");
    _jspx_imports_packages.add("blackboard.util");
    _jspx_imports_packages.add("blackboard.platform.servlet");
    _jspx_imports_packages.add("blackboard.platform.plugin");
    _jspx_imports_packages.add("blackboard.persist.content");
    _jspx_imports_packages.add("blackboard.platform.log");
    _jspx_imports_packages.add("blackboard.platform.filesystem");
    _jspx_imports_packages.add("blackboard.platform.persistence");
    _jspx_imports_packages.add("blackboard.base");
    _jspx_imports_packages.add("blackboard.data.registry");
    _jspx_imports_packages.add("blackboard.platform.context");
    _jspx_imports_packages.add("blackboard.persist.course");
    _jspx_imports_packages.add("blackboard.platform");
    _jspx_imports_packages.add("java.io.File");
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("java.text");
    _jspx_imports_packages.add("blackboard.data.user");
    _jspx_imports_packages.add("blackboard.data.course");
    _jspx_imports_packages.add("com.prisarex");
    _jspx_imports_packages.add("blackboard.data.content");
    _jspx_imports_packages.add("blackboard.platform.db");
  }

  static {
    // Holds single classes rather than whole packages, including the nested CourseToc.Target type,
    // which is listed separately from CourseToc itself.
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("blackboard.platform.intl.BundleManager");
    _jspx_imports_classes.add("blackboard.platform.intl.BbResourceBundle");
    _jspx_imports_classes.add("blackboard.data.navigation.CourseToc.Target");
    _jspx_imports_classes.add("blackboard.platform.BbServiceManager");
    _jspx_imports_classes.add("blackboard.data.navigation.CourseToc");
    _jspx_imports_classes.add("blackboard.platform.plugin.PlugInUtil");
  }

  /**
   * One pool exists per distinct combination of tag and set attributes, not per use on the page.
   * For example, the Method, Match Value and Consumer Key columns all set name, label and
   * comparator, so all three draw handlers from the listElement pool keyed on those attributes,
   * while the Name column adds isRowHeader and therefore draws from a pool of its own.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_data_context_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_genericPage_title_entitlement;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_pageHeader;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_breadcrumbBar_navItem_environment;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_breadcrumb;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_pageTitleBar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_actionControlBar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_actionButton_url_title_primary_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_dataCollection;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_step_title;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_dataElement;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_radioElement_value_optionLabel_name_isSelected_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_inventoryList_objectVar_emptyMsg_description_collection_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_listElement_name_label_comparator;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_listElement_name_label_isRowHeader_comparator;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bb_ngui_listElement_name_label;

  /**
   * Volatile so the double-checked locking in _jsp_getExpressionFactory publishes a fully built
   * factory; without it a second thread could see a non-null reference before the object it points
   * to is visible.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  /**
   * Lazily set like the expression factory; used by every releaseTag call and by the create and
   * destroy calls for the two simple tags near the end of the class.
   */
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the static dependants field as it stands; nothing in this class ever writes to it.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Returns the live set built in the static block; callers receive the same instance on every
   * call rather than a copy.
   */
  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  /**
   * Returns the shared set of single-class imports built in the second static block.
   */
  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Double-checked locking: the unsynchronized read avoids taking the lock once the factory
   * exists, and the second read inside the lock stops two threads that both saw null from each
   * building a factory. The value comes from the JSP application context of this servlet's
   * ServletContext, so it is the same for every request.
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
   * Same double-checked pattern as the expression factory. The instance manager is taken from the
   * servlet config and is needed whenever a tag handler is released, destroyed or, for the simple
   * tags, created.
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
   * Creates every tag pool from the servlet config. It must run before the first request, because
   * _jspService and the write helpers call get and reuse on these fields and would fail on a null
   * pool.
   */
  public void _jspInit() {
    _jspx_tagPool_bb_data_context_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_genericPage_title_entitlement = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_pageHeader = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_breadcrumbBar_navItem_environment = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_breadcrumb = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_pageTitleBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_actionControlBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_actionButton_url_title_primary_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_dataCollection = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_step_title = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_dataElement = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_radioElement_value_optionLabel_name_isSelected_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_inventoryList_objectVar_emptyMsg_description_collection_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_listElement_name_label_comparator = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_listElement_name_label_isRowHeader_comparator = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bb_ngui_listElement_name_label = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool so the handlers still waiting in it are let go when the servlet is
   * destroyed; nothing may call _jspService after this, because the pools are no longer usable.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bb_data_context_id.release();
    _jspx_tagPool_bb_ngui_genericPage_title_entitlement.release();
    _jspx_tagPool_bb_ngui_pageHeader.release();
    _jspx_tagPool_bb_ngui_breadcrumbBar_navItem_environment.release();
    _jspx_tagPool_bb_ngui_breadcrumb.release();
    _jspx_tagPool_bb_ngui_pageTitleBar.release();
    _jspx_tagPool_bb_ngui_actionControlBar.release();
    _jspx_tagPool_bb_ngui_actionButton_url_title_primary_nobody.release();
    _jspx_tagPool_bb_ngui_dataCollection.release();
    _jspx_tagPool_bb_ngui_step_title.release();
    _jspx_tagPool_bb_ngui_dataElement.release();
    _jspx_tagPool_bb_ngui_radioElement_value_optionLabel_name_isSelected_nobody.release();
    _jspx_tagPool_bb_ngui_inventoryList_objectVar_emptyMsg_description_collection_className.release();
    _jspx_tagPool_bb_ngui_listElement_name_label_comparator.release();
    _jspx_tagPool_bb_ngui_listElement_name_label_isRowHeader_comparator.release();
    _jspx_tagPool_bb_ngui_listElement_name_label.release();
  }

  /**
   * Renders one request from top to bottom. The page body sits inside the bbData:context tag,
   * whose catch block unwinds pushed bodies and passes the exception to the tag; the outer catch
   * clears or flushes output and hands real failures to the error page, and the outer finally
   * always returns the page context to the factory.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    // Only GET, POST and HEAD are served, except when the request is an ERROR dispatch, which is
    // let through whatever its method so the page can still be rendered as an error target. For
    // example, a PUT sent directly gets a 405 response and nothing else is written.
    final java.lang.String _jspx_method = request.getMethod();
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
    }

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // Set before the page context and its writer exist, because a servlet response ignores
      // charset changes once its writer has been obtained; the whole page is therefore encoded as
      // ISO-8859-1.
      response.setContentType("text/html; charset=ISO-8859-1");
      // The arguments name the error page used by handlePageException, ask for a session, give the
      // JspWriter an 8192-character buffer and turn on autoflush, so a full buffer is sent to the
      // client instead of raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      // These three calls discard their results; the session was already requested through the
      // needsSession argument when the page context was built.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // out is reassigned whenever a tag body is pushed or popped, while _jspx_out keeps the
      // page's base writer so the outer catch block can return to it after an exception left
      // bodies pushed.
      out = pageContext.getOut();
      _jspx_out = out;

      // Static markup written before any tag runs; it reaches the client even when the
      // authorization check below ends the request.
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n\r\n\r\n\r\n");
      //  bbData:context
      blackboard.servlet.tags.data.ContextTag _jspx_th_bb_data_context_0 = (blackboard.servlet.tags.data.ContextTag) _jspx_tagPool_bb_data_context_id.get(blackboard.servlet.tags.data.ContextTag.class);
      // Stays false until the handler has been handed back to its pool; releaseTag in the finally
      // block reads it and, when it is still false, releases and destroys the handler instead of
      // letting it be reused.
      boolean _jspx_th_bb_data_context_0_reused = false;
      try {
        _jspx_th_bb_data_context_0.setPageContext(_jspx_page_context);
        _jspx_th_bb_data_context_0.setParent(null);
        // The context tag exposes its Context under the id ctx, which is read from the page scopes
        // just below.
        _jspx_th_bb_data_context_0.setId("ctx");
        // Wrapped in a one-element array so the write helpers can change the count in place; Java
        // passes the int array reference, and an int parameter alone could not carry their
        // increments back.
        int[] _jspx_push_body_count_bb_data_context_0 = new int[] { 0 };
        try {
          // When doStartTag returns SKIP_BODY, nothing inside the context tag runs, including the
          // authorization check and the whole rest of the page; only doEndTag is called.
          int _jspx_eval_bb_data_context_0 = _jspx_th_bb_data_context_0.doStartTag();
          if (_jspx_eval_bb_data_context_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            blackboard.platform.context.Context ctx = null;
            // findAttribute searches page, request, session and application scope in that order
            // and returns null when no scope holds ctx.
            ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
            // Each tag body runs in a do/while loop that repeats only while doAfterBody returns
            // EVAL_BODY_AGAIN; for a tag that never asks for that, the body runs once.
            do {
              out.write("\r\n\r\n");
              // When authorization fails the method returns straight away, so no page markup is
              // written by this page; the enclosing finally blocks still run, releasing the
              // context tag and the page context.
              if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request,response)) return;
 B2Context b2 = new B2Context(request);
// The href returned by this chain of calls is discarded; only the calls themselves run.
b2.getNavigationItem("admin_plugin_manage").getHref();
// Stored in page scope under bundle, so any expression or tag on this page can read it for the
// rest of this request.
pageContext.setAttribute("bundle", b2.getResourceStrings());
// getMappingsEnabled returns a string, and the two flags below decide which radio button starts
// selected.
Settings settings = Settings.getInstance();
// Disable is the default selection. Only the exact, case-sensitive string true flips both flags;
// for example a stored value of TRUE or yes leaves Disable selected and Enable clear.
boolean mappingsEnabledChecked = false;
boolean mappingsDisabledChecked = true;
String mappings = settings.getMappingsEnabled();
if (mappings.equals("true")) {
	mappingsEnabledChecked = true;
	mappingsDisabledChecked = false;
}

// Read once per request; the same list is handed to the inventory list tag below, which walks it
// to produce one row per Subdomain.
List<Subdomain> subdomainList = SubdomainManager.getSubdomains();

// Each comparator is built with a getter name on Subdomain and attached to a column below, so only
// the Name, Match Value, Consumer Key and Method columns get one; Position, Delimiter, Preceding
// Delimiters, Shared Secret, Is Lab Client and Action get none.
GenericFieldComparator comparatorNickname = new GenericFieldComparator(true, "getNickname", Subdomain.class);
GenericFieldComparator comparatorMatchValue = new GenericFieldComparator(true, "getMatchValue", Subdomain.class);
GenericFieldComparator comparatorConsumerKey = new GenericFieldComparator(true, "getConsumerKey", Subdomain.class);
GenericFieldComparator comparatorMethod = new GenericFieldComparator(true, "getDomainMethod", Subdomain.class);
              out.write("\r\n\r\n");
              //  bbNG:genericPage
              blackboard.servlet.tags.ngui.GenericPageTag _jspx_th_bbNGUI_genericPage_0 = (blackboard.servlet.tags.ngui.GenericPageTag) _jspx_tagPool_bb_ngui_genericPage_title_entitlement.get(blackboard.servlet.tags.ngui.GenericPageTag.class);
              // Same pooling flag as for the context tag: true only after a clean reuse, otherwise
              // the finally block destroys the handler.
              boolean _jspx_th_bbNGUI_genericPage_0_reused = false;
              try {
                _jspx_th_bbNGUI_genericPage_0.setPageContext(_jspx_page_context);
                // The parent link lets this tag find the enclosing context tag; every nested
                // handler below is given its direct enclosing tag the same way.
                _jspx_th_bbNGUI_genericPage_0.setParent(_jspx_th_bb_data_context_0);
                _jspx_th_bbNGUI_genericPage_0.setTitle("Secondary PrisaRex Accounts");
                // The page tag is given the system.admin.VIEW entitlement in addition to the
                // PlugInUtil check already made above.
                _jspx_th_bbNGUI_genericPage_0.setEntitlement("system.admin.VIEW");
                int _jspx_eval_bbNGUI_genericPage_0 = _jspx_th_bbNGUI_genericPage_0.doStartTag();
                if (_jspx_eval_bbNGUI_genericPage_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means the tag
                  // wants its body buffered: the counter goes up and out is switched to a new body
                  // buffer handed to the tag. With EVAL_BODY_INCLUDE the body is written straight
                  // to the current writer and nothing is pushed.
                  if (_jspx_eval_bbNGUI_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    // The counter array is shared with the helper methods, so that pushes made
                    // inside them are also unwound by the catch below.
                    _jspx_push_body_count_bb_data_context_0[0]++;
                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_genericPage_0);
                  }
                  blackboard.platform.context.Context bbContext = null;
                  // bbContext is re-read from the scopes after each doAfterBody at the bottom of
                  // this loop, so a value the tag changes between passes is picked up.
                  bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                  do {
                    out.write("\r\n\t");
 // Each helper returns true only when a nested tag's doEndTag returned SKIP_PAGE; the service
 // method then returns at once, and the enclosing finally blocks release every handler and the
 // page context.
 if(writePageHeader((JspTag)_jspx_th_bbNGUI_genericPage_0,_jspx_page_context,_jspx_push_body_count_bb_data_context_0)) { return; }
                    out.write("\r\n\r\n\t");
 // The action bar holds the two add buttons and is written after the page header and before the
 // form.
 if(writeActionControlBar((JspTag)_jspx_th_bbNGUI_genericPage_0,_jspx_page_context,_jspx_push_body_count_bb_data_context_0)) { return; }
                    // The form element is self-closed in this markup, while the closing tag is
                    // written after the data collection.
                    out.write(" \r\n\r\n    <form action=\"Subdomains_proc.jsp\" method=\"get\"/>\r\n        ");
                    //  bbNG:dataCollection
                    blackboard.servlet.tags.ngui.datacollection.DataCollectionTag _jspx_th_bbNGUI_dataCollection_0 = (blackboard.servlet.tags.ngui.datacollection.DataCollectionTag) _jspx_tagPool_bb_ngui_dataCollection.get(blackboard.servlet.tags.ngui.datacollection.DataCollectionTag.class);
                    // Initialized false so a failure anywhere inside the data collection leaves
                    // the handler to be destroyed rather than pooled.
                    boolean _jspx_th_bbNGUI_dataCollection_0_reused = false;
                    try {
                      _jspx_th_bbNGUI_dataCollection_0.setPageContext(_jspx_page_context);
                      _jspx_th_bbNGUI_dataCollection_0.setParent(_jspx_th_bbNGUI_genericPage_0);
                      // The data collection groups the Mappings step and the submit control; its
                      // body is buffered or included under the same rules as the page tag.
                      int _jspx_eval_bbNGUI_dataCollection_0 = _jspx_th_bbNGUI_dataCollection_0.doStartTag();
                      if (_jspx_eval_bbNGUI_dataCollection_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_bbNGUI_dataCollection_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          _jspx_push_body_count_bb_data_context_0[0]++;
                          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_dataCollection_0);
                        }
                        do {
                          out.write("\r\n            ");
                          //  bbNG:step
                          blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_bbNGUI_step_0 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_bb_ngui_step_title.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                          boolean _jspx_th_bbNGUI_step_0_reused = false;
                          try {
                            _jspx_th_bbNGUI_step_0.setPageContext(_jspx_page_context);
                            _jspx_th_bbNGUI_step_0.setParent(_jspx_th_bbNGUI_dataCollection_0);
                            // The step is titled Mappings and holds the instructions text and the
                            // two radio buttons.
                            _jspx_th_bbNGUI_step_0.setTitle("Mappings");
                            int _jspx_eval_bbNGUI_step_0 = _jspx_th_bbNGUI_step_0.doStartTag();
                            if (_jspx_eval_bbNGUI_step_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNGUI_step_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bb_data_context_0[0]++;
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_step_0);
                              }
                              do {
                                out.write("\r\n                ");
                                // writeStepInstructions always returns false, so this early return
                                // can never fire; the check still keeps the same shape as the
                                // other helper calls.
                                if(writeStepInstructions((JspTag)_jspx_th_bbNGUI_step_0,_jspx_page_context,_jspx_push_body_count_bb_data_context_0)) { return; }
                                out.write("\r\n                ");
                                //  bbNG:dataElement
                                blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNGUI_dataElement_0 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bb_ngui_dataElement.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                                // Same pooling flag pattern as the enclosing handlers; true only
                                // once the data element has been reused.
                                boolean _jspx_th_bbNGUI_dataElement_0_reused = false;
                                try {
                                  _jspx_th_bbNGUI_dataElement_0.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNGUI_dataElement_0.setParent(_jspx_th_bbNGUI_step_0);
                                  int _jspx_eval_bbNGUI_dataElement_0 = _jspx_th_bbNGUI_dataElement_0.doStartTag();
                                  if (_jspx_eval_bbNGUI_dataElement_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNGUI_dataElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bb_data_context_0[0]++;
                                      out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_dataElement_0);
                                    }
                                    do {
                                      out.write("\r\n                    ");
                                      //  bbNG:radioElement
                                      blackboard.servlet.tags.ngui.datacollection.fields.RadioElementTag _jspx_th_bbNGUI_radioElement_0 = (blackboard.servlet.tags.ngui.datacollection.fields.RadioElementTag) _jspx_tagPool_bb_ngui_radioElement_value_optionLabel_name_isSelected_nobody.get(blackboard.servlet.tags.ngui.datacollection.fields.RadioElementTag.class);
                                      // Radio handlers have no body, so there is no body-count
                                      // change around them; only doStartTag and doEndTag are
                                      // called.
                                      boolean _jspx_th_bbNGUI_radioElement_0_reused = false;
                                      try {
                                        _jspx_th_bbNGUI_radioElement_0.setPageContext(_jspx_page_context);
                                        _jspx_th_bbNGUI_radioElement_0.setParent(_jspx_th_bbNGUI_dataElement_0);
                                        // Both radio buttons share the name mappings, so the
                                        // browser can send only one value, true or false, for the
                                        // group.
                                        _jspx_th_bbNGUI_radioElement_0.setName("mappings");
                                        _jspx_th_bbNGUI_radioElement_0.setValue("true");
                                        _jspx_th_bbNGUI_radioElement_0.setOptionLabel("Enable");
                                        // Driven by mappingsEnabledChecked, which is true only
                                        // when the stored setting is exactly true.
                                        _jspx_th_bbNGUI_radioElement_0.setIsSelected(mappingsEnabledChecked);
                                        _jspx_th_bbNGUI_radioElement_0.doStartTag();
                                        // SKIP_PAGE from any doEndTag ends the whole request at
                                        // once; the finally clause still releases this radio
                                        // handler.
                                        if (_jspx_th_bbNGUI_radioElement_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                          return;
                                        // reuse is called before the flag is set, so if reuse
                                        // itself throws, the flag is still false and releaseTag
                                        // destroys the handler instead of treating it as pooled.
                                        _jspx_tagPool_bb_ngui_radioElement_value_optionLabel_name_isSelected_nobody.reuse(_jspx_th_bbNGUI_radioElement_0);
                                        _jspx_th_bbNGUI_radioElement_0_reused = true;
                                      } finally {
                                        JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_radioElement_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_radioElement_0_reused);
                                      }
                                      // A non-breaking space separates the Enable and Disable
                                      // buttons.
                                      out.write("&nbsp;\r\n                    ");
                                      //  bbNG:radioElement
                                      blackboard.servlet.tags.ngui.datacollection.fields.RadioElementTag _jspx_th_bbNGUI_radioElement_1 = (blackboard.servlet.tags.ngui.datacollection.fields.RadioElementTag) _jspx_tagPool_bb_ngui_radioElement_value_optionLabel_name_isSelected_nobody.get(blackboard.servlet.tags.ngui.datacollection.fields.RadioElementTag.class);
                                      // Second radio handler from the same pool; the first one was
                                      // already returned to the pool, so this get may hand back
                                      // that same object, which is why every attribute is set
                                      // again.
                                      boolean _jspx_th_bbNGUI_radioElement_1_reused = false;
                                      try {
                                        _jspx_th_bbNGUI_radioElement_1.setPageContext(_jspx_page_context);
                                        _jspx_th_bbNGUI_radioElement_1.setParent(_jspx_th_bbNGUI_dataElement_0);
                                        _jspx_th_bbNGUI_radioElement_1.setName("mappings");
                                        // Submits the value false; selected exactly when the
                                        // Enable button is not, because the two flags are always
                                        // set as opposites.
                                        _jspx_th_bbNGUI_radioElement_1.setValue("false");
                                        _jspx_th_bbNGUI_radioElement_1.setOptionLabel("Disable");
                                        _jspx_th_bbNGUI_radioElement_1.setIsSelected(mappingsDisabledChecked);
                                        _jspx_th_bbNGUI_radioElement_1.doStartTag();
                                        if (_jspx_th_bbNGUI_radioElement_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                          return;
                                        _jspx_tagPool_bb_ngui_radioElement_value_optionLabel_name_isSelected_nobody.reuse(_jspx_th_bbNGUI_radioElement_1);
                                        _jspx_th_bbNGUI_radioElement_1_reused = true;
                                      } finally {
                                        JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_radioElement_1, _jsp_getInstanceManager(), _jspx_th_bbNGUI_radioElement_1_reused);
                                      }
                                      out.write("\r\n                ");
                                      // A data element that returns EVAL_BODY_AGAIN would write
                                      // both radio buttons again; any other value ends the loop.
                                      int evalDoAfterBody = _jspx_th_bbNGUI_dataElement_0.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    // Paired with the push made at the start of this tag's body:
                                    // popBody restores the enclosing writer and the counter drops
                                    // by one, so after a normal pass the counter is back where it
                                    // was before this tag.
                                    if (_jspx_eval_bbNGUI_dataElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                      _jspx_push_body_count_bb_data_context_0[0]--;
                                    }
                                  }
                                  // doEndTag is called even when the body was skipped, so the tag
                                  // can still write its closing output.
                                  if (_jspx_th_bbNGUI_dataElement_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                    return;
                                  _jspx_tagPool_bb_ngui_dataElement.reuse(_jspx_th_bbNGUI_dataElement_0);
                                  _jspx_th_bbNGUI_dataElement_0_reused = true;
                                } finally {
                                  // Runs on every path, including an early return for SKIP_PAGE
                                  // and an exception, so a handler is never left half attached to
                                  // this request.
                                  JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_dataElement_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_dataElement_0_reused);
                                }
                                out.write("\r\n            ");
                                // The step loop ends as soon as doAfterBody returns anything other
                                // than EVAL_BODY_AGAIN.
                                int evalDoAfterBody = _jspx_th_bbNGUI_step_0.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              // Restores the writer that was active before the step's body buffer
                              // was pushed and decrements the shared counter.
                              if (_jspx_eval_bbNGUI_step_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bb_data_context_0[0]--;
                              }
                            }
                            // A SKIP_PAGE here skips the submit control, the closing form markup
                            // and the inventory list.
                            if (_jspx_th_bbNGUI_step_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bb_ngui_step_title.reuse(_jspx_th_bbNGUI_step_0);
                            _jspx_th_bbNGUI_step_0_reused = true;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_step_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_step_0_reused);
                          }
                          out.write("\r\n            ");
                          // The submit control sits inside the data collection, after the step, so
                          // it is written as part of the same collection body.
                          if(writeStepSubmit((JspTag)_jspx_th_bbNGUI_dataCollection_0,_jspx_page_context,_jspx_push_body_count_bb_data_context_0)) { return; }
                          out.write("\r\n        ");
                          // Repeats the whole step and submit output only if the data collection
                          // asks for EVAL_BODY_AGAIN.
                          int evalDoAfterBody = _jspx_th_bbNGUI_dataCollection_0.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_bbNGUI_dataCollection_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          // After this pop, out again writes into whatever the page tag left in
                          // place: its own body buffer or the base writer.
                          out = _jspx_page_context.popBody();
                          _jspx_push_body_count_bb_data_context_0[0]--;
                        }
                      }
                      if (_jspx_th_bbNGUI_dataCollection_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bb_ngui_dataCollection.reuse(_jspx_th_bbNGUI_dataCollection_0);
                      _jspx_th_bbNGUI_dataCollection_0_reused = true;
                    } finally {
                      // Releases the data collection handler whether the block ended normally, by
                      // SKIP_PAGE or by an exception.
                      JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_dataCollection_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_dataCollection_0_reused);
                    }
                    // Closing form markup written after the data collection; an existing comment
                    // above explains how it pairs with the opening element.
                    out.write("\r\n    </form>\r\n\r\n\t");
                    //  bbNG:inventoryList
                    blackboard.servlet.tags.ngui.list.InventoryListTag _jspx_th_bbNGUI_inventoryList_0 = (blackboard.servlet.tags.ngui.list.InventoryListTag) _jspx_tagPool_bb_ngui_inventoryList_objectVar_emptyMsg_description_collection_className.get(blackboard.servlet.tags.ngui.list.InventoryListTag.class);
                    boolean _jspx_th_bbNGUI_inventoryList_0_reused = false;
                    try {
                      _jspx_th_bbNGUI_inventoryList_0.setPageContext(_jspx_page_context);
                      _jspx_th_bbNGUI_inventoryList_0.setParent(_jspx_th_bbNGUI_genericPage_0);
                      // The same list that was read from SubdomainManager; when it is empty the
                      // tag is given No Mappings Found as its empty message.
                      _jspx_th_bbNGUI_inventoryList_0.setCollection(subdomainList);
                      // Each row's Subdomain is published under uin, the name the scripting
                      // variable below reads back from the page scopes.
                      _jspx_th_bbNGUI_inventoryList_0.setObjectVar("uin");
                      _jspx_th_bbNGUI_inventoryList_0.setClassName("Subdomain");
                      _jspx_th_bbNGUI_inventoryList_0.setDescription("List of Mappings");
                      _jspx_th_bbNGUI_inventoryList_0.setEmptyMsg("No Mappings Found");
                      int _jspx_eval_bbNGUI_inventoryList_0 = _jspx_th_bbNGUI_inventoryList_0.doStartTag();
                      if (_jspx_eval_bbNGUI_inventoryList_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        // Declared before the loop so the body code can use them; they are
                        // refreshed from the scopes on every pass.
                        Subdomain uin = null;
                        java.lang.Integer index = null;
                        java.lang.String sessionKeyBase = null;
                        java.lang.String currentListViewMode = null;
                        // The list tag's body is buffered unless the tag returns
                        // EVAL_BODY_INCLUDE, and the shared counter records the push so a later
                        // exception can unwind it.
                        if (_jspx_eval_bbNGUI_inventoryList_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          _jspx_push_body_count_bb_data_context_0[0]++;
                          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_inventoryList_0);
                        }
                        // Read once before the first pass; the tag is expected to have stored the
                        // first row under uin during doStartTag. index, sessionKeyBase and
                        // currentListViewMode are read too, even though no cell below uses them.
                        uin = (Subdomain) _jspx_page_context.findAttribute("uin");
                        index = (java.lang.Integer) _jspx_page_context.findAttribute("index");
                        sessionKeyBase = (java.lang.String) _jspx_page_context.findAttribute("sessionKeyBase");
                        currentListViewMode = (java.lang.String) _jspx_page_context.findAttribute("currentListViewMode");
                        // One pass of this loop writes every column for the current uin; the list
                        // tag decides through doAfterBody whether another pass runs.
                        do {
                          out.write("\r\n\t\t");
                          //  bbNG:listElement
                          blackboard.servlet.tags.ngui.list.ListElementTag _jspx_th_bbNGUI_listElement_0 = (blackboard.servlet.tags.ngui.list.ListElementTag) _jspx_tagPool_bb_ngui_listElement_name_label_comparator.get(blackboard.servlet.tags.ngui.list.ListElementTag.class);
                          boolean _jspx_th_bbNGUI_listElement_0_reused = false;
                          try {
                            _jspx_th_bbNGUI_listElement_0.setPageContext(_jspx_page_context);
                            _jspx_th_bbNGUI_listElement_0.setParent(_jspx_th_bbNGUI_inventoryList_0);
                            // The Method column maps stored method codes to readable text and
                            // sorts with comparatorMethod, built on getDomainMethod.
                            _jspx_th_bbNGUI_listElement_0.setLabel("Method");
                            _jspx_th_bbNGUI_listElement_0.setName("method");
                            _jspx_th_bbNGUI_listElement_0.setComparator(comparatorMethod);
                            int _jspx_eval_bbNGUI_listElement_0 = _jspx_th_bbNGUI_listElement_0.doStartTag();
                            if (_jspx_eval_bbNGUI_listElement_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNGUI_listElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bb_data_context_0[0]++;
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_listElement_0);
                              }
                              do {
                                out.write("\r\n\t\t\t");

			// courseId prints Course ID Pattern and direct prints Direct Assignment; any other
			// value, such as none, leaves the cell with only whitespace.
			if(uin.getDomainMethod().equals("courseId")) {
		
                out.write("\r\n\t\t\t\tCourse ID Pattern\r\n\t\t\t");

			}
			else if(uin.getDomainMethod().equals("direct")) {
		
                // Checked only when the method is not courseId, so each row prints at most one of
                // the two labels.
                out.write("\r\n\t\t\t\tDirect Assignment\r\n\t\t\t");

			}
		
                out.write("\r\n\t\t");
                                // A list element cell runs once per row unless its tag returns
                                // EVAL_BODY_AGAIN.
                                int evalDoAfterBody = _jspx_th_bbNGUI_listElement_0.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNGUI_listElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                // Restores the row-level writer after this cell's body buffer and
                                // decrements the shared counter.
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bb_data_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNGUI_listElement_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                            // The handler goes back to the name, label and comparator pool, where
                            // the Match Value and Consumer Key columns can pick it up again.
                            _jspx_tagPool_bb_ngui_listElement_name_label_comparator.reuse(_jspx_th_bbNGUI_listElement_0);
                            _jspx_th_bbNGUI_listElement_0_reused = true;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_listElement_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_listElement_0_reused);
                          }
                          out.write("\r\n\t\t");
                          //  bbNG:listElement
                          blackboard.servlet.tags.ngui.list.ListElementTag _jspx_th_bbNGUI_listElement_1 = (blackboard.servlet.tags.ngui.list.ListElementTag) _jspx_tagPool_bb_ngui_listElement_name_label_isRowHeader_comparator.get(blackboard.servlet.tags.ngui.list.ListElementTag.class);
                          boolean _jspx_th_bbNGUI_listElement_1_reused = false;
                          try {
                            _jspx_th_bbNGUI_listElement_1.setPageContext(_jspx_page_context);
                            _jspx_th_bbNGUI_listElement_1.setParent(_jspx_th_bbNGUI_inventoryList_0);
                            // Only the Name column is marked as the row header; the attribute is
                            // passed as the string true.
                            _jspx_th_bbNGUI_listElement_1.setIsRowHeader("true");
                            _jspx_th_bbNGUI_listElement_1.setLabel("Name");
                            _jspx_th_bbNGUI_listElement_1.setName("itemName");
                            // The cell prints getEditUrl while sorting uses comparatorNickname, so
                            // the order follows getNickname values rather than the printed text.
                            _jspx_th_bbNGUI_listElement_1.setComparator(comparatorNickname);
                            int _jspx_eval_bbNGUI_listElement_1 = _jspx_th_bbNGUI_listElement_1.doStartTag();
                            if (_jspx_eval_bbNGUI_listElement_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNGUI_listElement_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bb_data_context_0[0]++;
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_listElement_1);
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                // out.print writes the value as it is, so any markup in the
                                // returned string becomes part of the page.
                                out.print( uin.getEditUrl() );
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_bbNGUI_listElement_1.doAfterBody();
                                // The loop ends after one pass unless the cell's tag asks for
                                // EVAL_BODY_AGAIN.
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNGUI_listElement_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                // Pops the Name cell's body buffer and decrements the shared
                                // counter, leaving the count as it was before this cell.
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bb_data_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNGUI_listElement_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                            // reuse happens before the flag is set, so a failure in reuse leaves
                            // the flag false and the handler is destroyed.
                            _jspx_tagPool_bb_ngui_listElement_name_label_isRowHeader_comparator.reuse(_jspx_th_bbNGUI_listElement_1);
                            _jspx_th_bbNGUI_listElement_1_reused = true;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_listElement_1, _jsp_getInstanceManager(), _jspx_th_bbNGUI_listElement_1_reused);
                          }
                          out.write("\r\n\t\t");
                          //  bbNG:listElement
                          blackboard.servlet.tags.ngui.list.ListElementTag _jspx_th_bbNGUI_listElement_2 = (blackboard.servlet.tags.ngui.list.ListElementTag) _jspx_tagPool_bb_ngui_listElement_name_label_comparator.get(blackboard.servlet.tags.ngui.list.ListElementTag.class);
                          boolean _jspx_th_bbNGUI_listElement_2_reused = false;
                          try {
                            _jspx_th_bbNGUI_listElement_2.setPageContext(_jspx_page_context);
                            _jspx_th_bbNGUI_listElement_2.setParent(_jspx_th_bbNGUI_inventoryList_0);
                            // Label and name are both Match Value; the column sorts with
                            // comparatorMatchValue, built on getMatchValue.
                            _jspx_th_bbNGUI_listElement_2.setLabel("Match Value");
                            _jspx_th_bbNGUI_listElement_2.setName("Match Value");
                            _jspx_th_bbNGUI_listElement_2.setComparator(comparatorMatchValue);
                            int _jspx_eval_bbNGUI_listElement_2 = _jspx_th_bbNGUI_listElement_2.doStartTag();
                            if (_jspx_eval_bbNGUI_listElement_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNGUI_listElement_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bb_data_context_0[0]++;
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_listElement_2);
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                // Prints getMatchValue for the current row as it is.
                                out.print( uin.getMatchValue() );
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_bbNGUI_listElement_2.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNGUI_listElement_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                // Pops the Match Value cell's buffer and decrements the shared
                                // counter.
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bb_data_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNGUI_listElement_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bb_ngui_listElement_name_label_comparator.reuse(_jspx_th_bbNGUI_listElement_2);
                            _jspx_th_bbNGUI_listElement_2_reused = true;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_listElement_2, _jsp_getInstanceManager(), _jspx_th_bbNGUI_listElement_2_reused);
                          }
                          out.write("\r\n\t\t");
                          //  bbNG:listElement
                          blackboard.servlet.tags.ngui.list.ListElementTag _jspx_th_bbNGUI_listElement_3 = (blackboard.servlet.tags.ngui.list.ListElementTag) _jspx_tagPool_bb_ngui_listElement_name_label.get(blackboard.servlet.tags.ngui.list.ListElementTag.class);
                          boolean _jspx_th_bbNGUI_listElement_3_reused = false;
                          try {
                            _jspx_th_bbNGUI_listElement_3.setPageContext(_jspx_page_context);
                            _jspx_th_bbNGUI_listElement_3.setParent(_jspx_th_bbNGUI_inventoryList_0);
                            // The Position column prints getMatchType and has no comparator, so it
                            // is not given a sort order by this page.
                            _jspx_th_bbNGUI_listElement_3.setLabel("Position");
                            _jspx_th_bbNGUI_listElement_3.setName("Position");
                            int _jspx_eval_bbNGUI_listElement_3 = _jspx_th_bbNGUI_listElement_3.doStartTag();
                            if (_jspx_eval_bbNGUI_listElement_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNGUI_listElement_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bb_data_context_0[0]++;
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_listElement_3);
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                // Prints getMatchType as it is for the current row.
                                out.print( uin.getMatchType() );
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_bbNGUI_listElement_3.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNGUI_listElement_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                // Pops the Position cell's buffer and decrements the shared
                                // counter.
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bb_data_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNGUI_listElement_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bb_ngui_listElement_name_label.reuse(_jspx_th_bbNGUI_listElement_3);
                            _jspx_th_bbNGUI_listElement_3_reused = true;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_listElement_3, _jsp_getInstanceManager(), _jspx_th_bbNGUI_listElement_3_reused);
                          }
                          out.write("\r\n\t\t");
                          //  bbNG:listElement
                          blackboard.servlet.tags.ngui.list.ListElementTag _jspx_th_bbNGUI_listElement_4 = (blackboard.servlet.tags.ngui.list.ListElementTag) _jspx_tagPool_bb_ngui_listElement_name_label.get(blackboard.servlet.tags.ngui.list.ListElementTag.class);
                          boolean _jspx_th_bbNGUI_listElement_4_reused = false;
                          try {
                            _jspx_th_bbNGUI_listElement_4.setPageContext(_jspx_page_context);
                            _jspx_th_bbNGUI_listElement_4.setParent(_jspx_th_bbNGUI_inventoryList_0);
                            // The Delimiter column prints getDelimiter with no comparator
                            // attached.
                            _jspx_th_bbNGUI_listElement_4.setLabel("Delimiter");
                            _jspx_th_bbNGUI_listElement_4.setName("Delimiter");
                            int _jspx_eval_bbNGUI_listElement_4 = _jspx_th_bbNGUI_listElement_4.doStartTag();
                            if (_jspx_eval_bbNGUI_listElement_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNGUI_listElement_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bb_data_context_0[0]++;
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_listElement_4);
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                out.print( uin.getDelimiter() );
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_bbNGUI_listElement_4.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNGUI_listElement_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                // Pops the Delimiter cell's buffer and decrements the shared
                                // counter.
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bb_data_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNGUI_listElement_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bb_ngui_listElement_name_label.reuse(_jspx_th_bbNGUI_listElement_4);
                            _jspx_th_bbNGUI_listElement_4_reused = true;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_listElement_4, _jsp_getInstanceManager(), _jspx_th_bbNGUI_listElement_4_reused);
                          }
                          out.write("\r\n\t\t");
                          //  bbNG:listElement
                          blackboard.servlet.tags.ngui.list.ListElementTag _jspx_th_bbNGUI_listElement_5 = (blackboard.servlet.tags.ngui.list.ListElementTag) _jspx_tagPool_bb_ngui_listElement_name_label.get(blackboard.servlet.tags.ngui.list.ListElementTag.class);
                          boolean _jspx_th_bbNGUI_listElement_5_reused = false;
                          try {
                            _jspx_th_bbNGUI_listElement_5.setPageContext(_jspx_page_context);
                            _jspx_th_bbNGUI_listElement_5.setParent(_jspx_th_bbNGUI_inventoryList_0);
                            // The Preceding Delimiters column prints getNumPrecedingDelimiters and
                            // is given no comparator.
                            _jspx_th_bbNGUI_listElement_5.setLabel("Preceding Delimiters");
                            _jspx_th_bbNGUI_listElement_5.setName("Preceding Delimiters");
                            int _jspx_eval_bbNGUI_listElement_5 = _jspx_th_bbNGUI_listElement_5.doStartTag();
                            if (_jspx_eval_bbNGUI_listElement_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNGUI_listElement_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bb_data_context_0[0]++;
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_listElement_5);
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                out.print( uin.getNumPrecedingDelimiters() );
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_bbNGUI_listElement_5.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNGUI_listElement_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                // Pops the Preceding Delimiters cell's buffer and decrements the
                                // shared counter.
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bb_data_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNGUI_listElement_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bb_ngui_listElement_name_label.reuse(_jspx_th_bbNGUI_listElement_5);
                            _jspx_th_bbNGUI_listElement_5_reused = true;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_listElement_5, _jsp_getInstanceManager(), _jspx_th_bbNGUI_listElement_5_reused);
                          }
                          out.write("\r\n\t\t");
                          //  bbNG:listElement
                          blackboard.servlet.tags.ngui.list.ListElementTag _jspx_th_bbNGUI_listElement_6 = (blackboard.servlet.tags.ngui.list.ListElementTag) _jspx_tagPool_bb_ngui_listElement_name_label_comparator.get(blackboard.servlet.tags.ngui.list.ListElementTag.class);
                          boolean _jspx_th_bbNGUI_listElement_6_reused = false;
                          try {
                            _jspx_th_bbNGUI_listElement_6.setPageContext(_jspx_page_context);
                            _jspx_th_bbNGUI_listElement_6.setParent(_jspx_th_bbNGUI_inventoryList_0);
                            // The Consumer Key column prints getConsumerKey and sorts with
                            // comparatorConsumerKey.
                            _jspx_th_bbNGUI_listElement_6.setLabel("Consumer Key");
                            _jspx_th_bbNGUI_listElement_6.setName("ConsumerKey");
                            _jspx_th_bbNGUI_listElement_6.setComparator(comparatorConsumerKey);
                            int _jspx_eval_bbNGUI_listElement_6 = _jspx_th_bbNGUI_listElement_6.doStartTag();
                            if (_jspx_eval_bbNGUI_listElement_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNGUI_listElement_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bb_data_context_0[0]++;
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_listElement_6);
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                out.print( uin.getConsumerKey() );
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_bbNGUI_listElement_6.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNGUI_listElement_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                // Pops the Consumer Key cell's buffer and decrements the shared
                                // counter.
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bb_data_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNGUI_listElement_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bb_ngui_listElement_name_label_comparator.reuse(_jspx_th_bbNGUI_listElement_6);
                            _jspx_th_bbNGUI_listElement_6_reused = true;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_listElement_6, _jsp_getInstanceManager(), _jspx_th_bbNGUI_listElement_6_reused);
                          }
                          out.write("\r\n\t\t");
                          //  bbNG:listElement
                          blackboard.servlet.tags.ngui.list.ListElementTag _jspx_th_bbNGUI_listElement_7 = (blackboard.servlet.tags.ngui.list.ListElementTag) _jspx_tagPool_bb_ngui_listElement_name_label.get(blackboard.servlet.tags.ngui.list.ListElementTag.class);
                          boolean _jspx_th_bbNGUI_listElement_7_reused = false;
                          try {
                            _jspx_th_bbNGUI_listElement_7.setPageContext(_jspx_page_context);
                            _jspx_th_bbNGUI_listElement_7.setParent(_jspx_th_bbNGUI_inventoryList_0);
                            // The Shared Secret column prints getSharedSecret and has no
                            // comparator.
                            _jspx_th_bbNGUI_listElement_7.setLabel("Shared Secret");
                            _jspx_th_bbNGUI_listElement_7.setName("SharedSecret");
                            int _jspx_eval_bbNGUI_listElement_7 = _jspx_th_bbNGUI_listElement_7.doStartTag();
                            if (_jspx_eval_bbNGUI_listElement_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNGUI_listElement_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bb_data_context_0[0]++;
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_listElement_7);
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                out.print( uin.getSharedSecret() );
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_bbNGUI_listElement_7.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNGUI_listElement_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                // Pops the Shared Secret cell's buffer and decrements the shared
                                // counter.
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bb_data_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNGUI_listElement_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bb_ngui_listElement_name_label.reuse(_jspx_th_bbNGUI_listElement_7);
                            _jspx_th_bbNGUI_listElement_7_reused = true;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_listElement_7, _jsp_getInstanceManager(), _jspx_th_bbNGUI_listElement_7_reused);
                          }
                          out.write("\r\n\t\t");
                          //  bbNG:listElement
                          blackboard.servlet.tags.ngui.list.ListElementTag _jspx_th_bbNGUI_listElement_8 = (blackboard.servlet.tags.ngui.list.ListElementTag) _jspx_tagPool_bb_ngui_listElement_name_label.get(blackboard.servlet.tags.ngui.list.ListElementTag.class);
                          boolean _jspx_th_bbNGUI_listElement_8_reused = false;
                          try {
                            _jspx_th_bbNGUI_listElement_8.setPageContext(_jspx_page_context);
                            _jspx_th_bbNGUI_listElement_8.setParent(_jspx_th_bbNGUI_inventoryList_0);
                            // The Is Lab Client column shows an icon instead of text, chosen by
                            // isLabComputer.
                            _jspx_th_bbNGUI_listElement_8.setLabel("Is Lab Client");
                            _jspx_th_bbNGUI_listElement_8.setName("LabComputer");
                            int _jspx_eval_bbNGUI_listElement_8 = _jspx_th_bbNGUI_listElement_8.doStartTag();
                            if (_jspx_eval_bbNGUI_listElement_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNGUI_listElement_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bb_data_context_0[0]++;
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_listElement_8);
                              }
                              do {
                                out.write("\r\n\t\t\t");

			// true shows the checkmark image with alt text Yes, false shows the cross image with
			// alt text No; exactly one of the two is written for each row.
			if(uin.isLabComputer()) {
		
                out.write("\r\n\t\t\t\t<div><img src=\"/images/ci/icons/checkmark_ia.gif\" alt=\"Yes\" style=\"padding:2x;vertical-align:middle\"></div>\r\n\t\t\t");

			}
			else {
		
                out.write("\r\n\t\t\t\t<div><img src=\"/images/ci/icons/x_ia.gif\" alt=\"No\" style=\"padding:2x;vertical-align:middle\"></div>\r\n\t\t\t");

			}
		
                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_bbNGUI_listElement_8.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNGUI_listElement_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                // Pops the Is Lab Client cell's buffer and decrements the shared
                                // counter.
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bb_data_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNGUI_listElement_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bb_ngui_listElement_name_label.reuse(_jspx_th_bbNGUI_listElement_8);
                            _jspx_th_bbNGUI_listElement_8_reused = true;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_listElement_8, _jsp_getInstanceManager(), _jspx_th_bbNGUI_listElement_8_reused);
                          }
                          out.write("\r\n\t\t");
                          //  bbNG:listElement
                          blackboard.servlet.tags.ngui.list.ListElementTag _jspx_th_bbNGUI_listElement_9 = (blackboard.servlet.tags.ngui.list.ListElementTag) _jspx_tagPool_bb_ngui_listElement_name_label.get(blackboard.servlet.tags.ngui.list.ListElementTag.class);
                          boolean _jspx_th_bbNGUI_listElement_9_reused = false;
                          try {
                            _jspx_th_bbNGUI_listElement_9.setPageContext(_jspx_page_context);
                            _jspx_th_bbNGUI_listElement_9.setParent(_jspx_th_bbNGUI_inventoryList_0);
                            _jspx_th_bbNGUI_listElement_9.setLabel("Action");
                            // The Action column is given an empty name and no comparator.
                            _jspx_th_bbNGUI_listElement_9.setName("");
                            int _jspx_eval_bbNGUI_listElement_9 = _jspx_th_bbNGUI_listElement_9.doStartTag();
                            if (_jspx_eval_bbNGUI_listElement_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNGUI_listElement_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bb_data_context_0[0]++;
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_listElement_9);
                              }
                              do {
                                out.write("\r\n\t\t\t");

			// The delete link is written for every method except none; a row whose method is
			// direct or courseId gets a link, a row whose method is none gets an empty cell.
			if(!uin.getDomainMethod().equals("none")) {
		
                out.write("\r\n\t\t\t\t");
                // Prints getDeleteUrl as it is, so the string is expected to carry its own link
                // markup.
                out.print( uin.getDeleteUrl() );
                out.write("\r\n\t\t\t");

			}
		
                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_bbNGUI_listElement_9.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNGUI_listElement_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                // Pops the Action cell's buffer and decrements the shared counter.
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bb_data_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNGUI_listElement_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                            _jspx_tagPool_bb_ngui_listElement_name_label.reuse(_jspx_th_bbNGUI_listElement_9);
                            _jspx_th_bbNGUI_listElement_9_reused = true;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_listElement_9, _jsp_getInstanceManager(), _jspx_th_bbNGUI_listElement_9_reused);
                          }
                          out.write("\r\n\t");
                          // doAfterBody is where the list tag moves to the next row; the four
                          // variables are re-read right after it so the next pass of the loop
                          // prints the new uin and not the previous one.
                          int evalDoAfterBody = _jspx_th_bbNGUI_inventoryList_0.doAfterBody();
                          uin = (Subdomain) _jspx_page_context.findAttribute("uin");
                          index = (java.lang.Integer) _jspx_page_context.findAttribute("index");
                          sessionKeyBase = (java.lang.String) _jspx_page_context.findAttribute("sessionKeyBase");
                          currentListViewMode = (java.lang.String) _jspx_page_context.findAttribute("currentListViewMode");
                          // The row loop ends when doAfterBody returns anything other than
                          // EVAL_BODY_AGAIN, for example after the last Subdomain in the
                          // collection.
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_bbNGUI_inventoryList_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          // Pops the list's body buffer once, after all rows, and decrements the
                          // shared counter.
                          out = _jspx_page_context.popBody();
                          _jspx_push_body_count_bb_data_context_0[0]--;
                        }
                      }
                      // doEndTag runs even when doStartTag skipped the body, for example when the
                      // tag decides to show only its empty message.
                      if (_jspx_th_bbNGUI_inventoryList_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bb_ngui_inventoryList_objectVar_emptyMsg_description_collection_className.reuse(_jspx_th_bbNGUI_inventoryList_0);
                      _jspx_th_bbNGUI_inventoryList_0_reused = true;
                    } finally {
                      // Releases the list handler on every path, including early returns from the
                      // column cells.
                      JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_inventoryList_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_inventoryList_0_reused);
                    }
                    out.write("\r\n\r\n");
                    // The page body, including header, form and list, is written again only if the
                    // page tag returns EVAL_BODY_AGAIN; bbContext is then re-read for that pass.
                    int evalDoAfterBody = _jspx_th_bbNGUI_genericPage_0.doAfterBody();
                    bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_bbNGUI_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    // The last pop inside the context tag; after a normal run the shared counter
                    // is back to zero here.
                    out = _jspx_page_context.popBody();
                    _jspx_push_body_count_bb_data_context_0[0]--;
                  }
                }
                // A SKIP_PAGE from the page tag skips only the trailing output of the context
                // tag's body before the request ends.
                if (_jspx_th_bbNGUI_genericPage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_bb_ngui_genericPage_title_entitlement.reuse(_jspx_th_bbNGUI_genericPage_0);
                _jspx_th_bbNGUI_genericPage_0_reused = true;
              } finally {
                // Releases the page tag on every path, so an exception in any nested tag still
                // leaves the pool in a consistent state.
                JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_genericPage_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_genericPage_0_reused);
              }
              out.write("\r\n");
              // ctx is re-read after doAfterBody so a second pass of the context body, if
              // requested, sees the tag's current Context.
              int evalDoAfterBody = _jspx_th_bb_data_context_0.doAfterBody();
              ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // Reached only when no exception escaped the body; a SKIP_PAGE result ends the request
          // without writing the trailing characters below.
          if (_jspx_th_bb_data_context_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
        } catch (Throwable _jspx_exception) {
          // Unwinds every body buffer still pushed when the exception struck, restoring out to the
          // writer below them. For example, an exception while printing a Match Value cell with
          // the page, list and cell tags all buffered leaves the counter at 3, so popBody runs
          // three times and the counter ends at zero.
          while (_jspx_push_body_count_bb_data_context_0[0]-- > 0)
            out = _jspx_page_context.popBody();
          // The context tag gets the exception through doCatch; if doCatch rethrows it, the reuse
          // call below is skipped, the flag stays false, and the outer catch handles the error.
          _jspx_th_bb_data_context_0.doCatch(_jspx_exception);
        } finally {
          // doFinally runs whether the body succeeded, returned early or threw, before the handler
          // is pooled or destroyed.
          _jspx_th_bb_data_context_0.doFinally();
        }
        // Reached only when doCatch swallowed the exception or nothing was thrown; only then is
        // the context handler returned to its pool.
        _jspx_tagPool_bb_data_context_id.reuse(_jspx_th_bb_data_context_0);
        _jspx_th_bb_data_context_0_reused = true;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_bb_data_context_0, _jsp_getInstanceManager(), _jspx_th_bb_data_context_0_reused);
      }
      // Trailing characters written after the context tag, on the base writer unless an earlier
      // early return already ended the request.
      out.write(' ');
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // A SkipPageException means a tag chose to stop the page on purpose, so it ends the request
      // without clearing output or calling the error page.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // Goes back to the base writer, since out may still point at a body buffer that was never
        // popped.
        out = _jspx_out;
        // When the response is already committed, part of the page has reached the client and
        // cannot be taken back, so the rest of the buffer is flushed; otherwise the buffer is
        // cleared so the error page starts on empty output. An IOException from either step is
        // ignored so that the original Throwable is the one reported.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // handlePageException sends the exception to the error page named when the page context
        // was created; without a page context it is wrapped in a ServletException for the
        // container.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs for every outcome, including early returns after a failed authorization check and
      // skipped pages, so the page context goes back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the page header tag with the breadcrumb bar, the title bar and an introductory
   * paragraph in that order. It returns true as soon as any nested tag asks for SKIP_PAGE, and
   * false after normal completion, so the caller knows whether to stop the request.
   */
  private boolean writePageHeader(JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count) throws Throwable {
    // Reads the current writer from the page context, which may be a body buffer pushed by the
    // caller, so this output lands inside the page tag's body.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageHeader
    blackboard.servlet.tags.ngui.PageHeaderTag _jspx_th_bbNGUI_pageHeader_0 = (blackboard.servlet.tags.ngui.PageHeaderTag) _jspx_tagPool_bb_ngui_pageHeader.get(blackboard.servlet.tags.ngui.PageHeaderTag.class);
    boolean _jspx_th_bbNGUI_pageHeader_0_reused = false;
    try {
      _jspx_th_bbNGUI_pageHeader_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNGUI_pageHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      int _jspx_eval_bbNGUI_pageHeader_0 = _jspx_th_bbNGUI_pageHeader_0.doStartTag();
      if (_jspx_eval_bbNGUI_pageHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNGUI_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Increments the counter array owned by _jspService, so a push made here is also unwound
          // by the context tag's catch block if something fails before the matching pop.
          _jspx_push_body_count[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_pageHeader_0);
        }
        do {
          out.write("\r\n\t\t");
          // Returning true here skips the pop below; the pushed body is then left for the caller's
          // unwinding or for the end of the request.
          if(writeBreadcrumbBar((JspTag)_jspx_th_bbNGUI_pageHeader_0,_jspx_page_context,_jspx_push_body_count)) { return true; }
          out.write("\r\n\t\t");
          if(writePageTitleBar((JspTag)_jspx_th_bbNGUI_pageHeader_0,_jspx_page_context,_jspx_push_body_count)) { return true; }
          // Introductory paragraph naming the columns that describe pattern-based matching; it
          // follows the breadcrumb bar and title bar inside the page header body.
          out.write("\r\n\t\t\t<p/>PrisaRex Accounts can be mapped to BlackBoard courses directly or using pattern matching.  See the columns \"Match Value\", \"Position\", \"Delimiter\" and \"Preceding Delimiters\" below to clarify secondary PrisaRex accounts mapped to BlackBoard courses using pattern matching.\r\n\t\t");
          int evalDoAfterBody = _jspx_th_bbNGUI_pageHeader_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNGUI_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Pops the header's body buffer and decrements the shared counter so the caller sees the
          // same count it passed in.
          out = _jspx_page_context.popBody();
          _jspx_push_body_count[0]--;
        }
      }
      // SKIP_PAGE from the header's doEndTag is reported to the caller as true, after the finally
      // block releases this handler.
      if (_jspx_th_bbNGUI_pageHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bb_ngui_pageHeader.reuse(_jspx_th_bbNGUI_pageHeader_0);
      _jspx_th_bbNGUI_pageHeader_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_pageHeader_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_pageHeader_0_reused);
    }
    // false tells _jspService to keep rendering the action bar and form.
    return false;
  }

  /**
   * Writes the breadcrumb bar for the SYS_ADMIN environment anchored at the admin_plugin_manage
   * navigation item, then the three crumbs for Configure, Default Account and this page, in that
   * order. It returns true only when a nested tag asked for SKIP_PAGE.
   */
  private boolean writeBreadcrumbBar(JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count) throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumbBar
    blackboard.servlet.tags.ngui.BreadcrumbBarTag _jspx_th_bbNGUI_breadcrumbBar_0 = (blackboard.servlet.tags.ngui.BreadcrumbBarTag) _jspx_tagPool_bb_ngui_breadcrumbBar_navItem_environment.get(blackboard.servlet.tags.ngui.BreadcrumbBarTag.class);
    boolean _jspx_th_bbNGUI_breadcrumbBar_0_reused = false;
    try {
      _jspx_th_bbNGUI_breadcrumbBar_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNGUI_breadcrumbBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      _jspx_th_bbNGUI_breadcrumbBar_0.setEnvironment("SYS_ADMIN");
      _jspx_th_bbNGUI_breadcrumbBar_0.setNavItem("admin_plugin_manage");
      int _jspx_eval_bbNGUI_breadcrumbBar_0 = _jspx_th_bbNGUI_breadcrumbBar_0.doStartTag();
      if (_jspx_eval_bbNGUI_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNGUI_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Shares the caller's counter array, so a buffer pushed here is still counted if an
          // exception passes out of this helper.
          _jspx_push_body_count[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_breadcrumbBar_0);
        }
        do {
          out.write("\r\n\t\t\t");
          // Each crumb helper is checked in turn; if an earlier crumb asks to skip the page, the
          // later crumbs are never written.
          if(writeConfigureBreadcrumb((JspTag)_jspx_th_bbNGUI_breadcrumbBar_0,_jspx_page_context,_jspx_push_body_count)) { return true; }
          out.write("\r\n\t\t\t");
          if(writeDefaultAccountBreadcrumb((JspTag)_jspx_th_bbNGUI_breadcrumbBar_0,_jspx_page_context,_jspx_push_body_count)) { return true; }
          out.write("\r\n\t\t\t");
          if(writeSubdomainsBreadcrumb((JspTag)_jspx_th_bbNGUI_breadcrumbBar_0,_jspx_page_context,_jspx_push_body_count)) { return true; }
          out.write("\r\n\t\t");
          int evalDoAfterBody = _jspx_th_bbNGUI_breadcrumbBar_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNGUI_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Pops the bar's body buffer and restores the count the caller passed in.
          out = _jspx_page_context.popBody();
          _jspx_push_body_count[0]--;
        }
      }
      // A SKIP_PAGE result from the bar itself is also turned into a true return.
      if (_jspx_th_bbNGUI_breadcrumbBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bb_ngui_breadcrumbBar_navItem_environment.reuse(_jspx_th_bbNGUI_breadcrumbBar_0);
      _jspx_th_bbNGUI_breadcrumbBar_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_breadcrumbBar_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_breadcrumbBar_0_reused);
    }
    return false;
  }

  /**
   * Writes a single crumb whose body is a link to Config.jsp; returns true only on SKIP_PAGE from
   * the crumb's doEndTag.
   */
  private boolean writeConfigureBreadcrumb(JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count) throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNGUI_breadcrumb_0 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_bb_ngui_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNGUI_breadcrumb_0_reused = false;
    try {
      _jspx_th_bbNGUI_breadcrumb_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNGUI_breadcrumb_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      int _jspx_eval_bbNGUI_breadcrumb_0 = _jspx_th_bbNGUI_breadcrumb_0.doStartTag();
      if (_jspx_eval_bbNGUI_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNGUI_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_breadcrumb_0);
        }
        do {
          // The crumb body is fixed markup with no per-request values.
          out.write("<a href=\"Config.jsp\">Configure</a>");
          int evalDoAfterBody = _jspx_th_bbNGUI_breadcrumb_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNGUI_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Pops the crumb's body buffer and decrements the shared counter.
          out = _jspx_page_context.popBody();
          _jspx_push_body_count[0]--;
        }
      }
      if (_jspx_th_bbNGUI_breadcrumb_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      // All three crumbs draw from the same breadcrumb pool, one after another, so each gets its
      // page context and parent set again before use.
      _jspx_tagPool_bb_ngui_breadcrumb.reuse(_jspx_th_bbNGUI_breadcrumb_0);
      _jspx_th_bbNGUI_breadcrumb_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_breadcrumb_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_breadcrumb_0_reused);
    }
    return false;
  }

  /**
   * Writes the crumb that links to Connection.jsp with the text Default Account, following the
   * same push, write, pop and release steps as the Configure crumb.
   */
  private boolean writeDefaultAccountBreadcrumb(JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count) throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNGUI_breadcrumb_1 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_bb_ngui_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNGUI_breadcrumb_1_reused = false;
    try {
      _jspx_th_bbNGUI_breadcrumb_1.setPageContext(_jspx_page_context);
      _jspx_th_bbNGUI_breadcrumb_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      int _jspx_eval_bbNGUI_breadcrumb_1 = _jspx_th_bbNGUI_breadcrumb_1.doStartTag();
      if (_jspx_eval_bbNGUI_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNGUI_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_breadcrumb_1);
        }
        do {
          // Fixed link markup; this crumb sits between Configure and the current page in the bar.
          out.write("<a href=\"Connection.jsp\">Default Account</a>");
          int evalDoAfterBody = _jspx_th_bbNGUI_breadcrumb_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNGUI_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Pops this crumb's body buffer and decrements the shared counter.
          out = _jspx_page_context.popBody();
          _jspx_push_body_count[0]--;
        }
      }
      if (_jspx_th_bbNGUI_breadcrumb_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bb_ngui_breadcrumb.reuse(_jspx_th_bbNGUI_breadcrumb_1);
      _jspx_th_bbNGUI_breadcrumb_1_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_breadcrumb_1, _jsp_getInstanceManager(), _jspx_th_bbNGUI_breadcrumb_1_reused);
    }
    return false;
  }

  /**
   * Writes the final crumb as plain text with no link, since it names the page being shown.
   */
  private boolean writeSubdomainsBreadcrumb(JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count) throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNGUI_breadcrumb_2 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_bb_ngui_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNGUI_breadcrumb_2_reused = false;
    try {
      _jspx_th_bbNGUI_breadcrumb_2.setPageContext(_jspx_page_context);
      _jspx_th_bbNGUI_breadcrumb_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      int _jspx_eval_bbNGUI_breadcrumb_2 = _jspx_th_bbNGUI_breadcrumb_2.doStartTag();
      if (_jspx_eval_bbNGUI_breadcrumb_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNGUI_breadcrumb_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_breadcrumb_2);
        }
        do {
          // The same text is also used as the page tag's title in _jspService.
          out.write("Secondary PrisaRex Accounts");
          int evalDoAfterBody = _jspx_th_bbNGUI_breadcrumb_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNGUI_breadcrumb_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Pops this crumb's body buffer and decrements the shared counter.
          out = _jspx_page_context.popBody();
          _jspx_push_body_count[0]--;
        }
      }
      if (_jspx_th_bbNGUI_breadcrumb_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bb_ngui_breadcrumb.reuse(_jspx_th_bbNGUI_breadcrumb_2);
      _jspx_th_bbNGUI_breadcrumb_2_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_breadcrumb_2, _jsp_getInstanceManager(), _jspx_th_bbNGUI_breadcrumb_2_reused);
    }
    return false;
  }

  /**
   * Writes the title bar with a fixed heading line; returns true only when the title bar's
   * doEndTag returns SKIP_PAGE.
   */
  private boolean writePageTitleBar(JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count) throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageTitleBar
    blackboard.servlet.tags.ngui.PageTitleBarTag _jspx_th_bbNGUI_pageTitleBar_0 = (blackboard.servlet.tags.ngui.PageTitleBarTag) _jspx_tagPool_bb_ngui_pageTitleBar.get(blackboard.servlet.tags.ngui.PageTitleBarTag.class);
    boolean _jspx_th_bbNGUI_pageTitleBar_0_reused = false;
    try {
      _jspx_th_bbNGUI_pageTitleBar_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNGUI_pageTitleBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      int _jspx_eval_bbNGUI_pageTitleBar_0 = _jspx_th_bbNGUI_pageTitleBar_0.doStartTag();
      if (_jspx_eval_bbNGUI_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNGUI_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_pageTitleBar_0);
        }
        do {
          // The heading is static text; nothing in it depends on the request or on the stored
          // subdomains.
          out.write("\r\n\t\t\tMap this Blackboard Instance to Multiple PrisaRex Accounts\r\n\t\t");
          int evalDoAfterBody = _jspx_th_bbNGUI_pageTitleBar_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNGUI_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Pops the title bar's body buffer and decrements the shared counter.
          out = _jspx_page_context.popBody();
          _jspx_push_body_count[0]--;
        }
      }
      if (_jspx_th_bbNGUI_pageTitleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bb_ngui_pageTitleBar.reuse(_jspx_th_bbNGUI_pageTitleBar_0);
      _jspx_th_bbNGUI_pageTitleBar_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_pageTitleBar_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_pageTitleBar_0_reused);
    }
    return false;
  }

  /**
   * Writes the action control bar holding the two add buttons, course-matching first and direct
   * second. It returns true when either button or the bar itself asks for SKIP_PAGE.
   */
  private boolean writeActionControlBar(JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count) throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:actionControlBar
    blackboard.servlet.tags.ngui.actioncontrol.ActionControlBarTag _jspx_th_bbNGUI_actionControlBar_0 = (blackboard.servlet.tags.ngui.actioncontrol.ActionControlBarTag) _jspx_tagPool_bb_ngui_actionControlBar.get(blackboard.servlet.tags.ngui.actioncontrol.ActionControlBarTag.class);
    boolean _jspx_th_bbNGUI_actionControlBar_0_reused = false;
    try {
      _jspx_th_bbNGUI_actionControlBar_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNGUI_actionControlBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      int _jspx_eval_bbNGUI_actionControlBar_0 = _jspx_th_bbNGUI_actionControlBar_0.doStartTag();
      if (_jspx_eval_bbNGUI_actionControlBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNGUI_actionControlBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Counts the push in the shared array so an exception from a button handler is still
          // unwound by the caller's catch block.
          _jspx_push_body_count[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNGUI_actionControlBar_0);
        }
        do {
          out.write(" \r\n\t\t");
          // If the first button asks to skip the page, the second button is never written and the
          // caller stops the request.
          if(writeCourseIdButton((JspTag)_jspx_th_bbNGUI_actionControlBar_0,_jspx_page_context,_jspx_push_body_count)) { return true; }
          out.write("\r\n\t\t");
          if(writeDirectButton((JspTag)_jspx_th_bbNGUI_actionControlBar_0,_jspx_page_context,_jspx_push_body_count)) { return true; }
          out.write("\r\n\t");
          int evalDoAfterBody = _jspx_th_bbNGUI_actionControlBar_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNGUI_actionControlBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Pops the bar's body buffer and decrements the shared counter.
          out = _jspx_page_context.popBody();
          _jspx_push_body_count[0]--;
        }
      }
      if (_jspx_th_bbNGUI_actionControlBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bb_ngui_actionControlBar.reuse(_jspx_th_bbNGUI_actionControlBar_0);
      _jspx_th_bbNGUI_actionControlBar_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_actionControlBar_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_actionControlBar_0_reused);
    }
    return false;
  }

  /**
   * Writes a bodiless primary button titled for adding an account with course matching and
   * pointing at AddCourseIdSubdomain.jsp. Being bodiless, it pushes no buffer and leaves the
   * shared counter untouched.
   */
  private boolean writeCourseIdButton(JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count) throws Throwable {
    // The returned writer is not kept, because a bodiless button writes nothing of its own here.
    _jspx_page_context.getOut();
    //  bbNG:actionButton
    blackboard.servlet.tags.ngui.actioncontrol.ActionButtonTag _jspx_th_bbNGUI_actionButton_0 = (blackboard.servlet.tags.ngui.actioncontrol.ActionButtonTag) _jspx_tagPool_bb_ngui_actionButton_url_title_primary_nobody.get(blackboard.servlet.tags.ngui.actioncontrol.ActionButtonTag.class);
    boolean _jspx_th_bbNGUI_actionButton_0_reused = false;
    try {
      _jspx_th_bbNGUI_actionButton_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNGUI_actionButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      _jspx_th_bbNGUI_actionButton_0.setTitle("Add PrisaRex Account with Course Matching");
      _jspx_th_bbNGUI_actionButton_0.setUrl("AddCourseIdSubdomain.jsp");
      // primary is passed as the string true, and the second button sets it the same way, so both
      // buttons are marked primary.
      _jspx_th_bbNGUI_actionButton_0.setPrimary("true");
      _jspx_th_bbNGUI_actionButton_0.doStartTag();
      // SKIP_PAGE from this button is reported to the action bar as true, and the bar passes it on
      // to _jspService.
      if (_jspx_th_bbNGUI_actionButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bb_ngui_actionButton_url_title_primary_nobody.reuse(_jspx_th_bbNGUI_actionButton_0);
      _jspx_th_bbNGUI_actionButton_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_actionButton_0, _jsp_getInstanceManager(), _jspx_th_bbNGUI_actionButton_0_reused);
    }
    return false;
  }

  /**
   * Writes the second bodiless primary button, for adding an account without course matching,
   * pointing at AddDirectSubdomain.jsp. It follows the same pool, reuse and release steps as the
   * first button and draws from the same pool.
   */
  private boolean writeDirectButton(JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count) throws Throwable {
    _jspx_page_context.getOut();
    //  bbNG:actionButton
    blackboard.servlet.tags.ngui.actioncontrol.ActionButtonTag _jspx_th_bbNGUI_actionButton_1 = (blackboard.servlet.tags.ngui.actioncontrol.ActionButtonTag) _jspx_tagPool_bb_ngui_actionButton_url_title_primary_nobody.get(blackboard.servlet.tags.ngui.actioncontrol.ActionButtonTag.class);
    boolean _jspx_th_bbNGUI_actionButton_1_reused = false;
    try {
      _jspx_th_bbNGUI_actionButton_1.setPageContext(_jspx_page_context);
      _jspx_th_bbNGUI_actionButton_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      _jspx_th_bbNGUI_actionButton_1.setTitle("Add PrisaRex Account without Course Matching");
      _jspx_th_bbNGUI_actionButton_1.setUrl("AddDirectSubdomain.jsp");
      _jspx_th_bbNGUI_actionButton_1.setPrimary("true");
      _jspx_th_bbNGUI_actionButton_1.doStartTag();
      // Once the first button has been reused, this get may return that same handler, which is why
      // title, URL and primary are all set again here.
      if (_jspx_th_bbNGUI_actionButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bb_ngui_actionButton_url_title_primary_nobody.reuse(_jspx_th_bbNGUI_actionButton_1);
      _jspx_th_bbNGUI_actionButton_1_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNGUI_actionButton_1, _jsp_getInstanceManager(), _jspx_th_bbNGUI_actionButton_1_reused);
    }
    return false;
  }

  /**
   * The instructions tag is a simple tag: it is created fresh on each call instead of coming from
   * a pool, registered with the instance manager, run once through doTag and destroyed in the
   * finally block. The method always returns false, since doTag reports nothing through a return
   * value.
   */
  private boolean writeStepInstructions(JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count) throws Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepInstructions
    blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag _jspx_th_bbNGUI_stepInstructions_0 = new blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag();
    // newInstance is called on the already constructed object so the instance manager can prepare
    // it before any setter runs, and it is paired with destroyInstance in the finally block.
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNGUI_stepInstructions_0);
    try {
      // Simple tags take a JspContext through setJspContext rather than setPageContext, and the
      // parent is passed as a plain JspTag without a cast.
      _jspx_th_bbNGUI_stepInstructions_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNGUI_stepInstructions_0.setParent(_jspx_parent);
      // The instructions explain that the default account is used unless secondary accounts are
      // enabled through the radio buttons in this step.
      _jspx_th_bbNGUI_stepInstructions_0.setText("Select whether to enable secondary PrisaRex accounts for this instance of BlackBoard.  The default PrisaRex account is used unless secondary accounts are enabled on this page.");
      _jspx_th_bbNGUI_stepInstructions_0.doTag();
    } finally {
      // Runs whether doTag finished or threw, so the handler is destroyed on every path and never
      // reused.
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNGUI_stepInstructions_0);
    }
    return false;
  }

  /**
   * Writes the submit control for the data collection as a simple tag with no attributes: created,
   * registered, run once and destroyed on each call. Like the instructions helper, it always
   * returns false.
   */
  private boolean writeStepSubmit(JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count) throws Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepSubmit
    blackboard.servlet.tags.ngui.datacollection.StepSubmitTag _jspx_th_bbNGUI_stepSubmit_0 = new blackboard.servlet.tags.ngui.datacollection.StepSubmitTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNGUI_stepSubmit_0);
    try {
      _jspx_th_bbNGUI_stepSubmit_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNGUI_stepSubmit_0.setParent(_jspx_parent);
      // doTag does all the work of this tag; there is no body loop, no writer swap and no change
      // to the shared counter.
      _jspx_th_bbNGUI_stepSubmit_0.doTag();
    } finally {
      // The submit handler is destroyed even when doTag throws, so nothing is left registered with
      // the instance manager after the request.
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNGUI_stepSubmit_0);
    }
    return false;
  }
}
