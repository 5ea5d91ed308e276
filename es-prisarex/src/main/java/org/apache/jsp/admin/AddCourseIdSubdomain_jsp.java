/*
 * Renders the system-administrator form for adding a course-ID mapping to a secondary account, and
 * posts the entered values to AddCourseIdSubdomain_proc.jsp. _jspService checks the HTTP method,
 * opens a page context, requires a system administrator, then walks the tag tree in order: context
 * tag, generic page, header with breadcrumbs, inline validation script, tooltip script, style
 * block, and a data collection of three steps followed by a submit control. Each nested tag is
 * drawn by its own private helper. The helpers share the page context and a one-element counter of
 * pushed body buffers, and a true return means SKIP_PAGE and unwinds every caller. Classic tags
 * come from pools that _jspInit creates and _jspDestroy releases, so _jspInit must run before any
 * request; simple tags are built fresh for each use.
 */
package org.apache.jsp.admin;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * This is the Add Course ID Mapping wizard's input form.  It collects the following:
 * 	1. Nickname for the mapping
 *  2. Course ID pattern to match against ("pattern")
 * 	3. Structure desired (e-g, prefix or suffix)
 *  4. Consumer key for the subdomain (pair)
 * 	5. Shared secret for the subdomain (pair)
 * 	6. Lab client?
 */
