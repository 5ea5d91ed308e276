/*
 * Renders an administrator's edit form for one stored course-ID mapping record, looked up by the
 * "nickname" request parameter and shown with its current values filled in. _jspInit creates one
 * handler pool per tag and attribute set, and _jspDestroy releases them. Between those two calls,
 * _jspService writes the HTML through nested platform tags: a context tag wraps a generic page,
 * which holds a header, the tooltip script and style, and a data-collection form with three steps.
 * The private _jspx_meth_* helpers render single tags and share the caller's one-element push-body
 * counter. Each helper returns true when its tag asks to skip the rest of the page, and the caller
 * then returns at once.
 */
package org.apache.jsp.admin;

import com.prisarex.Subdomain;
import com.prisarex.SubdomainManager;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * A servlet whose _jspService builds the whole response. Through the two Jasper interfaces it
 * reports its source dependencies and its imports to the container.
 */
public final class EditCourseIdSubdomain_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

/**
 * Maps EL function calls to static Java methods. It is used only by the style block's expression,
 * which chooses the margin side.
 */
private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0;

static {
  // Binds the EL name bbNG:isLeftToRight to the static no-argument TagUtil.isLeftToRight, so the
  // expression at the cssBlock helper can call it.
  _jspx_fnmap_0= org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("bbNG:isLeftToRight", blackboard.servlet.util.TagUtil.class, "isLeftToRight", new Class[] {});
}

  /**
   * The default JSP factory, shared by all instances. It hands out a PageContext for each request
   * and, once only, the application context that supplies the EL expression factory.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Nothing in this class assigns this map, so getDependants returns null.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Package imports that the page declares. getPackageImports returns the set so the container can
   * resolve unqualified class names.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  /**
   * Class-level imports. This is set to null below, so getClassImports reports none.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // Fills the package set once, when the class loads. Order does not matter because it is a
    // HashSet, and the set is not changed after this block.
    _jspx_imports_packages = new java.util.HashSet<>();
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
    // Single-class imports are not listed, so this set stays null rather than empty.
    _jspx_imports_classes = null;
  }

  /**
   * Returns null, because the dependants map is never filled in this class.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Replaces the five HTML-special characters with entities, so a value can sit inside a double-
   * or single-quoted attribute or in text. For example, `a<b"c` becomes `a&lt;b&quot;c`. A null
   * input gives null.
   */
  private static String escapeHtml(String value) {
    // A null field is passed back as null. JspWriter.print then writes the four characters null,
    // so a missing stored value shows up as that text inside the input.
    if (value == null) {
      return null;
    }
    // The initial capacity is the input length. Each entity adds up to five characters, so the
    // builder grows past that when needed.
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Works one char at a time. "a&b" becomes "a&amp;b": the ampersand is replaced and the
      // letters are copied unchanged.
      switch (c) {
        // The ampersand must be turned into an entity, or text that already looks like an entity
        // would be decoded by the browser.
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        // Escaping the double quote stops a value from ending the double-quoted value attributes
        // this page writes.
        case '"': sb.append("&quot;"); break;
        // The single quote uses the numeric form &#39;, because the page declares HTML 4.01, where
        // &apos; is not a defined entity.
        case '\'': sb.append("&#39;"); break;
        // Every other character, including non-ASCII ones, is copied unchanged.
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Returns the set built in the static block, for resolving class names in EL.
   */
  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  /**
   * Always null, because the static block sets it that way.
   */
  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Both fields are volatile so the double-checked lazy setup below works. A thread that sees a
   * non-null value also sees the fully built object.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Builds the EL expression factory on first use. The unlocked null check skips the lock once the
   * factory is set. The second check inside the lock stops two threads that raced past the first
   * check from both assigning it.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          // Takes the factory from the application-wide JSP context of this servlet's
          // ServletContext.
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Lazily gets the instance manager with the same double-checked pattern. releaseTag and the
   * simple-tag helpers call it to create and destroy tag handlers.
   */
  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          // Taken from the servlet config, so the manager belongs to this web application.
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * One handler pool per tag and attribute combination. A handler is only reused for a use site
   * that sets the same attributes, which is why dataElement has one pool with label and isRequired
   * and another with no attributes.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbData_context_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_genericPage_title_entitlement;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageHeader;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_breadcrumb;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_pageTitleBar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_cssBlock;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_dataCollection;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_step_title;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_dataElement_label_isRequired;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_step_title_instructions;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bbNG_dataElement;

  /**
   * Called by the container before any request. It creates every pool, and _jspService depends on
   * this, since it calls get on each pool without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_bbData_context_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_genericPage_title_entitlement = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageHeader = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumb = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageTitleBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_cssBlock = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataCollection = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_step_title = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataElement_label_isRequired = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_step_title_instructions = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataElement = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Called when the servlet is taken out of service. It releases the handlers held in every pool
   * created in _jspInit.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bbData_context_id.release();
    _jspx_tagPool_bbNG_genericPage_title_entitlement.release();
    _jspx_tagPool_bbNG_pageHeader.release();
    _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment.release();
    _jspx_tagPool_bbNG_breadcrumb.release();
    _jspx_tagPool_bbNG_pageTitleBar.release();
    _jspx_tagPool_bbNG_cssBlock.release();
    _jspx_tagPool_bbNG_dataCollection.release();
    _jspx_tagPool_bbNG_step_title.release();
    _jspx_tagPool_bbNG_dataElement_label_isRequired.release();
    _jspx_tagPool_bbNG_step_title_instructions.release();
    _jspx_tagPool_bbNG_dataElement.release();
  }

  /**
   * Renders the edit form for one request. The steps run in this order: method check, page context
   * setup, two admin authorization checks, loading the record by nickname, then the nested tag
   * tree. Any early return still runs the finally blocks that release tag handlers and the page
   * context.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {


    final java.lang.String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD are served. Error dispatches are let through whatever their method,
    // so the page can still render when the container forwards an error to it.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      // Any other method, for example PUT, gets a 405 response and nothing else is written.
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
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
      // The content type is set before the writer is obtained, so the ISO-8859-1 charset applies
      // to everything written afterwards.
      response.setContentType("text/html; charset=ISO-8859-1");
      // The arguments give this page ../error.jsp as its error page, turn on the session, and use
      // an 8192-byte buffer with autoflush. Nothing reaches the client until 8192 bytes are
      // buffered or the page ends, which lets the outer catch clear a partly written page.
      pageContext = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page-level writer. The outer catch needs it because out is reassigned to body
      // buffers while tags are open.
      _jspx_out = out;

      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      //  bbData:context
      blackboard.servlet.tags.data.ContextTag _jspx_th_bbData_context_0 = (blackboard.servlet.tags.data.ContextTag) _jspx_tagPool_bbData_context_id.get(blackboard.servlet.tags.data.ContextTag.class);
      // The reused flag tells releaseTag whether the handler went back to the pool. If it is still
      // false on an exception or early return, the handler is released and destroyed instead.
      boolean _jspx_th_bbData_context_0_reused = false;
      try {
        _jspx_th_bbData_context_0.setPageContext(_jspx_page_context);
        _jspx_th_bbData_context_0.setParent(null);
        _jspx_th_bbData_context_0.setId("ctx");
        // A one-element array so the helper methods can change the count of pushed body buffers.
        // The catch block below pops exactly that many buffers to get back to the page writer.
        int[] _jspx_push_body_count_bbData_context_0 = new int[] { 0 };
        try {
          int _jspx_eval_bbData_context_0 = _jspx_th_bbData_context_0.doStartTag();
          // The body is rendered only if doStartTag does not return SKIP_BODY. This tag pushes no
          // body buffer, because the code never calls startBufferedBody for it.
          if (_jspx_eval_bbData_context_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            blackboard.platform.context.Context ctx = null;
            // Reads the context object that the tag exported under the id "ctx", searching the
            // page, request, session and application scopes in that order.
            ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
            do {
              out.write("\r\n");
              out.write("\r\n");
              // This check runs before any form markup is written. When it fails, the method
              // returns at once, and the finally blocks still release the tag and the page
              // context.
              if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) {
                return;
              }
              out.write("\r\n");
              out.write("\r\n");
              // Client-side script used by the form. isEmpty runs on submit and cancels it by
              // returning false when a required field is blank.
              out.write("<script language=\"JavaScript\" type=\"text/javascript\">\r\n");
              out.write("\r\n");
              out.write("\tfunction isEmpty() {\r\n");
              // The checks read document.forms[0], so this form must be the first form in the
              // page's DOM.
              out.write("\t\tstrfield1 = document.forms[0].courseId.value \r\n");
              out.write("\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n");
              out.write("\t\t\talert(\"No Course Id substring was provided\")\r\n");
              out.write("\t\t\treturn false;\r\n");
              out.write("\t\t}\r\n");
              out.write("\t\tstrfield1 = document.forms[0].consumerKey.value \r\n");
              out.write("\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n");
              out.write("\t\t\talert(\"No Consumer Key was provided\")\r\n");
              out.write("\t\t\treturn false;\r\n");
              out.write("\t\t}\r\n");
              out.write("\t\tstrfield1 = document.forms[0].sharedSecret.value \r\n");
              out.write("\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n");
              out.write("\t\t\talert(\"No Shared Secret was provided\")\r\n");
              out.write("\t\t\treturn false;\r\n");
              out.write("\t\t}\r\n");
              // The preceding-delimiter count is checked only when the matching rule is
              // "delimiter". For other rules the value is not checked.
              out.write("\t\tif ((document.forms[0].type.value == 'delimiter') && (!isNumeric(document.forms[0].numPrecedingDelimiters.value)))\r\n");
              out.write("\t\t{\r\n");
              out.write("\t\t\talert(\"Number of Preceding Delimiters must be a number\")\r\n");
              out.write("\t\t\treturn false;\r\n");
              out.write("\t\t}\r\n");
              out.write("\t\treturn true;\r\n");
              out.write("\t}\r\n");
              out.write("\t\r\n");
              // The handler compares the visible option text, "Delimiter", not the option value
              // "delimiter". Renaming the option label would break the show and hide of the
              // delimiter fields.
              out.write("\tfunction typeSelectionHandler(mySelect)\r\n");
              out.write("\t{\r\n");
              out.write("\t\tvar selected = mySelect.options[mySelect.selectedIndex].text;\r\n");
              out.write("\r\n");
              out.write("\t\tvar ele = document.getElementById(\"divDelimiter\");\r\n");
              out.write("\t\tif (selected == 'Delimiter') {\r\n");
              // Shows the div that holds the delimiter and count inputs. Any other choice hides it
              // again.
              out.write("\t\t\tele.style.display = \"block\";\r\n");
              out.write("\t\t} else {\r\n");
              out.write("\t\t\tele.style.display = \"none\";\r\n");
              out.write("\t\t}\r\n");
              out.write("\t}\r\n");
              out.write("\t\r\n");
              // Helpers that show or hide an element by id.
              out.write("\tfunction showDiv(divId)\r\n");
              out.write("\t{\r\n");
              out.write("\t\tvar ele = document.getElementById(divId);\r\n");
              out.write("\t\tele.style.display = \"block\";\r\n");
              out.write("\t}\r\n");
              out.write("\t\r\n");
              out.write("\tfunction hideDiv(divId)\r\n");
              out.write("\t{\r\n");
              out.write("\t\tvar ele = document.getElementById(divId);\r\n");
              out.write("\t\talert(ele);\r\n");
              out.write("\t\tele.style.display = \"none\";\r\n");
              out.write("\t}\r\n");
              out.write("</script>\r\n");
              out.write("\r\n");
              // The same system-admin check runs again right before the record is loaded from the
              // nickname.
              if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) {
                return;
              }
              out.write('\r');
              out.write('\n');

												// Builds the context helper from the request and
												// stores its resource strings under the page
												// attribute "bundle", which the page-title
												// expression below reads by key.
												com.prisarex.B2Context b2Context = new com.prisarex.B2Context(request);
												pageContext.setAttribute("bundle", b2Context.getResourceStrings());
												
												// The nickname parameter is the only key used to
												// find the record. It is also echoed, escaped, in
												// the page title and in the hidden form field.
												String nickname = request.getParameter("nickname");
												// The result is used directly in the lines below, so
												// this page only renders when the lookup returns a
												// record.
												Subdomain subdomain = SubdomainManager.getSubdomainByNickname(nickname);
												
												// Copies the record's fields into locals for the
												// form. Each text value is escaped at the point
												// where it is printed.
												String courseId = subdomain.getMatchValue();
												String type = subdomain.getMatchType();
												String delimiter = subdomain.getDelimiter();
												String numPrecedingDelimiters = subdomain.getNumPrecedingDelimiters();
												String consumerKey = subdomain.getConsumerKey();
												String sharedSecret = subdomain.getSharedSecret();
												
												// Works out which option of the rule drop-down
												// carries the selected attribute, with prefix as the
												// default. For type "suffix", prefixSelected becomes
												// "" and suffixSelected gets the attribute. For
												// "prefix" or any unknown value, prefix stays
												// selected. type must be non-null here, because
												// equals is called on it.
												String prefixSelected = "selected='selected'";
												String suffixSelected = "";
												String delimiterSelected = "";
												if (type.equals("delimiter")) {
													prefixSelected = "";
													delimiterSelected = "selected='selected'";
												}
												else if (type.equals("suffix")) {
													prefixSelected = "";
													suffixSelected = "selected='selected'";
												}
												
												// Becomes the checkbox's checked attribute when the
												// record is a lab computer, and an empty string
												// otherwise.
												String isLabSelected = subdomain.isLabComputer() ?
  "checked='checked'" : "";
												
												
												
												 
              out.write('\r');
              out.write('\n');
              //  bbNG:genericPage
              blackboard.servlet.tags.ngui.GenericPageTag _jspx_th_bbNG_genericPage_0 = (blackboard.servlet.tags.ngui.GenericPageTag) _jspx_tagPool_bbNG_genericPage_title_entitlement.get(blackboard.servlet.tags.ngui.GenericPageTag.class);
              boolean _jspx_th_bbNG_genericPage_0_reused = false;
              try {
                _jspx_th_bbNG_genericPage_0.setPageContext(_jspx_page_context);
                // Its parent is the context tag, so nested tags can find the enclosing context
                // through the parent chain.
                _jspx_th_bbNG_genericPage_0.setParent(_jspx_th_bbData_context_0);
                // The title is looked up in the bundle map with an EL expression. This only works
                // because "bundle" was stored in page scope a few lines above.
                _jspx_th_bbNG_genericPage_0.setTitle((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${bundle['page.admin.mapschools.inventory.courseid.edit.title']}", java.lang.String.class, (javax.servlet.jsp.PageContext)_jspx_page_context, null));
                // The page-level entitlement this tag enforces is system.admin.VIEW.
                _jspx_th_bbNG_genericPage_0.setEntitlement("system.admin.VIEW");
                int _jspx_eval_bbNG_genericPage_0 = _jspx_th_bbNG_genericPage_0.doStartTag();
                if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  // If the tag asks for a buffered body (EVAL_BODY_BUFFERED), out is switched to a
                  // new BodyContent and the shared counter goes up. The matching pop after the
                  // loop restores the writer and lowers the counter.
                  if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    _jspx_push_body_count_bbData_context_0[0]++;
                    out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_genericPage_0);
                  }
                  blackboard.platform.context.Context bbContext = null;
                  // Reads the "bbContext" attribute the page tag may export. It is read again
                  // after each doAfterBody, in case the tag changed it between iterations.
                  bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                  // The body runs at least once and repeats only while doAfterBody returns
                  // EVAL_BODY_AGAIN.
                  do {
                    out.write("\r\n");
                    out.write("  ");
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
                          out.write("\r\n");
                          out.write("\t");
                          // Renders the breadcrumb bar. A true result means a tag returned
                          // SKIP_PAGE, so nothing more is written.
                          if (_jspx_meth_bbNG_breadcrumbBar_0(_jspx_th_bbNG_pageHeader_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                            return;
                          out.write("\r\n");
                          out.write("\t");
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
                                out.write("\r\n");
                                // The nickname comes from the request, so it is escaped before it
                                // appears in the title bar.
                                out.write("      Edit Secondary PrisaRex Account:&nbsp;");
                                out.print(escapeHtml(nickname));
                                out.write("\r\n");
                                out.write("    ");
                                // Repeats the title text only if the tag asks for another pass.
                                // Otherwise the loop ends after one pass.
                                int evalDoAfterBody = _jspx_th_bbNG_pageTitleBar_0.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              // Pops only when a body was pushed, so the writer and the counter
                              // stay matched.
                              if (_jspx_eval_bbNG_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            // SKIP_PAGE from doEndTag stops the whole page. The enclosing finally
                            // blocks still release this handler, unpooled, and the outer ones.
                            if (_jspx_th_bbNG_pageTitleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            // Returns the handler to its pool, then sets the flag so the finally
                            // block does not release and destroy the handler that was just pooled.
                            _jspx_tagPool_bbNG_pageTitleBar.reuse(_jspx_th_bbNG_pageTitleBar_0);
                            _jspx_th_bbNG_pageTitleBar_0_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageTitleBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_pageTitleBar_0_reused);
                          }
                          out.write("\r\n");
                          out.write("   ");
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
                    out.write("\r\n");
                    out.write("\r\n");
                    // Loads the tooltip script that the Tooltip.show calls in the fields'
                    // mouse-over handlers use.
                    if (_jspx_meth_bbNG_jsFile_0(_jspx_th_bbNG_genericPage_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                      return;
                    out.write('\r');
                    out.write('\n');
                    // Writes the style rule for the tooltipMargin class used by the info icons.
                    if (_jspx_meth_bbNG_cssBlock_0(_jspx_th_bbNG_genericPage_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                      return;
                    out.write("\r\n");
                    out.write("\r\n");
                    // The form submits with POST, so the field values, the secret among them, stay out of the
                    // URL of `EditCourseIdSubdomain_proc.jsp`.
                    out.write("<form action=\"EditCourseIdSubdomain_proc.jsp\" method=\"post\" onsubmit=\"return isEmpty(this);\">\r\n");
                    out.write("\t");
                    //  bbNG:dataCollection
                    blackboard.servlet.tags.ngui.datacollection.DataCollectionTag _jspx_th_bbNG_dataCollection_0 = (blackboard.servlet.tags.ngui.datacollection.DataCollectionTag) _jspx_tagPool_bbNG_dataCollection.get(blackboard.servlet.tags.ngui.datacollection.DataCollectionTag.class);
                    boolean _jspx_th_bbNG_dataCollection_0_reused = false;
                    try {
                      _jspx_th_bbNG_dataCollection_0.setPageContext(_jspx_page_context);
                      _jspx_th_bbNG_dataCollection_0.setParent(_jspx_th_bbNG_genericPage_0);
                      int _jspx_eval_bbNG_dataCollection_0 = _jspx_th_bbNG_dataCollection_0.doStartTag();
                      if (_jspx_eval_bbNG_dataCollection_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_bbNG_dataCollection_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          _jspx_push_body_count_bbData_context_0[0]++;
                          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataCollection_0);
                        }
                        do {
                          out.write("\r\n");
                          out.write("  \t\t");
                          //  bbNG:step
                          blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_bbNG_step_0 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_bbNG_step_title.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                          boolean _jspx_th_bbNG_step_0_reused = false;
                          try {
                            _jspx_th_bbNG_step_0.setPageContext(_jspx_page_context);
                            _jspx_th_bbNG_step_0.setParent(_jspx_th_bbNG_dataCollection_0);
                            _jspx_th_bbNG_step_0.setTitle("Secondary Account Information");
                            int _jspx_eval_bbNG_step_0 = _jspx_th_bbNG_step_0.doStartTag();
                            if (_jspx_eval_bbNG_step_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNG_step_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_step_0);
                              }
                              do {
                                out.write("\r\n");
                                out.write("  \t\t\t");
                                //  bbNG:dataElement
                                blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_dataElement_0 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bbNG_dataElement_label_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                                boolean _jspx_th_bbNG_dataElement_0_reused = false;
                                try {
                                  _jspx_th_bbNG_dataElement_0.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNG_dataElement_0.setParent(_jspx_th_bbNG_step_0);
                                  _jspx_th_bbNG_dataElement_0.setLabel("Course ID Pattern to Match");
                                  // Only marks the field as required in the layout. The
                                  // client-side isEmpty check is what actually blocks a blank
                                  // submit.
                                  _jspx_th_bbNG_dataElement_0.setIsRequired(true);
                                  int _jspx_eval_bbNG_dataElement_0 = _jspx_th_bbNG_dataElement_0.doStartTag();
                                  if (_jspx_eval_bbNG_dataElement_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNG_dataElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bbData_context_0[0]++;
                                      out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_0);
                                    }
                                    do {
                                      out.write("\r\n");
                                      // The stored pattern is escaped into the value attribute. A
                                      // pattern such as AB"1 renders as AB&quot;1, so it cannot
                                      // end the attribute early. The browser caps what the user
                                      // types at 128 characters.
                                      out.write("\t\t\t\t<input maxlength=\"128\" enabled=\"1\" size=\"50\" type=\"text\" name=\"courseId\" value=\"");
                                      out.print(escapeHtml(courseId));
                                      out.write("\">\r\n");
                                      out.write("\t\t\t\t<span onMouseOver=\"Tooltip.show(this,'Type a value to match for mapping.');\" class=\"tooltipMargin\" >\r\n");
                                      out.write("\t\t\t\t\t<img src=\"/images/ci/icons/info_li.png\" alt=\"Edit control to type a value to match for mapping\" tabindex=\"0\" />\r\n");
                                      out.write("\t\t\t\t</span>\r\n");
                                      out.write("\t\t\t");
                                      int evalDoAfterBody = _jspx_th_bbNG_dataElement_0.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    if (_jspx_eval_bbNG_dataElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                      _jspx_push_body_count_bbData_context_0[0]--;
                                    }
                                  }
                                  if (_jspx_th_bbNG_dataElement_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                  }
                                  _jspx_tagPool_bbNG_dataElement_label_isRequired.reuse(_jspx_th_bbNG_dataElement_0);
                                  _jspx_th_bbNG_dataElement_0_reused = true;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_0, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_0_reused);
                                }
                                out.write("\r\n");
                                out.write("  \t\t\t");
                                //  bbNG:dataElement
                                blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_dataElement_1 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bbNG_dataElement_label_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                                boolean _jspx_th_bbNG_dataElement_1_reused = false;
                                try {
                                  _jspx_th_bbNG_dataElement_1.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNG_dataElement_1.setParent(_jspx_th_bbNG_step_0);
                                  _jspx_th_bbNG_dataElement_1.setLabel("Matching Rule");
                                  _jspx_th_bbNG_dataElement_1.setIsRequired(true);
                                  int _jspx_eval_bbNG_dataElement_1 = _jspx_th_bbNG_dataElement_1.doStartTag();
                                  if (_jspx_eval_bbNG_dataElement_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNG_dataElement_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bbData_context_0[0]++;
                                      out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_1);
                                    }
                                    do {
                                      out.write("\r\n");
                                      // Changing the selection calls typeSelectionHandler, which
                                      // shows or hides the delimiter fields.
                                      out.write("\t\t\t\t<select name=\"type\" onChange=\"javascript:typeSelectionHandler(this);\">\r\n");
                                      out.write("\t\t\t\t\t<option value=\"prefix\" ");
                                      // These strings are either empty or a fixed selected
                                      // attribute set above, so they are printed without escaping.
                                      out.print(prefixSelected);
                                      out.write(" >Prefix</option>\r\n");
                                      out.write("\t\t\t\t\t<option value=\"suffix\" ");
                                      out.print(suffixSelected);
                                      out.write(" >Suffix</option>\r\n");
                                      out.write("\t\t\t\t\t<option value=\"delimiter\" ");
                                      out.print(delimiterSelected);
                                      out.write(" >Delimiter</option>\r\n");
                                      out.write("\t\t\t\t</select>\r\n");
                                      // The tooltip text is a single-quoted JavaScript string
                                      // inside a double-quoted attribute. Adding an apostrophe or
                                      // a double quote to it would break the handler.
                                      out.write("\t\t\t\t<span onMouseOver=\"Tooltip.show(this,'PREFIX matches all courses where the pattern is found at the beginning of the Course ID; SUFFIX matches all courses where the pattern is found at the end of the Course ID; DELEIMITER matches all courses where the pattern is found in a delimited portion of the Course ID.');\" class=\"tooltipMargin\" >\r\n");
                                      out.write("\t\t\t\t\t<img src=\"/images/ci/icons/info_li.png\" alt=\"Drop-down list to select the placement of your substring to match.\" tabindex=\"0\" />\r\n");
                                      out.write("\t\t\t\t</span>\r\n");
                                      out.write("\t\t\t");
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
                                  _jspx_tagPool_bbNG_dataElement_label_isRequired.reuse(_jspx_th_bbNG_dataElement_1);
                                  _jspx_th_bbNG_dataElement_1_reused = true;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_1, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_1_reused);
                                }
                                out.write("\r\n");
                                out.write("\t\t\t\r\n");
                                // The delimiter fields start hidden. They are shown either by the
                                // drop-down handler or by the small script after the form when the
                                // stored rule is "delimiter".
                                out.write("<div id=\"divDelimiter\" style=\"display:none\">\r\n");
                                out.write("  \t\t\t");
                                //  bbNG:dataElement
                                blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_dataElement_2 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bbNG_dataElement_label_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                                boolean _jspx_th_bbNG_dataElement_2_reused = false;
                                try {
                                  _jspx_th_bbNG_dataElement_2.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNG_dataElement_2.setParent(_jspx_th_bbNG_step_0);
                                  _jspx_th_bbNG_dataElement_2.setLabel("Delimiter");
                                  // Not required, because these fields only matter for the
                                  // delimiter rule.
                                  _jspx_th_bbNG_dataElement_2.setIsRequired(false);
                                  int _jspx_eval_bbNG_dataElement_2 = _jspx_th_bbNG_dataElement_2.doStartTag();
                                  if (_jspx_eval_bbNG_dataElement_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNG_dataElement_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bbData_context_0[0]++;
                                      out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_2);
                                    }
                                    do {
                                      out.write("\r\n");
                                      // The browser accepts at most one character here.
                                      out.write("\t\t\t\t<input maxlength=\"1\" enabled=\"1\" size=\"2\" type=\"text\" name=\"delimiter\" value=\"");
                                      out.print(escapeHtml(delimiter));
                                      out.write("\">\r\n");
                                      out.write("\t\t\t\t<span onMouseOver=\"Tooltip.show(this,'Enter a sequence of one or more characters.');\" class=\"tooltipMargin\" >\r\n");
                                      out.write("\t\t\t\t\t<img src=\"/images/ci/icons/info_li.png\" alt=\"Edit control to enter a sequence of one or more characters.\" tabindex=\"0\" />\r\n");
                                      out.write("\t\t\t\t</span>\r\n");
                                      out.write("\t\t\t");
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
                                  _jspx_tagPool_bbNG_dataElement_label_isRequired.reuse(_jspx_th_bbNG_dataElement_2);
                                  _jspx_th_bbNG_dataElement_2_reused = true;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_2, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_2_reused);
                                }
                                out.write("\r\n");
                                out.write("  \t\t\t");
                                //  bbNG:dataElement
                                blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_dataElement_3 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bbNG_dataElement_label_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                                boolean _jspx_th_bbNG_dataElement_3_reused = false;
                                try {
                                  _jspx_th_bbNG_dataElement_3.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNG_dataElement_3.setParent(_jspx_th_bbNG_step_0);
                                  _jspx_th_bbNG_dataElement_3.setLabel("Number of Preceding Delimiters");
                                  _jspx_th_bbNG_dataElement_3.setIsRequired(false);
                                  int _jspx_eval_bbNG_dataElement_3 = _jspx_th_bbNG_dataElement_3.doStartTag();
                                  if (_jspx_eval_bbNG_dataElement_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNG_dataElement_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bbData_context_0[0]++;
                                      out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_3);
                                    }
                                    do {
                                      out.write("\r\n");
                                      // One character at most, so a typed count can only be a
                                      // single digit from 0 to 9. isEmpty checks that it is
                                      // numeric only when the delimiter rule is chosen.
                                      out.write("\t\t\t\t<input maxlength=\"1\" enabled=\"1\" size=\"2\" type=\"text\" name=\"numPrecedingDelimiters\" value=\"");
                                      out.print(escapeHtml(numPrecedingDelimiters));
                                      out.write("\">\r\n");
                                      out.write("\t\t\t\t<span onMouseOver=\"Tooltip.show(this,'Enter the number of preceding delimiters.  Rather than use 0, select PREFIX.');\" class=\"tooltipMargin\" >\r\n");
                                      out.write("\t\t\t\t\t<img src=\"/images/ci/icons/info_li.png\" alt=\"Edit control to enter the number of preceding delimiters.\" tabindex=\"0\" />\r\n");
                                      out.write("\t\t\t\t</span>\r\n");
                                      out.write("\t\t\t");
                                      int evalDoAfterBody = _jspx_th_bbNG_dataElement_3.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    if (_jspx_eval_bbNG_dataElement_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                      _jspx_push_body_count_bbData_context_0[0]--;
                                    }
                                  }
                                  if (_jspx_th_bbNG_dataElement_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                  }
                                  _jspx_tagPool_bbNG_dataElement_label_isRequired.reuse(_jspx_th_bbNG_dataElement_3);
                                  _jspx_th_bbNG_dataElement_3_reused = true;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_3, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_3_reused);
                                }
                                out.write("\r\n");
                                out.write("</div>\r\n");
                                out.write("\t\t");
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
                            _jspx_tagPool_bbNG_step_title.reuse(_jspx_th_bbNG_step_0);
                            _jspx_th_bbNG_step_0_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_0, _jsp_getInstanceManager(), _jspx_th_bbNG_step_0_reused);
                          }
                          out.write("\r\n");
                          out.write("\r\n");
                          out.write("\t\t");
                          //  bbNG:step
                          blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_bbNG_step_1 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_bbNG_step_title_instructions.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                          boolean _jspx_th_bbNG_step_1_reused = false;
                          try {
                            _jspx_th_bbNG_step_1.setPageContext(_jspx_page_context);
                            _jspx_th_bbNG_step_1.setParent(_jspx_th_bbNG_dataCollection_0);
                            _jspx_th_bbNG_step_1.setTitle("Secondary Account Credentials");
                            _jspx_th_bbNG_step_1.setInstructions("Enter the consumer key and shared secret provided by PrisaRex.");
                            int _jspx_eval_bbNG_step_1 = _jspx_th_bbNG_step_1.doStartTag();
                            if (_jspx_eval_bbNG_step_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNG_step_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_step_1);
                              }
                              do {
                                out.write("\r\n");
                                out.write("\t\t\t");
                                //  bbNG:dataElement
                                blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_dataElement_4 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bbNG_dataElement_label_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                                boolean _jspx_th_bbNG_dataElement_4_reused = false;
                                try {
                                  _jspx_th_bbNG_dataElement_4.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNG_dataElement_4.setParent(_jspx_th_bbNG_step_1);
                                  // The setter order differs from the earlier elements, but the
                                  // attribute set is the same, so the same pool is used.
                                  _jspx_th_bbNG_dataElement_4.setIsRequired(true);
                                  _jspx_th_bbNG_dataElement_4.setLabel("Consumer Key");
                                  int _jspx_eval_bbNG_dataElement_4 = _jspx_th_bbNG_dataElement_4.doStartTag();
                                  if (_jspx_eval_bbNG_dataElement_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNG_dataElement_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bbData_context_0[0]++;
                                      out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_4);
                                    }
                                    do {
                                      out.write("\r\n");
                                      // The stored consumer key is escaped into the value
                                      // attribute. Typing is capped at 64 characters.
                                      out.write("\t\t\t\t<input maxlength=\"64\" enabled=\"1\" size=\"50\" type=\"text\" name=\"consumerKey\" value=\"");
                                      out.print(escapeHtml(consumerKey));
                                      out.write("\">\r\n");
                                      out.write("\t\t\t");
                                      int evalDoAfterBody = _jspx_th_bbNG_dataElement_4.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    if (_jspx_eval_bbNG_dataElement_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                      _jspx_push_body_count_bbData_context_0[0]--;
                                    }
                                  }
                                  if (_jspx_th_bbNG_dataElement_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                  }
                                  _jspx_tagPool_bbNG_dataElement_label_isRequired.reuse(_jspx_th_bbNG_dataElement_4);
                                  _jspx_th_bbNG_dataElement_4_reused = true;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_4, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_4_reused);
                                }
                                out.write("\r\n");
                                out.write("\t\t\t");
                                //  bbNG:dataElement
                                blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_dataElement_5 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bbNG_dataElement_label_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                                boolean _jspx_th_bbNG_dataElement_5_reused = false;
                                try {
                                  _jspx_th_bbNG_dataElement_5.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNG_dataElement_5.setParent(_jspx_th_bbNG_step_1);
                                  _jspx_th_bbNG_dataElement_5.setIsRequired(true);
                                  _jspx_th_bbNG_dataElement_5.setLabel("Shared Secret");
                                  int _jspx_eval_bbNG_dataElement_5 = _jspx_th_bbNG_dataElement_5.doStartTag();
                                  if (_jspx_eval_bbNG_dataElement_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNG_dataElement_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bbData_context_0[0]++;
                                      out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_5);
                                    }
                                    do {
                                      out.write("\r\n");
                                      // The field is a plain text input filled with the stored
                                      // secret, escaped the same way as the other values, and
                                      // typing is capped at 64 characters.
                                      out.write("\t\t\t\t<input maxlength=\"64\" enabled=\"1\" size=\"50\" type=\"text\" name=\"sharedSecret\" value=\"");
                                      out.print(escapeHtml(sharedSecret));
                                      out.write("\">\r\n");
                                      out.write("\t\t\t");
                                      int evalDoAfterBody = _jspx_th_bbNG_dataElement_5.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    if (_jspx_eval_bbNG_dataElement_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                      _jspx_push_body_count_bbData_context_0[0]--;
                                    }
                                  }
                                  if (_jspx_th_bbNG_dataElement_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                  }
                                  _jspx_tagPool_bbNG_dataElement_label_isRequired.reuse(_jspx_th_bbNG_dataElement_5);
                                  _jspx_th_bbNG_dataElement_5_reused = true;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_5, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_5_reused);
                                }
                                out.write("\r\n");
                                out.write("\t\t");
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
                            _jspx_tagPool_bbNG_step_title_instructions.reuse(_jspx_th_bbNG_step_1);
                            _jspx_th_bbNG_step_1_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_1, _jsp_getInstanceManager(), _jspx_th_bbNG_step_1_reused);
                          }
                          out.write("\r\n");
                          out.write("\r\n");
                          out.write("  \t\t");
                          //  bbNG:step
                          blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_bbNG_step_2 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_bbNG_step_title.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                          boolean _jspx_th_bbNG_step_2_reused = false;
                          try {
                            _jspx_th_bbNG_step_2.setPageContext(_jspx_page_context);
                            _jspx_th_bbNG_step_2.setParent(_jspx_th_bbNG_dataCollection_0);
                            _jspx_th_bbNG_step_2.setTitle("Lab Client?");
                            int _jspx_eval_bbNG_step_2 = _jspx_th_bbNG_step_2.doStartTag();
                            if (_jspx_eval_bbNG_step_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (_jspx_eval_bbNG_step_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                _jspx_push_body_count_bbData_context_0[0]++;
                                out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_step_2);
                              }
                              do {
                                out.write("\r\n");
                                out.write("\t\t\t");
                                // Writes the lab-step instructions through a simple tag. Its false
                                // result means the page goes on.
                                if (_jspx_meth_bbNG_stepInstructions_0(_jspx_th_bbNG_step_2, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                                  return;
                                out.write("\r\n");
                                out.write(" \t\t\t");
                                //  bbNG:dataElement
                                blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_dataElement_6 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_bbNG_dataElement.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                                boolean _jspx_th_bbNG_dataElement_6_reused = false;
                                try {
                                  _jspx_th_bbNG_dataElement_6.setPageContext(_jspx_page_context);
                                  _jspx_th_bbNG_dataElement_6.setParent(_jspx_th_bbNG_step_2);
                                  int _jspx_eval_bbNG_dataElement_6 = _jspx_th_bbNG_dataElement_6.doStartTag();
                                  if (_jspx_eval_bbNG_dataElement_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_bbNG_dataElement_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      _jspx_push_body_count_bbData_context_0[0]++;
                                      out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_6);
                                    }
                                    do {
                                      out.write("\r\n");
                                      // The stored flag prints checked='checked' or nothing.
                                      // Browsers leave an unchecked box out of the submitted form
                                      // data entirely.
                                      out.write("\t\t\t\t<input type=\"checkbox\" name=\"isLabSelected\" ");
                                      out.print(isLabSelected);
                                      out.write("> Yes, this is a lab computer\r\n");
                                      out.write("\t\t\t");
                                      int evalDoAfterBody = _jspx_th_bbNG_dataElement_6.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    if (_jspx_eval_bbNG_dataElement_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                      _jspx_push_body_count_bbData_context_0[0]--;
                                    }
                                  }
                                  if (_jspx_th_bbNG_dataElement_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                  }
                                  _jspx_tagPool_bbNG_dataElement.reuse(_jspx_th_bbNG_dataElement_6);
                                  _jspx_th_bbNG_dataElement_6_reused = true;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_6, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_6_reused);
                                }
                                out.write("\r\n");
                                out.write("\t\t");
                                int evalDoAfterBody = _jspx_th_bbNG_step_2.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_bbNG_step_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                                _jspx_push_body_count_bbData_context_0[0]--;
                              }
                            }
                            if (_jspx_th_bbNG_step_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              return;
                            }
                            _jspx_tagPool_bbNG_step_title.reuse(_jspx_th_bbNG_step_2);
                            _jspx_th_bbNG_step_2_reused = true;
                          } finally {
                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_2, _jsp_getInstanceManager(), _jspx_th_bbNG_step_2_reused);
                          }
                          out.write("\r\n");
                          out.write("\r\n");
                          out.write(" \t\t");
                          // Adds the submit button for the data collection. A true result from the
                          // helper would end the page.
                          if (_jspx_meth_bbNG_stepSubmit_0(_jspx_th_bbNG_dataCollection_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
                            return;
                          out.write('\r');
                          out.write('\n');
                          out.write("\t");
                          // This is the data-collection tag's doAfterBody. It decides whether the
                          // three steps and the submit button are rendered again.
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
                    out.write("\r\n");
                    // Sends the nickname back as a hidden field so the processing page can tell
                    // which record was edited. It is escaped the same way as in the title.
                    out.write("\t<input type=\"hidden\" name=\"nickname\" value=\"");
                    out.print(escapeHtml(nickname));
                    out.write("\"/>\r\n");
                    out.write("</form>\r\n");
                     // delimiterSelected is non-empty only when the stored rule is "delimiter". In
                     // that case this script shows the hidden div once the page loads, because
                     // typeSelectionHandler runs only when the user changes the selection.
                     if (!delimiterSelected.equals("")) { 
                    out.write("\r\n");
                    out.write("\t<script>document.getElementById(\"divDelimiter\").style.display = \"block\";</script>\r\n");
                     } 
                    out.write('\r');
                    out.write('\n');
                    // This is the page tag's doAfterBody. The bbContext attribute is read again
                    // right after it, before the loop decides whether to repeat.
                    int evalDoAfterBody = _jspx_th_bbNG_genericPage_0.doAfterBody();
                          bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_bbNG_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                    _jspx_push_body_count_bbData_context_0[0]--;
                  }
                }
                // The generic page tag can end the request here by returning SKIP_PAGE from
                // doEndTag.
                if (_jspx_th_bbNG_genericPage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  return;
                }
                _jspx_tagPool_bbNG_genericPage_title_entitlement.reuse(_jspx_th_bbNG_genericPage_0);
                _jspx_th_bbNG_genericPage_0_reused = true;
              } finally {
                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_genericPage_0, _jsp_getInstanceManager(), _jspx_th_bbNG_genericPage_0_reused);
              }
              out.write('\r');
              out.write('\n');
              // The context tag's doAfterBody is followed by a fresh read of "ctx", so a repeated
              // pass would see the current context.
              int evalDoAfterBody = _jspx_th_bbData_context_0.doAfterBody();
                    ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // SKIP_PAGE from the outermost tag returns early. The handler is then released rather
          // than pooled, because the reuse call below is skipped.
          if (_jspx_th_bbData_context_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
        } catch (java.lang.Throwable _jspx_exception) {
          // Unwinds the body buffers that are still open so out points to the page writer again.
          // With a count of 3 the loop pops three times and stops when the count reaches 0, which
          // leaves it at -1.
          while (_jspx_push_body_count_bbData_context_0[0]-- > 0)
            out = _jspx_page_context.popBody();
          // The context tag's doCatch handler receives the exception. If doCatch returns normally,
          // the code goes on and puts the handler back in the pool.
          _jspx_th_bbData_context_0.doCatch(_jspx_exception);
        } finally {
          // doFinally runs on every path out of the tag body: normal end, return, or exception.
          _jspx_th_bbData_context_0.doFinally();
        }
        // Reached only if the body finished or doCatch swallowed the exception. An early return or
        // an exception thrown again skips this, so the handler is destroyed.
        _jspx_tagPool_bbData_context_id.reuse(_jspx_th_bbData_context_0);
        _jspx_th_bbData_context_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbData_context_0, _jsp_getInstanceManager(), _jspx_th_bbData_context_0_reused);
      }
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException means a tag deliberately ended the page, so it is dropped silently.
      // Every other Throwable is passed on to the error page.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // If the response is already committed, what is buffered is flushed, since it cannot be
        // taken back. Otherwise the partial page is cleared so the error page starts with an empty
        // buffer. IOExceptions from either step are ignored.
        if (out != null && out.getBufferSize() != 0) {
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        }
        // Forwards to the page's error page, ../error.jsp. Without a page context, the Throwable
        // is wrapped in a ServletException and the container handles it instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a failed admin check or SKIP_PAGE,
      // so the pooled page context is always handed back.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the breadcrumb bar for the system-admin plugin management area, then the four crumbs
   * in order. It returns true only when a crumb or the bar returns SKIP_PAGE, and _jspService then
   * returns at once.
   */
  private boolean _jspx_meth_bbNG_breadcrumbBar_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_pageHeader_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumbBar
    blackboard.servlet.tags.ngui.BreadcrumbBarTag _jspx_th_bbNG_breadcrumbBar_0 = (blackboard.servlet.tags.ngui.BreadcrumbBarTag) _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment.get(blackboard.servlet.tags.ngui.BreadcrumbBarTag.class);
    boolean _jspx_th_bbNG_breadcrumbBar_0_reused = false;
    try {
      _jspx_th_bbNG_breadcrumbBar_0.setPageContext(_jspx_page_context);
      // The bar is nested under the page header tag, so the header is its parent.
      _jspx_th_bbNG_breadcrumbBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_pageHeader_0);
      _jspx_th_bbNG_breadcrumbBar_0.setEnvironment("SYS_ADMIN");
      _jspx_th_bbNG_breadcrumbBar_0.setNavItem("admin_plugin_manage");
      int _jspx_eval_bbNG_breadcrumbBar_0 = _jspx_th_bbNG_breadcrumbBar_0.doStartTag();
      if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumbBar_0);
        }
        do {
          out.write("\r\n");
          out.write("\t ");
          // The four crumbs must be rendered in this order, because that is the order in which
          // they appear in the trail. Any one of them can stop the page.
          if (_jspx_meth_bbNG_breadcrumb_0(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n");
          out.write("\t ");
          if (_jspx_meth_bbNG_breadcrumb_1(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n");
          out.write("\t ");
          if (_jspx_meth_bbNG_breadcrumb_2(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n");
          out.write("\t ");
          if (_jspx_meth_bbNG_breadcrumb_3(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context, _jspx_push_body_count_bbData_context_0))
            return true;
          out.write("\r\n");
          out.write("\t");
          // The bar repeats its crumbs only if doAfterBody asks for another pass.
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumbBar_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      // SKIP_PAGE from the bar is passed to the caller as true, after the finally block has
      // released the handler without pooling it.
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
   * First crumb, which links to Config.jsp. The same get, set, body, end and reuse steps are used
   * for each of the four crumbs.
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
          // The link text is written as fixed markup with no escaping, since it holds no request
          // data.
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
   * Second crumb, which links to Connection.jsp.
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
   * Third crumb, which links to Subdomains.jsp, the listing this edit page belongs under.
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
   * Last crumb. It is plain text with no link, because it names the page being shown.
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
          out.write("Edit Course ID Mapping");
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
   * Adds the tooltip script file with a simple tag. Unlike the classic tags, the handler is
   * created new on each call and destroyed afterwards through the instance manager rather than
   * pooled. It returns false, because a simple tag can end the page only by throwing
   * SkipPageException, which propagates to the caller's catch blocks.
   */
  private boolean _jspx_meth_bbNG_jsFile_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_genericPage_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    // The writer returned here is not used, since the simple tag writes through the JspContext it
    // is given.
    _jspx_page_context.getOut();
    //  bbNG:jsFile
    blackboard.servlet.tags.ngui.JavascriptFileTag _jspx_th_bbNG_jsFile_0 = new blackboard.servlet.tags.ngui.JavascriptFileTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_jsFile_0);
    try {
      _jspx_th_bbNG_jsFile_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_jsFile_0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_bbNG_genericPage_0);
      _jspx_th_bbNG_jsFile_0.setHref("/javascript/ngui/tooltip.js");
      _jspx_th_bbNG_jsFile_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_jsFile_0);
    }
    return false;
  }

  /**
   * Writes a style block that pulls the tooltip icon 20px toward the text. In a left-to-right
   * locale the expression gives "right", so the rule becomes margin-right: -20px. In a
   * right-to-left locale it becomes margin-left: -20px.
   */
  private boolean _jspx_meth_bbNG_cssBlock_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_genericPage_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:cssBlock
    blackboard.servlet.tags.ngui.CssBlockTag _jspx_th_bbNG_cssBlock_0 = (blackboard.servlet.tags.ngui.CssBlockTag) _jspx_tagPool_bbNG_cssBlock.get(blackboard.servlet.tags.ngui.CssBlockTag.class);
    boolean _jspx_th_bbNG_cssBlock_0_reused = false;
    try {
      _jspx_th_bbNG_cssBlock_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_cssBlock_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_genericPage_0);
      int _jspx_eval_bbNG_cssBlock_0 = _jspx_th_bbNG_cssBlock_0.doStartTag();
      if (_jspx_eval_bbNG_cssBlock_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_cssBlock_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_context_0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_cssBlock_0);
        }
        do {
          out.write("\r\n");
          out.write("\t<style type=\"text/css\">.tooltipMargin{ margin-");
          // Needs _jspx_fnmap_0. Without the function mapper, the bbNG:isLeftToRight call in the
          // expression could not be resolved.
          out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${bbNG:isLeftToRight() ? \"right\" : \"left\" }", java.lang.String.class, (javax.servlet.jsp.PageContext)_jspx_page_context, _jspx_fnmap_0));
          out.write(": -20px; }</style>\r\n");
          int evalDoAfterBody = _jspx_th_bbNG_cssBlock_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_cssBlock_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_context_0[0]--;
        }
      }
      if (_jspx_th_bbNG_cssBlock_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_bbNG_cssBlock.reuse(_jspx_th_bbNG_cssBlock_0);
      _jspx_th_bbNG_cssBlock_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_cssBlock_0, _jsp_getInstanceManager(), _jspx_th_bbNG_cssBlock_0_reused);
    }
    return false;
  }

  /**
   * Writes the explanatory text for the lab step with a simple tag that is created and destroyed
   * on each call. It always returns false, so the caller continues.
   */
  private boolean _jspx_meth_bbNG_stepInstructions_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_step_2, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepInstructions
    blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag _jspx_th_bbNG_stepInstructions_0 = new blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_stepInstructions_0);
    try {
      _jspx_th_bbNG_stepInstructions_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_stepInstructions_0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_bbNG_step_2);
      _jspx_th_bbNG_stepInstructions_0.setText("Indicate whether or not this is a lab customer (where students use a computer lab vs. bring their laptop).");
      _jspx_th_bbNG_stepInstructions_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_stepInstructions_0);
    }
    return false;
  }

  /**
   * Adds the data collection's submit control with a simple tag that takes no attributes. The
   * button submits the enclosing form, whose onsubmit runs isEmpty first.
   */
  private boolean _jspx_meth_bbNG_stepSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_dataCollection_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_context_0)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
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
