/*
 * Renders an admin form that shows the stored default account settings and posts changes to
 * Connection_proc.jsp. Each request passes an HTTP method check and a system-admin authorization
 * call. It then reads every value from the Settings singleton, turns nulls into empty strings and
 * stored "true" flags into "checked" markers, and writes them into HTML nested inside Blackboard
 * tag handlers. Classic tag handlers come from pools that _jspInit creates and _jspDestroy
 * releases, so _jspInit must run before any request, while the instruction and submit tags are
 * built fresh on every call. Private helper methods render nested tags and return true when a tag
 * asks to skip the rest of the page, and the page context is released on every exit path.
 */
package org.apache.jsp.admin;

import blackboard.platform.context.Context;
import blackboard.platform.plugin.PlugInUtil;

import com.prisarex.Settings;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * One instance serves all requests, so its fields are shared by concurrent requests. They hold
 * only tag handler pools and two lazily built runtime helpers. Everything a request reads or
 * computes, from the settings values to the "checked" strings, lives in local variables of
 * _jspService, which keeps one request's settings from leaking into another's output.
 */
public final class Connection_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Hands out each request's PageContext in getPageContext at the start of _jspService and takes
   * it back in releasePageContext in the finally block. It also gives access to the
   * application-wide JSP context that _jsp_getExpressionFactory reads its expression factory from.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Exposed through getDependants. It holds exactly one entry, keyed by the path of the tag
   * library descriptor that defines the bbNG tags used throughout the page.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // The initial capacity of 1 matches the single put on the next line.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(1);
    _jspx_dependants.put("/WEB-INF/config/taglibs/bbNG.tld", Long.valueOf(1571942281756L));
  }

  /**
   * Reported through getPackageImports. The fourteen package names added in the static block below
   * are the packages this page declares as imported on top of the class's own import statements.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    _jspx_imports_packages = new java.util.HashSet<java.lang.String>();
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
    // Left as null rather than an empty set, so getClassImports returns null to any caller, and
    // that caller has to allow for it.
    _jspx_imports_classes = null;
  }

  /**
   * Both fields are volatile so that the double-checked locking in the two getters below publishes
   * a fully built object. Without volatile, a thread could see a non-null reference to an object
   * whose construction other threads have not yet observed.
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
   * Built on first use. The outer null check avoids taking the lock once the factory exists. The
   * inner check, made while holding the lock on this instance, stops two threads that both saw
   * null from each building a factory.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    if( _el_expressionfactory == null ) {
      synchronized (this) {
        if( _el_expressionfactory == null ) {
          // Goes through getServletConfig, so this only works after the servlet has been
          // initialised with a config.
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Uses the same double-checked pattern as the expression factory getter. Every releaseTag call
   * in this class passes the result, and the simple-tag helpers use it for newInstance and
   * destroyInstance, so the first tag handled in the first request triggers its creation.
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
   * Each pool serves one tag class with one exact set of attributes. For example, the five
   * dataElement handlers given a label and isRequired come from the label_isRequired pool, the
   * four given only isRequired come from the isRequired pool, and the lab-client element with no
   * attributes comes from the plain dataElement pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_genericPage_title_entitlement;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_pageHeader;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_breadcrumbBar_navItem_environment;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_breadcrumb;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_pageTitleBar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_actionControlBar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_actionButton_url_title_primary_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_dataCollection;
  /**
   * Serves the five steps whose only attribute is a title: the institution, credentials, endpoint,
   * registration and lab-client steps. Their instruction text comes from separate stepInstructions
   * helpers instead.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_step_title;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_dataElement_label_isRequired;
  /**
   * Serves the three steps that set instructions as an attribute: user ID type, SAML settings and
   * processing. Those steps call no stepInstructions helper.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_step_title_instructions;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_dataElement_isRequired;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ngui_dataElement;

  /**
   * Creates all thirteen pools from the servlet config. Every pool field is null until this runs,
   * so a request served before _jspInit would fail with a NullPointerException at the first pool
   * get.
   */
  public void _jspInit() {
    _jspx_tagPool_ngui_genericPage_title_entitlement = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_pageHeader = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_breadcrumbBar_navItem_environment = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_breadcrumb = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_pageTitleBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_actionControlBar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_actionButton_url_title_primary_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_dataCollection = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_step_title = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_dataElement_label_isRequired = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_step_title_instructions = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_dataElement_isRequired = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ngui_dataElement = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all thirteen pools so that each drops the handlers it still holds. Only _jspInit
   * assigns these fields, so nothing in this class creates new pools after this call.
   */
  public void _jspDestroy() {
    _jspx_tagPool_ngui_genericPage_title_entitlement.release();
    _jspx_tagPool_ngui_pageHeader.release();
    _jspx_tagPool_ngui_breadcrumbBar_navItem_environment.release();
    _jspx_tagPool_ngui_breadcrumb.release();
    _jspx_tagPool_ngui_pageTitleBar.release();
    _jspx_tagPool_ngui_actionControlBar.release();
    _jspx_tagPool_ngui_actionButton_url_title_primary_nobody.release();
    _jspx_tagPool_ngui_dataCollection.release();
    _jspx_tagPool_ngui_step_title.release();
    _jspx_tagPool_ngui_dataElement_label_isRequired.release();
    _jspx_tagPool_ngui_step_title_instructions.release();
    _jspx_tagPool_ngui_dataElement_isRequired.release();
    _jspx_tagPool_ngui_dataElement.release();
  }

  /**
   * Writes the whole page for one request in a fixed order: method check, page context setup,
   * doctype, authorization, settings read, and then the form inside the nested tags. Early returns
   * happen on a failed authorization or when any tag's end tag returns SKIP_PAGE. Every return
   * after the page context exists still passes through the outer finally block.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    // Only GET, POST and HEAD pass. A request that arrives through an error dispatch is let
    // through whatever its method is. A PUT, for example, gets a 405 with the message below and
    // nothing else runs; this return comes before the try block, so no page context is ever
    // created or released.
    final java.lang.String _jspx_method = request.getMethod();
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
    }

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    // out is reassigned each time a tag pushes or pops a body buffer, while _jspx_out keeps the
    // original page writer. The catch block relies on this to flush or clear the real response
    // buffer rather than a nested body buffer.
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    // Stays null until getPageContext succeeds. The catch block tests it to choose between
    // handlePageException and wrapping the failure in a ServletException.
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // Set before getPageContext creates the writer, so the response declares ISO-8859-1 from the
      // start.
      response.setContentType("text/html; charset=ISO-8859-1");
      // The arguments are the error page URL (relative to this page's directory), a required
      // session, an 8192 buffer and autoflush on. With autoflush, output that overflows the buffer
      // is flushed and the response becomes committed. That committed state decides whether the
      // catch block flushes or clears.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // This doctype and the whitespace after it go into the page buffer before the authorization
      // check runs.
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n");
      out.write("\r\n");
      out.write("        ");
      out.write("\r\n");
      out.write("\r\n\r\n");
 
	// authorizeForSystemAdmin receives both the request and the response. When it returns false,
	// this method returns before any settings are read or any form markup is written, and the
	// outer finally block still releases the page context.
	if (!PlugInUtil.authorizeForSystemAdmin(request, response))
		return;

      out.write("\r\n\r\n");
      //  bbNG:genericPage
      blackboard.servlet.tags.ngui.GenericPageTag _jspx_th_ngui_genericPage_0 = (blackboard.servlet.tags.ngui.GenericPageTag) _jspx_tagPool_ngui_genericPage_title_entitlement.get(blackboard.servlet.tags.ngui.GenericPageTag.class);
      // Records whether the handler went back to its pool. It becomes true only after doEndTag
      // returns normally and reuse runs. On an exception, or on the SKIP_PAGE return, the finally
      // block passes false, and releaseTag then disposes of the handler instead of pooling it.
      boolean _jspx_th_ngui_genericPage_0_reused = false;
      try {
        _jspx_th_ngui_genericPage_0.setPageContext(_jspx_page_context);
        // A null parent marks this as the root of the tag tree. Each nested handler below receives
        // its enclosing handler through setParent.
        _jspx_th_ngui_genericPage_0.setParent(null);
        _jspx_th_ngui_genericPage_0.setTitle("Default Account");
        _jspx_th_ngui_genericPage_0.setEntitlement("system.admin.VIEW");
        int _jspx_eval_ngui_genericPage_0 = _jspx_th_ngui_genericPage_0.doStartTag();
        // On SKIP_BODY nothing inside runs for this request: no Settings read, no script and no
        // form. Only the end tag is processed.
        if (_jspx_eval_ngui_genericPage_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffered body evaluation.
          // Output is redirected into a body buffer and must be popped back after the body loop.
          if (_jspx_eval_ngui_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_genericPage_0);
          // findAttribute searches the page, request, session and application scopes in that
          // order. The lookup is repeated after each doAfterBody below, so a value the page tag
          // stores during the body is picked up.
          Context bbContext = (Context) _jspx_page_context.findAttribute("bbContext");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. Each extra pass reads
          // the settings again and writes another copy of the header, script and form.
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // The helper returns true only when a tag in the header asked to skip the page.
            // Returning here skips the remaining output and the page tag's end tag. The finally
            // blocks still release this handler, without pooling it, and then the page context.
            if (_jspx_meth_ngui_pageHeader_0(_jspx_th_ngui_genericPage_0, _jspx_page_context))
              return;
            out.write("\r\n");
            out.write("\r\n");
            out.write("  \t");
            // Rendered before the script and the form, so the action button sits above the form in
            // the output.
            if (_jspx_meth_ngui_actionControlBar_0(_jspx_th_ngui_genericPage_0, _jspx_page_context))
              return;
            out.write(" \r\n");
            out.write("\r\n");
            // The script is written before the form that calls it. The function name here must
            // match the onsubmit handler written on the form tag.
            out.write("<script language=\"JavaScript\" type=\"text/javascript\">\r\n");
            out.write("\r\n");
            out.write("\tfunction isEmpty() {\r\n");
            // The function reads the fields through document.forms[0] and ignores the argument
            // passed by onsubmit. The check therefore depends on this form being the first form in
            // the document and on the inputs being named institution, key and secret.
            out.write("\t\tstrfield1 = document.forms[0].institution.value \r\n");
            out.write("\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n");
            out.write("\t\t\talert(\"No institution name was provided\")\r\n");
            out.write("\t\t\treturn false;\r\n");
            out.write("\t\t}\r\n");
            out.write("\t\tstrfield1 = document.forms[0].key.value \r\n");
            out.write("\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n");
            out.write("\t\t\talert(\"No Key was provided\")\r\n");
            out.write("\t\t\treturn false;\r\n");
            out.write("\t\t}\r\n");
            out.write("\t\tstrfield1 = document.forms[0].secret.value \r\n");
            out.write("\t\tif (strfield1 == \"\" || strfield1 == null) {\r\n");
            out.write("\t\t\talert(\"No Secret was provided\")\r\n");
            out.write("\t\t\treturn false;\r\n");
            out.write("\t\t}\r\n");
            // Returning true lets the browser go ahead with the POST. Each earlier branch returns
            // false after its alert, which cancels the submission.
            out.write("\t\treturn true;\r\n");
            out.write("\t}\r\n");
            out.write("</script>\r\n");
            out.write("\r\n");
 
	// These defaults are what the page shows when a settings read fails. Each variable stays ""
	// unless its getter returns before an exception.
	String institution = "";
	String key = "";
	String secret = "";

	String isLabSelected = "";
	String serviceUrl = "";
	String registrationUrl = "";
	String excludeUnavailableSelected = "";
	// These two are not set inside the try below. samlEnabledSelected and
	// excludeUnavailableSelected are decided further down from their own reads.
	String samlEnabledSelected = "";

	// Every value read from the settings below is turned into display
	// strings: "checked" marks a checkbox or radio, and "" leaves it unset.
	Settings settings =  Settings.getInstance();

	// The try covers these six reads, which run in order. For example, if getKey throws,
	// institution keeps the value already read, while key, secret, both URLs and isLabSelected
	// keep their "" defaults. The stack trace goes to standard error and the page still renders.
	try
	{
		institution = settings.getInstitution();
		key = settings.getKey();
		secret = settings.getSecret();

		registrationUrl = settings.getRegistrationUrl();
		serviceUrl = settings.getService();

		String isLabSelectedString = settings.getIsLabSelected();
		// equals is called on the returned value, so a null return throws inside the try and is
		// caught, leaving the box unticked. Only the exact string "true" ticks it; "True" or "yes"
		// leaves it unticked.
		if(isLabSelectedString.equals("true"))
		{
			isLabSelected = "checked";
		}	
	}
	catch (Exception ex)
	{
		ex.printStackTrace();
	}
	

	
	//check null data and do nothing so page can be rendered for empty data
	if (institution == null)
		institution = "";
	
	// The resets are needed because escapeHtml returns null for null input, and printing a null
	// String through a JspWriter writes the four characters null. Without them, a missing key
	// would show as the text "null" in its input box.
	if (key == null)
		key = "";
	
	if (secret == null)
		secret = "";	

	if (serviceUrl == null)
		serviceUrl = "";

	if (registrationUrl == null)
		registrationUrl = "";
	
	//set the sharing label
	String sharingLabel = "";
	// The comparison is case-sensitive and exact. "true" gives the Enabled label, while any other
	// non-null value, such as "false", "TRUE" or "", gives Disabled.
	if (settings.getMappingsEnabled().equals("true")){
		// Printed below without escapeHtml. Both possible values are fixed literals chosen here,
		// so no stored text reaches that output.
		sharingLabel = "Use Multiple PrisaRex Accounts: Enabled";
	} else {
		sharingLabel = "Use Multiple PrisaRex Accounts: Disabled";
	}
	
	//set user id type
	String typeUserNameSelected = "checked";	//default to username
	String typeUserDataSourceIdSelected = "";
	String typeUserBatchUidSelected = "";
	String typeStudentIdSelected = "";
	String typeUserIdSelected = "";
	// These literals must match the radio values written further down exactly, case
	// included ("studentId" against "studentid" would not match). Otherwise a saved choice would
	// not show as selected.
	if (settings.getUserIdType().equals("datasourceid")){
		typeUserNameSelected = "";
		typeUserDataSourceIdSelected = "checked";
		typeUserBatchUidSelected = "";
		typeStudentIdSelected = "";
		typeUserIdSelected = "";
	}else if (settings.getUserIdType().equals("batchuid")){
		typeUserNameSelected = "";
		typeUserDataSourceIdSelected = "";
		typeUserBatchUidSelected = "checked";
		typeStudentIdSelected = "";
		typeUserIdSelected = "";
	}else if (settings.getUserIdType().equals("studentId")){
		typeUserNameSelected = "";
		typeUserDataSourceIdSelected = "";
		typeUserBatchUidSelected = "";
		typeStudentIdSelected = "checked";
		typeUserIdSelected = "";
	}else if (settings.getUserIdType().equals("userid")){
		typeUserNameSelected = "";
		typeUserDataSourceIdSelected = "";
		typeUserBatchUidSelected = "";
		typeStudentIdSelected = "";
		typeUserIdSelected = "checked";
	}
	
	//set SAML Enabled checkbox
	String samlEnabledString = settings.getSamlEnabled();
	// The null check comes before equals, so a missing value leaves the box unticked instead of
	// throwing. Only the exact string "true" ticks it.
	if(samlEnabledString!=null&&samlEnabledString.equals("true")) {
		samlEnabledSelected = "checked";
	}
	
	//set SamlId type	
	String samlIdType = settings.getSamlIdType();
	//nothing is checked without a saml id type; an unknown one defaults to username
	String samlTypeUserNameSelected = "";
	String samlTypeUserDataSourceIdSelected = "";
	String samlTypeUserBatchUidSelected = "";
	String samlTypeStudentIdSelected = "";
	String samlTypeUserIdSelected = "";
	if (samlIdType!=null) {
		// Username is ticked first and then cleared by whichever branch matches, so at most one of
		// the five strings is "checked". For example, "studentId" ticks only Student ID, while
		// "StudentId" matches nothing and leaves Username ticked.
		samlTypeUserNameSelected = "checked";
		if (samlIdType.equals("datasourceid")){
			samlTypeUserNameSelected = "";
			samlTypeUserDataSourceIdSelected = "checked";
			samlTypeUserBatchUidSelected = "";
			samlTypeStudentIdSelected = "";
			samlTypeUserIdSelected = "";
		}else if (samlIdType.equals("batchuid")){
			samlTypeUserNameSelected = "";
			samlTypeUserDataSourceIdSelected = "";
			samlTypeUserBatchUidSelected = "checked";
			samlTypeStudentIdSelected = "";
			samlTypeUserIdSelected = "";
		}else if (samlIdType.equals("studentId")){
			samlTypeUserNameSelected = "";
			samlTypeUserDataSourceIdSelected = "";
			samlTypeUserBatchUidSelected = "";
			samlTypeStudentIdSelected = "checked";
			samlTypeUserIdSelected = "";
		}else if (samlIdType.equals("userid")){
			samlTypeUserNameSelected = "";
			samlTypeUserDataSourceIdSelected = "";
			samlTypeUserBatchUidSelected = "";
			samlTypeStudentIdSelected = "";
			samlTypeUserIdSelected = "checked";
		}
	}
		
	//get the Exclude Unavailable setting
	String excludeUnavailableSelectedString = settings.getExcludeUnavailableSelected();
	// Like the mappings and user ID type reads above, this read is outside the try block, so a
	// null value or an exception here ends in the error page.
	if(excludeUnavailableSelectedString.equals("true"))
	{
		// Only the exact string "true" ticks the box; "false", "TRUE" or "" leave it unticked.
		excludeUnavailableSelected = "checked";
	}

            // Every settings read happens before any form markup is written. If one of the reads
            // outside the try throws, the page holds only the doctype, header and script, and the
            // catch block clears that output when the response is not yet committed.
            out.write("\r\n");
            out.write("\t<div>\r\n");
            out.write("\t\t");
            // Prints one of the two fixed labels chosen above.
            out.print(sharingLabel);
            out.write("\r\n");
            out.write("\t\t<H5>&nbsp;</H5>\r\n");
            out.write("\t</div>\r\n");
            out.write("\r\n");
            // The form submits with POST to Connection_proc.jsp. The isEmpty check stops submission
            // only in the browser, when institution, key or secret is empty; it does not check the
            // URLs or radio choices.
            out.write("<form action=\"Connection_proc.jsp\" method=\"post\" onsubmit=\"return isEmpty(this);\">\r\n");
            out.write("\t");
            //  bbNG:dataCollection
            blackboard.servlet.tags.ngui.datacollection.DataCollectionTag _jspx_th_ngui_dataCollection_0 = (blackboard.servlet.tags.ngui.datacollection.DataCollectionTag) _jspx_tagPool_ngui_dataCollection.get(blackboard.servlet.tags.ngui.datacollection.DataCollectionTag.class);
            boolean _jspx_th_ngui_dataCollection_0_reused = false;
            try {
              _jspx_th_ngui_dataCollection_0.setPageContext(_jspx_page_context);
              // Linking the parent lets this handler and its nested steps find their enclosing
              // tags at run time.
              _jspx_th_ngui_dataCollection_0.setParent(_jspx_th_ngui_genericPage_0);
              int _jspx_eval_ngui_dataCollection_0 = _jspx_th_ngui_dataCollection_0.doStartTag();
              if (_jspx_eval_ngui_dataCollection_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_ngui_dataCollection_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_dataCollection_0);
                do {
                  out.write("\r\n");
                  out.write("  \t\t");
                  //  bbNG:step
                  blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_ngui_step_0 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_ngui_step_title.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                  boolean _jspx_th_ngui_step_0_reused = false;
                  try {
                    _jspx_th_ngui_step_0.setPageContext(_jspx_page_context);
                    _jspx_th_ngui_step_0.setParent(_jspx_th_ngui_dataCollection_0);
                    _jspx_th_ngui_step_0.setTitle("Default PrisaRex Account Information");
                    int _jspx_eval_ngui_step_0 = _jspx_th_ngui_step_0.doStartTag();
                    if (_jspx_eval_ngui_step_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_ngui_step_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_step_0);
                      do {
                        out.write("\r\n");
                        out.write("  \t\t\t");
                        // Every stepInstructions helper returns false, so this return is never
                        // taken through its result. A SkipPageException thrown by the simple tag
                        // instead propagates to the outer catch, which ignores that exception
                        // type.
                        if (_jspx_meth_ngui_stepInstructions_0(_jspx_th_ngui_step_0, _jspx_page_context))
                          return;
                        out.write("\r\n");
                        out.write("  \t\t\t");
                        //  bbNG:dataElement
                        blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_ngui_dataElement_0 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_ngui_dataElement_label_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                        boolean _jspx_th_ngui_dataElement_0_reused = false;
                        try {
                          _jspx_th_ngui_dataElement_0.setPageContext(_jspx_page_context);
                          _jspx_th_ngui_dataElement_0.setParent(_jspx_th_ngui_step_0);
                          _jspx_th_ngui_dataElement_0.setLabel("Institution Name");
                          // The flag is passed as a boolean here, while the action button below
                          // passes its primary flag as a string; the setter types come from the
                          // tag classes.
                          _jspx_th_ngui_dataElement_0.setIsRequired(true);
                          int _jspx_eval_ngui_dataElement_0 = _jspx_th_ngui_dataElement_0.doStartTag();
                          if (_jspx_eval_ngui_dataElement_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_ngui_dataElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_dataElement_0);
                            do {
                              out.write("\r\n");
                              // The 128-character maxlength is enforced only by the browser.
                              // Nothing in this class checks the length of what is posted.
                              out.write("\t\t\t\t<input maxlength=\"128\" enabled=\"1\" size=\"50\" type=\"text\" name=\"institution\" value=\"");
                              // The value sits inside a double-quoted attribute. Escaping keeps a
                              // stored quote or angle bracket from ending the attribute; for
                              // example, a"b is written as a&quot;b.
                              out.print(escapeHtml(institution));
                              out.write("\">\r\n");
                              out.write("\t\t\t");
                              // The loop stops on anything other than EVAL_BODY_AGAIN, so a
                              // handler that returns SKIP_BODY from doAfterBody renders its body
                              // exactly once.
                              int evalDoAfterBody = _jspx_th_ngui_dataElement_0.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            // popBody must mirror the earlier startBufferedBody exactly. Without
                            // it, all later output would go into this element's body buffer
                            // instead of the enclosing writer.
                            if (_jspx_eval_ngui_dataElement_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          // SKIP_PAGE from any end tag ends the request here. The finally blocks
                          // of every enclosing tag still run and release their handlers without
                          // pooling them.
                          if (_jspx_th_ngui_dataElement_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                          // The flag is set only after reuse, so the finally block does not also
                          // dispose of a handler that the pool now holds.
                          _jspx_tagPool_ngui_dataElement_label_isRequired.reuse(_jspx_th_ngui_dataElement_0);
                          _jspx_th_ngui_dataElement_0_reused = true;
                        } finally {
                          // Runs on every exit from the try, including the SKIP_PAGE return and
                          // exceptions from the tag.
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_dataElement_0, _jsp_getInstanceManager(), _jspx_th_ngui_dataElement_0_reused);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_ngui_step_0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_ngui_step_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_ngui_step_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_ngui_step_title.reuse(_jspx_th_ngui_step_0);
                    _jspx_th_ngui_step_0_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_step_0, _jsp_getInstanceManager(), _jspx_th_ngui_step_0_reused);
                  }
                  out.write("\r\n");
                  out.write("\t\t\r\n");
                  out.write("  \t\t");
                  //  bbNG:step
                  blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_ngui_step_1 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_ngui_step_title.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                  boolean _jspx_th_ngui_step_1_reused = false;
                  try {
                    _jspx_th_ngui_step_1.setPageContext(_jspx_page_context);
                    _jspx_th_ngui_step_1.setParent(_jspx_th_ngui_dataCollection_0);
                    _jspx_th_ngui_step_1.setTitle("Default PrisaRex Credentials");
                    int _jspx_eval_ngui_step_1 = _jspx_th_ngui_step_1.doStartTag();
                    if (_jspx_eval_ngui_step_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_ngui_step_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_step_1);
                      do {
                        out.write("\r\n");
                        out.write("\t\t\t");
                        if (_jspx_meth_ngui_stepInstructions_1(_jspx_th_ngui_step_1, _jspx_page_context))
                          return;
                        out.write("\r\n");
                        out.write("  \t\t\t");
                        //  bbNG:dataElement
                        blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_ngui_dataElement_1 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_ngui_dataElement_label_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                        boolean _jspx_th_ngui_dataElement_1_reused = false;
                        try {
                          _jspx_th_ngui_dataElement_1.setPageContext(_jspx_page_context);
                          _jspx_th_ngui_dataElement_1.setParent(_jspx_th_ngui_step_1);
                          _jspx_th_ngui_dataElement_1.setLabel("Consumer Key");
                          _jspx_th_ngui_dataElement_1.setIsRequired(true);
                          int _jspx_eval_ngui_dataElement_1 = _jspx_th_ngui_dataElement_1.doStartTag();
                          if (_jspx_eval_ngui_dataElement_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_ngui_dataElement_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_dataElement_1);
                            do {
                              out.write("\r\n");
                              // Key and secret both allow 64 characters in the browser, half the
                              // institution limit. Like every value on the form, they are escaped
                              // before being placed in the attribute.
                              out.write("\t\t\t\t<input maxlength=\"64\" enabled=\"1\" size=\"50\" type=\"text\" name=\"key\" value=\"");
                              out.print(escapeHtml(key));
                              out.write("\">\r\n");
                              out.write("\t\t\t");
                              int evalDoAfterBody = _jspx_th_ngui_dataElement_1.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_ngui_dataElement_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_ngui_dataElement_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_ngui_dataElement_label_isRequired.reuse(_jspx_th_ngui_dataElement_1);
                          _jspx_th_ngui_dataElement_1_reused = true;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_dataElement_1, _jsp_getInstanceManager(), _jspx_th_ngui_dataElement_1_reused);
                        }
                        out.write("\r\n");
                        out.write("  \t\t\t");
                        //  bbNG:dataElement
                        blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_ngui_dataElement_2 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_ngui_dataElement_label_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                        boolean _jspx_th_ngui_dataElement_2_reused = false;
                        try {
                          _jspx_th_ngui_dataElement_2.setPageContext(_jspx_page_context);
                          _jspx_th_ngui_dataElement_2.setParent(_jspx_th_ngui_step_1);
                          _jspx_th_ngui_dataElement_2.setLabel("Shared Secret");
                          _jspx_th_ngui_dataElement_2.setIsRequired(true);
                          int _jspx_eval_ngui_dataElement_2 = _jspx_th_ngui_dataElement_2.doStartTag();
                          if (_jspx_eval_ngui_dataElement_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_ngui_dataElement_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_dataElement_2);
                            do {
                              out.write("\r\n");
                              // The input name secret is one of the three names the isEmpty script
                              // checks before it lets the form submit.
                              out.write("\t\t\t\t<input maxlength=\"64\" enabled=\"1\" size=\"50\" type=\"text\" name=\"secret\" value=\"");
                              out.print(escapeHtml(secret));
                              out.write("\">\r\n");
                              out.write("\t\t\t");
                              int evalDoAfterBody = _jspx_th_ngui_dataElement_2.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_ngui_dataElement_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_ngui_dataElement_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_ngui_dataElement_label_isRequired.reuse(_jspx_th_ngui_dataElement_2);
                          _jspx_th_ngui_dataElement_2_reused = true;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_dataElement_2, _jsp_getInstanceManager(), _jspx_th_ngui_dataElement_2_reused);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_ngui_step_1.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_ngui_step_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_ngui_step_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_ngui_step_title.reuse(_jspx_th_ngui_step_1);
                    _jspx_th_ngui_step_1_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_step_1, _jsp_getInstanceManager(), _jspx_th_ngui_step_1_reused);
                  }
                  out.write("\r\n");
                  out.write("\r\n");
                  out.write("        ");
                  //  bbNG:step
                  blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_ngui_step_2 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_ngui_step_title.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                  boolean _jspx_th_ngui_step_2_reused = false;
                  try {
                    _jspx_th_ngui_step_2.setPageContext(_jspx_page_context);
                    _jspx_th_ngui_step_2.setParent(_jspx_th_ngui_dataCollection_0);
                    _jspx_th_ngui_step_2.setTitle("Integration Endpoint");
                    int _jspx_eval_ngui_step_2 = _jspx_th_ngui_step_2.doStartTag();
                    if (_jspx_eval_ngui_step_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_ngui_step_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_step_2);
                      do {
                        out.write("\r\n");
                        out.write("            ");
                        if (_jspx_meth_ngui_stepInstructions_2(_jspx_th_ngui_step_2, _jspx_page_context))
                          return;
                        out.write("\r\n");
                        out.write("            ");
                        //  bbNG:dataElement
                        blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_ngui_dataElement_3 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_ngui_dataElement_label_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                        boolean _jspx_th_ngui_dataElement_3_reused = false;
                        try {
                          _jspx_th_ngui_dataElement_3.setPageContext(_jspx_page_context);
                          _jspx_th_ngui_dataElement_3.setParent(_jspx_th_ngui_step_2);
                          _jspx_th_ngui_dataElement_3.setLabel("URL");
                          _jspx_th_ngui_dataElement_3.setIsRequired(false);
                          int _jspx_eval_ngui_dataElement_3 = _jspx_th_ngui_dataElement_3.doStartTag();
                          if (_jspx_eval_ngui_dataElement_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_ngui_dataElement_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_dataElement_3);
                            do {
                              out.write("\r\n");
                              // The input is named serviceUrl, while the getter that fills it is
                              // getService, so the processing page receives the value under
                              // serviceUrl.
                              out.write("                <input maxlength=\"255\" enabled=\"1\" size=\"80\" max=\"255\" type=\"text\" name=\"serviceUrl\" value=\"");
                              out.print(escapeHtml(serviceUrl));
                              out.write("\">\r\n");
                              out.write("            ");
                              int evalDoAfterBody = _jspx_th_ngui_dataElement_3.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_ngui_dataElement_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_ngui_dataElement_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_ngui_dataElement_label_isRequired.reuse(_jspx_th_ngui_dataElement_3);
                          _jspx_th_ngui_dataElement_3_reused = true;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_dataElement_3, _jsp_getInstanceManager(), _jspx_th_ngui_dataElement_3_reused);
                        }
                        out.write("\r\n");
                        out.write("        ");
                        int evalDoAfterBody = _jspx_th_ngui_step_2.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_ngui_step_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_ngui_step_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_ngui_step_title.reuse(_jspx_th_ngui_step_2);
                    _jspx_th_ngui_step_2_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_step_2, _jsp_getInstanceManager(), _jspx_th_ngui_step_2_reused);
                  }
                  out.write("\r\n");
                  out.write("\r\n");
                  out.write("\t\t");
                  //  bbNG:step
                  blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_ngui_step_3 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_ngui_step_title.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                  boolean _jspx_th_ngui_step_3_reused = false;
                  try {
                    _jspx_th_ngui_step_3.setPageContext(_jspx_page_context);
                    _jspx_th_ngui_step_3.setParent(_jspx_th_ngui_dataCollection_0);
                    _jspx_th_ngui_step_3.setTitle("Registration Tool");
                    int _jspx_eval_ngui_step_3 = _jspx_th_ngui_step_3.doStartTag();
                    if (_jspx_eval_ngui_step_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_ngui_step_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_step_3);
                      do {
                        out.write("\r\n");
                        out.write("\t\t\t");
                        if (_jspx_meth_ngui_stepInstructions_3(_jspx_th_ngui_step_3, _jspx_page_context))
                          return;
                        out.write("\r\n");
                        out.write("\t\t\t");
                        //  bbNG:dataElement
                        blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_ngui_dataElement_4 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_ngui_dataElement_label_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                        boolean _jspx_th_ngui_dataElement_4_reused = false;
                        try {
                          _jspx_th_ngui_dataElement_4.setPageContext(_jspx_page_context);
                          _jspx_th_ngui_dataElement_4.setParent(_jspx_th_ngui_step_3);
                          _jspx_th_ngui_dataElement_4.setLabel("URL");
                          _jspx_th_ngui_dataElement_4.setIsRequired(false);
                          int _jspx_eval_ngui_dataElement_4 = _jspx_th_ngui_dataElement_4.doStartTag();
                          if (_jspx_eval_ngui_dataElement_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_ngui_dataElement_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_dataElement_4);
                            do {
                              out.write("\r\n");
                              // The value comes from getRegistrationUrl and is posted back as
                              // registrationUrl.
                              out.write("\t\t\t\t<input maxlength=\"255\" enabled=\"1\" size=\"80\" max=\"255\" type=\"text\" name=\"registrationUrl\" value=\"");
                              out.print(escapeHtml(registrationUrl));
                              out.write("\">\r\n");
                              out.write("\t\t\t");
                              int evalDoAfterBody = _jspx_th_ngui_dataElement_4.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_ngui_dataElement_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_ngui_dataElement_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_ngui_dataElement_label_isRequired.reuse(_jspx_th_ngui_dataElement_4);
                          _jspx_th_ngui_dataElement_4_reused = true;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_dataElement_4, _jsp_getInstanceManager(), _jspx_th_ngui_dataElement_4_reused);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_ngui_step_3.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_ngui_step_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_ngui_step_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_ngui_step_title.reuse(_jspx_th_ngui_step_3);
                    _jspx_th_ngui_step_3_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_step_3, _jsp_getInstanceManager(), _jspx_th_ngui_step_3_reused);
                  }
                  out.write("\r\n");
                  out.write("\r\n");
                  out.write("\t\t");
                  //  bbNG:step
                  blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_ngui_step_4 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_ngui_step_title_instructions.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                  boolean _jspx_th_ngui_step_4_reused = false;
                  try {
                    _jspx_th_ngui_step_4.setPageContext(_jspx_page_context);
                    _jspx_th_ngui_step_4.setParent(_jspx_th_ngui_dataCollection_0);
                    _jspx_th_ngui_step_4.setTitle("User ID Type");
                    _jspx_th_ngui_step_4.setInstructions("Select which type of user ID is sent to PrisaRex.");
                    int _jspx_eval_ngui_step_4 = _jspx_th_ngui_step_4.doStartTag();
                    if (_jspx_eval_ngui_step_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_ngui_step_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_step_4);
                      do {
                        out.write("\r\n");
                        out.write("\t\t\t");
                        //  bbNG:dataElement
                        blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_ngui_dataElement_5 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_ngui_dataElement_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                        boolean _jspx_th_ngui_dataElement_5_reused = false;
                        try {
                          _jspx_th_ngui_dataElement_5.setPageContext(_jspx_page_context);
                          _jspx_th_ngui_dataElement_5.setParent(_jspx_th_ngui_step_4);
                          _jspx_th_ngui_dataElement_5.setIsRequired(true);
                          int _jspx_eval_ngui_dataElement_5 = _jspx_th_ngui_dataElement_5.doStartTag();
                          if (_jspx_eval_ngui_dataElement_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_ngui_dataElement_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_dataElement_5);
                            do {
                              out.write("\r\n");
                              // All five radios share the name userIdType, so the browser submits
                              // the value of only the ticked one. Because one of them is always
                              // ticked here, a userIdType value is always posted unless the user
                              // changes the page.
                              out.write("\t\t\t\t<input type=\"radio\" name=\"userIdType\" value=\"");
                              // These literal values are what the processing page receives as
                              // userIdType. They must stay in step with the userIdType comparisons
                              // above.
                              out.print("username");
                              out.write("\" ");
                              out.print(typeUserNameSelected);
                              out.write(">Username\r\n");
                              out.write("\t\t\t\t<input type=\"radio\" name=\"userIdType\" value=\"");
                              out.print("datasourceid");
                              out.write("\" ");
                              out.print(typeUserDataSourceIdSelected);
                              out.write(">Data Source Id\r\n");
                              out.write("\t\t\t\t<input type=\"radio\" name=\"userIdType\" value=\"");
                              out.print("batchuid");
                              out.write("\" ");
                              out.print(typeUserBatchUidSelected);
                              out.write(">Batch UID\r\n");
                              out.write("\t\t\t\t<input type=\"radio\" name=\"userIdType\" value=\"");
                              out.print("studentId");
                              out.write("\" ");
                              out.print(typeStudentIdSelected);
                              out.write(">Student ID\r\n");
                              out.write("\t\t\t\t<input type=\"radio\" name=\"userIdType\" value=\"");
                              out.print("userid");
                              out.write("\" ");
                              out.print(typeUserIdSelected);
                              out.write(">User PK1 ID\r\n");
                              out.write("\t\t\t");
                              int evalDoAfterBody = _jspx_th_ngui_dataElement_5.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_ngui_dataElement_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_ngui_dataElement_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_ngui_dataElement_isRequired.reuse(_jspx_th_ngui_dataElement_5);
                          _jspx_th_ngui_dataElement_5_reused = true;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_dataElement_5, _jsp_getInstanceManager(), _jspx_th_ngui_dataElement_5_reused);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_ngui_step_4.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_ngui_step_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_ngui_step_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_ngui_step_title_instructions.reuse(_jspx_th_ngui_step_4);
                    _jspx_th_ngui_step_4_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_step_4, _jsp_getInstanceManager(), _jspx_th_ngui_step_4_reused);
                  }
                  out.write("\r\n");
                  out.write("\t\t\r\n");
                  out.write("\t\t");
                  //  bbNG:step
                  blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_ngui_step_5 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_ngui_step_title_instructions.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                  boolean _jspx_th_ngui_step_5_reused = false;
                  try {
                    _jspx_th_ngui_step_5.setPageContext(_jspx_page_context);
                    _jspx_th_ngui_step_5.setParent(_jspx_th_ngui_dataCollection_0);
                    _jspx_th_ngui_step_5.setTitle("SAML Settings");
                    _jspx_th_ngui_step_5.setInstructions("Enable this setting to send SAML Id to Prisarex.");
                    int _jspx_eval_ngui_step_5 = _jspx_th_ngui_step_5.doStartTag();
                    if (_jspx_eval_ngui_step_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_ngui_step_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_step_5);
                      do {
                        out.write("\r\n");
                        out.write("\t\t\t");
                        //  bbNG:dataElement
                        blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_ngui_dataElement_6 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_ngui_dataElement_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                        boolean _jspx_th_ngui_dataElement_6_reused = false;
                        try {
                          _jspx_th_ngui_dataElement_6.setPageContext(_jspx_page_context);
                          _jspx_th_ngui_dataElement_6.setParent(_jspx_th_ngui_step_5);
                          _jspx_th_ngui_dataElement_6.setIsRequired(false);
                          int _jspx_eval_ngui_dataElement_6 = _jspx_th_ngui_dataElement_6.doStartTag();
                          if (_jspx_eval_ngui_dataElement_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_ngui_dataElement_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_dataElement_6);
                            do {
                              out.write("\r\n");
                              // A browser submits a checkbox only when it is ticked, so an
                              // unticked box sends no samlEnabledSelected parameter at all.
                              out.write("\t\t\t\t<input type=\"checkbox\" name=\"samlEnabledSelected\" value=\"false\" ");
                              out.print(samlEnabledSelected);
                              out.write("/>&nbsp;Enable SAML\r\n");
                              out.write("\t\t\t");
                              int evalDoAfterBody = _jspx_th_ngui_dataElement_6.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_ngui_dataElement_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_ngui_dataElement_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_ngui_dataElement_isRequired.reuse(_jspx_th_ngui_dataElement_6);
                          _jspx_th_ngui_dataElement_6_reused = true;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_dataElement_6, _jsp_getInstanceManager(), _jspx_th_ngui_dataElement_6_reused);
                        }
                        out.write("\r\n");
                        out.write("\t\t\t");
                        //  bbNG:dataElement
                        blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_ngui_dataElement_7 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_ngui_dataElement_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                        boolean _jspx_th_ngui_dataElement_7_reused = false;
                        try {
                          _jspx_th_ngui_dataElement_7.setPageContext(_jspx_page_context);
                          _jspx_th_ngui_dataElement_7.setParent(_jspx_th_ngui_step_5);
                          _jspx_th_ngui_dataElement_7.setIsRequired(false);
                          int _jspx_eval_ngui_dataElement_7 = _jspx_th_ngui_dataElement_7.doStartTag();
                          if (_jspx_eval_ngui_dataElement_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_ngui_dataElement_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_dataElement_7);
                            do {
                              out.write("\r\n");
                              // When the stored SAML ID type is null, none of these radios is
                              // ticked. Submitting without picking one then sends no samlIdType
                              // parameter.
                              out.write("\t\t\t\t<input type=\"radio\" name=\"samlIdType\" value=\"");
                              // Same rule for samlIdType: these values must match the samlIdType
                              // comparisons above for the saved choice to show.
                              out.print("username");
                              out.write("\" ");
                              out.print(samlTypeUserNameSelected);
                              out.write(">Username\r\n");
                              out.write("\t\t\t\t<input type=\"radio\" name=\"samlIdType\" value=\"");
                              out.print("datasourceid");
                              out.write("\" ");
                              out.print(samlTypeUserDataSourceIdSelected);
                              out.write(">Data Source Id\r\n");
                              out.write("\t\t\t\t<input type=\"radio\" name=\"samlIdType\" value=\"");
                              out.print("batchuid");
                              out.write("\" ");
                              out.print(samlTypeUserBatchUidSelected);
                              out.write(">Batch UID\r\n");
                              out.write("\t\t\t\t<input type=\"radio\" name=\"samlIdType\" value=\"");
                              out.print("studentId");
                              out.write("\" ");
                              out.print(samlTypeStudentIdSelected);
                              out.write(">Student ID\r\n");
                              out.write("\t\t\t\t<input type=\"radio\" name=\"samlIdType\" value=\"");
                              out.print("userid");
                              out.write("\" ");
                              out.print(samlTypeUserIdSelected);
                              out.write(">User PK1 ID\r\n");
                              out.write("\t\t\t");
                              int evalDoAfterBody = _jspx_th_ngui_dataElement_7.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_ngui_dataElement_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_ngui_dataElement_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_ngui_dataElement_isRequired.reuse(_jspx_th_ngui_dataElement_7);
                          _jspx_th_ngui_dataElement_7_reused = true;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_dataElement_7, _jsp_getInstanceManager(), _jspx_th_ngui_dataElement_7_reused);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_ngui_step_5.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_ngui_step_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_ngui_step_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_ngui_step_title_instructions.reuse(_jspx_th_ngui_step_5);
                    _jspx_th_ngui_step_5_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_step_5, _jsp_getInstanceManager(), _jspx_th_ngui_step_5_reused);
                  }
                  out.write("\r\n");
                  out.write("\t\t\r\n");
                  out.write("\t\t");
                  //  bbNG:step
                  blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_ngui_step_6 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_ngui_step_title_instructions.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                  boolean _jspx_th_ngui_step_6_reused = false;
                  try {
                    _jspx_th_ngui_step_6.setPageContext(_jspx_page_context);
                    _jspx_th_ngui_step_6.setParent(_jspx_th_ngui_dataCollection_0);
                    _jspx_th_ngui_step_6.setTitle("Processing");
                    _jspx_th_ngui_step_6.setInstructions("Enable this setting to exclude users who have course membership records, but are marked as unavailable. Note: this setting effects all courses.");
                    int _jspx_eval_ngui_step_6 = _jspx_th_ngui_step_6.doStartTag();
                    if (_jspx_eval_ngui_step_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_ngui_step_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_step_6);
                      do {
                        out.write("\r\n");
                        out.write("\t\t\t");
                        //  bbNG:dataElement
                        blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_ngui_dataElement_8 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_ngui_dataElement_isRequired.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                        boolean _jspx_th_ngui_dataElement_8_reused = false;
                        try {
                          _jspx_th_ngui_dataElement_8.setPageContext(_jspx_page_context);
                          _jspx_th_ngui_dataElement_8.setParent(_jspx_th_ngui_step_6);
                          _jspx_th_ngui_dataElement_8.setIsRequired(false);
                          int _jspx_eval_ngui_dataElement_8 = _jspx_th_ngui_dataElement_8.doStartTag();
                          if (_jspx_eval_ngui_dataElement_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_ngui_dataElement_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_dataElement_8);
                            do {
                              out.write("\r\n");
                              // When the box is ticked, the browser submits "true", which is the
                              // same string the excludeUnavailable check above tests for.
                              out.write("\t\t\t\t<input type=\"checkbox\" name=\"excludeUnavailableSelected\" value=\"true\" ");
                              out.print(excludeUnavailableSelected);
                              // When this box is unticked, the browser sends no
                              // excludeUnavailableSelected parameter at all, rather than sending
                              // "false".
                              out.write("/>&nbsp;Do not sync unavailable course members  \r\n");
                              out.write("\t\t\t");
                              int evalDoAfterBody = _jspx_th_ngui_dataElement_8.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_ngui_dataElement_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_ngui_dataElement_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_ngui_dataElement_isRequired.reuse(_jspx_th_ngui_dataElement_8);
                          _jspx_th_ngui_dataElement_8_reused = true;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_dataElement_8, _jsp_getInstanceManager(), _jspx_th_ngui_dataElement_8_reused);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_ngui_step_6.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_ngui_step_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_ngui_step_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_ngui_step_title_instructions.reuse(_jspx_th_ngui_step_6);
                    _jspx_th_ngui_step_6_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_step_6, _jsp_getInstanceManager(), _jspx_th_ngui_step_6_reused);
                  }
                  out.write("\r\n");
                  out.write("\r\n");
                  out.write("\t\t");
                  //  bbNG:step
                  blackboard.servlet.tags.ngui.datacollection.StepTag _jspx_th_ngui_step_7 = (blackboard.servlet.tags.ngui.datacollection.StepTag) _jspx_tagPool_ngui_step_title.get(blackboard.servlet.tags.ngui.datacollection.StepTag.class);
                  boolean _jspx_th_ngui_step_7_reused = false;
                  try {
                    _jspx_th_ngui_step_7.setPageContext(_jspx_page_context);
                    _jspx_th_ngui_step_7.setParent(_jspx_th_ngui_dataCollection_0);
                    _jspx_th_ngui_step_7.setTitle("Lab Client?");
                    int _jspx_eval_ngui_step_7 = _jspx_th_ngui_step_7.doStartTag();
                    if (_jspx_eval_ngui_step_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_ngui_step_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_step_7);
                      do {
                        out.write("\r\n");
                        out.write("\t\t\t");
                        if (_jspx_meth_ngui_stepInstructions_4(_jspx_th_ngui_step_7, _jspx_page_context))
                          return;
                        out.write("\r\n");
                        out.write(" \t\t\t");
                        //  bbNG:dataElement
                        blackboard.servlet.tags.ngui.datacollection.DataElementTag _jspx_th_ngui_dataElement_9 = (blackboard.servlet.tags.ngui.datacollection.DataElementTag) _jspx_tagPool_ngui_dataElement.get(blackboard.servlet.tags.ngui.datacollection.DataElementTag.class);
                        boolean _jspx_th_ngui_dataElement_9_reused = false;
                        try {
                          _jspx_th_ngui_dataElement_9.setPageContext(_jspx_page_context);
                          _jspx_th_ngui_dataElement_9.setParent(_jspx_th_ngui_step_7);
                          int _jspx_eval_ngui_dataElement_9 = _jspx_th_ngui_dataElement_9.doStartTag();
                          if (_jspx_eval_ngui_dataElement_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_ngui_dataElement_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_dataElement_9);
                            do {
                              out.write("\r\n");
                              // The checkbox has no value attribute, so under HTML rules a ticked
                              // box is posted as isLabSelected with the value "on", and an
                              // unticked one is not posted at all.
                              out.write("\t\t\t\t<input type=\"checkbox\" name=\"isLabSelected\" ");
                              out.print(isLabSelected);
                              out.write(">&nbsp;Yes, this is a lab computer\r\n");
                              out.write("\t\t\t");
                              int evalDoAfterBody = _jspx_th_ngui_dataElement_9.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_ngui_dataElement_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_ngui_dataElement_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_ngui_dataElement.reuse(_jspx_th_ngui_dataElement_9);
                          _jspx_th_ngui_dataElement_9_reused = true;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_dataElement_9, _jsp_getInstanceManager(), _jspx_th_ngui_dataElement_9_reused);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_ngui_step_7.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_ngui_step_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_ngui_step_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_ngui_step_title.reuse(_jspx_th_ngui_step_7);
                    _jspx_th_ngui_step_7_reused = true;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_step_7, _jsp_getInstanceManager(), _jspx_th_ngui_step_7_reused);
                  }
                  out.write("\r\n");
                  out.write("\r\n");
                  out.write(" \t\t");
                  // Renders the submit control inside the data collection and always returns
                  // false. As with the instruction helpers, a SkipPageException from it passes
                  // straight up to the outer catch.
                  if (_jspx_meth_ngui_stepSubmit_0(_jspx_th_ngui_dataCollection_0, _jspx_page_context))
                    return;
                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
                  // Checked after all eight steps and the submit control have been written.
                  // EVAL_BODY_AGAIN would write the whole step set a second time inside the same
                  // form.
                  int evalDoAfterBody = _jspx_th_ngui_dataCollection_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_ngui_dataCollection_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_ngui_dataCollection_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_ngui_dataCollection.reuse(_jspx_th_ngui_dataCollection_0);
              _jspx_th_ngui_dataCollection_0_reused = true;
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_dataCollection_0, _jsp_getInstanceManager(), _jspx_th_ngui_dataCollection_0_reused);
            }
            out.write("\r\n");
            // The closing form tag is written after the data collection's end tag, so any markup
            // the end tag emits stays inside the form.
            out.write("</form>\r\n");
            int evalDoAfterBody = _jspx_th_ngui_genericPage_0.doAfterBody();
            // Looked up again after doAfterBody, in case the page tag changed the attribute during
            // the pass. The next iteration then sees the current value.
            bbContext = (Context) _jspx_page_context.findAttribute("bbContext");
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_ngui_genericPage_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // SKIP_PAGE here skips only the trailing line break. The handler is then disposed of
        // rather than pooled.
        if (_jspx_th_ngui_genericPage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_ngui_genericPage_title_entitlement.reuse(_jspx_th_ngui_genericPage_0);
        _jspx_th_ngui_genericPage_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_genericPage_0, _jsp_getInstanceManager(), _jspx_th_ngui_genericPage_0_reused);
      }
      // Written outside all tags, straight to the page writer that out points to again after the
      // last popBody.
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // A SkipPageException means a tag deliberately stopped the page. It is swallowed, and only
      // the finally block runs.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // Switches back to the original page writer, because at the time of failure out may still
        // point to a nested body buffer.
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered, so there is nothing to flush or
        // clear.
        if (out != null && out.getBufferSize() != 0)
          try {
            // Once the response is committed, its headers and part of the body are already sent,
            // so the remaining buffer is flushed. Otherwise clearBuffer discards the partial
            // output, so the error handling starts from an empty buffer. An IOException here is
            // ignored so that the original throwable is the one handled.
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // handlePageException forwards to the error page given to getPageContext above. The ServletException
        // path only runs if the failure came before the page context existed.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path after the try starts: normal completion, a failed authorization, a
      // SKIP_PAGE return and an exception.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the page header with the breadcrumb bar first and then the title bar. It returns true
   * as soon as any nested tag, or its own end tag, asks to skip the page, and false otherwise, so
   * the caller can return at once.
   */
  private boolean _jspx_meth_ngui_pageHeader_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_genericPage_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    // The writer is read from the page context instead of being passed in, because when an
    // enclosing tag buffers its body, the page context's current writer is that body buffer.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageHeader
    blackboard.servlet.tags.ngui.PageHeaderTag _jspx_th_ngui_pageHeader_0 = (blackboard.servlet.tags.ngui.PageHeaderTag) _jspx_tagPool_ngui_pageHeader.get(blackboard.servlet.tags.ngui.PageHeaderTag.class);
    boolean _jspx_th_ngui_pageHeader_0_reused = false;
    try {
      _jspx_th_ngui_pageHeader_0.setPageContext(_jspx_page_context);
      _jspx_th_ngui_pageHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ngui_genericPage_0);
      int _jspx_eval_ngui_pageHeader_0 = _jspx_th_ngui_pageHeader_0.doStartTag();
      if (_jspx_eval_ngui_pageHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_ngui_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_pageHeader_0);
        do {
          out.write("\r\n");
          out.write("\t\t");
          // A true result passes upward through each helper level until _jspService returns. The
          // finally block at each level releases that level's handler without pooling it.
          if (_jspx_meth_ngui_breadcrumbBar_0(_jspx_th_ngui_pageHeader_0, _jspx_page_context))
            return true;
          out.write("\r\n");
          out.write("\t\t");
          if (_jspx_meth_ngui_pageTitleBar_0(_jspx_th_ngui_pageHeader_0, _jspx_page_context))
            return true;
          out.write('\r');
          out.write('\n');
          out.write('\t');
          int evalDoAfterBody = _jspx_th_ngui_pageHeader_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_ngui_pageHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_ngui_pageHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_ngui_pageHeader.reuse(_jspx_th_ngui_pageHeader_0);
      _jspx_th_ngui_pageHeader_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_pageHeader_0, _jsp_getInstanceManager(), _jspx_th_ngui_pageHeader_0_reused);
    }
    return false;
  }

  /**
   * Renders the breadcrumb bar with two fixed attributes, environment and navItem. That is why its
   * handler comes from the pool named after those two attributes.
   */
  private boolean _jspx_meth_ngui_breadcrumbBar_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_pageHeader_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumbBar
    blackboard.servlet.tags.ngui.BreadcrumbBarTag _jspx_th_ngui_breadcrumbBar_0 = (blackboard.servlet.tags.ngui.BreadcrumbBarTag) _jspx_tagPool_ngui_breadcrumbBar_navItem_environment.get(blackboard.servlet.tags.ngui.BreadcrumbBarTag.class);
    boolean _jspx_th_ngui_breadcrumbBar_0_reused = false;
    try {
      _jspx_th_ngui_breadcrumbBar_0.setPageContext(_jspx_page_context);
      _jspx_th_ngui_breadcrumbBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ngui_pageHeader_0);
      _jspx_th_ngui_breadcrumbBar_0.setEnvironment("SYS_ADMIN");
      _jspx_th_ngui_breadcrumbBar_0.setNavItem("admin_plugin_manage");
      int _jspx_eval_ngui_breadcrumbBar_0 = _jspx_th_ngui_breadcrumbBar_0.doStartTag();
      if (_jspx_eval_ngui_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_ngui_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_breadcrumbBar_0);
        do {
          out.write("\r\n");
          out.write("\t\t\t");
          // The Configure link is rendered before the plain current-page crumb, so the trail reads
          // from the configuration page to this one.
          if (_jspx_meth_ngui_breadcrumb_0(_jspx_th_ngui_breadcrumbBar_0, _jspx_page_context))
            return true;
          out.write("\r\n");
          out.write("\t\t\t");
          if (_jspx_meth_ngui_breadcrumb_1(_jspx_th_ngui_breadcrumbBar_0, _jspx_page_context))
            return true;
          out.write("\r\n");
          out.write("\t\t");
          int evalDoAfterBody = _jspx_th_ngui_breadcrumbBar_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_ngui_breadcrumbBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_ngui_breadcrumbBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_ngui_breadcrumbBar_navItem_environment.reuse(_jspx_th_ngui_breadcrumbBar_0);
      _jspx_th_ngui_breadcrumbBar_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_breadcrumbBar_0, _jsp_getInstanceManager(), _jspx_th_ngui_breadcrumbBar_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_ngui_breadcrumb_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_breadcrumbBar_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_ngui_breadcrumb_0 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_ngui_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_ngui_breadcrumb_0_reused = false;
    try {
      _jspx_th_ngui_breadcrumb_0.setPageContext(_jspx_page_context);
      _jspx_th_ngui_breadcrumb_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ngui_breadcrumbBar_0);
      int _jspx_eval_ngui_breadcrumb_0 = _jspx_th_ngui_breadcrumb_0.doStartTag();
      if (_jspx_eval_ngui_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_ngui_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_breadcrumb_0);
        do {
          // A relative link, so it resolves against the directory this page is served from.
          out.write("<a href=\"Config.jsp\">Configure</a>");
          int evalDoAfterBody = _jspx_th_ngui_breadcrumb_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_ngui_breadcrumb_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_ngui_breadcrumb_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_ngui_breadcrumb.reuse(_jspx_th_ngui_breadcrumb_0);
      _jspx_th_ngui_breadcrumb_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_breadcrumb_0, _jsp_getInstanceManager(), _jspx_th_ngui_breadcrumb_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_ngui_breadcrumb_1(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_breadcrumbBar_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:breadcrumb
    blackboard.servlet.tags.ngui.BreadcrumbTag _jspx_th_ngui_breadcrumb_1 = (blackboard.servlet.tags.ngui.BreadcrumbTag) _jspx_tagPool_ngui_breadcrumb.get(blackboard.servlet.tags.ngui.BreadcrumbTag.class);
    boolean _jspx_th_ngui_breadcrumb_1_reused = false;
    try {
      _jspx_th_ngui_breadcrumb_1.setPageContext(_jspx_page_context);
      _jspx_th_ngui_breadcrumb_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ngui_breadcrumbBar_0);
      int _jspx_eval_ngui_breadcrumb_1 = _jspx_th_ngui_breadcrumb_1.doStartTag();
      if (_jspx_eval_ngui_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_ngui_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_breadcrumb_1);
        do {
          // Plain text with no link, matching the page title given to the page tag.
          out.write("Default Account");
          int evalDoAfterBody = _jspx_th_ngui_breadcrumb_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_ngui_breadcrumb_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_ngui_breadcrumb_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_ngui_breadcrumb.reuse(_jspx_th_ngui_breadcrumb_1);
      _jspx_th_ngui_breadcrumb_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_breadcrumb_1, _jsp_getInstanceManager(), _jspx_th_ngui_breadcrumb_1_reused);
    }
    return false;
  }

  /**
   * Renders the title bar, whose body is one fixed line of heading text. It follows the same
   * start, body loop, end and reuse sequence as the other helpers.
   */
  private boolean _jspx_meth_ngui_pageTitleBar_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_pageHeader_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:pageTitleBar
    blackboard.servlet.tags.ngui.PageTitleBarTag _jspx_th_ngui_pageTitleBar_0 = (blackboard.servlet.tags.ngui.PageTitleBarTag) _jspx_tagPool_ngui_pageTitleBar.get(blackboard.servlet.tags.ngui.PageTitleBarTag.class);
    boolean _jspx_th_ngui_pageTitleBar_0_reused = false;
    try {
      _jspx_th_ngui_pageTitleBar_0.setPageContext(_jspx_page_context);
      _jspx_th_ngui_pageTitleBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ngui_pageHeader_0);
      int _jspx_eval_ngui_pageTitleBar_0 = _jspx_th_ngui_pageTitleBar_0.doStartTag();
      if (_jspx_eval_ngui_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_ngui_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_pageTitleBar_0);
        do {
          out.write("\r\n");
          out.write("\t\t\tEnter default PrisaRex account data\r\n");
          out.write("\t\t");
          int evalDoAfterBody = _jspx_th_ngui_pageTitleBar_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_ngui_pageTitleBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_ngui_pageTitleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_ngui_pageTitleBar.reuse(_jspx_th_ngui_pageTitleBar_0);
      _jspx_th_ngui_pageTitleBar_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_pageTitleBar_0, _jsp_getInstanceManager(), _jspx_th_ngui_pageTitleBar_0_reused);
    }
    return false;
  }

  /**
   * Renders the action control bar, whose body holds a single action button. A true result from
   * the button helper is passed straight up.
   */
  private boolean _jspx_meth_ngui_actionControlBar_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_genericPage_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bbNG:actionControlBar
    blackboard.servlet.tags.ngui.actioncontrol.ActionControlBarTag _jspx_th_ngui_actionControlBar_0 = (blackboard.servlet.tags.ngui.actioncontrol.ActionControlBarTag) _jspx_tagPool_ngui_actionControlBar.get(blackboard.servlet.tags.ngui.actioncontrol.ActionControlBarTag.class);
    boolean _jspx_th_ngui_actionControlBar_0_reused = false;
    try {
      _jspx_th_ngui_actionControlBar_0.setPageContext(_jspx_page_context);
      _jspx_th_ngui_actionControlBar_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ngui_genericPage_0);
      int _jspx_eval_ngui_actionControlBar_0 = _jspx_th_ngui_actionControlBar_0.doStartTag();
      if (_jspx_eval_ngui_actionControlBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_ngui_actionControlBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_ngui_actionControlBar_0);
        do {
          out.write(" \r\n");
          out.write("\t\t");
          if (_jspx_meth_ngui_actionButton_0(_jspx_th_ngui_actionControlBar_0, _jspx_page_context))
            return true;
          out.write('\r');
          out.write('\n');
          out.write('\t');
          int evalDoAfterBody = _jspx_th_ngui_actionControlBar_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_ngui_actionControlBar_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_ngui_actionControlBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_ngui_actionControlBar.reuse(_jspx_th_ngui_actionControlBar_0);
      _jspx_th_ngui_actionControlBar_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_actionControlBar_0, _jsp_getInstanceManager(), _jspx_th_ngui_actionControlBar_0_reused);
    }
    return false;
  }

  /**
   * The button has no body, so the result of doStartTag is ignored and there is no body loop. Only
   * doEndTag decides between SKIP_PAGE and returning the handler to its pool.
   */
  private boolean _jspx_meth_ngui_actionButton_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_actionControlBar_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bbNG:actionButton
    blackboard.servlet.tags.ngui.actioncontrol.ActionButtonTag _jspx_th_ngui_actionButton_0 = (blackboard.servlet.tags.ngui.actioncontrol.ActionButtonTag) _jspx_tagPool_ngui_actionButton_url_title_primary_nobody.get(blackboard.servlet.tags.ngui.actioncontrol.ActionButtonTag.class);
    boolean _jspx_th_ngui_actionButton_0_reused = false;
    try {
      _jspx_th_ngui_actionButton_0.setPageContext(_jspx_page_context);
      _jspx_th_ngui_actionButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ngui_actionControlBar_0);
      _jspx_th_ngui_actionButton_0.setTitle("Configure a Secondary PrisaRex Account");
      // A relative URL, so it resolves in the same directory as this page.
      _jspx_th_ngui_actionButton_0.setUrl("Subdomains.jsp");
      // The primary flag is passed as the string "false", matching the setter's String parameter
      // on this tag.
      _jspx_th_ngui_actionButton_0.setPrimary("false");
      _jspx_th_ngui_actionButton_0.doStartTag();
      if (_jspx_th_ngui_actionButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_ngui_actionButton_url_title_primary_nobody.reuse(_jspx_th_ngui_actionButton_0);
      _jspx_th_ngui_actionButton_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ngui_actionButton_0, _jsp_getInstanceManager(), _jspx_th_ngui_actionButton_0_reused);
    }
    return false;
  }

  /**
   * Simple tags are not pooled: each call builds a new handler, registers it with the instance
   * manager, runs doTag and destroys it in the finally block, even when doTag throws. This is why
   * no pool field exists for stepInstructions or stepSubmit, and why this helper always returns
   * false.
   */
  private boolean _jspx_meth_ngui_stepInstructions_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_step_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepInstructions
    blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag _jspx_th_ngui_stepInstructions_0 = new blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_ngui_stepInstructions_0);
    try {
      _jspx_th_ngui_stepInstructions_0.setJspContext(_jspx_page_context);
      _jspx_th_ngui_stepInstructions_0.setParent(_jspx_th_ngui_step_0);
      _jspx_th_ngui_stepInstructions_0.setText("This is the default PrisaRex account that will be used for syncing unless a secondary account is configured, enabled and mapped to a course.  If you change this label after you have configured Courses for synchronization, go back to the Courses page and re-submit the form.");
      _jspx_th_ngui_stepInstructions_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_ngui_stepInstructions_0);
    }
    return false;
  }

  /**
   * The same per-call simple-tag sequence as the first instruction helper, with this text attached
   * to the credentials step.
   */
  private boolean _jspx_meth_ngui_stepInstructions_1(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_step_1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepInstructions
    blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag _jspx_th_ngui_stepInstructions_1 = new blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_ngui_stepInstructions_1);
    try {
      _jspx_th_ngui_stepInstructions_1.setJspContext(_jspx_page_context);
      _jspx_th_ngui_stepInstructions_1.setParent(_jspx_th_ngui_step_1);
      _jspx_th_ngui_stepInstructions_1.setText("This is the default key and secret used to communicate securely with PrisaRex.  The following values will be provided by PrisaRex.  The building block will use the default account for syncing unless a secondary account is configured, enabled and mapped to a course.");
      _jspx_th_ngui_stepInstructions_1.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_ngui_stepInstructions_1);
    }
    return false;
  }

  /**
   * Attaches the endpoint instruction text to the endpoint step. The handler is destroyed in the
   * finally block whether or not doTag succeeds.
   */
  private boolean _jspx_meth_ngui_stepInstructions_2(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_step_2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepInstructions
    blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag _jspx_th_ngui_stepInstructions_2 = new blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_ngui_stepInstructions_2);
    try {
      _jspx_th_ngui_stepInstructions_2.setJspContext(_jspx_page_context);
      _jspx_th_ngui_stepInstructions_2.setParent(_jspx_th_ngui_step_2);
      _jspx_th_ngui_stepInstructions_2.setText("Specify the service address when this building block should send data.");
      _jspx_th_ngui_stepInstructions_2.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_ngui_stepInstructions_2);
    }
    return false;
  }

  /**
   * Attaches the registration tool instructions to the registration step, following the same
   * build, run and destroy sequence.
   */
  private boolean _jspx_meth_ngui_stepInstructions_3(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_step_3, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepInstructions
    blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag _jspx_th_ngui_stepInstructions_3 = new blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_ngui_stepInstructions_3);
    try {
      _jspx_th_ngui_stepInstructions_3.setJspContext(_jspx_page_context);
      _jspx_th_ngui_stepInstructions_3.setParent(_jspx_th_ngui_step_3);
      _jspx_th_ngui_stepInstructions_3.setText("The building block allows instructors to register with PrisaRex to have grades sent to the Blackboard Grade Center.  Please provide the URL PrisaRex gave you for this purpose.");
      _jspx_th_ngui_stepInstructions_3.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_ngui_stepInstructions_3);
    }
    return false;
  }

  /**
   * The parent parameter is the lab client step, the eighth step, even though this is the fifth
   * instruction helper. Helper numbers count instruction tags, not steps.
   */
  private boolean _jspx_meth_ngui_stepInstructions_4(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_step_7, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepInstructions
    blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag _jspx_th_ngui_stepInstructions_4 = new blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_ngui_stepInstructions_4);
    try {
      _jspx_th_ngui_stepInstructions_4.setJspContext(_jspx_page_context);
      _jspx_th_ngui_stepInstructions_4.setParent(_jspx_th_ngui_step_7);
      _jspx_th_ngui_stepInstructions_4.setText("Indicate whether or not this is a lab customer (where students use a computer lab vs. bring their laptop).  This Building Block will use this value for the default account for syncing with PrisaRex unless a secondary account is configured, enabled and mapped to a course.");
      _jspx_th_ngui_stepInstructions_4.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_ngui_stepInstructions_4);
    }
    return false;
  }

  /**
   * Builds the submit control as a simple tag under the data collection, titled Submit. It is
   * destroyed in the finally block and always returns false.
   */
  private boolean _jspx_meth_ngui_stepSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ngui_dataCollection_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bbNG:stepSubmit
    blackboard.servlet.tags.ngui.datacollection.StepSubmitTag _jspx_th_ngui_stepSubmit_0 = new blackboard.servlet.tags.ngui.datacollection.StepSubmitTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_ngui_stepSubmit_0);
    try {
      _jspx_th_ngui_stepSubmit_0.setJspContext(_jspx_page_context);
      _jspx_th_ngui_stepSubmit_0.setParent(_jspx_th_ngui_dataCollection_0);
      _jspx_th_ngui_stepSubmit_0.setTitle("Submit");
      _jspx_th_ngui_stepSubmit_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_ngui_stepSubmit_0);
    }
    return false;
  }

  /**
   * Returns null for null input and otherwise replaces the five HTML-special characters. For
   * example, a<b&'c becomes a&lt;b&amp;&#39;c. The builder starts at the input length and grows
   * when entities lengthen the output.
   */
  private static String escapeHtml(String value) {
    // This branch is not reached from this page, because each of the five values passed in is
    // reset to "" before it is printed.
    if (value == null)
      return null;
    StringBuilder sb = new StringBuilder(value.length());
    // Works one char at a time. A character outside the Basic Multilingual Plane arrives as two
    // surrogate chars, neither of which matches a case, so both are copied unchanged.
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        // All five replacements happen in one pass over the input, so the ampersands in entities
        // produced for other characters are never escaped again. For example, "<" becomes "&lt;"
        // and not "&amp;lt;".
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        // The single quote becomes the numeric entity &#39;. That also keeps the output correct if
        // the value is ever placed inside a single-quoted attribute.
        case '\'': sb.append("&#39;"); break;
        // Every other character, including non-ASCII letters, is copied as is. The response
        // charset set at the start of _jspService decides how those characters are encoded.
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
