/*
 * Renders the system-administrator page for managing the list of courses to sync, and posts its
 * form to ManageCourses_proc.jsp. _jspService checks the HTTP method and admin authorization, then
 * reads settings and the course list. It precomputes checkbox states, default date calendars,
 * column comparators and account select markup, then drives nested tag handlers whose bodies write
 * that markup out. Each _jspx_meth_ helper renders one tag and returns true when the rest of the
 * page must be skipped, and every caller turns that into an immediate return. Handler pools are
 * created in _jspInit and released in _jspDestroy; handlers borrowed during a request are returned
 * or released in finally blocks.
 */
package org.apache.jsp.admin;

import blackboard.base.GenericFieldComparator;
import blackboard.platform.context.Context;
import blackboard.platform.plugin.PlugInUtil;
import blackboard.servlet.tags.SelectCourseIdTag;
import blackboard.servlet.tags.ngui.BreadcrumbBarTag;
import blackboard.servlet.tags.ngui.BreadcrumbTag;
import blackboard.servlet.tags.ngui.ButtonTag;
import blackboard.servlet.tags.ngui.GenericPageTag;
import blackboard.servlet.tags.ngui.PageHeaderTag;
import blackboard.servlet.tags.ngui.PageTitleBarTag;
import blackboard.servlet.tags.ngui.actioncontrol.ActionButtonTag;
import blackboard.servlet.tags.ngui.actioncontrol.ActionControlBarTag;
import blackboard.servlet.tags.ngui.datacollection.DataCollectionTag;
import blackboard.servlet.tags.ngui.datacollection.DataElementTag;
import blackboard.servlet.tags.ngui.datacollection.StepInstructionsTag;
import blackboard.servlet.tags.ngui.datacollection.StepSubmitTag;
import blackboard.servlet.tags.ngui.datacollection.StepTag;
import blackboard.servlet.tags.ngui.datacollection.fields.RadioElementTag;
import blackboard.servlet.tags.ngui.list.InventoryListTag;
import blackboard.servlet.tags.ngui.list.ListElementTag;
import blackboard.servlet.tags.ngui.picker.DateRangePickerTag;
import blackboard.servlet.tags.ngui.picker.FilePickerTag;

import com.prisarex.CourseDetails;
import com.prisarex.CourseDetailsManager;
import com.prisarex.LoggingManager;
import com.prisarex.Settings;
import com.prisarex.SubdomainManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.el.ExpressionFactory;
import javax.servlet.DispatcherType;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.tomcat.InstanceManager;

/**
 * Page servlet. The container calls _jspInit once before any request, _jspService for each
 * request, and _jspDestroy when the page is taken out of service, so the pool fields below are
 * usable only between those two calls.
 */