public final class AddCourseIdSubdomain_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Factory shared by every instance of this servlet. It hands out the PageContext at the start of
   * each request and takes it back in the finally block of _jspService, and it also supplies the
   * application context from which the expression factory is obtained.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps the path of each tag library descriptor this page relies on to a long value.
   * getDependants returns this map so the runtime can tell when a listed file has changed. The
   * initial capacity of 2 matches the two entries put in the static block.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // Filled once at class load and never changed afterwards, so concurrent requests can read the
    // map without locking.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(2);
    _jspx_dependants.put("/WEB-INF/config/taglibs/bbNG.tld", Long.valueOf(1571942281756L));
    _jspx_dependants.put("/WEB-INF/config/taglibs/bbData.tld", Long.valueOf(1571942281753L));
  }

  /**
   * Names of packages whose classes the page may use without qualification; exposed through
   * getPackageImports under the JspSourceImports contract.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  /**
   * Stays null because no single-class imports are recorded, so getClassImports returns null
   * rather than an empty set and any caller must allow for that.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // A HashSet, so the order of the adds below does not matter; a duplicate add would simply be
    // ignored.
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
    _jspx_imports_classes = null;
  }

  /**
   * Both fields start null and are filled lazily by their getters. They are volatile so that the
   * double-checked locking in those getters publishes a fully built object to other request
   * threads.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the static map itself, not a copy, so a caller that modified it would change what
   * every later call sees.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Returns the live static set; the same sharing rule as getDependants applies.
   */
  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  /**
   * Always null here, because the static block assigns null and nothing reassigns it.
   */
  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Double-checked lock. The outer null test avoids locking on every call once the factory exists.
   * The inner test stops two threads that both saw null from each building one. It reads
   * getServletConfig, so it is only valid after the servlet has been initialised.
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
   * Same lazy, double-checked pattern for the instance manager. Every releaseTag call passes it,
   * and the simple-tag helpers use it to register and destroy their handlers, so it is touched on
   * each request.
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
   * One handler pool per combination of tag name and set attributes. For example, DataElementTag
   * appears in two pools: one for elements that set label and isRequired, and one for the checkbox
   * element that sets neither. Handlers with different attribute sets are therefore never mixed.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbData_005fcontext_0026_005fid;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fgenericPage_0026_005ftitle_005fentitlement;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fpageHeader;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fbreadcrumbBar_0026_005fnavItem_005fenvironment;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fpageTitleBar;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fcssBlock;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fdataCollection;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle_005finstructions;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbbNG_005fdataElement;

  /**
   * Creates every pool from the servlet config. This must run before _jspService, because each
   * helper calls get on one of these fields, and a pool that is still null would throw
   * NullPointerException on the first request.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fbbData_005fcontext_0026_005fid = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fgenericPage_0026_005ftitle_005fentitlement = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fpageHeader = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fbreadcrumbBar_0026_005fnavItem_005fenvironment = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fpageTitleBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fcssBlock = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fdataCollection = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle_005finstructions = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbbNG_005fdataElement = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled handler when the servlet is taken out of service. The pools must not be
   * used after this, and the order of the releases does not matter because the pools are
   * independent.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fbbData_005fcontext_0026_005fid.release();
    _005fjspx_005ftagPool_005fbbNG_005fgenericPage_0026_005ftitle_005fentitlement.release();
    _005fjspx_005ftagPool_005fbbNG_005fpageHeader.release();
    _005fjspx_005ftagPool_005fbbNG_005fbreadcrumbBar_0026_005fnavItem_005fenvironment.release();
    _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.release();
    _005fjspx_005ftagPool_005fbbNG_005fpageTitleBar.release();
    _005fjspx_005ftagPool_005fbbNG_005fcssBlock.release();
    _005fjspx_005ftagPool_005fbbNG_005fdataCollection.release();
    _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle_005finstructions.release();
    _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.release();
    _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle.release();
    _005fjspx_005ftagPool_005fbbNG_005fdataElement.release();
  }

  /**
   * Handles every request. It checks the method, opens the page context, writes the doctype, runs
   * the context tag with its whole subtree, and routes any failure to the error page. The page
   * context is released on every exit path, including the early returns for authorization and
   * SKIP_PAGE.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    // Only GET, POST and HEAD reach the page. A request dispatched as ERROR passes with any method
    // so that the page can still render as an error target. For example, a client PUT receives 405
    // and nothing else runs.
    final java.lang.String _jspx_method = request.getMethod();
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
    }

    // out starts null so the catch block can tell whether a writer was ever obtained. _jspx_out
    // keeps the top-level page writer even while out is switched to a tag's body buffer.
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // Set before getPageContext so that the writer it creates encodes the page as ISO-8859-1.
      response.setContentType("text/html; charset=ISO-8859-1");
      // The arguments give an error page of ../error.jsp, where handlePageException sends uncaught
      // failures, join or create a session, and use an 8192-character buffer with autoflush. Once
      // more than 8192 characters have been written, the buffer flushes and commits the response,
      // after which the error page can no longer replace the output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // Initial page writer. Body tags that buffer replace it temporarily, and popBody restores
      // it.
      out = pageContext.getOut();
      _jspx_out = out;

      // Written before any tag runs, so the doctype is the first text of the response.
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Outermost tag, taken from its pool. The reused flag stays false until the tag ends
      // normally, so an early return or an escaped exception makes the finally block discard the
      // handler instead of returning it to the pool.
      blackboard.servlet.tags.data.ContextTag _jspx_th_bbData_005fcontext_005f0 = (blackboard.servlet.tags.data.ContextTag) _005fjspx_005ftagPool_005fbbData_005fcontext_0026_005fid.get(blackboard.servlet.tags.data.ContextTag.class);
      boolean _jspx_th_bbData_005fcontext_005f0_reused = false;
      try {
        _jspx_th_bbData_005fcontext_005f0.setPageContext(_jspx_page_context);
        // A null parent marks this as the root of the tag tree. Every later tag is parented,
        // directly or indirectly, to this one.
        _jspx_th_bbData_005fcontext_005f0.setParent(null);
        // Names the page attribute through which the tag exposes its context; it is read back into
        // ctx after doStartTag and after each body pass.
        _jspx_th_bbData_005fcontext_005f0.setId("ctx");
        // One-element array so each helper can change the count in place. It holds how many body
        // buffers are currently pushed above the page writer: every startBufferedBody adds one and
        // every popBody removes one, so after a normal pass it is back at zero.
        int[] _jspx_push_body_count_bbData_005fcontext_005f0 = new int[] { 0 };
        try {
          int _jspx_eval_bbData_005fcontext_005f0 = _jspx_th_bbData_005fcontext_005f0.doStartTag();
          // The body, which is the entire page content, is skipped only if doStartTag returns
          // SKIP_BODY; in that case only doEndTag runs.
          if (_jspx_eval_bbData_005fcontext_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            blackboard.platform.context.Context ctx = null;
            ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
            // The body runs once and repeats only if doAfterBody returns EVAL_BODY_AGAIN.
            do {
              out.write("\r\n");
              out.write("\r\n");
 // Authorization gate. If authorizeForSystemAdmin returns false, the method returns immediately
 // and nothing after this point writes output. The enclosing finally blocks still release the
 // context tag handler and the page context.
 if (!blackboard.platform.plugin.PlugInUtil.authorizeForSystemAdmin(request, response)) return; 
 // B2Context is built from the request, and its resource strings are stored as the page-scope
 // attribute bundle so that later tags and expressions in this page can look them up by that name.
 com.prisarex.B2Context b2Context = new com.prisarex.B2Context(request); 
              pageContext.setAttribute("bundle", b2Context.getResourceStrings());
              out.write("\r\n");
              out.write("\r\n");
              // The generic page tag comes from the pool for title plus entitlement. Its parent is
              // the context tag, so nested tags can search upward for enclosing handlers.
              blackboard.servlet.tags.ngui.GenericPageTag _jspx_th_bbNG_005fgenericPage_005f0 = (blackboard.servlet.tags.ngui.GenericPageTag) _005fjspx_005ftagPool_005fbbNG_005fgenericPage_0026_005ftitle_005fentitlement.get(blackboard.servlet.tags.ngui.GenericPageTag.class);
              boolean _jspx_th_bbNG_005fgenericPage_005f0_reused = false;
              try {
                _jspx_th_bbNG_005fgenericPage_005f0.setPageContext(_jspx_page_context);
                _jspx_th_bbNG_005fgenericPage_005f0.setParent(_jspx_th_bbData_005fcontext_005f0);
                _jspx_th_bbNG_005fgenericPage_005f0.setTitle("Add Course ID Mapping");
                // Passes the system.admin.VIEW entitlement to the page tag, in addition to the
                // system-administrator check made before it.
                _jspx_th_bbNG_005fgenericPage_005f0.setEntitlement("system.admin.VIEW");
                int _jspx_eval_bbNG_005fgenericPage_005f0 = _jspx_th_bbNG_005fgenericPage_005f0.doStartTag();
                if (_jspx_eval_bbNG_005fgenericPage_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  // A result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag wants its
                  // body buffered. The counter is raised before the buffer is pushed, so a failure
                  // inside the body can still be unwound; here it goes from 0 to 1.
                  if (_jspx_eval_bbNG_005fgenericPage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
                    out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fgenericPage_005f0);
                  }
                  blackboard.platform.context.Context bbContext = null;
                  // Scripting variable for the bbContext attribute. It is refreshed after every
                  // body pass because the tag may replace the attribute between passes.
                  bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                  do {
                    out.write("\r\n  ");
                    // A helper returns true only when a tag in its subtree ended with SKIP_PAGE.
                    // Returning here stops all further output, while the finally blocks still
                    // clean up.
                    if (_jspx_meth_bbNG_005fpageHeader_005f0(_jspx_th_bbNG_005fgenericPage_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
                      return;
                    out.write("\r\n");
                    out.write("\r\n");
                    // Inline browser script. isEmpty validates the form before it is sent,
                    // typeSelectionHandler shows or hides the delimiter fields, and showDiv and
                    // hideDiv toggle an element by id.
                    out.write("<script language=\"JavaScript\" type=\"text/javascript\">\r\n");
                    out.write("\r\n");
                    // Fields are checked in a fixed order: nickname, courseId, consumerKey,
                    // sharedSecret. The first empty one raises an alert and returns false, which
                    // cancels the submit. For example, with a nickname but a blank course id, the
                    // user sees "No course id provided" and the key and secret are not checked.
                    out.write("\tfunction isEmpty() {\r\n");
                    out.write("\t\tstrfield1 = document.forms[0].nickname.value \r\n");
                    out.write("\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n");
                    out.write("\t\t\talert(\"No name was provided\")\r\n");
                    out.write("\t\t\treturn false;\r\n");
                    out.write("\t\t}\r\n");
                    out.write("\t\tstrfield1 = document.forms[0].courseId.value \r\n");
                    out.write("\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n");
                    out.write("\t\t\talert(\"No course id provided\")\r\n");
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
                    out.write("\t\t\r\n");
                    // The count is checked only when the select's value is delimiter, and it must
                    // pass isNumeric. For the prefix and suffix rules, the hidden delimiter fields
                    // are not validated but are still posted with the form.
                    out.write("\t\tif ((document.forms[0].type.value == 'delimiter') && (!isNumeric(document.forms[0].numPrecedingDelimiters.value)))\r\n");
                    out.write("\t\t{\r\n");
                    out.write("\t\t\talert(\"Number of Preceding Delimiters must be a number\")\r\n");
                    out.write("\t\t\treturn false;\r\n");
                    out.write("\t\t}\r\n");
                    out.write("\t\treturn true;\r\n");
                    out.write("\t}\r\n");
                    out.write("\t\r\n");
                    // Compares the visible option text, not its value. Text equal to Delimiter
                    // shows divDelimiter and any other text hides it, so renaming the option
                    // labels would change this behaviour.
                    out.write("\tfunction typeSelectionHandler(mySelect)\r\n");
                    out.write("\t{\r\n");
                    out.write("\t\tvar selected = mySelect.options[mySelect.selectedIndex].text;\r\n");
                    out.write("\r\n");
                    out.write("\t\tvar ele = document.getElementById(\"divDelimiter\");\r\n");
                    out.write("\t\tif (selected == 'Delimiter') {\r\n");
                    out.write("\t\t\tele.style.display = \"block\";\r\n");
                    out.write("\t\t} else {\r\n");
                    out.write("\t\t\tele.style.display = \"none\";\r\n");
                    out.write("\t\t}\r\n");
                    out.write("\t}\r\n");
                    out.write("\t\r\n");
                    // Both helpers look the element up by id. An id with no matching element
                    // yields null, and setting its style then throws in the browser.
                    out.write("\tfunction showDiv(divId)\r\n");
                    out.write("\t{\r\n");
                    out.write("\t\tvar ele = document.getElementById(divId);\r\n");
                    out.write("\t\tele.style.display = \"block\";\r\n");
                    out.write("\t}\r\n");
                    out.write("\tfunction hideDiv(divId)\r\n");
                    out.write("\t{\r\n");
                    out.write("\t\tvar ele = document.getElementById(divId);\r\n");
                    out.write("\t\talert(ele);\r\n");
                    out.write("\t\tele.style.display = \"none\";\r\n");
                    out.write("\t}\r\n");
                    out.write("\t\t\r\n");
                    out.write("</script>\r\n");
                    out.write("\r\n");
                    // Adds the script tag for /javascript/ngui/tooltip.js before the form. The
                    // info icons' onMouseOver handlers call Tooltip.show.
                    if (_jspx_meth_bbNG_005fjsFile_005f0(_jspx_th_bbNG_005fgenericPage_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
                      return;
                    out.write('\r');
                    out.write('\n');
                    // Writes the tooltipMargin class that every info-icon span in the form uses.
                    if (_jspx_meth_bbNG_005fcssBlock_005f0(_jspx_th_bbNG_005fgenericPage_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
                      return;
                    out.write("\r\n");
                    out.write("\r\n");
                    // Posts to AddCourseIdSubdomain_proc.jsp, and onsubmit cancels the post when
                    // isEmpty returns false. isEmpty ignores its argument and reads
                    // document.forms[0], so this must remain the first form on the rendered page.
                    out.write("<form action=\"AddCourseIdSubdomain_proc.jsp\" method=\"post\" onsubmit=\"return isEmpty(this);\">\r\n");
                    out.write("\t");
                    if (_jspx_meth_bbNG_005fdataCollection_005f0(_jspx_th_bbNG_005fgenericPage_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
                      return;
                    out.write("\r\n");
                    out.write("</form>\r\n");
                    // After each pass the page tag decides whether to repeat; any result other
                    // than EVAL_BODY_AGAIN ends the loop. The bbContext attribute is then read
                    // again.
                    int evalDoAfterBody = _jspx_th_bbNG_005fgenericPage_005f0.doAfterBody();
                    bbContext = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("bbContext");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Pops only under the same condition that pushed, so the counter returns from 1
                  // to 0 and out again points at the context tag's writer.
                  if (_jspx_eval_bbNG_005fgenericPage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                    _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
                  }
                }
                // SKIP_PAGE from the page tag's end ends the request with no more output; the
                // finally block still runs.
                if (_jspx_th_bbNG_005fgenericPage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  return;
                }
                // Reached only after a normal end. The handler goes back to its pool, and the flag
                // tells releaseTag not to destroy it.
                _005fjspx_005ftagPool_005fbbNG_005fgenericPage_0026_005ftitle_005fentitlement.reuse(_jspx_th_bbNG_005fgenericPage_005f0);
                _jspx_th_bbNG_005fgenericPage_005f0_reused = true;
              } finally {
                // Runs on every path. With reused still false, because of an exception or an early
                // return, releaseTag releases the handler and destroys it through the instance
                // manager instead of keeping it in the pool.
                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fgenericPage_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fgenericPage_005f0_reused);
              }
              out.write('\r');
              out.write('\n');
              // The context tag decides whether to repeat the whole page body, and ctx is
              // refreshed from its attribute before the test.
              int evalDoAfterBody = _jspx_th_bbData_005fcontext_005f0.doAfterBody();
              ctx = (blackboard.platform.context.Context) _jspx_page_context.findAttribute("ctx");
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // A SKIP_PAGE result from the outermost tag also ends the request without further
          // output.
          if (_jspx_th_bbData_005fcontext_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
        } catch (java.lang.Throwable _jspx_exception) {
          // Any throwable inside the context tag pops buffers until the counter runs out,
          // restoring out to the page writer. For example, a failure inside a data element pops
          // the three buffers pushed by the page, data collection and step tags, if each buffered.
          // The post-decrement leaves the counter at -1 once the loop ends.
          while (_jspx_push_body_count_bbData_005fcontext_005f0[0]-- > 0)
            out = _jspx_page_context.popBody();
          // Hands the throwable to the context tag's doCatch. If that returns normally, execution
          // continues to the pool reuse below as if the tag had ended normally.
          _jspx_th_bbData_005fcontext_005f0.doCatch(_jspx_exception);
        } finally {
          // doFinally runs whether the body succeeded, failed or returned early, so the context
          // tag can always clean up its own state.
          _jspx_th_bbData_005fcontext_005f0.doFinally();
        }
        // Also reached after a handled exception, because the catch block above does not return.
        _005fjspx_005ftagPool_005fbbData_005fcontext_0026_005fid.reuse(_jspx_th_bbData_005fcontext_005f0);
        _jspx_th_bbData_005fcontext_005f0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbData_005fcontext_005f0, _jsp_getInstanceManager(), _jspx_th_bbData_005fcontext_005f0_reused);
      }
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException marks a deliberate stop, so it gets no error handling, only the
      // page-context release in the finally block.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // Resets to the top-level writer, because out may still point at a body buffer when the
        // throwable escapes a helper.
        out = _jspx_out;
        // A writer with no buffer needs nothing done. If the response is already committed,
        // whatever is buffered is flushed, since it cannot be withdrawn; otherwise the buffer is
        // cleared so the error page starts from empty output. An IOException here is ignored so
        // that the original throwable is the one reported.
        if (out != null && out.getBufferSize() != 0) {
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        }
        // With a page context, the failure goes to ../error.jsp through handlePageException. If
        // getPageContext itself failed, the throwable is wrapped in a ServletException for the
        // container.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Returns the page context to the factory on every exit path: normal end, authorization
      // return, SKIP_PAGE return or failure.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Draws the page header: the breadcrumb bar first, then the title bar, inside the header tag's
   * body. It returns true as soon as any tag in this subtree ends with SKIP_PAGE, and false after
   * a normal end. It shares the caller's buffer counter so a failure here is unwound by the outer
   * catch.
   */
  private boolean _jspx_meth_bbNG_005fpageHeader_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fgenericPage_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    // Reads the current writer from the page context rather than taking the caller's. Each helper
    // must pop every buffer it pushes before returning, so that the page context and the caller's
    // out point at the same writer afterwards.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageHeader
    blackboard.servlet.tags.ngui.PageHeaderTag _jspx_th_bbNG_005fpageHeader_005f0 = (blackboard.servlet.tags.ngui.PageHeaderTag) _005fjspx_005ftagPool_005fbbNG_005fpageHeader.get(blackboard.servlet.tags.ngui.PageHeaderTag.class);
    boolean _jspx_th_bbNG_005fpageHeader_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fpageHeader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fpageHeader_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fgenericPage_005f0);
      int _jspx_eval_bbNG_005fpageHeader_005f0 = _jspx_th_bbNG_005fpageHeader_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fpageHeader_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fpageHeader_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fpageHeader_005f0);
        }
        do {
          out.write("\r\n\t");
          // The breadcrumb bar is written before the title bar, so it appears above the title in
          // the header.
          if (_jspx_meth_bbNG_005fbreadcrumbBar_005f0(_jspx_th_bbNG_005fpageHeader_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n\t");
          if (_jspx_meth_bbNG_005fpageTitleBar_005f0(_jspx_th_bbNG_005fpageHeader_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n   ");
          int evalDoAfterBody = _jspx_th_bbNG_005fpageHeader_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fpageHeader_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fpageHeader_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fpageHeader.reuse(_jspx_th_bbNG_005fpageHeader_005f0);
      _jspx_th_bbNG_005fpageHeader_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fpageHeader_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fpageHeader_005f0_reused);
    }
    return false;
  }

  /**
   * Draws the breadcrumb bar with the SYS_ADMIN environment and the admin_plugin_manage navigation
   * item. It then adds four breadcrumbs in order, and each helper's SKIP_PAGE result is passed
   * straight up the chain.
   */
  private boolean _jspx_meth_bbNG_005fbreadcrumbBar_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fpageHeader_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumbBar
    blackboard.servlet.tags.ngui.BreadcrumbBarTag _jspx_th_bbNG_005fbreadcrumbBar_005f0 = (blackboard.servlet.tags.ngui.BreadcrumbBarTag) _005fjspx_005ftagPool_005fbbNG_005fbreadcrumbBar_0026_005fnavItem_005fenvironment.get(blackboard.servlet.tags.ngui.BreadcrumbBarTag.class);
    boolean _jspx_th_bbNG_005fbreadcrumbBar_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fbreadcrumbBar_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fbreadcrumbBar_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fpageHeader_005f0);
      // These two attributes choose which administration trail the bar starts from, before the
      // four page-specific crumbs are added.
      _jspx_th_bbNG_005fbreadcrumbBar_005f0.setEnvironment("SYS_ADMIN");
      _jspx_th_bbNG_005fbreadcrumbBar_005f0.setNavItem("admin_plugin_manage");
      int _jspx_eval_bbNG_005fbreadcrumbBar_005f0 = _jspx_th_bbNG_005fbreadcrumbBar_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fbreadcrumbBar_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fbreadcrumbBar_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fbreadcrumbBar_005f0);
        }
        do {
          out.write("\r\n\t ");
          // The order of these calls fixes the order of the trail: configuration, default account,
          // multiple accounts, then this page.
          if (_jspx_meth_bbNG_005fbreadcrumb_005f0(_jspx_th_bbNG_005fbreadcrumbBar_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n\t ");
          if (_jspx_meth_bbNG_005fbreadcrumb_005f1(_jspx_th_bbNG_005fbreadcrumbBar_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n\t ");
          if (_jspx_meth_bbNG_005fbreadcrumb_005f2(_jspx_th_bbNG_005fbreadcrumbBar_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n\t ");
          if (_jspx_meth_bbNG_005fbreadcrumb_005f3(_jspx_th_bbNG_005fbreadcrumbBar_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n");
          out.write("\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fbreadcrumbBar_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fbreadcrumbBar_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fbreadcrumbBar_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fbreadcrumbBar_0026_005fnavItem_005fenvironment.reuse(_jspx_th_bbNG_005fbreadcrumbBar_005f0);
      _jspx_th_bbNG_005fbreadcrumbBar_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fbreadcrumbBar_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fbreadcrumbBar_005f0_reused);
    }
    return false;
  }

  /**
   * First crumb: a link to Config.jsp. Like its siblings, it uses the shared pool for
   * BreadcrumbTag with no attributes, so the four crumbs take turns with pooled handlers.
   */
  private boolean _jspx_meth_bbNG_005fbreadcrumb_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fbreadcrumbBar_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_005fbreadcrumb_005f0 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNG_005fbreadcrumb_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fbreadcrumb_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fbreadcrumb_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fbreadcrumbBar_005f0);
      int _jspx_eval_bbNG_005fbreadcrumb_005f0 = _jspx_th_bbNG_005fbreadcrumb_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fbreadcrumb_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fbreadcrumb_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fbreadcrumb_005f0);
        }
        do {
          out.write("<a href=\"Config.jsp\">Configure</a>");
          int evalDoAfterBody = _jspx_th_bbNG_005fbreadcrumb_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fbreadcrumb_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fbreadcrumb_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.reuse(_jspx_th_bbNG_005fbreadcrumb_005f0);
      _jspx_th_bbNG_005fbreadcrumb_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fbreadcrumb_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fbreadcrumb_005f0_reused);
    }
    return false;
  }

  /**
   * Second crumb: a link to Connection.jsp.
   */
  private boolean _jspx_meth_bbNG_005fbreadcrumb_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fbreadcrumbBar_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_005fbreadcrumb_005f1 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNG_005fbreadcrumb_005f1_reused = false;
    try {
      _jspx_th_bbNG_005fbreadcrumb_005f1.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fbreadcrumb_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fbreadcrumbBar_005f0);
      int _jspx_eval_bbNG_005fbreadcrumb_005f1 = _jspx_th_bbNG_005fbreadcrumb_005f1.doStartTag();
      if (_jspx_eval_bbNG_005fbreadcrumb_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fbreadcrumb_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fbreadcrumb_005f1);
        }
        do {
          out.write("<a href=\"Connection.jsp\">Default Account</a>");
          int evalDoAfterBody = _jspx_th_bbNG_005fbreadcrumb_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fbreadcrumb_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fbreadcrumb_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.reuse(_jspx_th_bbNG_005fbreadcrumb_005f1);
      _jspx_th_bbNG_005fbreadcrumb_005f1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fbreadcrumb_005f1, _jsp_getInstanceManager(), _jspx_th_bbNG_005fbreadcrumb_005f1_reused);
    }
    return false;
  }

  /**
   * Third crumb: a link to Subdomains.jsp, the page that lists the existing accounts.
   */
  private boolean _jspx_meth_bbNG_005fbreadcrumb_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fbreadcrumbBar_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_005fbreadcrumb_005f2 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNG_005fbreadcrumb_005f2_reused = false;
    try {
      _jspx_th_bbNG_005fbreadcrumb_005f2.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fbreadcrumb_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fbreadcrumbBar_005f0);
      int _jspx_eval_bbNG_005fbreadcrumb_005f2 = _jspx_th_bbNG_005fbreadcrumb_005f2.doStartTag();
      if (_jspx_eval_bbNG_005fbreadcrumb_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fbreadcrumb_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fbreadcrumb_005f2);
        }
        do {
          out.write("<a href=\"Subdomains.jsp\">Multiple PrisaRex Accounts</a>");
          int evalDoAfterBody = _jspx_th_bbNG_005fbreadcrumb_005f2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fbreadcrumb_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fbreadcrumb_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.reuse(_jspx_th_bbNG_005fbreadcrumb_005f2);
      _jspx_th_bbNG_005fbreadcrumb_005f2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fbreadcrumb_005f2, _jsp_getInstanceManager(), _jspx_th_bbNG_005fbreadcrumb_005f2_reused);
    }
    return false;
  }

  /**
   * Last crumb: plain text with no link, marking the current page.
   */
  private boolean _jspx_meth_bbNG_005fbreadcrumb_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fbreadcrumbBar_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_bbNG_005fbreadcrumb_005f3 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_bbNG_005fbreadcrumb_005f3_reused = false;
    try {
      _jspx_th_bbNG_005fbreadcrumb_005f3.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fbreadcrumb_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fbreadcrumbBar_005f0);
      int _jspx_eval_bbNG_005fbreadcrumb_005f3 = _jspx_th_bbNG_005fbreadcrumb_005f3.doStartTag();
      if (_jspx_eval_bbNG_005fbreadcrumb_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fbreadcrumb_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fbreadcrumb_005f3);
        }
        do {
          out.write("Add Course ID Mapping");
          int evalDoAfterBody = _jspx_th_bbNG_005fbreadcrumb_005f3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fbreadcrumb_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fbreadcrumb_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fbreadcrumb.reuse(_jspx_th_bbNG_005fbreadcrumb_005f3);
      _jspx_th_bbNG_005fbreadcrumb_005f3_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fbreadcrumb_005f3, _jsp_getInstanceManager(), _jspx_th_bbNG_005fbreadcrumb_005f3_reused);
    }
    return false;
  }

  /**
   * Writes the fixed heading text inside the title bar tag. It returns true only for a SKIP_PAGE
   * end.
   */
  private boolean _jspx_meth_bbNG_005fpageTitleBar_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fpageHeader_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageTitleBar
    blackboard.servlet.tags.ngui.PageTitleBarTag _jspx_th_bbNG_005fpageTitleBar_005f0 = (blackboard.servlet.tags.ngui.PageTitleBarTag) _005fjspx_005ftagPool_005fbbNG_005fpageTitleBar.get(blackboard.servlet.tags.ngui.PageTitleBarTag.class);
    boolean _jspx_th_bbNG_005fpageTitleBar_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fpageTitleBar_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fpageTitleBar_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fpageHeader_005f0);
      int _jspx_eval_bbNG_005fpageTitleBar_005f0 = _jspx_th_bbNG_005fpageTitleBar_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fpageTitleBar_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fpageTitleBar_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fpageTitleBar_005f0);
        }
        do {
          out.write("\r\n      Add Secondary PrisaRex Account with Course Matching\r\n    ");
          int evalDoAfterBody = _jspx_th_bbNG_005fpageTitleBar_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fpageTitleBar_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fpageTitleBar_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fpageTitleBar.reuse(_jspx_th_bbNG_005fpageTitleBar_005f0);
      _jspx_th_bbNG_005fpageTitleBar_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fpageTitleBar_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fpageTitleBar_005f0_reused);
    }
    return false;
  }

  /**
   * The JavaScript file tag is a simple tag, so it is not pooled. A new handler is created,
   * registered with the instance manager, run once through doTag, and destroyed in finally. A
   * simple tag stops the page by throwing SkipPageException, which reaches the outer catch in
   * _jspService, so this helper always returns false.
   */
  private boolean _jspx_meth_bbNG_005fjsFile_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fgenericPage_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    // The writer is fetched but not used, because the simple tag writes through the JspContext it
    // is given.
    _jspx_page_context.getOut();
    //  bbNG:jsFile
    blackboard.servlet.tags.ngui.JavascriptFileTag _jspx_th_bbNG_005fjsFile_005f0 = new blackboard.servlet.tags.ngui.JavascriptFileTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_005fjsFile_005f0);
    try {
      _jspx_th_bbNG_005fjsFile_005f0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_005fjsFile_005f0.setParent(_jspx_th_bbNG_005fgenericPage_005f0);
      _jspx_th_bbNG_005fjsFile_005f0.setHref("/javascript/ngui/tooltip.js");
      _jspx_th_bbNG_005fjsFile_005f0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_005fjsFile_005f0);
    }
    return false;
  }

  /**
   * Writes a style block defining tooltipMargin. Its side margin depends on text direction, and
   * the helper returns true only for SKIP_PAGE.
   */
  private boolean _jspx_meth_bbNG_005fcssBlock_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fgenericPage_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:cssBlock
    blackboard.servlet.tags.ngui.CssBlockTag _jspx_th_bbNG_005fcssBlock_005f0 = (blackboard.servlet.tags.ngui.CssBlockTag) _005fjspx_005ftagPool_005fbbNG_005fcssBlock.get(blackboard.servlet.tags.ngui.CssBlockTag.class);
    boolean _jspx_th_bbNG_005fcssBlock_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fcssBlock_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fcssBlock_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fgenericPage_005f0);
      int _jspx_eval_bbNG_005fcssBlock_005f0 = _jspx_th_bbNG_005fcssBlock_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fcssBlock_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fcssBlock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fcssBlock_005f0);
        }
        do {
          out.write("\r\n\t<style type=\"text/css\">.tooltipMargin{ margin-");
          // Evaluated on each render through the function map. When isLeftToRight is true the rule
          // becomes .tooltipMargin{ margin-right: -20px; }, and in right-to-left pages it becomes
          // margin-left, so the icon is pulled toward the field it follows.
          out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${bbNG:isLeftToRight() ? \"right\" : \"left\" }", java.lang.String.class, _jspx_page_context, _jspx_ee_functionMap_0_1));
          out.write(": -20px; }</style>\r\n");
          int evalDoAfterBody = _jspx_th_bbNG_005fcssBlock_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fcssBlock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fcssBlock_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fcssBlock.reuse(_jspx_th_bbNG_005fcssBlock_005f0);
      _jspx_th_bbNG_005fcssBlock_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fcssBlock_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fcssBlock_005f0_reused);
    }
    return false;
  }
  /**
   * Binds the expression function bbNG:isLeftToRight to the no-argument TagUtil.isLeftToRight. It
   * is a static field, so it is set when the class loads and is ready before any render, even
   * though it appears after the method that uses it.
   */
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_ee_functionMap_0_1 = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("bbNG:isLeftToRight", blackboard.servlet.util.TagUtil.class, "isLeftToRight", new Class[] {});

  /**
   * Draws the data collection: account information, credentials, lab flag, then the submit
   * control, in display order. Each child's SKIP_PAGE result returns true immediately, skipping
   * the remaining steps.
   */
  private boolean _jspx_meth_bbNG_005fdataCollection_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fgenericPage_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataCollection
    blackboard.servlet.tags.ngui.datacollection.DataCollectionTag _jspx_th_bbNG_005fdataCollection_005f0 = (blackboard.servlet.tags.ngui.datacollection.DataCollectionTag) _005fjspx_005ftagPool_005fbbNG_005fdataCollection.get(blackboard.servlet.tags.ngui.datacollection.DataCollectionTag.class);
    boolean _jspx_th_bbNG_005fdataCollection_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fdataCollection_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fdataCollection_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fgenericPage_005f0);
      int _jspx_eval_bbNG_005fdataCollection_005f0 = _jspx_th_bbNG_005fdataCollection_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fdataCollection_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fdataCollection_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fdataCollection_005f0);
        }
        do {
          out.write("\r\n  \t\t");
          if (_jspx_meth_bbNG_005fstep_005f0(_jspx_th_bbNG_005fdataCollection_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n\r\n\t\t");
          if (_jspx_meth_bbNG_005fstep_005f1(_jspx_th_bbNG_005fdataCollection_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n\r\n  \t\t");
          if (_jspx_meth_bbNG_005fstep_005f2(_jspx_th_bbNG_005fdataCollection_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n\r\n \t\t");
          // The submit control comes after all three steps, so it is drawn below every field.
          if (_jspx_meth_bbNG_005fstepSubmit_005f0(_jspx_th_bbNG_005fdataCollection_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n");
          out.write("\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fdataCollection_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fdataCollection_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fdataCollection_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fdataCollection.reuse(_jspx_th_bbNG_005fdataCollection_005f0);
      _jspx_th_bbNG_005fdataCollection_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fdataCollection_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fdataCollection_005f0_reused);
    }
    return false;
  }

  /**
   * First step, taken from the pool for title plus instructions. It holds the name, pattern and
   * rule fields, with the two delimiter fields wrapped in a div that starts hidden.
   */
  private boolean _jspx_meth_bbNG_005fstep_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fdataCollection_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:step
    blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_bbNG_005fstep_005f0 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle_005finstructions.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
    boolean _jspx_th_bbNG_005fstep_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fstep_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fstep_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fdataCollection_005f0);
      _jspx_th_bbNG_005fstep_005f0.setTitle("Secondary Account Information");
      _jspx_th_bbNG_005fstep_005f0.setInstructions("This secondary account will be used for any courses that match the patterns defined below; otherwise, the default PrisaRex account will be used.");
      int _jspx_eval_bbNG_005fstep_005f0 = _jspx_th_bbNG_005fstep_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fstep_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fstep_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fstep_005f0);
        }
        do {
          out.write("\r\n  \t\t\t");
          // The first three elements are always visible: the account name, the pattern and the
          // rule select.
          if (_jspx_meth_bbNG_005fdataElement_005f0(_jspx_th_bbNG_005fstep_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n  \t\t\t");
          if (_jspx_meth_bbNG_005fdataElement_005f1(_jspx_th_bbNG_005fstep_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n  \t\t\t");
          if (_jspx_meth_bbNG_005fdataElement_005f2(_jspx_th_bbNG_005fstep_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n\t\t\t\r\n");
          // The id must match the one typeSelectionHandler looks up. display:none matches the
          // select's default first option, Prefix, so the fields are hidden until Delimiter is
          // chosen.
          out.write("<div id=\"divDelimiter\" style=\"display:none\">\r\n");
          out.write("  \t\t\t");
          if (_jspx_meth_bbNG_005fdataElement_005f3(_jspx_th_bbNG_005fstep_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n");
          out.write("  \t\t\t");
          if (_jspx_meth_bbNG_005fdataElement_005f4(_jspx_th_bbNG_005fstep_005f0, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n");
          out.write("</div>\r\n");
          out.write("\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fstep_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fstep_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fstep_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle_005finstructions.reuse(_jspx_th_bbNG_005fstep_005f0);
      _jspx_th_bbNG_005fstep_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fstep_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fstep_005f0_reused);
    }
    return false;
  }

  /**
   * Account-name element. The input name nickname must match what isEmpty reads and what the form
   * posts; maxlength caps it at 128 characters.
   */
  private boolean _jspx_meth_bbNG_005fdataElement_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fstep_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_005fdataElement_005f0 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
    boolean _jspx_th_bbNG_005fdataElement_005f0_reused = false;
    try {
      _jspx_th_bbNG_005fdataElement_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fdataElement_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fstep_005f0);
      _jspx_th_bbNG_005fdataElement_005f0.setLabel("Account Name");
      // isRequired only affects how the tag marks the field. The empty check itself happens in
      // isEmpty in the browser.
      _jspx_th_bbNG_005fdataElement_005f0.setIsRequired(true);
      int _jspx_eval_bbNG_005fdataElement_005f0 = _jspx_th_bbNG_005fdataElement_005f0.doStartTag();
      if (_jspx_eval_bbNG_005fdataElement_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fdataElement_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fdataElement_005f0);
        }
        do {
          out.write("\r\n\t\t\t\t<input maxlength=\"128\" enabled=\"1\" size=\"50\" type=\"text\" name=\"nickname\">\r\n\t\t\t\t<span onMouseOver=\"Tooltip.show(this,'Type a name for this Course ID mapping');\" class=\"tooltipMargin\" >\r\n\t\t\t\t\t<img src=\"/images/ci/icons/info_li.png\" alt=\"Edit control to type a name for this Course ID mapping.\" tabindex=\"0\" />\r\n\t\t\t\t</span>\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fdataElement_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fdataElement_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fdataElement_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.reuse(_jspx_th_bbNG_005fdataElement_005f0);
      _jspx_th_bbNG_005fdataElement_005f0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fdataElement_005f0, _jsp_getInstanceManager(), _jspx_th_bbNG_005fdataElement_005f0_reused);
    }
    return false;
  }

  /**
   * Course-ID pattern element. Its input courseId is checked by isEmpty, and the browser caps it
   * at 128 characters.
   */
  private boolean _jspx_meth_bbNG_005fdataElement_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fstep_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_005fdataElement_005f1 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
    boolean _jspx_th_bbNG_005fdataElement_005f1_reused = false;
    try {
      _jspx_th_bbNG_005fdataElement_005f1.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fdataElement_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fstep_005f0);
      _jspx_th_bbNG_005fdataElement_005f1.setLabel("Course ID Pattern to Match");
      _jspx_th_bbNG_005fdataElement_005f1.setIsRequired(true);
      int _jspx_eval_bbNG_005fdataElement_005f1 = _jspx_th_bbNG_005fdataElement_005f1.doStartTag();
      if (_jspx_eval_bbNG_005fdataElement_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fdataElement_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fdataElement_005f1);
        }
        do {
          out.write("\r\n\t\t\t\t<input maxlength=\"128\" enabled=\"1\" size=\"50\" type=\"text\" name=\"courseId\">\r\n\t\t\t\t<span onMouseOver=\"Tooltip.show(this,'Type a value to match for mapping.');\" class=\"tooltipMargin\" >\r\n\t\t\t\t\t<img src=\"/images/ci/icons/info_li.png\" alt=\"Edit control to type a value to match for mapping.\" tabindex=\"0\" />\r\n\t\t\t\t</span>\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fdataElement_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fdataElement_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fdataElement_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.reuse(_jspx_th_bbNG_005fdataElement_005f1);
      _jspx_th_bbNG_005fdataElement_005f1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fdataElement_005f1, _jsp_getInstanceManager(), _jspx_th_bbNG_005fdataElement_005f1_reused);
    }
    return false;
  }

  /**
   * Matching-rule element. The select named type posts one of prefix, suffix or delimiter, and
   * isEmpty compares against these values. Its onChange handler compares the option text instead,
   * so the values and the labels must both stay in step with the script.
   */
  private boolean _jspx_meth_bbNG_005fdataElement_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fstep_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_005fdataElement_005f2 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
    boolean _jspx_th_bbNG_005fdataElement_005f2_reused = false;
    try {
      _jspx_th_bbNG_005fdataElement_005f2.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fdataElement_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fstep_005f0);
      _jspx_th_bbNG_005fdataElement_005f2.setLabel("Matching Rule");
      _jspx_th_bbNG_005fdataElement_005f2.setIsRequired(true);
      int _jspx_eval_bbNG_005fdataElement_005f2 = _jspx_th_bbNG_005fdataElement_005f2.doStartTag();
      if (_jspx_eval_bbNG_005fdataElement_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fdataElement_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fdataElement_005f2);
        }
        do {
          // With no selected attribute the first option, Prefix, is the default, which agrees with
          // divDelimiter starting hidden.
          out.write("\r\n\t\t\t\t<select name=\"type\" onChange=\"javascript:typeSelectionHandler(this);\">\r\n\t\t\t\t\t<option value=\"prefix\">Prefix</option>\r\n\t\t\t\t\t<option value=\"suffix\">Suffix</option>\r\n\t\t\t\t\t<option value=\"delimiter\">Delimiter</option>\r\n\t\t\t\t</select>\r\n\t\t\t\t<span onMouseOver=\"Tooltip.show(this,'PREFIX matches all courses where the pattern is found at the beginning of the Course ID; SUFFIX matches all courses where the pattern is found at the end of the Course ID; DELEIMITER matches all courses where the pattern is found in a delimited portion of the Course ID.');\" class=\"tooltipMargin\" >\r\n\t\t\t\t\t<img src=\"/images/ci/icons/info_li.png\" alt=\"Drop-down list to select the placement of your substring to match.\" tabindex=\"0\" />\r\n\t\t\t\t</span>\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fdataElement_005f2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fdataElement_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fdataElement_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.reuse(_jspx_th_bbNG_005fdataElement_005f2);
      _jspx_th_bbNG_005fdataElement_005f2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fdataElement_005f2, _jsp_getInstanceManager(), _jspx_th_bbNG_005fdataElement_005f2_reused);
    }
    return false;
  }

  /**
   * Delimiter element, optional because it applies only to the delimiter rule. The input accepts
   * at most one character, and isEmpty does not check it.
   */
  private boolean _jspx_meth_bbNG_005fdataElement_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fstep_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_005fdataElement_005f3 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
    boolean _jspx_th_bbNG_005fdataElement_005f3_reused = false;
    try {
      _jspx_th_bbNG_005fdataElement_005f3.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fdataElement_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fstep_005f0);
      _jspx_th_bbNG_005fdataElement_005f3.setLabel("Delimiter");
      _jspx_th_bbNG_005fdataElement_005f3.setIsRequired(false);
      int _jspx_eval_bbNG_005fdataElement_005f3 = _jspx_th_bbNG_005fdataElement_005f3.doStartTag();
      if (_jspx_eval_bbNG_005fdataElement_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fdataElement_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fdataElement_005f3);
        }
        do {
          out.write("\r\n\t\t\t\t<input maxlength=\"1\" enabled=\"1\" size=\"2\" type=\"text\" name=\"delimiter\">\r\n\t\t\t\t<span onMouseOver=\"Tooltip.show(this,'Enter a sequence of one or more characters.');\" class=\"tooltipMargin\" >\r\n\t\t\t\t\t<img src=\"/images/ci/icons/info_li.png\" alt=\"Edit control to enter a sequence of one or more characters.\" tabindex=\"0\" />\r\n\t\t\t\t</span>\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fdataElement_005f3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fdataElement_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fdataElement_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.reuse(_jspx_th_bbNG_005fdataElement_005f3);
      _jspx_th_bbNG_005fdataElement_005f3_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fdataElement_005f3, _jsp_getInstanceManager(), _jspx_th_bbNG_005fdataElement_005f3_reused);
    }
    return false;
  }

  /**
   * Element for the number of preceding delimiters, also optional. With maxlength 1 the value can
   * be at most one character, so valid counts run from 0 to 9, and isEmpty requires it to pass
   * isNumeric only when the rule is delimiter.
   */
  private boolean _jspx_meth_bbNG_005fdataElement_005f4(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fstep_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_005fdataElement_005f4 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
    boolean _jspx_th_bbNG_005fdataElement_005f4_reused = false;
    try {
      _jspx_th_bbNG_005fdataElement_005f4.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fdataElement_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fstep_005f0);
      _jspx_th_bbNG_005fdataElement_005f4.setLabel("Number of Preceding Delimiters");
      _jspx_th_bbNG_005fdataElement_005f4.setIsRequired(false);
      int _jspx_eval_bbNG_005fdataElement_005f4 = _jspx_th_bbNG_005fdataElement_005f4.doStartTag();
      if (_jspx_eval_bbNG_005fdataElement_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fdataElement_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fdataElement_005f4);
        }
        do {
          out.write("\r\n\t\t\t\t<input maxlength=\"1\" enabled=\"1\" size=\"2\" type=\"text\" name=\"numPrecedingDelimiters\">\r\n\t\t\t\t<span onMouseOver=\"Tooltip.show(this,'Enter the number of preceding delimiters.  Rather than use 0, select PREFIX.');\" class=\"tooltipMargin\" >\r\n\t\t\t\t\t<img src=\"/images/ci/icons/info_li.png\" alt=\"Edit control to enter the number of preceding delimiters.\" tabindex=\"0\" />\r\n\t\t\t\t</span>\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fdataElement_005f4.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fdataElement_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fdataElement_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.reuse(_jspx_th_bbNG_005fdataElement_005f4);
      _jspx_th_bbNG_005fdataElement_005f4_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fdataElement_005f4, _jsp_getInstanceManager(), _jspx_th_bbNG_005fdataElement_005f4_reused);
    }
    return false;
  }

  /**
   * Second step, sharing the title plus instructions pool with the first step. It holds the
   * consumer-key and shared-secret elements.
   */
  private boolean _jspx_meth_bbNG_005fstep_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fdataCollection_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:step
    blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_bbNG_005fstep_005f1 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle_005finstructions.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
    boolean _jspx_th_bbNG_005fstep_005f1_reused = false;
    try {
      _jspx_th_bbNG_005fstep_005f1.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fstep_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fdataCollection_005f0);
      _jspx_th_bbNG_005fstep_005f1.setTitle("Secondary Account Credentials");
      _jspx_th_bbNG_005fstep_005f1.setInstructions("Enter the consumer key and shared secret provided by PrisaRex.");
      int _jspx_eval_bbNG_005fstep_005f1 = _jspx_th_bbNG_005fstep_005f1.doStartTag();
      if (_jspx_eval_bbNG_005fstep_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fstep_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fstep_005f1);
        }
        do {
          out.write("\r\n\t\t\t");
          if (_jspx_meth_bbNG_005fdataElement_005f5(_jspx_th_bbNG_005fstep_005f1, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n\t\t\t");
          if (_jspx_meth_bbNG_005fdataElement_005f6(_jspx_th_bbNG_005fstep_005f1, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fstep_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fstep_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fstep_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle_005finstructions.reuse(_jspx_th_bbNG_005fstep_005f1);
      _jspx_th_bbNG_005fstep_005f1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fstep_005f1, _jsp_getInstanceManager(), _jspx_th_bbNG_005fstep_005f1_reused);
    }
    return false;
  }

  /**
   * Consumer-key element. Here isRequired is set before label, but pooled handlers are matched by
   * attribute set, not by order, so it still uses the label plus isRequired pool. The input caps
   * at 64 characters.
   */
  private boolean _jspx_meth_bbNG_005fdataElement_005f5(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fstep_005f1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_005fdataElement_005f5 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
    boolean _jspx_th_bbNG_005fdataElement_005f5_reused = false;
    try {
      _jspx_th_bbNG_005fdataElement_005f5.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fdataElement_005f5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fstep_005f1);
      _jspx_th_bbNG_005fdataElement_005f5.setIsRequired(true);
      _jspx_th_bbNG_005fdataElement_005f5.setLabel("Consumer Key");
      int _jspx_eval_bbNG_005fdataElement_005f5 = _jspx_th_bbNG_005fdataElement_005f5.doStartTag();
      if (_jspx_eval_bbNG_005fdataElement_005f5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fdataElement_005f5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fdataElement_005f5);
        }
        do {
          out.write("\r\n\t\t\t\t<input maxlength=\"64\" enabled=\"1\" size=\"50\" type=\"text\" name=\"consumerKey\">\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fdataElement_005f5.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fdataElement_005f5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fdataElement_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.reuse(_jspx_th_bbNG_005fdataElement_005f5);
      _jspx_th_bbNG_005fdataElement_005f5_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fdataElement_005f5, _jsp_getInstanceManager(), _jspx_th_bbNG_005fdataElement_005f5_reused);
    }
    return false;
  }

  /**
   * Shared-secret element, built the same way as the consumer key. isEmpty checks it last among
   * the four required fields.
   */
  private boolean _jspx_meth_bbNG_005fdataElement_005f6(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fstep_005f1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_005fdataElement_005f6 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
    boolean _jspx_th_bbNG_005fdataElement_005f6_reused = false;
    try {
      _jspx_th_bbNG_005fdataElement_005f6.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fdataElement_005f6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fstep_005f1);
      _jspx_th_bbNG_005fdataElement_005f6.setIsRequired(true);
      _jspx_th_bbNG_005fdataElement_005f6.setLabel("Shared Secret");
      int _jspx_eval_bbNG_005fdataElement_005f6 = _jspx_th_bbNG_005fdataElement_005f6.doStartTag();
      if (_jspx_eval_bbNG_005fdataElement_005f6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fdataElement_005f6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fdataElement_005f6);
        }
        do {
          out.write("\r\n\t\t\t\t<input maxlength=\"64\" enabled=\"1\" size=\"50\" type=\"text\" name=\"sharedSecret\">\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fdataElement_005f6.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fdataElement_005f6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fdataElement_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fdataElement_0026_005flabel_005fisRequired.reuse(_jspx_th_bbNG_005fdataElement_005f6);
      _jspx_th_bbNG_005fdataElement_005f6_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fdataElement_005f6, _jsp_getInstanceManager(), _jspx_th_bbNG_005fdataElement_005f6_reused);
    }
    return false;
  }

  /**
   * Third step. It sets only a title, so it draws from the title-only pool rather than the one
   * used by the other two steps, and its instructions come from a child tag instead.
   */
  private boolean _jspx_meth_bbNG_005fstep_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fdataCollection_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:step
    blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_bbNG_005fstep_005f2 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
    boolean _jspx_th_bbNG_005fstep_005f2_reused = false;
    try {
      _jspx_th_bbNG_005fstep_005f2.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fstep_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fdataCollection_005f0);
      _jspx_th_bbNG_005fstep_005f2.setTitle("Lab Client?");
      int _jspx_eval_bbNG_005fstep_005f2 = _jspx_th_bbNG_005fstep_005f2.doStartTag();
      if (_jspx_eval_bbNG_005fstep_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fstep_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fstep_005f2);
        }
        do {
          out.write("\r\n\t\t\t");
          // The instructions tag runs before the checkbox element, so the explanation appears
          // above the box.
          if (_jspx_meth_bbNG_005fstepInstructions_005f0(_jspx_th_bbNG_005fstep_005f2, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n \t\t\t");
          if (_jspx_meth_bbNG_005fdataElement_005f7(_jspx_th_bbNG_005fstep_005f2, _jspx_page_context, _jspx_push_body_count_bbData_005fcontext_005f0))
            return true;
          out.write("\r\n\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fstep_005f2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fstep_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fstep_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fstep_0026_005ftitle.reuse(_jspx_th_bbNG_005fstep_005f2);
      _jspx_th_bbNG_005fstep_005f2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fstep_005f2, _jsp_getInstanceManager(), _jspx_th_bbNG_005fstep_005f2_reused);
    }
    return false;
  }

  /**
   * The step-instructions tag is a simple tag, created, run and destroyed on each call like the
   * JavaScript file tag. It always returns false, because a stop would arrive as a thrown
   * SkipPageException.
   */
  private boolean _jspx_meth_bbNG_005fstepInstructions_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fstep_005f2, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepInstructions
    blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag _jspx_th_bbNG_005fstepInstructions_005f0 = new blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_005fstepInstructions_005f0);
    try {
      _jspx_th_bbNG_005fstepInstructions_005f0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_005fstepInstructions_005f0.setParent(_jspx_th_bbNG_005fstep_005f2);
      _jspx_th_bbNG_005fstepInstructions_005f0.setText("Indicate whether or not this is a lab customer (where students use a computer lab vs. bring their laptop).");
      _jspx_th_bbNG_005fstepInstructions_005f0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_005fstepInstructions_005f0);
    }
    return false;
  }

  /**
   * Lab-flag element with no attributes, hence the attribute-less DataElementTag pool. Under
   * standard HTML form rules an unchecked box sends no isLabSelected parameter, and a checked box
   * with no value attribute sends on.
   */
  private boolean _jspx_meth_bbNG_005fdataElement_005f7(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fstep_005f2, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:dataElement
    blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_bbNG_005fdataElement_005f7 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _005fjspx_005ftagPool_005fbbNG_005fdataElement.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
    boolean _jspx_th_bbNG_005fdataElement_005f7_reused = false;
    try {
      _jspx_th_bbNG_005fdataElement_005f7.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_005fdataElement_005f7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_bbNG_005fstep_005f2);
      int _jspx_eval_bbNG_005fdataElement_005f7 = _jspx_th_bbNG_005fdataElement_005f7.doStartTag();
      if (_jspx_eval_bbNG_005fdataElement_005f7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_005fdataElement_005f7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_bbData_005fcontext_005f0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_005fdataElement_005f7);
        }
        do {
          out.write("\r\n\t\t\t\t<input type=\"checkbox\" name=\"isLabSelected\"> Yes, this is a lab computer\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_005fdataElement_005f7.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_005fdataElement_005f7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_bbData_005fcontext_005f0[0]--;
        }
      }
      if (_jspx_th_bbNG_005fdataElement_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _005fjspx_005ftagPool_005fbbNG_005fdataElement.reuse(_jspx_th_bbNG_005fdataElement_005f7);
      _jspx_th_bbNG_005fdataElement_005f7_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_005fdataElement_005f7, _jsp_getInstanceManager(), _jspx_th_bbNG_005fdataElement_005f7_reused);
    }
    return false;
  }

  /**
   * The step-submit tag is a simple tag, placed last in the data collection. Pressing a submit
   * button in the form runs the form's onsubmit check before anything is posted.
   */
  private boolean _jspx_meth_bbNG_005fstepSubmit_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_bbNG_005fdataCollection_005f0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_bbData_005fcontext_005f0)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepSubmit
    blackboard.servlet.tags.ngui.datacollection.StepSubmitTag _jspx_th_bbNG_005fstepSubmit_005f0 = new blackboard.servlet.tags.ngui.datacollection.StepSubmitTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_005fstepSubmit_005f0);
    try {
      _jspx_th_bbNG_005fstepSubmit_005f0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_005fstepSubmit_005f0.setParent(_jspx_th_bbNG_005fdataCollection_005f0);
      _jspx_th_bbNG_005fstepSubmit_005f0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_005fstepSubmit_005f0);
    }
    return false;
  }
}