public final class ManageCourses_jsp extends HttpJspBase
    implements JspSourceDependent,
                 JspSourceImports {

  /**
   * Shared by all instances. _jspService gets and releases its PageContext through it, and
   * _jsp_getExpressionFactory reaches the application's EL factory through it.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Resources this page depends on, each mapped to a last-modified stamp and returned by
   * getDependants so the container can notice when one changes. The map is filled once in the
   * static block and not changed afterwards.
   */
  private static Map<String,Long> _jspx_dependants;

  /**
   * Package names reported by getPackageImports; the container uses them to resolve unqualified
   * class names for the page, for example in EL expressions.
   */
  private static final Set<String> _jspx_packages;

  /**
   * Set to null in the static block, so getClassImports reports the absence of single-class
   * imports as null rather than as an empty set; callers of that getter must allow for null.
   */
  private static final Set<String> _jspx_imports_classes;

  static {
    // The initial capacity of two matches the two entries put below.
    _jspx_dependants = new HashMap<String,Long>(2);
    _jspx_dependants.put("jar:file:/C:/Users/builder/.m2/repository/blackboard/platform/bb-taglibs/3700.0.0/bb-taglibs-3700.0.0.jar!/META-INF/bbBlackboard.tld", 1557187678000L);
    _jspx_dependants.put("file:/C:/Users/builder/.m2/repository/blackboard/platform/bb-taglibs/3700.0.0/bb-taglibs-3700.0.0.jar", 1571941852695L);
    // Filled with fifteen package names and never modified after this block, so getPackageImports
    // hands out the same set on every call.
    _jspx_packages = new HashSet<>();
    _jspx_packages.add("blackboard.platform.persistence");
    _jspx_packages.add("blackboard.db");
    _jspx_packages.add("java.util");
    _jspx_packages.add("blackboard.base");
    _jspx_packages.add("javax.servlet.http");
    _jspx_packages.add("blackboard.platform.session");
    _jspx_packages.add("blackboard.persist");
    _jspx_packages.add("javax.servlet.jsp");
    _jspx_packages.add("blackboard.data");
    _jspx_packages.add("blackboard.platform");
    _jspx_packages.add("blackboard.platform.plugin");
    _jspx_packages.add("javax.servlet");
    _jspx_packages.add("java.text");
    _jspx_packages.add("blackboard.platform.log");
    _jspx_packages.add("com.prisarex");
    _jspx_imports_classes = null;
  }

  /**
   * Both fields are set lazily by the two getters below. volatile lets the unsynchronized first
   * null check see a fully published reference that another request thread wrote inside the
   * synchronized block.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  /**
   * Returns the static map itself rather than a copy, so a caller that modified it would change
   * what every later call sees.
   */
  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  public Set<String> getPackageImports() {
    return _jspx_packages;
  }

  public Set<String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Double-checked locking on this: concurrent first callers may all see null, but only the first
   * to enter the lock fetches the factory, and later callers return the cached value without
   * locking.
   */
  public ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          // Goes from the servlet config to the servlet context to the JSP application context, so
          // it needs the servlet to be initialized before the first call.
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Same lazy pattern as the expression factory. The manager is used by every
   * JspRuntimeLibrary.releaseTag call and to inject and destroy the unpooled simple tags created
   * in the helpers, so the first tag released in the first request triggers the lookup.
   */
  public InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * One pool per tag and per exact set of attributes the page sets on it, so a handler borrowed
   * from a pool carries state for that attribute set only. listElement alone needs five pools
   * because its uses differ in attributes and in whether they have a body.
   */
  private TagHandlerPool _jspx_tagPool_bbNG_genericPage_title_entitlement;
  private TagHandlerPool _jspx_tagPool_bbNG_pageHeader;
  private TagHandlerPool _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment;
  private TagHandlerPool _jspx_tagPool_bbNG_breadcrumb;
  private TagHandlerPool _jspx_tagPool_bbNG_pageTitleBar;
  private TagHandlerPool _jspx_tagPool_bbNG_actionControlBar;
  private TagHandlerPool _jspx_tagPool_bbNG_actionButton_url_title_onClick_nobody;
  private TagHandlerPool _jspx_tagPool_bbNG_dataCollection;
  private TagHandlerPool _jspx_tagPool_bbNG_step_title;
  private TagHandlerPool _jspx_tagPool_bbNG_dataElement;
  private TagHandlerPool _jspx_tagPool_bbNG_radioElement_value_optionLabel_name_isSelected_id_nobody;
  private TagHandlerPool _jspx_tagPool_bbBlackboard_selectCourseId_tfName_selectionType_selectMultiple_label_isRequired_formName_courseType_nobody;
  private TagHandlerPool _jspx_tagPool_bbNG_filePicker_var_required_mode_baseElementName_attachLabel_allowMultipleFiles_nobody;
  private TagHandlerPool _jspx_tagPool_bbNG_dataElement_label_isRequired;
  private TagHandlerPool _jspx_tagPool_bbNG_dateRangePicker_startDateTime_startCaption_showTime_endDateTime_endCaption_baseFieldName_nobody;
  private TagHandlerPool _jspx_tagPool_bbNG_inventoryList_objectVar_emptyMsg_description_collection_className;
  private TagHandlerPool _jspx_tagPool_bbNG_listElement_name;
  private TagHandlerPool _jspx_tagPool_bbNG_listElement_name_label_isRowHeader_comparator;
  private TagHandlerPool _jspx_tagPool_bbNG_listElement_name_label_comparator;
  private TagHandlerPool _jspx_tagPool_bbNG_listElement_name_label_comparator_nobody;
  private TagHandlerPool _jspx_tagPool_bbNG_listElement_name_label;

  /**
   * Creates every pool before the first request; _jspService and the helpers call get on these
   * fields without null checks, so this must run first.
   */
  public void _jspInit() {
    _jspx_tagPool_bbNG_genericPage_title_entitlement = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageHeader = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_breadcrumb = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_pageTitleBar = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_actionControlBar = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_actionButton_url_title_onClick_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataCollection = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_step_title = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataElement = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_radioElement_value_optionLabel_name_isSelected_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbBlackboard_selectCourseId_tfName_selectionType_selectMultiple_label_isRequired_formName_courseType_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_filePicker_var_required_mode_baseElementName_attachLabel_allowMultipleFiles_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dataElement_label_isRequired = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_dateRangePicker_startDateTime_startCaption_showTime_endDateTime_endCaption_baseFieldName_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_inventoryList_objectVar_emptyMsg_description_collection_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_listElement_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_listElement_name_label_isRowHeader_comparator = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_listElement_name_label_comparator = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_listElement_name_label_comparator_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bbNG_listElement_name_label = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool, which releases the handlers still held in it. After this call no request
   * may borrow from these pools.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bbNG_genericPage_title_entitlement.release();
    _jspx_tagPool_bbNG_pageHeader.release();
    _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment.release();
    _jspx_tagPool_bbNG_breadcrumb.release();
    _jspx_tagPool_bbNG_pageTitleBar.release();
    _jspx_tagPool_bbNG_actionControlBar.release();
    _jspx_tagPool_bbNG_actionButton_url_title_onClick_nobody.release();
    _jspx_tagPool_bbNG_dataCollection.release();
    _jspx_tagPool_bbNG_step_title.release();
    _jspx_tagPool_bbNG_dataElement.release();
    _jspx_tagPool_bbNG_radioElement_value_optionLabel_name_isSelected_id_nobody.release();
    _jspx_tagPool_bbBlackboard_selectCourseId_tfName_selectionType_selectMultiple_label_isRequired_formName_courseType_nobody.release();
    _jspx_tagPool_bbNG_filePicker_var_required_mode_baseElementName_attachLabel_allowMultipleFiles_nobody.release();
    _jspx_tagPool_bbNG_dataElement_label_isRequired.release();
    _jspx_tagPool_bbNG_dateRangePicker_startDateTime_startCaption_showTime_endDateTime_endCaption_baseFieldName_nobody.release();
    _jspx_tagPool_bbNG_inventoryList_objectVar_emptyMsg_description_collection_className.release();
    _jspx_tagPool_bbNG_listElement_name.release();
    _jspx_tagPool_bbNG_listElement_name_label_isRowHeader_comparator.release();
    _jspx_tagPool_bbNG_listElement_name_label_comparator.release();
    _jspx_tagPool_bbNG_listElement_name_label_comparator_nobody.release();
    _jspx_tagPool_bbNG_listElement_name_label.release();
  }

  // Escapes text for use in HTML content and quoted attribute values.
  private static String escapeHtml(Object value) {
    // String.valueOf turns a null argument into the four characters null, so a missing course code
    // or nickname renders as that text instead of throwing. Example: O'Neil & <Co> becomes
    // O&#39;Neil &amp; &lt;Co&gt;. Escaping both quote kinds lets results sit inside the
    // single-quoted value attributes built in _jspService.
    String text = String.valueOf(value);
    // Sized to the input length; each entity adds characters, so the builder grows whenever any of
    // the five special characters occur.
    StringBuilder escaped = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      // Only these five characters change; every other character, including line breaks and
      // non-ASCII letters, is copied unchanged.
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
   * Renders one request in three layers: a method check, settings and data gathered into locals,
   * then nested tag handlers whose bodies print those locals. Any Throwable is handed to the
   * page's error handling, and the page context is released in the finally block on every exit.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

    // Error dispatches skip the method check, so the page can still render when it is reached
    // while the container is handling an error for a request of another method.
    if (!DispatcherType.ERROR.equals(request.getDispatcherType())) {
      final String _jspx_method = request.getMethod();
      // Any other method, for example PUT or DELETE, gets a 405 response and no page output, and
      // the method returns before a page context exists.
      if (!"POST".equals(_jspx_method) && !"GET".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
        return;
      }
    }

    final PageContext pageContext;
    // Both writers start null so the catch block can tell that output was never set up when
    // getPageContext itself fails.
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

try {
  // Content type and charset are set before the page context creates the writer, so the ISO-8859-1
  // encoding applies to everything written below.
  response.setContentType("text/html; charset=ISO-8859-1");
  // Arguments: ../error.jsp is the error page that handlePageException forwards uncaught
  // exceptions to, true requests a session, 8192 is the output buffer size and the final true
  // turns on autoflush when that buffer fills.
  pageContext = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
  _jspx_page_context = pageContext;
  pageContext.getServletContext();
  pageContext.getServletConfig();
  pageContext.getSession();
  // out starts as the page's buffered writer; _jspx_out keeps that outermost writer so the catch
  // block can flush or clear it even after out has been swapped for a tag's body content.
  out = pageContext.getOut();
  _jspx_out = out;

// Written before the authorization check below, so this doctype is already buffered if that check
// returns early; the finally block still releases the page context on that return.
out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n\r\n        \r\n\r\n\r\n\r\n");

// only system administrators may view this page
if (!PlugInUtil.authorizeForSystemAdmin(request, response)) return;

// The course list is fetched once per request and handed to the inventory list tag as its
// collection; nothing else on this page reads or changes it.
List<CourseDetails> courses = CourseDetailsManager.getCourseDetailsList();

// Every flag and default date below is read from this one shared settings object during this
// request.
Settings settings = Settings.getInstance();

settings.getDefaultSubdomainLabel();

// String.equals is case-sensitive, so only the exact text true sets the checkbox; values such as
// TRUE, or true with surrounding spaces, leave it unchecked. The reminder flag read into isEnabled
// next follows the same rule.
String isEnabled = settings.getIsCourseDatesOverrideEnabled();

// the override dates feature setting.  isEnabled should be "false" or "true"
String overrideDatesChecked = isEnabled.equals("true") ? "checked" : "";
// we'll use the "checked" attribute in the checkbox, only if it was enabled

isEnabled = settings.getIsRemindAdminOnEndDateEnabled();

// the remind admin on end date feature setting.  isEnabled should be "false" or "true"
String remindAdminChecked = isEnabled.equals("true") ? "checked" : "";
// we'll use the "checked" attribute in the checkbox, only if it was enabled

// a missing or blank default date leaves the picker empty

SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

// The default start date arrives as text and is logged as read before being parsed with the
// yyyy-MM-dd pattern above. SimpleDateFormat is lenient by default, so an out-of-range month or
// day rolls over into a later date instead of failing.
String sdate = settings.getDefaultCourseStartDate();
LoggingManager.appendToLogFile("in manage, sdate = " + sdate);
// Starts as the current date and time and is overwritten only when parsing succeeds.
Calendar startDateCal = Calendar.getInstance();
// trim means a value made only of spaces counts as blank and takes the null branch.
if(sdate != null && sdate.trim().length() > 0)
{
    // A string that fails to parse is swallowed by the empty catch, leaving startDateCal at the
    // current date and time rather than null, so the picker is given the present moment instead of
    // an empty field.
    try
    {
        // Only the date part is parsed, so the resulting calendar holds midnight at the start of
        // that day in the server's default time zone.
        Date sdateDate = dateFormat.parse(sdate);
        startDateCal.setTime(sdateDate);
    }
    catch(Exception ignore)
    {

    }
}
else
{
    // This null is what setStartDateTime receives for a missing or blank default.
    startDateCal = null;
}

// The end date goes through the same three outcomes as the start date: parsed, the current time
// after a parse failure, or null when missing or blank.
String edate = settings.getDefaultCourseEndDate();
LoggingManager.appendToLogFile("in manage, edate = " + edate);
Calendar endDateCal = Calendar.getInstance();
// Same blank test as the start date. The two dates are handled independently, so one can be empty
// while the other is set.
if(edate != null && edate.trim().length() > 0)
{
    try
    {
        Date edateDate = dateFormat.parse(edate);
        // Like the start date, a successful parse leaves the calendar at midnight of the parsed
        // day.
        endDateCal.setTime(edateDate);
    }
    catch(Exception ignore)
    {

    }
}
else
{
    // This null reaches setEndDateTime in the Course Dates step.
    endDateCal = null;
}

// for the comparator
GenericFieldComparator ccComp = new GenericFieldComparator( true, "getCourseCode", CourseDetails.class);
// Like ccComp, each comparator is built with the same leading true and names the CourseDetails
// getter behind one column; the pairing with a column is made by setComparator on the matching
// list element below.
GenericFieldComparator ttlComp = new GenericFieldComparator( true, "getTitle", CourseDetails.class);
GenericFieldComparator sdtComp = new GenericFieldComparator( true, "getStartDate", CourseDetails.class);
GenericFieldComparator edtComp = new GenericFieldComparator( true, "getEndDate", CourseDetails.class);
// acctComp and instComp each serve two alternative column definitions, the picklist version and
// the empty one for rows whose availability is Disabled, so those columns use the same getter in
// either case.
GenericFieldComparator acctComp = new GenericFieldComparator( true, "getAccount", CourseDetails.class);
GenericFieldComparator instComp = new GenericFieldComparator( true, "getInstructor", CourseDetails.class);
// aComp goes to the Availability column, whose text is also the value each row tests against
// Disabled.
GenericFieldComparator aComp = new GenericFieldComparator( true, "getAvailability", CourseDetails.class);

// Same exact-match rule as the other flags: only true yields the Enabled text, and anything else,
// including an empty string, yields Disabled.
String mappingsEnabled = settings.getMappingsEnabled();
String multipleAccountsLabel = "";
if(mappingsEnabled.equals("true"))
{
    multipleAccountsLabel = "Use Multiple PrisaRex Accounts: Enabled";
}
else
{
    multipleAccountsLabel = "Use Multiple PrisaRex Accounts: Disabled";
}

// Nicknames are fetched once per request and used twice: for the bulk-assign select below and
// again for each course row's account picklist. The size is cached in subdomainSetSize for both
// loops.
List<String> subdomainSet = SubdomainManager.getAllSubdomainNicknames();
int subdomainSetSize = subdomainSet.size();
// Builds a select named assignList with one option per nickname in list order; with no nicknames
// it is an empty select, so the Assign button then submits no nickname.
StringBuffer subdomainSelectionBuffer = new StringBuffer("<select name='assignList'>");
for(int a = 0; a < subdomainSetSize; a++)
{
    String nextName = subdomainSet.get(a);
    // Value and visible text are the same escaped nickname. For example, the nickname a&b becomes
    // value='a&amp;b', which the browser decodes and submits back as a&b.
    subdomainSelectionBuffer.append("<option name='mapping' value='" + escapeHtml(nextName) + "'>" + escapeHtml(nextName) + "</option>");
}
subdomainSelectionBuffer.append("</select>");
// Printed later inside the hidden modal of the Courses to Sync step, so the chosen nickname is
// submitted together with the rest of the form.
String subdomainSelection = subdomainSelectionBuffer.toString();

// styles for the modal overlay holding the account picklist
String outerBox = "<style type=\"text/css\">body { margin: 0; } #shade, #modal { display: block; } #shade { position: fixed; z-index: 100; top: 0%; left: 0; width: 100%; height: 100%; } #modal { position: fixed; z-index: 101; top: 45%; left: 40%; width: 20%; } #shade { background: gray; opacity: 0.6; filter: alpha(opacity=100); } #modal { background: white; opacity: 0.9; filter: alpha(opacity=100); } </style>";

// Of the two scripts, showAssignList is the one the Assign Selected button calls: it sets
// assignListDiv and the shade and modal inside it to display block. The modal's Cancel button
// hides only the shade and the modal, so a later click on Assign Selected shows them again.
out.write("\r\n\r\n<script>\r\n\tfunction assignToAccount(event) {\r\n\t\tvar ok = false;\r\n\t\tvar resp;\r\n\t\tvar dimensions = document.viewport.getDimensions();\r\n\t\tvar width = Math.round(dimensions.width * 0.8);\r\n\t\tvar height = Math.round(dimensions.height * 0.8);\r\n\t\tvar el_if = document.getElementById('assignPicklist');\r\n\t\tvar osc_lbParam = {\r\n\t\t\tdefaultDimensions : { w : width, h : height },\r\n\t\t\ttitle : 'Assign Selected Courses to a Secondary Account',\r\n\t\t\topenLink : el_if,\r\n\t\t\tcontents : '<iframe src=\"' + url + '\" width=\"100%\" height=\"' + height + '\" />',\r\n\t\t\tcloseOnBodyClick : false,\r\n\t\t\tshowCloseLink : true,\r\n\t\t\tuseDefaultDimensionsAsMinimumSize : true,\r\n\t\t\tajax: false\r\n\t\t};\r\n\t\tvar osc_lightbox = new lightbox.Lightbox(osc_lbParam);\r\n\t\tosc_lightbox.open();\r\n\t\tevent.stop();\r\n\t}\r\n</script>\r\n\r\n<script>\r\n\tfunction showAssignList() {\r\n\t\tdocument.getElementById('shade').style.display='block';\r\n\t\tdocument.getElementById('modal').style.display='block';\r\n\t\tdocument.getElementById('assignListDiv').style.display = 'block';\r\n\t}\t\t\r\n</script>\r\n");
out.write("\r\n");
      // Outermost tag, borrowed from its pool and given the page title and the system.admin.VIEW
      // entitlement; every other tag on the page is nested in its body.
      final GenericPageTag _jspx_th_bbNG_genericPage_0 = (GenericPageTag) _jspx_tagPool_bbNG_genericPage_title_entitlement.get(GenericPageTag.class);
      // The reused flag stays false until the handler goes back to its pool. If an exception or
      // early return comes first, releaseTag in the finally block sees false and releases the
      // handler instead of leaving it pooled. Every pooled tag below follows this pattern.
      boolean _jspx_th_bbNG_genericPage_0_reused = false;
      try {
        _jspx_th_bbNG_genericPage_0.setPageContext(_jspx_page_context);
        // A null parent marks the root of the tag tree; each nested tag is given its enclosing
        // handler as parent so it can locate its container.
        _jspx_th_bbNG_genericPage_0.setParent(null);
        _jspx_th_bbNG_genericPage_0.setTitle("Manage Courses");
        _jspx_th_bbNG_genericPage_0.setEntitlement("system.admin.VIEW");
        // The result of doStartTag picks the body mode: SKIP_BODY skips the body,
        // EVAL_BODY_INCLUDE writes it straight to out, and any other value captures it in a pushed
        // body content.
        final int _jspx_eval_bbNG_genericPage_0 = _jspx_th_bbNG_genericPage_0.doStartTag();
        if (_jspx_eval_bbNG_genericPage_0 != Tag.SKIP_BODY) {
          if (_jspx_eval_bbNG_genericPage_0 != Tag.EVAL_BODY_INCLUDE) {
            // out now points at the pushed body content. It has to be popped by the matching
            // popBody after the loop, or later output would land in this tag's buffer.
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_genericPage_0);
          }
          // Read after doStartTag so a value the page tag publishes under bbContext is visible,
          // and read again after each doAfterBody.
          Context bbContext = (Context) _jspx_page_context.findAttribute("bbContext");
          // The body runs once and repeats only while doAfterBody returns EVAL_BODY_AGAIN.
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // A true result means a nested tag returned SKIP_PAGE from doEndTag. Returning here
            // stops all further output, while the finally blocks still release this handler and
            // the page context.
            if (_jspx_meth_bbNG_pageHeader_0(_jspx_th_bbNG_genericPage_0, _jspx_page_context))
              return;
            out.write("\r\n\r\n\t");
            // The action control bar follows the header, so the Clear List button sits above the
            // accounts label and the form.
            if (_jspx_meth_bbNG_actionControlBar_0(_jspx_th_bbNG_genericPage_0, _jspx_page_context))
              return;
            out.write(" \r\n\r\n\t<div>\r\n\t\t");
            // multipleAccountsLabel is one of the two fixed strings chosen near the top, so it is
            // printed without escaping.
            out.print(multipleAccountsLabel);
            // The form is multipart because the file picker in the first step uploads a CSV file.
            // Its name selectCourse must match the formName given to the course picker, and the
            // buttons below submit the first form in the document, document.forms[0].
            out.write("\r\n\t\t<H5>&nbsp;</H5>\r\n\t</div>\r\n\r\n\t<form action=\"ManageCourses_proc.jsp\" id=\"selectCourse\" name=\"selectCourse\" method=\"POST\" enctype=\"multipart/form-data\">\r\n\t\t");
            // Groups the three steps and the submit control; its parent is the page tag, so it
            // renders inside the page body and inside the form.
            final DataCollectionTag _jspx_th_bbNG_dataCollection_0 = (DataCollectionTag) _jspx_tagPool_bbNG_dataCollection.get(DataCollectionTag.class);
            boolean _jspx_th_bbNG_dataCollection_0_reused = false;
            try {
              _jspx_th_bbNG_dataCollection_0.setPageContext(_jspx_page_context);
              _jspx_th_bbNG_dataCollection_0.setParent(_jspx_th_bbNG_genericPage_0);
              final int _jspx_eval_bbNG_dataCollection_0 = _jspx_th_bbNG_dataCollection_0.doStartTag();
              if (_jspx_eval_bbNG_dataCollection_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_bbNG_dataCollection_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataCollection_0);
                }
                do {
                  out.write("\r\n\t\t\t");
                  // The first step lets the admin pick courses either one by one or from an
                  // uploaded file; both radio options share the name uploadChoice, so the
                  // submission carries which one was chosen.
                  final StepTag _jspx_th_bbNG_step_0 = (StepTag) _jspx_tagPool_bbNG_step_title.get(StepTag.class);
                  boolean _jspx_th_bbNG_step_0_reused = false;
                  try {
                    _jspx_th_bbNG_step_0.setPageContext(_jspx_page_context);
                    _jspx_th_bbNG_step_0.setParent(_jspx_th_bbNG_dataCollection_0);
                    _jspx_th_bbNG_step_0.setTitle("Courses");
                    final int _jspx_eval_bbNG_step_0 = _jspx_th_bbNG_step_0.doStartTag();
                    if (_jspx_eval_bbNG_step_0 != Tag.SKIP_BODY) {
                      if (_jspx_eval_bbNG_step_0 != Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_step_0);
                      }
                      do {
                        out.write("\t\t\t\r\n\t\t\t\t");
                        if (_jspx_meth_bbNG_stepInstructions_0(_jspx_th_bbNG_step_0, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t\t\t");
                        // The radio for picking courses comes right before the course picker, and
                        // the radio for uploading comes right before the file picker, so each
                        // choice sits next to its input.
                        if (_jspx_meth_bbNG_dataElement_0(_jspx_th_bbNG_step_0, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t\t\t");
                        if (_jspx_meth_bbBlackboard_selectCourseId_0(_jspx_th_bbNG_step_0, _jspx_page_context))
                          return;
                        out.write("         \r\n\t\t\t\t");
                        if (_jspx_meth_bbNG_dataElement_1(_jspx_th_bbNG_step_0, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t\t\t");
                        if (_jspx_meth_bbNG_filePicker_0(_jspx_th_bbNG_step_0, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t\t\t<br><br>\r\n\t\t\t");
                        // The step body reruns only if the step tag asks for it with
                        // EVAL_BODY_AGAIN.
                        int evalDoAfterBody = _jspx_th_bbNG_step_0.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      // Pops only when a body content was pushed, which keeps the writer stack
                      // balanced.
                      if (_jspx_eval_bbNG_step_0 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    // On SKIP_PAGE the handler is not returned to the pool; the finally block
                    // releases it before the early return.
                    if (_jspx_th_bbNG_step_0.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    // Returns the handler to its pool and marks it reused, so releaseTag in the
                    // finally block leaves it alone.
                    _jspx_tagPool_bbNG_step_title.reuse(_jspx_th_bbNG_step_0);
                    _jspx_th_bbNG_step_0_reused = true;
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_0, _jsp_getInstanceManager(), _jspx_th_bbNG_step_0_reused);
                  }
                  out.write(" \r\n\t\t\t\r\n\t\t\t");
                  // Borrowed from the same pool as the first step, possibly the very instance just
                  // returned, which is why page context, parent and title are set afresh on every
                  // borrow.
                  final StepTag _jspx_th_bbNG_step_1 = (StepTag) _jspx_tagPool_bbNG_step_title.get(StepTag.class);
                  boolean _jspx_th_bbNG_step_1_reused = false;
                  try {
                    _jspx_th_bbNG_step_1.setPageContext(_jspx_page_context);
                    _jspx_th_bbNG_step_1.setParent(_jspx_th_bbNG_dataCollection_0);
                    _jspx_th_bbNG_step_1.setTitle("Course Dates");
                    final int _jspx_eval_bbNG_step_1 = _jspx_th_bbNG_step_1.doStartTag();
                    if (_jspx_eval_bbNG_step_1 != Tag.SKIP_BODY) {
                      if (_jspx_eval_bbNG_step_1 != Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_step_1);
                      }
                      do {
                        out.write("\r\n\t\t\t\t");
                        if (_jspx_meth_bbNG_stepInstructions_1(_jspx_th_bbNG_step_1, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t\t\t");
                        // An unlabeled data element from the plain pool that holds only the
                        // override checkbox.
                        final DataElementTag _jspx_th_bbNG_dataElement_2 = (DataElementTag) _jspx_tagPool_bbNG_dataElement.get(DataElementTag.class);
                        boolean _jspx_th_bbNG_dataElement_2_reused = false;
                        try {
                          _jspx_th_bbNG_dataElement_2.setPageContext(_jspx_page_context);
                          _jspx_th_bbNG_dataElement_2.setParent(_jspx_th_bbNG_step_1);
                          final int _jspx_eval_bbNG_dataElement_2 = _jspx_th_bbNG_dataElement_2.doStartTag();
                          if (_jspx_eval_bbNG_dataElement_2 != Tag.SKIP_BODY) {
                            if (_jspx_eval_bbNG_dataElement_2 != Tag.EVAL_BODY_INCLUDE) {
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_2);
                            }
                            do {
                              // The checkbox carries overrideDatesChecked, which is either checked
                              // or empty. Browsers send a checkbox only when it is ticked, so its
                              // absence from the submission means the feature is off.
                              out.write("\r\n\t\t\t\t\t<input type=\"checkbox\" name=\"overrideDates\" ");
                              out.print(overrideDatesChecked);
                              out.write("/>&nbsp;Enable this feature\r\n\t\t\t\t");
                              int evalDoAfterBody = _jspx_th_bbNG_dataElement_2.doAfterBody();
                              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_bbNG_dataElement_2 != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (_jspx_th_bbNG_dataElement_2.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_bbNG_dataElement.reuse(_jspx_th_bbNG_dataElement_2);
                          _jspx_th_bbNG_dataElement_2_reused = true;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_2, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_2_reused);
                        }
                        out.write("\r\n\t\t\t\t");
                        // A labeled, not-required element from its own pool, because it sets label
                        // and isRequired, attributes the plain dataElement pool never carries.
                        final DataElementTag _jspx_th_bbNG_dataElement_3 = (DataElementTag) _jspx_tagPool_bbNG_dataElement_label_isRequired.get(DataElementTag.class);
                        boolean _jspx_th_bbNG_dataElement_3_reused = false;
                        try {
                          _jspx_th_bbNG_dataElement_3.setPageContext(_jspx_page_context);
                          _jspx_th_bbNG_dataElement_3.setParent(_jspx_th_bbNG_step_1);
                          _jspx_th_bbNG_dataElement_3.setLabel("Select Default Start and End Dates");
                          _jspx_th_bbNG_dataElement_3.setIsRequired(false);
                          final int _jspx_eval_bbNG_dataElement_3 = _jspx_th_bbNG_dataElement_3.doStartTag();
                          if (_jspx_eval_bbNG_dataElement_3 != Tag.SKIP_BODY) {
                            if (_jspx_eval_bbNG_dataElement_3 != Tag.EVAL_BODY_INCLUDE) {
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_3);
                            }
                            do {
                              out.write("\t\t\t\r\n\t\t\t\t\t");
                              // Bodyless picker: the result of doStartTag is ignored and only
                              // doEndTag is checked, since there is no body to evaluate.
                              final DateRangePickerTag _jspx_th_bbNG_dateRangePicker_0 = (DateRangePickerTag) _jspx_tagPool_bbNG_dateRangePicker_startDateTime_startCaption_showTime_endDateTime_endCaption_baseFieldName_nobody.get(DateRangePickerTag.class);
                              boolean _jspx_th_bbNG_dateRangePicker_0_reused = false;
                              try {
                                _jspx_th_bbNG_dateRangePicker_0.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_dateRangePicker_0.setParent(_jspx_th_bbNG_dataElement_3);
                                // Base field name, captions and both calendars are set before
                                // doStartTag; showTime false asks for dates only, matching the
                                // yyyy-MM-dd form of the stored defaults.
                                _jspx_th_bbNG_dateRangePicker_0.setBaseFieldName("restrict");
                                _jspx_th_bbNG_dateRangePicker_0.setStartCaption("Course Start");
                                _jspx_th_bbNG_dateRangePicker_0.setEndCaption("Course End");
                                // Each calendar is null, the parsed default, or the current time
                                // after a failed parse, as set by the branches near the top of
                                // _jspService.
                                _jspx_th_bbNG_dateRangePicker_0.setStartDateTime(startDateCal);
                                _jspx_th_bbNG_dateRangePicker_0.setEndDateTime(endDateCal);
                                _jspx_th_bbNG_dateRangePicker_0.setShowTime(false);
                                _jspx_th_bbNG_dateRangePicker_0.doStartTag();
                                if (_jspx_th_bbNG_dateRangePicker_0.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_dateRangePicker_startDateTime_startCaption_showTime_endDateTime_endCaption_baseFieldName_nobody.reuse(_jspx_th_bbNG_dateRangePicker_0);
                                _jspx_th_bbNG_dateRangePicker_0_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dateRangePicker_0, _jsp_getInstanceManager(), _jspx_th_bbNG_dateRangePicker_0_reused);
                              }
                              out.write("\t  \r\n\t\t\t\t");
                              int evalDoAfterBody = _jspx_th_bbNG_dataElement_3.doAfterBody();
                              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_bbNG_dataElement_3 != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (_jspx_th_bbNG_dataElement_3.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_bbNG_dataElement_label_isRequired.reuse(_jspx_th_bbNG_dataElement_3);
                          _jspx_th_bbNG_dataElement_3_reused = true;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_3, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_3_reused);
                        }
                        out.write("\r\n\t\t\t\t");
                        // Second plain data element, again from the unlabeled pool, possibly
                        // reusing the handler just returned by the override element.
                        final DataElementTag _jspx_th_bbNG_dataElement_4 = (DataElementTag) _jspx_tagPool_bbNG_dataElement.get(DataElementTag.class);
                        boolean _jspx_th_bbNG_dataElement_4_reused = false;
                        try {
                          _jspx_th_bbNG_dataElement_4.setPageContext(_jspx_page_context);
                          _jspx_th_bbNG_dataElement_4.setParent(_jspx_th_bbNG_step_1);
                          final int _jspx_eval_bbNG_dataElement_4 = _jspx_th_bbNG_dataElement_4.doStartTag();
                          if (_jspx_eval_bbNG_dataElement_4 != Tag.SKIP_BODY) {
                            if (_jspx_eval_bbNG_dataElement_4 != Tag.EVAL_BODY_INCLUDE) {
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_4);
                            }
                            do {
                              // Same pattern as the override checkbox: remindAdminChecked is
                              // checked or empty, and an unticked box is not submitted.
                              out.write("\r\n\t\t\t\t\t<input type=\"checkbox\" name=\"remindAdmin\" ");
                              out.print(remindAdminChecked);
                              out.write("/>&nbsp;Send a reminder email to the Blackboard Admin on the end date\r\n\t\t\t\t");
                              int evalDoAfterBody = _jspx_th_bbNG_dataElement_4.doAfterBody();
                              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_bbNG_dataElement_4 != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (_jspx_th_bbNG_dataElement_4.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_bbNG_dataElement.reuse(_jspx_th_bbNG_dataElement_4);
                          _jspx_th_bbNG_dataElement_4_reused = true;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_4, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_4_reused);
                        }
                        out.write("\r\n\t\t\t");
                        int evalDoAfterBody = _jspx_th_bbNG_step_1.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_bbNG_step_1 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_bbNG_step_1.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_bbNG_step_title.reuse(_jspx_th_bbNG_step_1);
                    _jspx_th_bbNG_step_1_reused = true;
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_1, _jsp_getInstanceManager(), _jspx_th_bbNG_step_1_reused);
                  }
                  out.write("\r\n\r\n\t\t\t");
                  // The third step holds the hidden assign modal, the two selection buttons, the
                  // hidden operation field and the course table, in that order.
                  final StepTag _jspx_th_bbNG_step_2 = (StepTag) _jspx_tagPool_bbNG_step_title.get(StepTag.class);
                  boolean _jspx_th_bbNG_step_2_reused = false;
                  try {
                    _jspx_th_bbNG_step_2.setPageContext(_jspx_page_context);
                    _jspx_th_bbNG_step_2.setParent(_jspx_th_bbNG_dataCollection_0);
                    _jspx_th_bbNG_step_2.setTitle("Courses to Sync");
                    final int _jspx_eval_bbNG_step_2 = _jspx_th_bbNG_step_2.doStartTag();
                    if (_jspx_eval_bbNG_step_2 != Tag.SKIP_BODY) {
                      if (_jspx_eval_bbNG_step_2 != Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_step_2);
                      }
                      do {
                        // assignListDiv starts hidden. The style block printed inside it sets
                        // shade and modal to display block, but they stay invisible until
                        // showAssignList shows this parent div.
                        out.write("\r\n\r\n\t\t\t<div id=\"assignListDiv\" style=\"display: none;\">\r\n\t\t\t\t");
                        out.print(outerBox);
                        // shade covers the viewport in semi-transparent gray and modal sits above
                        // it, following the z-index values 100 and 101 in outerBox.
                        out.write("\r\n\t\t\t\t<div id='shade' display='block'></div>\r\n\t\t\t\t<div id='modal' style='border:2px solid black'>\r\n\t\t\t\t\t<br/>\r\n\t\t\t\t\t&nbsp;&nbsp;");
                        out.print(subdomainSelection);
                        // The Assign button writes assign into selectionOperation and submits the
                        // form. Because the modal lives inside the form, the assignList select and
                        // every ticked cb_ checkbox go along in the same submission.
                        out.write("&nbsp;&nbsp;\r\n\t\t\t\t\t<button type=\"button\" onclick=\"document.getElementById('shade').style.display='none';document.getElementById('modal').style.display='none';\">Cancel</button>\r\n\t\t\t\t\t&nbsp;<button type=\"button\" onclick=\"document.getElementById('selectionOperation').value='assign'; document.forms[0].submit();\">Assign</button>\r\n\t\t\t\t\t<br/>\r\n\t\t\t\t</div>\r\n\t\t\t</div>\r\n\t\t\t\t\r\n\t\t\t<div>\r\n\t\t\t\t");
                        // Clear Selected sets selectionOperation to delete after a confirm, and
                        // Assign Selected only opens the modal; neither submits unless its own
                        // script does.
                        if (_jspx_meth_bbNG_button_0(_jspx_th_bbNG_step_2, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t\t\t");
                        if (_jspx_meth_bbNG_button_1(_jspx_th_bbNG_step_2, _jspx_page_context))
                          return;
                        // selectionOperation is empty unless Clear Selected or the Assign button
                        // fills it first, so a submission through the step submit control sends it
                        // blank.
                        out.write("\r\n\t\t\t\t<br/>\r\n\t\t\t</div>\r\n\t\t\t<input type=\"hidden\" name=\"selectionOperation\" id=\"selectionOperation\"/>\r\n\t\t\t\t\r\n\t");
                        // Lists the course records, exposing each one as uin; className and
                        // description describe the rows, and emptyMsg gives the text for an empty
                        // collection.
                        final InventoryListTag _jspx_th_bbNG_inventoryList_0 = (InventoryListTag) _jspx_tagPool_bbNG_inventoryList_objectVar_emptyMsg_description_collection_className.get(InventoryListTag.class);
                        boolean _jspx_th_bbNG_inventoryList_0_reused = false;
                        try {
                          _jspx_th_bbNG_inventoryList_0.setPageContext(_jspx_page_context);
                          _jspx_th_bbNG_inventoryList_0.setParent(_jspx_th_bbNG_step_2);
                          _jspx_th_bbNG_inventoryList_0.setCollection(courses);
                          _jspx_th_bbNG_inventoryList_0.setObjectVar("uin");
                          _jspx_th_bbNG_inventoryList_0.setClassName("CourseDetails");
                          _jspx_th_bbNG_inventoryList_0.setDescription("List of Courses");
                          _jspx_th_bbNG_inventoryList_0.setEmptyMsg("No Course IDs Found");
                          final int _jspx_eval_bbNG_inventoryList_0 = _jspx_th_bbNG_inventoryList_0.doStartTag();
                          if (_jspx_eval_bbNG_inventoryList_0 != Tag.SKIP_BODY) {
                            // uin exists only when the body is evaluated, and it is null until it
                            // is read from the page attributes below.
                            CourseDetails uin = null;
                            if (_jspx_eval_bbNG_inventoryList_0 != Tag.EVAL_BODY_INCLUDE) {
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_inventoryList_0);
                            }
                            // The list tag publishes the current element as uin, along with index,
                            // sessionKeyBase and currentListViewMode. These are read after
                            // doStartTag for the first row and again after each doAfterBody.
                            uin = (CourseDetails) _jspx_page_context.findAttribute("uin");
                            Integer index = (Integer) _jspx_page_context.findAttribute("index");
                            String sessionKeyBase = (String) _jspx_page_context.findAttribute("sessionKeyBase");
                            String currentListViewMode = (String) _jspx_page_context.findAttribute("currentListViewMode");
                            // Each pass writes one row's cells from uin; the loop ends when
                            // doAfterBody stops returning EVAL_BODY_AGAIN.
                            do {
                              out.write("\r\n        ");

                              // availabilityString is compared twice below with the exact text
                              // Disabled, to choose between picker cells and empty cells for
                              // Account and Instructor.
                              String availabilityString = uin.getAvailability();

                              out.write("\r\n\t\t");
                              // Select column with no label or comparator. Its checkbox is named
                              // cb_ plus the escaped course code, so each row submits its own
                              // field; for example, the code C&1 renders as cb_C&amp;1 and the
                              // browser submits cb_C&1.
                              final ListElementTag _jspx_th_bbNG_listElement_0 = (ListElementTag) _jspx_tagPool_bbNG_listElement_name.get(ListElementTag.class);
                              boolean _jspx_th_bbNG_listElement_0_reused = false;
                              try {
                                _jspx_th_bbNG_listElement_0.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_listElement_0.setParent(_jspx_th_bbNG_inventoryList_0);
                                _jspx_th_bbNG_listElement_0.setName("Select");
                                final int _jspx_eval_bbNG_listElement_0 = _jspx_th_bbNG_listElement_0.doStartTag();
                                if (_jspx_eval_bbNG_listElement_0 != Tag.SKIP_BODY) {
                                  if (_jspx_eval_bbNG_listElement_0 != Tag.EVAL_BODY_INCLUDE) {
                                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_listElement_0);
                                  }
                                  do {
                                    out.write("\r\n\t\t\t<input type=\"checkbox\" name=\"cb_");
                                    out.print(escapeHtml(uin.getCourseCode()));
                                    out.write("\"/>\r\n\t\t");
                                    int evalDoAfterBody = _jspx_th_bbNG_listElement_0.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_bbNG_listElement_0 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                  }
                                }
                                if (_jspx_th_bbNG_listElement_0.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_listElement_name.reuse(_jspx_th_bbNG_listElement_0);
                                _jspx_th_bbNG_listElement_0_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_listElement_0, _jsp_getInstanceManager(), _jspx_th_bbNG_listElement_0_reused);
                              }
                              out.write("\r\n\t\t");
                              final ListElementTag _jspx_th_bbNG_listElement_1 = (ListElementTag) _jspx_tagPool_bbNG_listElement_name_label_isRowHeader_comparator.get(ListElementTag.class);
                              boolean _jspx_th_bbNG_listElement_1_reused = false;
                              try {
                                _jspx_th_bbNG_listElement_1.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_listElement_1.setParent(_jspx_th_bbNG_inventoryList_0);
                                // Course ID is the row header and is paired with ccComp, which
                                // names getCourseCode; isRowHeader is passed as the string true.
                                _jspx_th_bbNG_listElement_1.setIsRowHeader("true");
                                _jspx_th_bbNG_listElement_1.setLabel("Course ID");
                                _jspx_th_bbNG_listElement_1.setName("Course ID");
                                _jspx_th_bbNG_listElement_1.setComparator(ccComp);
                                final int _jspx_eval_bbNG_listElement_1 = _jspx_th_bbNG_listElement_1.doStartTag();
                                if (_jspx_eval_bbNG_listElement_1 != Tag.SKIP_BODY) {
                                  if (_jspx_eval_bbNG_listElement_1 != Tag.EVAL_BODY_INCLUDE) {
                                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_listElement_1);
                                  }
                                  do {
                                    out.write("\r\n\t\t\t");
                                    // The same escaped course code is shown here that names the
                                    // row's checkbox, so the visible ID and the submitted field
                                    // name stay in step.
                                    out.print(escapeHtml(uin.getCourseCode()));
                                    out.write("\r\n\t\t");
                                    int evalDoAfterBody = _jspx_th_bbNG_listElement_1.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_bbNG_listElement_1 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                  }
                                }
                                if (_jspx_th_bbNG_listElement_1.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_listElement_name_label_isRowHeader_comparator.reuse(_jspx_th_bbNG_listElement_1);
                                _jspx_th_bbNG_listElement_1_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_listElement_1, _jsp_getInstanceManager(), _jspx_th_bbNG_listElement_1_reused);
                              }
                              out.write("\r\n\t\t");
                              // The Title, Availability, Start Date and End Date columns share
                              // this pool because they set the same attributes: label, name and
                              // comparator.
                              final ListElementTag _jspx_th_bbNG_listElement_2 = (ListElementTag) _jspx_tagPool_bbNG_listElement_name_label_comparator.get(ListElementTag.class);
                              boolean _jspx_th_bbNG_listElement_2_reused = false;
                              try {
                                _jspx_th_bbNG_listElement_2.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_listElement_2.setParent(_jspx_th_bbNG_inventoryList_0);
                                _jspx_th_bbNG_listElement_2.setLabel("Title");
                                _jspx_th_bbNG_listElement_2.setName("Title");
                                _jspx_th_bbNG_listElement_2.setComparator(ttlComp);
                                final int _jspx_eval_bbNG_listElement_2 = _jspx_th_bbNG_listElement_2.doStartTag();
                                if (_jspx_eval_bbNG_listElement_2 != Tag.SKIP_BODY) {
                                  if (_jspx_eval_bbNG_listElement_2 != Tag.EVAL_BODY_INCLUDE) {
                                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_listElement_2);
                                  }
                                  do {
                                    out.write("\r\n\t\t\t");
                                    // The title is escaped like the course code, so markup
                                    // characters in a title show as text.
                                    out.print(escapeHtml(uin.getTitle()));
                                    out.write("\r\n        ");
                                    int evalDoAfterBody = _jspx_th_bbNG_listElement_2.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_bbNG_listElement_2 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                  }
                                }
                                if (_jspx_th_bbNG_listElement_2.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_listElement_name_label_comparator.reuse(_jspx_th_bbNG_listElement_2);
                                _jspx_th_bbNG_listElement_2_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_listElement_2, _jsp_getInstanceManager(), _jspx_th_bbNG_listElement_2_reused);
                              }
                              out.write("\r\n\t\t");
                              final ListElementTag _jspx_th_bbNG_listElement_3 = (ListElementTag) _jspx_tagPool_bbNG_listElement_name_label_comparator.get(ListElementTag.class);
                              boolean _jspx_th_bbNG_listElement_3_reused = false;
                              try {
                                _jspx_th_bbNG_listElement_3.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_listElement_3.setParent(_jspx_th_bbNG_inventoryList_0);
                                _jspx_th_bbNG_listElement_3.setLabel("Availability");
                                _jspx_th_bbNG_listElement_3.setName("Availability");
                                _jspx_th_bbNG_listElement_3.setComparator(aComp);
                                final int _jspx_eval_bbNG_listElement_3 = _jspx_th_bbNG_listElement_3.doStartTag();
                                if (_jspx_eval_bbNG_listElement_3 != Tag.SKIP_BODY) {
                                  if (_jspx_eval_bbNG_listElement_3 != Tag.EVAL_BODY_INCLUDE) {
                                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_listElement_3);
                                  }
                                  do {
                                    out.write("\r\n\t\t\t");
                                    out.print(uin.getAvailability());
                                    out.write("\r\n\t\t");
                                    int evalDoAfterBody = _jspx_th_bbNG_listElement_3.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_bbNG_listElement_3 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                  }
                                }
                                if (_jspx_th_bbNG_listElement_3.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_listElement_name_label_comparator.reuse(_jspx_th_bbNG_listElement_3);
                                _jspx_th_bbNG_listElement_3_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_listElement_3, _jsp_getInstanceManager(), _jspx_th_bbNG_listElement_3_reused);
                              }
                              out.write("\r\n\t\t");
                              final ListElementTag _jspx_th_bbNG_listElement_4 = (ListElementTag) _jspx_tagPool_bbNG_listElement_name_label_comparator.get(ListElementTag.class);
                              boolean _jspx_th_bbNG_listElement_4_reused = false;
                              try {
                                _jspx_th_bbNG_listElement_4.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_listElement_4.setParent(_jspx_th_bbNG_inventoryList_0);
                                _jspx_th_bbNG_listElement_4.setLabel("Start Date");
                                _jspx_th_bbNG_listElement_4.setName("StartDate");
                                _jspx_th_bbNG_listElement_4.setComparator(sdtComp);
                                final int _jspx_eval_bbNG_listElement_4 = _jspx_th_bbNG_listElement_4.doStartTag();
                                if (_jspx_eval_bbNG_listElement_4 != Tag.SKIP_BODY) {
                                  if (_jspx_eval_bbNG_listElement_4 != Tag.EVAL_BODY_INCLUDE) {
                                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_listElement_4);
                                  }
                                  do {
                                    out.write("\r\n\t\t\t");
                                    // out.print writes String.valueOf of the value, so a null
                                    // start date appears as the text null.
                                    out.print(uin.getStartDate());
                                    out.write("\r\n\t\t");
                                    int evalDoAfterBody = _jspx_th_bbNG_listElement_4.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_bbNG_listElement_4 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                  }
                                }
                                if (_jspx_th_bbNG_listElement_4.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_listElement_name_label_comparator.reuse(_jspx_th_bbNG_listElement_4);
                                _jspx_th_bbNG_listElement_4_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_listElement_4, _jsp_getInstanceManager(), _jspx_th_bbNG_listElement_4_reused);
                              }
                              out.write("\r\n\t\t");
                              final ListElementTag _jspx_th_bbNG_listElement_5 = (ListElementTag) _jspx_tagPool_bbNG_listElement_name_label_comparator.get(ListElementTag.class);
                              boolean _jspx_th_bbNG_listElement_5_reused = false;
                              try {
                                _jspx_th_bbNG_listElement_5.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_listElement_5.setParent(_jspx_th_bbNG_inventoryList_0);
                                _jspx_th_bbNG_listElement_5.setLabel("End Date");
                                _jspx_th_bbNG_listElement_5.setName("EndDate");
                                _jspx_th_bbNG_listElement_5.setComparator(edtComp);
                                final int _jspx_eval_bbNG_listElement_5 = _jspx_th_bbNG_listElement_5.doStartTag();
                                if (_jspx_eval_bbNG_listElement_5 != Tag.SKIP_BODY) {
                                  if (_jspx_eval_bbNG_listElement_5 != Tag.EVAL_BODY_INCLUDE) {
                                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_listElement_5);
                                  }
                                  do {
                                    out.write("\r\n\t\t\t");
                                    // As with the start date, a null end date prints as null.
                                    out.print(uin.getEndDate());
                                    out.write("\r\n\t\t");
                                    int evalDoAfterBody = _jspx_th_bbNG_listElement_5.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_bbNG_listElement_5 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                  }
                                }
                                if (_jspx_th_bbNG_listElement_5.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_listElement_name_label_comparator.reuse(_jspx_th_bbNG_listElement_5);
                                _jspx_th_bbNG_listElement_5_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_listElement_5, _jsp_getInstanceManager(), _jspx_th_bbNG_listElement_5_reused);
                              }
                              out.write("\r\n\t\t");
 // Rows whose availability is exactly Disabled get a bodyless Account element, so the column is
 // still defined for that row but has no content. Any other value, including a lowercase disabled,
 // gets the account picklist.
 if (!availabilityString.equals("Disabled")) { 
                              out.write("\r\n            ");
                              final ListElementTag _jspx_th_bbNG_listElement_6 = (ListElementTag) _jspx_tagPool_bbNG_listElement_name_label_comparator.get(ListElementTag.class);
                              boolean _jspx_th_bbNG_listElement_6_reused = false;
                              try {
                                _jspx_th_bbNG_listElement_6.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_listElement_6.setParent(_jspx_th_bbNG_inventoryList_0);
                                _jspx_th_bbNG_listElement_6.setLabel("Account");
                                _jspx_th_bbNG_listElement_6.setName("Account");
                                _jspx_th_bbNG_listElement_6.setComparator(acctComp);
                                final int _jspx_eval_bbNG_listElement_6 = _jspx_th_bbNG_listElement_6.doStartTag();
                                if (_jspx_eval_bbNG_listElement_6 != Tag.SKIP_BODY) {
                                  if (_jspx_eval_bbNG_listElement_6 != Tag.EVAL_BODY_INCLUDE) {
                                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_listElement_6);
                                  }
                                  do {
                                    out.write("\r\n                ");

                                    String account = uin.getAccount();
                                    // A per-row select named picklist. Every row's select shares
                                    // that name, so each option's value carries the course code
                                    // and nickname joined by ||. Example: course X1 with nicknames
                                    // main and east and account east yields X1||main and X1||east,
                                    // the latter selected.
                                    StringBuffer picklistBuffer = new StringBuffer("<select name='picklist'>");
                                    for(int a = 0; a < subdomainSetSize; a++)
                                    {
                                        String nextName = subdomainSet.get(a);
                                        // An exact, case-sensitive match decides the selected
                                        // option; if none matches, no option is marked and
                                        // browsers show the first.
                                        if(account.equals(nextName))
                                        {
                                            picklistBuffer.append("<option name='mapping' value='" + escapeHtml(uin.getCourseCode()) + "||" + escapeHtml(nextName) + "' selected='selected'>" + escapeHtml(nextName) + "</option>");
                                        }
                                        else
                                        {
                                            picklistBuffer.append("<option name='mapping' value='" + escapeHtml(uin.getCourseCode()) + "||" + escapeHtml(nextName) + "'>" + escapeHtml(nextName) + "</option>");
                                        }
                                    }
                                    picklistBuffer.append("</select>");
                                    String fullBlock = picklistBuffer.toString();

                                    out.write("\r\n                ");
                                    // The finished select is printed as built; its parts were
                                    // escaped piece by piece while building.
                                    out.print(fullBlock);
                                    out.write("\r\n            ");
                                    int evalDoAfterBody = _jspx_th_bbNG_listElement_6.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_bbNG_listElement_6 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                  }
                                }
                                if (_jspx_th_bbNG_listElement_6.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_listElement_name_label_comparator.reuse(_jspx_th_bbNG_listElement_6);
                                _jspx_th_bbNG_listElement_6_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_listElement_6, _jsp_getInstanceManager(), _jspx_th_bbNG_listElement_6_reused);
                              }
                              out.write("\r\n        ");
 } else { 
                              out.write("\r\n\t\t\t");
                              // Bodyless variant from the nobody pool: same label, name and
                              // comparator, no content.
                              final ListElementTag _jspx_th_bbNG_listElement_7 = (ListElementTag) _jspx_tagPool_bbNG_listElement_name_label_comparator_nobody.get(ListElementTag.class);
                              boolean _jspx_th_bbNG_listElement_7_reused = false;
                              try {
                                _jspx_th_bbNG_listElement_7.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_listElement_7.setParent(_jspx_th_bbNG_inventoryList_0);
                                _jspx_th_bbNG_listElement_7.setLabel("Account");
                                _jspx_th_bbNG_listElement_7.setName("Account");
                                _jspx_th_bbNG_listElement_7.setComparator(acctComp);
                                _jspx_th_bbNG_listElement_7.doStartTag();
                                if (_jspx_th_bbNG_listElement_7.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_listElement_name_label_comparator_nobody.reuse(_jspx_th_bbNG_listElement_7);
                                _jspx_th_bbNG_listElement_7_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_listElement_7, _jsp_getInstanceManager(), _jspx_th_bbNG_listElement_7_reused);
                              }
                              out.write("\r\n        ");
 } 
                              out.write("\r\n        ");
 // Same Disabled test as the Account column, now choosing between the instructor picklist and an
 // empty cell.
 if (!availabilityString.equals("Disabled")) { 
                              out.write("\r\n            ");
                              final ListElementTag _jspx_th_bbNG_listElement_8 = (ListElementTag) _jspx_tagPool_bbNG_listElement_name_label_comparator.get(ListElementTag.class);
                              boolean _jspx_th_bbNG_listElement_8_reused = false;
                              try {
                                _jspx_th_bbNG_listElement_8.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_listElement_8.setParent(_jspx_th_bbNG_inventoryList_0);
                                _jspx_th_bbNG_listElement_8.setLabel("Instructor");
                                _jspx_th_bbNG_listElement_8.setName("Instructor");
                                _jspx_th_bbNG_listElement_8.setComparator(instComp);
                                final int _jspx_eval_bbNG_listElement_8 = _jspx_th_bbNG_listElement_8.doStartTag();
                                if (_jspx_eval_bbNG_listElement_8 != Tag.SKIP_BODY) {
                                  if (_jspx_eval_bbNG_listElement_8 != Tag.EVAL_BODY_INCLUDE) {
                                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_listElement_8);
                                  }
                                  do {
                                    out.write("\r\n\t\t\t");

                                    String instructor = uin.getInstructor();
                                    // Instructors are looked up per row by course code, so
                                    // rendering makes one getAllInstructors call for each row that
                                    // is not Disabled.
                                    List<String> instructorSet = CourseDetailsManager.getAllInstructors(uin.getCourseCode());
                                    int instructorSetSize = instructorSet.size();
                                    // Select named instructorlist; its options are named
                                    // instructor and valued course code||instructor name,
                                    // mirroring the account picklist.
                                    StringBuffer instructorlistBuffer = new StringBuffer("<select name='instructorlist'>");
                                    for(int a = 0; a < instructorSetSize; a++)
                                    {
                                        String nextInstructor = instructorSet.get(a);
                                        // The null check means a course with no current instructor
                                        // renders every option unselected.
                                        if(instructor != null && instructor.equals(nextInstructor))
                                        {
                                            instructorlistBuffer.append("<option name='instructor' value='" + escapeHtml(uin.getCourseCode()) + "||" + escapeHtml(nextInstructor) + "' selected='selected'>" + escapeHtml(nextInstructor) + "</option>");
                                        }
                                        else
                                        {
                                            instructorlistBuffer.append("<option name='instructor' value='" + escapeHtml(uin.getCourseCode()) + "||" + escapeHtml(nextInstructor) + "'>" + escapeHtml(nextInstructor) + "</option>");
                                        }
                                    }
                                    instructorlistBuffer.append("</select>");
                                    String instructorfullBlock = instructorlistBuffer.toString();

                                    out.write("\r\n\t\t\t");
                                    out.print(instructorfullBlock);
                                    out.write("\r\n            ");
                                    int evalDoAfterBody = _jspx_th_bbNG_listElement_8.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_bbNG_listElement_8 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                  }
                                }
                                if (_jspx_th_bbNG_listElement_8.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_listElement_name_label_comparator.reuse(_jspx_th_bbNG_listElement_8);
                                _jspx_th_bbNG_listElement_8_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_listElement_8, _jsp_getInstanceManager(), _jspx_th_bbNG_listElement_8_reused);
                              }
                              out.write("\r\n        ");
 } else { 
                              out.write("\r\n\t\t\t\t");
                              final ListElementTag _jspx_th_bbNG_listElement_9 = (ListElementTag) _jspx_tagPool_bbNG_listElement_name_label_comparator_nobody.get(ListElementTag.class);
                              boolean _jspx_th_bbNG_listElement_9_reused = false;
                              try {
                                _jspx_th_bbNG_listElement_9.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_listElement_9.setParent(_jspx_th_bbNG_inventoryList_0);
                                _jspx_th_bbNG_listElement_9.setLabel("Instructor");
                                _jspx_th_bbNG_listElement_9.setName("Instructor");
                                _jspx_th_bbNG_listElement_9.setComparator(instComp);
                                _jspx_th_bbNG_listElement_9.doStartTag();
                                if (_jspx_th_bbNG_listElement_9.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_listElement_name_label_comparator_nobody.reuse(_jspx_th_bbNG_listElement_9);
                                _jspx_th_bbNG_listElement_9_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_listElement_9, _jsp_getInstanceManager(), _jspx_th_bbNG_listElement_9_reused);
                              }
                              out.write("\r\n        ");
 } 
                              out.write("\r\n\t\t");
                              // Action column with the label Action, an empty name and no
                              // comparator.
                              final ListElementTag _jspx_th_bbNG_listElement_10 = (ListElementTag) _jspx_tagPool_bbNG_listElement_name_label.get(ListElementTag.class);
                              boolean _jspx_th_bbNG_listElement_10_reused = false;
                              try {
                                _jspx_th_bbNG_listElement_10.setPageContext(_jspx_page_context);
                                _jspx_th_bbNG_listElement_10.setParent(_jspx_th_bbNG_inventoryList_0);
                                _jspx_th_bbNG_listElement_10.setLabel("Action");
                                _jspx_th_bbNG_listElement_10.setName("");
                                final int _jspx_eval_bbNG_listElement_10 = _jspx_th_bbNG_listElement_10.doStartTag();
                                if (_jspx_eval_bbNG_listElement_10 != Tag.SKIP_BODY) {
                                  if (_jspx_eval_bbNG_listElement_10 != Tag.EVAL_BODY_INCLUDE) {
                                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_listElement_10);
                                  }
                                  do {
                                    out.write("\r\n\t\t\t");
                                    // The result of getDeleteUrl is written unescaped, so whatever
                                    // markup it returns goes straight into the cell.
                                    out.print(uin.getDeleteUrl());
                                    out.write("\r\n\t\t");
                                    int evalDoAfterBody = _jspx_th_bbNG_listElement_10.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_bbNG_listElement_10 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                  }
                                }
                                if (_jspx_th_bbNG_listElement_10.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                                _jspx_tagPool_bbNG_listElement_name_label.reuse(_jspx_th_bbNG_listElement_10);
                                _jspx_th_bbNG_listElement_10_reused = true;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_listElement_10, _jsp_getInstanceManager(), _jspx_th_bbNG_listElement_10_reused);
                              }
                              out.write('\r');
                              out.write('\n');
                              out.write('\t');
                              // The row attributes are re-read right after doAfterBody and before
                              // the loop test, so the next pass sees the next element.
                              int evalDoAfterBody = _jspx_th_bbNG_inventoryList_0.doAfterBody();
                              uin = (CourseDetails) _jspx_page_context.findAttribute("uin");
                              index = (Integer) _jspx_page_context.findAttribute("index");
                              sessionKeyBase = (String) _jspx_page_context.findAttribute("sessionKeyBase");
                              currentListViewMode = (String) _jspx_page_context.findAttribute("currentListViewMode");
                              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_bbNG_inventoryList_0 != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          // SKIP_PAGE from the list tag ends the request before the step, data
                          // collection and form are closed.
                          if (_jspx_th_bbNG_inventoryList_0.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_bbNG_inventoryList_objectVar_emptyMsg_description_collection_className.reuse(_jspx_th_bbNG_inventoryList_0);
                          _jspx_th_bbNG_inventoryList_0_reused = true;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_inventoryList_0, _jsp_getInstanceManager(), _jspx_th_bbNG_inventoryList_0_reused);
                        }
                        out.write("\r\n\r\n\t\t");
                        int evalDoAfterBody = _jspx_th_bbNG_step_2.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_bbNG_step_2 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_bbNG_step_2.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_bbNG_step_title.reuse(_jspx_th_bbNG_step_2);
                    _jspx_th_bbNG_step_2_reused = true;
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_step_2, _jsp_getInstanceManager(), _jspx_th_bbNG_step_2_reused);
                  }
                  out.write("\r\n\t\t");
                  // The step submit control follows the three steps inside the data collection;
                  // submitting through it leaves selectionOperation empty.
                  if (_jspx_meth_bbNG_stepSubmit_0(_jspx_th_bbNG_dataCollection_0, _jspx_page_context))
                    return;
                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
                  int evalDoAfterBody = _jspx_th_bbNG_dataCollection_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_bbNG_dataCollection_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              if (_jspx_th_bbNG_dataCollection_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bbNG_dataCollection.reuse(_jspx_th_bbNG_dataCollection_0);
              _jspx_th_bbNG_dataCollection_0_reused = true;
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataCollection_0, _jsp_getInstanceManager(), _jspx_th_bbNG_dataCollection_0_reused);
            }
            // The form closes after the data collection, so every step field, the modal select and
            // the row controls belong to it.
            out.write("\r\n</form>\r\n");
            int evalDoAfterBody = _jspx_th_bbNG_genericPage_0.doAfterBody();
            // Re-read after doAfterBody, matching the read before the loop, in case the page tag
            // republishes bbContext for another pass.
            bbContext = (Context) _jspx_page_context.findAttribute("bbContext");
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_bbNG_genericPage_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        // On SKIP_PAGE the root handler is released rather than pooled, and the outer finally
        // still releases the page context.
        if (_jspx_th_bbNG_genericPage_0.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_bbNG_genericPage_title_entitlement.reuse(_jspx_th_bbNG_genericPage_0);
        _jspx_th_bbNG_genericPage_0_reused = true;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_genericPage_0, _jsp_getInstanceManager(), _jspx_th_bbNG_genericPage_0_reused);
      }
} catch (Throwable t) {
  // SkipPageException just ends the page quietly; any other Throwable flushes or resets output and
  // is passed to the error handling.
  if (!(t instanceof SkipPageException)){
    // Back to the outermost writer, since out may still point at a tag's body content when the
    // exception hit.
    out = _jspx_out;
    if (out != null && out.getBufferSize() != 0)
      try {
        // If headers and part of the body were already sent, the rest is flushed; otherwise the
        // buffer is cleared so the error page does not follow half a page.
        if (response.isCommitted()) {
          out.flush();
        } else {
          out.clearBuffer();
        }
      } catch (IOException e) {}
    // With a page context the error goes to ../error.jsp; without one, as when getPageContext
    // itself failed, it is wrapped and rethrown as a ServletException.
    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    else throw new ServletException(t);
  }
} finally {
  // Runs on every exit, including the early returns for failed authorization or SKIP_PAGE, so the
  // page context goes back to the factory.
  _jspxFactory.releasePageContext(_jspx_page_context);
}
  }

  /**
   * Renders the page header with its breadcrumb bar and then its title bar; returns true if either
   * child or the header itself asks to skip the page, and false otherwise.
   */
  private boolean _jspx_meth_bbNG_pageHeader_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    // getOut returns the current top writer, which is the page tag's body content when that tag
    // buffers, so header output lands inside the page tag's body.
    JspWriter out = _jspx_page_context.getOut();
    final PageHeaderTag _jspx_th_bbNG_pageHeader_0 = (PageHeaderTag) _jspx_tagPool_bbNG_pageHeader.get(PageHeaderTag.class);
    boolean _jspx_th_bbNG_pageHeader_0_reused = false;
    try {
      _jspx_th_bbNG_pageHeader_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_pageHeader_0.setParent((Tag) parent);
      final int _jspx_eval_bbNG_pageHeader_0 = _jspx_th_bbNG_pageHeader_0.doStartTag();
      if (_jspx_eval_bbNG_pageHeader_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_pageHeader_0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_pageHeader_0);
        }
        do {
          out.write("\r\n\t\t");
          if (_jspx_meth_bbNG_breadcrumbBar_0(_jspx_th_bbNG_pageHeader_0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t");
          if (_jspx_meth_bbNG_pageTitleBar_0(_jspx_th_bbNG_pageHeader_0, _jspx_page_context))
            return true;
          out.write('\r');
          out.write('\n');
          out.write('\t');
          int evalDoAfterBody = _jspx_th_bbNG_pageHeader_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_pageHeader_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_pageHeader_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_pageHeader.reuse(_jspx_th_bbNG_pageHeader_0);
      _jspx_th_bbNG_pageHeader_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageHeader_0, _jsp_getInstanceManager(), _jspx_th_bbNG_pageHeader_0_reused);
    }
    return false;
  }

  /**
   * Breadcrumb bar for the SYS_ADMIN environment with nav item admin_plugin_manage, holding two
   * crumbs: a Configure link and the current page name.
   */
  private boolean _jspx_meth_bbNG_breadcrumbBar_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final BreadcrumbBarTag _jspx_th_bbNG_breadcrumbBar_0 = (BreadcrumbBarTag) _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment.get(BreadcrumbBarTag.class);
    boolean _jspx_th_bbNG_breadcrumbBar_0_reused = false;
    try {
      _jspx_th_bbNG_breadcrumbBar_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumbBar_0.setParent((Tag) parent);
      _jspx_th_bbNG_breadcrumbBar_0.setEnvironment("SYS_ADMIN");
      _jspx_th_bbNG_breadcrumbBar_0.setNavItem("admin_plugin_manage");
      final int _jspx_eval_bbNG_breadcrumbBar_0 = _jspx_th_bbNG_breadcrumbBar_0.doStartTag();
      if (_jspx_eval_bbNG_breadcrumbBar_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumbBar_0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumbBar_0);
        }
        do {
          out.write("\r\n\t\t\t");
          if (_jspx_meth_bbNG_breadcrumb_0(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          if (_jspx_meth_bbNG_breadcrumb_1(_jspx_th_bbNG_breadcrumbBar_0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumbBar_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumbBar_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_breadcrumbBar_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_breadcrumbBar_navItem_environment.reuse(_jspx_th_bbNG_breadcrumbBar_0);
      _jspx_th_bbNG_breadcrumbBar_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumbBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumbBar_0_reused);
    }
    return false;
  }

  /**
   * First crumb: a fixed link to Config.jsp, written as the breadcrumb's body.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final BreadcrumbTag _jspx_th_bbNG_breadcrumb_0 = (BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(BreadcrumbTag.class);
    boolean _jspx_th_bbNG_breadcrumb_0_reused = false;
    try {
      _jspx_th_bbNG_breadcrumb_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumb_0.setParent((Tag) parent);
      final int _jspx_eval_bbNG_breadcrumb_0 = _jspx_th_bbNG_breadcrumb_0.doStartTag();
      if (_jspx_eval_bbNG_breadcrumb_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumb_0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_0);
        }
        do {
          out.write("<a href=\"Config.jsp\">Configure</a>");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_breadcrumb_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_breadcrumb.reuse(_jspx_th_bbNG_breadcrumb_0);
      _jspx_th_bbNG_breadcrumb_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumb_0, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumb_0_reused);
    }
    return false;
  }

  /**
   * Second crumb: plain text naming this page, with no link.
   */
  private boolean _jspx_meth_bbNG_breadcrumb_1(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final BreadcrumbTag _jspx_th_bbNG_breadcrumb_1 = (BreadcrumbTag) _jspx_tagPool_bbNG_breadcrumb.get(BreadcrumbTag.class);
    boolean _jspx_th_bbNG_breadcrumb_1_reused = false;
    try {
      _jspx_th_bbNG_breadcrumb_1.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_breadcrumb_1.setParent((Tag) parent);
      final int _jspx_eval_bbNG_breadcrumb_1 = _jspx_th_bbNG_breadcrumb_1.doStartTag();
      if (_jspx_eval_bbNG_breadcrumb_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_breadcrumb_1 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_breadcrumb_1);
        }
        do {
          out.write("Manage Courses");
          int evalDoAfterBody = _jspx_th_bbNG_breadcrumb_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_breadcrumb_1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_breadcrumb_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_breadcrumb.reuse(_jspx_th_bbNG_breadcrumb_1);
      _jspx_th_bbNG_breadcrumb_1_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_breadcrumb_1, _jsp_getInstanceManager(), _jspx_th_bbNG_breadcrumb_1_reused);
    }
    return false;
  }

  /**
   * Title bar whose body is the fixed subtitle text describing the page.
   */
  private boolean _jspx_meth_bbNG_pageTitleBar_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final PageTitleBarTag _jspx_th_bbNG_pageTitleBar_0 = (PageTitleBarTag) _jspx_tagPool_bbNG_pageTitleBar.get(PageTitleBarTag.class);
    boolean _jspx_th_bbNG_pageTitleBar_0_reused = false;
    try {
      _jspx_th_bbNG_pageTitleBar_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_pageTitleBar_0.setParent((Tag) parent);
      final int _jspx_eval_bbNG_pageTitleBar_0 = _jspx_th_bbNG_pageTitleBar_0.doStartTag();
      if (_jspx_eval_bbNG_pageTitleBar_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_pageTitleBar_0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_pageTitleBar_0);
        }
        do {
          out.write("\r\n\t\t\tManage the list of courses to synchronize with PrisaRex\r\n\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_pageTitleBar_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_pageTitleBar_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_pageTitleBar_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_pageTitleBar.reuse(_jspx_th_bbNG_pageTitleBar_0);
      _jspx_th_bbNG_pageTitleBar_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_pageTitleBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_pageTitleBar_0_reused);
    }
    return false;
  }

  /**
   * Action control bar holding the single Clear List button; it returns true only when a SKIP_PAGE
   * comes from the bar or the button.
   */
  private boolean _jspx_meth_bbNG_actionControlBar_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final ActionControlBarTag _jspx_th_bbNG_actionControlBar_0 = (ActionControlBarTag) _jspx_tagPool_bbNG_actionControlBar.get(ActionControlBarTag.class);
    boolean _jspx_th_bbNG_actionControlBar_0_reused = false;
    try {
      _jspx_th_bbNG_actionControlBar_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_actionControlBar_0.setParent((Tag) parent);
      final int _jspx_eval_bbNG_actionControlBar_0 = _jspx_th_bbNG_actionControlBar_0.doStartTag();
      if (_jspx_eval_bbNG_actionControlBar_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_actionControlBar_0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_actionControlBar_0);
        }
        do {
          out.write(" \r\n\t\t");
          if (_jspx_meth_bbNG_actionButton_0(_jspx_th_bbNG_actionControlBar_0, _jspx_page_context))
            return true;
          out.write('\r');
          out.write('\n');
          out.write('\t');
          int evalDoAfterBody = _jspx_th_bbNG_actionControlBar_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_actionControlBar_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_actionControlBar_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_actionControlBar.reuse(_jspx_th_bbNG_actionControlBar_0);
      _jspx_th_bbNG_actionControlBar_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_actionControlBar_0, _jsp_getInstanceManager(), _jspx_th_bbNG_actionControlBar_0_reused);
    }
    return false;
  }

  /**
   * Bodyless action button linking to DeleteAllCourseIds.jsp. Its onClick returns false when the
   * admin cancels the confirm, which stops the click from following the link.
   */
  private boolean _jspx_meth_bbNG_actionButton_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    // The writer is not needed, because a bodyless tag writes its own output.
    _jspx_page_context.getOut();
    final ActionButtonTag _jspx_th_bbNG_actionButton_0 = (ActionButtonTag) _jspx_tagPool_bbNG_actionButton_url_title_onClick_nobody.get(ActionButtonTag.class);
    boolean _jspx_th_bbNG_actionButton_0_reused = false;
    try {
      _jspx_th_bbNG_actionButton_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_actionButton_0.setParent((Tag) parent);
      _jspx_th_bbNG_actionButton_0.setTitle("Clear List of Courses to Sync");
      _jspx_th_bbNG_actionButton_0.setOnClick("if (!(confirm('Are you sure you want to clear all courses from the list?'))) return false;");
      _jspx_th_bbNG_actionButton_0.setUrl("DeleteAllCourseIds.jsp");
      _jspx_th_bbNG_actionButton_0.doStartTag();
      if (_jspx_th_bbNG_actionButton_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_actionButton_url_title_onClick_nobody.reuse(_jspx_th_bbNG_actionButton_0);
      _jspx_th_bbNG_actionButton_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_actionButton_0, _jsp_getInstanceManager(), _jspx_th_bbNG_actionButton_0_reused);
    }
    return false;
  }

  /**
   * A simple tag, not pooled: created fresh, injected by the instance manager, run once by doTag
   * and destroyed in finally. A skip from doTag arrives as a SkipPageException instead, so this
   * method returns false.
   */
  private boolean _jspx_meth_bbNG_stepInstructions_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final StepInstructionsTag _jspx_th_bbNG_stepInstructions_0 = new StepInstructionsTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_stepInstructions_0);
    try {
      _jspx_th_bbNG_stepInstructions_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_stepInstructions_0.setParent(parent);
      // Instruction text for the first step; it describes the uploaded CSV as a single column of
      // course IDs.
      _jspx_th_bbNG_stepInstructions_0.setText("Browse and select courses to add or upload a CSV file containing a single column of course IDs.");
      _jspx_th_bbNG_stepInstructions_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_stepInstructions_0);
    }
    return false;
  }

  /**
   * Unlabeled data element wrapping the individual-selection radio, so the radio sits on its own
   * line above the course picker.
   */
  private boolean _jspx_meth_bbNG_dataElement_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final DataElementTag _jspx_th_bbNG_dataElement_0 = (DataElementTag) _jspx_tagPool_bbNG_dataElement.get(DataElementTag.class);
    boolean _jspx_th_bbNG_dataElement_0_reused = false;
    try {
      _jspx_th_bbNG_dataElement_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_dataElement_0.setParent((Tag) parent);
      final int _jspx_eval_bbNG_dataElement_0 = _jspx_th_bbNG_dataElement_0.doStartTag();
      if (_jspx_eval_bbNG_dataElement_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_dataElement_0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_0);
        }
        do {
          out.write("\r\n\t\t\t\t\t");
          if (_jspx_meth_bbNG_radioElement_0(_jspx_th_bbNG_dataElement_0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_dataElement_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_dataElement_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_dataElement_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_dataElement.reuse(_jspx_th_bbNG_dataElement_0);
      _jspx_th_bbNG_dataElement_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_0, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_bbNG_radioElement_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final RadioElementTag _jspx_th_bbNG_radioElement_0 = (RadioElementTag) _jspx_tagPool_bbNG_radioElement_value_optionLabel_name_isSelected_id_nobody.get(RadioElementTag.class);
    boolean _jspx_th_bbNG_radioElement_0_reused = false;
    try {
      _jspx_th_bbNG_radioElement_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_radioElement_0.setParent((Tag) parent);
      // Both radio helpers use the name and id uploadChoice, so the two options form one group;
      // this one, with value individual, starts selected.
      _jspx_th_bbNG_radioElement_0.setName("uploadChoice");
      _jspx_th_bbNG_radioElement_0.setId("uploadChoice");
      _jspx_th_bbNG_radioElement_0.setValue("individual");
      _jspx_th_bbNG_radioElement_0.setIsSelected(true);
      // The option label carries bold markup.
      _jspx_th_bbNG_radioElement_0.setOptionLabel("<B>Select Courses</B>");
      _jspx_th_bbNG_radioElement_0.doStartTag();
      if (_jspx_th_bbNG_radioElement_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_radioElement_value_optionLabel_name_isSelected_id_nobody.reuse(_jspx_th_bbNG_radioElement_0);
      _jspx_th_bbNG_radioElement_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_radioElement_0, _jsp_getInstanceManager(), _jspx_th_bbNG_radioElement_0_reused);
    }
    return false;
  }

  /**
   * Course picker named sourceCourseId for the form selectCourse, allowing several courses and not
   * required, so it may be left empty when a file is uploaded instead.
   */
  private boolean _jspx_meth_bbBlackboard_selectCourseId_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final SelectCourseIdTag _jspx_th_bbBlackboard_selectCourseId_0 = (SelectCourseIdTag) _jspx_tagPool_bbBlackboard_selectCourseId_tfName_selectionType_selectMultiple_label_isRequired_formName_courseType_nobody.get(SelectCourseIdTag.class);
    boolean _jspx_th_bbBlackboard_selectCourseId_0_reused = false;
    try {
      _jspx_th_bbBlackboard_selectCourseId_0.setPageContext(_jspx_page_context);
      _jspx_th_bbBlackboard_selectCourseId_0.setParent((Tag) parent);
      _jspx_th_bbBlackboard_selectCourseId_0.setTfName("sourceCourseId");
      // Must equal the name attribute of the form written in _jspService, which is also
      // selectCourse.
      _jspx_th_bbBlackboard_selectCourseId_0.setFormName("selectCourse");
      _jspx_th_bbBlackboard_selectCourseId_0.setSelectionType("origin");
      _jspx_th_bbBlackboard_selectCourseId_0.setLabel("");
      _jspx_th_bbBlackboard_selectCourseId_0.setCourseType("course");
      _jspx_th_bbBlackboard_selectCourseId_0.setIsRequired(false);
      _jspx_th_bbBlackboard_selectCourseId_0.setSelectMultiple(true);
      _jspx_th_bbBlackboard_selectCourseId_0.doStartTag();
      if (_jspx_th_bbBlackboard_selectCourseId_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbBlackboard_selectCourseId_tfName_selectionType_selectMultiple_label_isRequired_formName_courseType_nobody.reuse(_jspx_th_bbBlackboard_selectCourseId_0);
      _jspx_th_bbBlackboard_selectCourseId_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbBlackboard_selectCourseId_0, _jsp_getInstanceManager(), _jspx_th_bbBlackboard_selectCourseId_0_reused);
    }
    return false;
  }

  /**
   * Unlabeled data element wrapping the bulk-upload radio, from the same plain pool as
   * dataElement_0.
   */
  private boolean _jspx_meth_bbNG_dataElement_1(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final DataElementTag _jspx_th_bbNG_dataElement_1 = (DataElementTag) _jspx_tagPool_bbNG_dataElement.get(DataElementTag.class);
    boolean _jspx_th_bbNG_dataElement_1_reused = false;
    try {
      _jspx_th_bbNG_dataElement_1.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_dataElement_1.setParent((Tag) parent);
      final int _jspx_eval_bbNG_dataElement_1 = _jspx_th_bbNG_dataElement_1.doStartTag();
      if (_jspx_eval_bbNG_dataElement_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_bbNG_dataElement_1 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_bbNG_dataElement_1);
        }
        do {
          out.write("\r\n\t\t\t\t\t");
          if (_jspx_meth_bbNG_radioElement_1(_jspx_th_bbNG_dataElement_1, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          int evalDoAfterBody = _jspx_th_bbNG_dataElement_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_bbNG_dataElement_1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_bbNG_dataElement_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_dataElement.reuse(_jspx_th_bbNG_dataElement_1);
      _jspx_th_bbNG_dataElement_1_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_dataElement_1, _jsp_getInstanceManager(), _jspx_th_bbNG_dataElement_1_reused);
    }
    return false;
  }

  private boolean _jspx_meth_bbNG_radioElement_1(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final RadioElementTag _jspx_th_bbNG_radioElement_1 = (RadioElementTag) _jspx_tagPool_bbNG_radioElement_value_optionLabel_name_isSelected_id_nobody.get(RadioElementTag.class);
    boolean _jspx_th_bbNG_radioElement_1_reused = false;
    try {
      _jspx_th_bbNG_radioElement_1.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_radioElement_1.setParent((Tag) parent);
      _jspx_th_bbNG_radioElement_1.setName("uploadChoice");
      _jspx_th_bbNG_radioElement_1.setId("uploadChoice");
      // Value bulk, not selected at first, so the default choice on page load is individual.
      _jspx_th_bbNG_radioElement_1.setValue("bulk");
      _jspx_th_bbNG_radioElement_1.setIsSelected(false);
      _jspx_th_bbNG_radioElement_1.setOptionLabel("<B>Upload a File of Multiple Courses</B>");
      _jspx_th_bbNG_radioElement_1.doStartTag();
      if (_jspx_th_bbNG_radioElement_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_radioElement_value_optionLabel_name_isSelected_id_nobody.reuse(_jspx_th_bbNG_radioElement_1);
      _jspx_th_bbNG_radioElement_1_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_radioElement_1, _jsp_getInstanceManager(), _jspx_th_bbNG_radioElement_1_reused);
    }
    return false;
  }

  /**
   * File picker for the CSV: base element name and var csvFile, inline single local file only, not
   * required. Browsers upload file contents only from a form with the multipart/form-data enctype,
   * which the form sets.
   */
  private boolean _jspx_meth_bbNG_filePicker_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final FilePickerTag _jspx_th_bbNG_filePicker_0 = (FilePickerTag) _jspx_tagPool_bbNG_filePicker_var_required_mode_baseElementName_attachLabel_allowMultipleFiles_nobody.get(FilePickerTag.class);
    boolean _jspx_th_bbNG_filePicker_0_reused = false;
    try {
      _jspx_th_bbNG_filePicker_0.setPageContext(_jspx_page_context);
      _jspx_th_bbNG_filePicker_0.setParent((Tag) parent);
      _jspx_th_bbNG_filePicker_0.setBaseElementName("csvFile");
      _jspx_th_bbNG_filePicker_0.setRequired(false);
      _jspx_th_bbNG_filePicker_0.setVar("csvFile");
      _jspx_th_bbNG_filePicker_0.setAttachLabel("Attach File");
      _jspx_th_bbNG_filePicker_0.setMode("INLINE_SINGLE_LOCAL_FILE_ONLY");
      _jspx_th_bbNG_filePicker_0.setAllowMultipleFiles(false);
      _jspx_th_bbNG_filePicker_0.doStartTag();
      if (_jspx_th_bbNG_filePicker_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bbNG_filePicker_var_required_mode_baseElementName_attachLabel_allowMultipleFiles_nobody.reuse(_jspx_th_bbNG_filePicker_0);
      _jspx_th_bbNG_filePicker_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bbNG_filePicker_0, _jsp_getInstanceManager(), _jspx_th_bbNG_filePicker_0_reused);
    }
    return false;
  }

  /**
   * Instructions for the Course Dates step, describing the override checkbox and date range; same
   * fresh simple-tag lifecycle as the first instructions.
   */
  private boolean _jspx_meth_bbNG_stepInstructions_1(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final StepInstructionsTag _jspx_th_bbNG_stepInstructions_1 = new StepInstructionsTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_stepInstructions_1);
    try {
      _jspx_th_bbNG_stepInstructions_1.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_stepInstructions_1.setParent(parent);
      _jspx_th_bbNG_stepInstructions_1.setText("PrisaRex requires course start and end dates, although BlackBoard does not.  To provide default dates to PrisaRex for any course without a start and end date in BlackBoard, check this box below and specify a start date and end date override value.  Courses with start date and end date will not be affected by this setting.  When enabled, an email will be sent to the system administrator once the end date specified below expires.");
      _jspx_th_bbNG_stepInstructions_1.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_stepInstructions_1);
    }
    return false;
  }

  /**
   * Clear Selected: after a confirm it sets selectionOperation to delete and submits the form; if
   * the confirm is cancelled, nothing is submitted.
   */
  private boolean _jspx_meth_bbNG_button_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final ButtonTag _jspx_th_bbNG_button_0 = new ButtonTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_button_0);
    try {
      _jspx_th_bbNG_button_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_button_0.setParent(parent);
      _jspx_th_bbNG_button_0.setLabel("Clear Selected");
      _jspx_th_bbNG_button_0.setOnClick("if (confirm('Are you sure you want to clear the selected courses from the list?')) { document.getElementById('selectionOperation').value='delete'; document.forms[0].submit(); }");
      _jspx_th_bbNG_button_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_button_0);
    }
    return false;
  }

  /**
   * Assign Selected only calls showAssignList to open the modal; the submission itself happens
   * from the modal's Assign button.
   */
  private boolean _jspx_meth_bbNG_button_1(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final ButtonTag _jspx_th_bbNG_button_1 = new ButtonTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_button_1);
    try {
      _jspx_th_bbNG_button_1.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_button_1.setParent(parent);
      _jspx_th_bbNG_button_1.setLabel("Assign Selected");
      _jspx_th_bbNG_button_1.setOnClick("showAssignList();");
      _jspx_th_bbNG_button_1.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_button_1);
    }
    return false;
  }

  /**
   * Submit control for the data collection; a submission from here leaves selectionOperation
   * blank, unlike the Clear Selected and Assign buttons.
   */
  private boolean _jspx_meth_bbNG_stepSubmit_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final StepSubmitTag _jspx_th_bbNG_stepSubmit_0 = new StepSubmitTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bbNG_stepSubmit_0);
    try {
      _jspx_th_bbNG_stepSubmit_0.setJspContext(_jspx_page_context);
      _jspx_th_bbNG_stepSubmit_0.setParent(parent);
      _jspx_th_bbNG_stepSubmit_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_bbNG_stepSubmit_0);
    }
    return false;
  }
}
