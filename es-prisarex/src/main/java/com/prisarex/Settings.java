/*
 * Holds the plugin's configuration as string fields, with defaults set in the constructor, and
 * moves them to and from a portal extra-info record named by PRISAREX_CONFIG. getInstance starts
 * from the defaults and writes any default whose key is missing into the loaded record. It then
 * copies every stored value back into the instance. persist writes all fields into a freshly
 * loaded record and saves it, and resetAll empties that record. When mappings are enabled, the
 * course-aware getters look for a per-course subdomain, first by a nickname for the course code
 * and then by course id, and fall back to the global value. Two user-id helpers pick one User
 * attribute based on the configured type constant.
 */
package com.prisarex;

import blackboard.data.ValidationException;
import blackboard.data.user.User;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;
import blackboard.portal.data.ExtraInfo;
import blackboard.portal.data.PortalExtraInfo;
import blackboard.portal.servlet.PortalUtil;

/**
 * Instances are plain mutable holders. Each getInstance call builds a new object, so setter
 * changes reach storage only through persist on that same object.
 */
public class Settings
{
  /**
   * Every setting, flags and numbers included, is kept as a String to match the values read from
   * and written to ExtraInfo. Flags are tested with equals("true"), so only that exact lowercase
   * text counts as enabled.
   */
  private String _institution;
  private String _service;
  private String _registrationUrl;
  private String _key;
  private String _secret;
  private String _isLabSelected;
  private String _excludeUnavailableSelected;
  private String _syncEnabled;
  /**
   * Starts empty. It is read and written only as text here, with no parsing.
   */
  private String _relayIncrementalFrequencyHour;
  private String _mostRecentSyncDay;
  private String _loggingLevel;
  private String _mappingsEnabled;
  private String _notificationEmail;
  private String _lastRelayIncrementalDate;
  private String _validateIncomingLti;
  private String _isCourseDatesOverrideEnabled;
  private String _isRemindAdminOnEndDateEnabled;
  private String _defaultCourseStartDate;
  private String _defaultCourseEndDate;
  private String _instructorRoles;
  private String _studentRoles;
  private String _includeRoles;
  /**
   * Role lists are codes each followed by a semicolon, as in the default "P;T;B;G;U;".
   */
  private String _excludeRoles;
  private String _allowedRegistrationRoles;
  /**
   * Values for _loggingLevel. A new instance starts at LOGGING_DETAILED.
   */
  public static final String LOGGING_BASIC = "basic";
  public static final String LOGGING_DETAILED = "detailed";
  private String _courseDatesOverrideChanged;
  private String _userIdType;
  private String _samlEnabled;
  private String _samlIdType;
  /**
   * Values for _userIdType and _samlIdType that choose which User attribute the two id helpers
   * return. getUserIdForUser uses them as switch case labels, so they must stay compile-time
   * constants.
   */
  public static final String TYPE_USER_ID = "userid";
  public static final String TYPE_USER_NAME = "username";
  public static final String TYPE_USER_DATA_SOURCE_ID = "datasourceid";
  public static final String TYPE_USER_BATCH_UID = "batchuid";
  public static final String TYPE_STUDENT_ID = "studentId";

  public String getRegistrationUrl() {
    return _registrationUrl;
  }

  public void setRegistrationUrl(String registrationUrl) {
    _registrationUrl = registrationUrl;
  }

  public String getUserIdType()
  {
    return _userIdType;
  }
  public void setUserIdType(String userIdType) {
    _userIdType = userIdType; }

  public String getSamlEnabled() {
    return _samlEnabled;
  }
  public void setSamlEnabled(String samlEnabled) {
    _samlEnabled = samlEnabled;
  }

  public String getSamlIdType() {
    return _samlIdType;
  }
  public void setSamlIdType(String samlIdType) {
    _samlIdType = samlIdType;
  }

  /**
   * The record name passed to every loadPortalExtraInfo call. getInstance, persist and resetAll
   * all use it, so they read and write the same stored keys.
   */
  private static final String PRISAREX_CONFIG ="PrisaRexConfig";
  public String getInstitution() {
    return _institution;
  }
  public void setInstitution(String institution) {
    _institution = institution;
  }
  public String getService() {
    return _service;
  }
  public void setService(String service) {
    _service = service;
  }
  public String getKey() {
    return _key;
  }
  public void setKey(String key) {
    _key = key;
  }
  public String getSecret() {
    return _secret;
  }
  public void setSecret(String secret) {
    _secret = secret;
  }
  public String getMostRecentSyncDay() {
    return _mostRecentSyncDay;
  }
  public void setMostRecentSyncDay(String mostRecentSyncDay) {
    _mostRecentSyncDay = mostRecentSyncDay;
  }
  /**
   * Resolves the consumer key for one course. The global _key is the starting value and the
   * fallback. Only when mappings are enabled does it try to replace that value with the consumer
   * key of a matching subdomain. courseId must be non-null, because the first log line calls
   * toExternalString on it.
   */
  public String getKey(String courseCode, Id courseId) {
    LoggingManager.appendToLogFile(String.format("Looking for potential multiple account consumer key given %s and %s", courseCode, courseId.toExternalString()));
    String key = _key;
    LoggingManager.appendToLogFile("Is a multiple account ? " + getMappingsEnabled());
    // Any value other than exactly "true", including "True", skips the subdomain lookup and
    // returns the global key.
    if (getMappingsEnabled().equals("true")) {
      // A nickname found for the course code takes precedence. The course-id lookup runs only when
      // no nickname exists for the code.
      String subdomainName = SyncListManager.getNicknameForCourseCode(courseCode);
      LoggingManager.appendToLogFile("subdomainName ? " + subdomainName);
      if (subdomainName == null) {
        try
        {
          LoggingManager.appendToLogFile("getting by course ID");
          Subdomain subDomain = SubdomainManager.getSubdomainByCourseId(courseId);
          // A lookup that finds nothing leaves the global key in place and records the miss in the
          // log.
          if (subDomain != null)
            key = subDomain.getConsumerKey();
          else
            LoggingManager.appendToLogFile("no subdomain found by course ID " + courseId);
        }
        catch (Exception ex) {
          // A lookup that throws is logged with its exception and still yields the global key, so
          // callers never see the failure.
          LoggingManager.appendToLogFile("no subdomain found by course ID");
          LoggingManager.appendToLogFile(ex);
        }
      } else {
        try
        {
          LoggingManager.appendToLogFile("getting by nickname");
          Subdomain subDomain = SubdomainManager.getSubdomainByNickname(subdomainName);
          if (subDomain != null)
            key = subDomain.getConsumerKey();
          else
            LoggingManager.appendToLogFile("no subdomain found by nikName " + subdomainName);
        }
        catch (Exception ex) {
          LoggingManager.appendToLogFile("no subdomain found by nickname");
          LoggingManager.appendToLogFile(ex);
        }
      }
    }
    return key;
  }
  /**
   * Uses the same lookup order as getKey(courseCode, courseId), so a key and a secret resolved for
   * the same course come from the same subdomain. It does not log. If a lookup finds nothing,
   * calling getSharedSecret on the result throws, and the empty catch leaves the global secret in
   * place.
   */
  public String getSecret(String courseCode, Id courseId) {
    String secret = _secret;
    if (getMappingsEnabled().equals("true")) {
      String subdomainName = SyncListManager.getNicknameForCourseCode(courseCode);
      if (subdomainName == null) {
        try {
          secret = SubdomainManager.getSubdomainByCourseId(courseId).getSharedSecret();
        }
        catch (Exception e)
        {
        }
      } else {
        try
        {
          secret = SubdomainManager.getSubdomainByNickname(subdomainName).getSharedSecret();
        }
        catch (Exception e)
        {
        }
      }
    }
    return secret;
  }

  /**
   * Checks only the global key and secret, using Util.isEmpty. Per-course subdomain credentials
   * are not consulted.
   */
  public boolean isMissingCredentials() {
    return Util.isEmpty(_key) || Util.isEmpty(_secret);
  }

  /**
   * Resolves the lab-computer flag in the same way as the course-aware key lookup. The subdomain's
   * boolean is turned into "true" or "false" so that callers get the same text form as the stored
   * global flag.
   */
  public String getIsLabSelected(String courseCode, Id courseId) {
    String isLabSelected = _isLabSelected;
    if (getMappingsEnabled().equals("true")) {
      String subdomainName = SyncListManager.getNicknameForCourseCode(courseCode);
      if (subdomainName == null) {
        try {
          isLabSelected = SubdomainManager.getSubdomainByCourseId(courseId).isLabComputer() ? "true" : "false";
        }
        catch (Exception e)
        {
        }
      } else {
        try
        {
          isLabSelected = SubdomainManager.getSubdomainByNickname(subdomainName).isLabComputer() ? "true" : "false";
        }
        catch (Exception e)
        {
        }
      }
    }
    return isLabSelected;
  }

  /**
   * Returns the global flag with no subdomain lookup. getInstance and persist use this form, so
   * what they store is never a subdomain override.
   */
  public String getIsLabSelected() {
    return this._isLabSelected;
  }

  public String getExcludeUnavailableSelected() {
    return _excludeUnavailableSelected;
  }

  public void setExcludeUnavailableSelected(String excludeUnavailableSelected) {
    _excludeUnavailableSelected = excludeUnavailableSelected;
  }

  public void setIsLabSelected(String isLabSelected) {
    _isLabSelected = isLabSelected;
  }
  public void setSyncEnabled(String syncEnabled) {
    _syncEnabled = syncEnabled;
  }
  public String getSyncEnabled() {
    return _syncEnabled;
  }
  public String getRelayIncrementalFrequencyHour() {
    return _relayIncrementalFrequencyHour;
  }
  public void setRelayIncrementalFrequencyHour(String relayIncrementalFrequencyHour) {
    _relayIncrementalFrequencyHour = relayIncrementalFrequencyHour;
  }
  public String getLoggingLevel() {
    return _loggingLevel;
  }
  public void setLoggingLevel(String loggingLevel) {
    _loggingLevel = loggingLevel;
  }
  public String getMappingsEnabled() {
    return _mappingsEnabled;
  }
  public void setMappingsEnabled(String mappingsEnabled) {
    _mappingsEnabled = mappingsEnabled; }

  public String getNotificationEmail() {
    return _notificationEmail;
  }
  public void setNotificationEmail(String notificationEmail) {
    _notificationEmail = notificationEmail;
  }
  public String getLastRelayIncrementalDate() {
    return _lastRelayIncrementalDate;
  }
  public void setLastRelayIncrementalDate(String lastRelayIncrementalDate) {
    _lastRelayIncrementalDate = lastRelayIncrementalDate;
  }
  public String getValidateIncomingLti() {
    return _validateIncomingLti;
  }
  public void setValidateIncomingLti(String validateIncomingLti) {
    _validateIncomingLti = validateIncomingLti;
  }
  public String getCourseDatesOverrideChanged() {
    return _courseDatesOverrideChanged; }

  public void setCourseDatesOverrideChanged(String courseDatesOverrideChanged) {
    _courseDatesOverrideChanged = courseDatesOverrideChanged; }

  public String getIsCourseDatesOverrideEnabled() {
    return _isCourseDatesOverrideEnabled;
  }
  public void setIsCourseDatesOverrideEnabled(String isCourseDatesOverrideEnabled) {
    _isCourseDatesOverrideEnabled = isCourseDatesOverrideEnabled;
  }
  public String getIsRemindAdminOnEndDateEnabled() {
    return _isRemindAdminOnEndDateEnabled;
  }
  public void setIsRemindAdminOnEndDateEnabled(String isRemindAdminOnEndDateEnabled) {
    _isRemindAdminOnEndDateEnabled = isRemindAdminOnEndDateEnabled;
  }
  public String getDefaultCourseStartDate() {
    return _defaultCourseStartDate;
  }
  public void setDefaultCourseStartDate(String defaultCourseStartDate) {
    _defaultCourseStartDate = defaultCourseStartDate;
  }
  public String getDefaultCourseEndDate() {
    return _defaultCourseEndDate;
  }
  public void setDefaultCourseEndDate(String defaultCourseEndDate) {
    _defaultCourseEndDate = defaultCourseEndDate;
  }

  public String getIncludeRoles() {
    return _includeRoles;
  }
  public void setIncludeRoles(String includeRoles) {
    _includeRoles = includeRoles;
  }
  public String getExcludeRoles() {
    return _excludeRoles;
  }
  public void setExcludeRoles(String excludeRoles) {
    _excludeRoles = excludeRoles;
  }
  public String getInstructorRoles() {
    return _instructorRoles;
  }
  public void setInstructorRoles(String instructorRoles) {
    _instructorRoles = instructorRoles;
  }
  public String getStudentRoles() {
    return _studentRoles;
  }
  public void setStudentRoles(String studentRoles) {
    _studentRoles = studentRoles;
  }
  public String getAllowedRegistrationRoles() {
    return _allowedRegistrationRoles;
  }
  public void setAllowedRegistrationRoles(String allowedRegistrationRoles) {
    _allowedRegistrationRoles = allowedRegistrationRoles; }

  /**
   * Wraps the institution in a label. An institution of "North" gives "default (North)", and the
   * empty default gives "default ()".
   */
  public String getDefaultSubdomainLabel() {
    return "default (" + this._institution + ")";
  }

  /**
   * Each instance holds its own values, so a new Settings starts from these defaults without
   * touching the values of instances already handed out.
   */
  public Settings()
  {
    // Every field is assigned here, and a null admin email is replaced with "". So a new instance
    // has no null values, and the getInstance fill-in phase writes no nulls.
    _institution = "";
    _service = "https://integration.vendor.example/Integration/IntegrationService.svc";
    _registrationUrl = "https://portal.vendor.example/ui/lti/login.aspx?custom_page=gradesync";
    _key = "";
    _secret = "";
    _isLabSelected = "false";
    _excludeUnavailableSelected = "false";
    _syncEnabled = "false";
    _relayIncrementalFrequencyHour = "";
    // New installations start with detailed logging rather than basic.
    _loggingLevel = LOGGING_DETAILED;
    // Defaults to "true", so course-aware credential lookups try subdomains unless an
    // administrator turns this off.
    _mappingsEnabled = "true";
    // Util.getAdminEmail may return null. The check below turns that into an empty string.
    _notificationEmail = Util.getAdminEmail();
    if (_notificationEmail == null) {
      _notificationEmail = "";
    }
    _lastRelayIncrementalDate = "";
    _validateIncomingLti = "true";
    _isCourseDatesOverrideEnabled = "false";
    _isRemindAdminOnEndDateEnabled ="false";
    _defaultCourseStartDate = "";
    _defaultCourseEndDate = "";
    _instructorRoles ="";
    _studentRoles ="";
    // Include and exclude role lists use the same semicolon-terminated form as the other role
    // fields.
    _includeRoles ="S;";
    _excludeRoles = "P;T;B;G;U;";
    _allowedRegistrationRoles = "P";
    _courseDatesOverrideChanged = "false";
    _userIdType = TYPE_USER_NAME;
    _samlEnabled = "false";
    _samlIdType = "";
    // Starts as "-1" rather than empty, and this text is what the fill-in phase stores when the
    // key is missing.
    _mostRecentSyncDay = "-1";
  }

  /**
   * This builds a fresh instance holding the defaults. It then
   * reads the "PrisaRexConfig" portal extra info. If loading fails, the Throwable is caught and
   * the caller still gets an instance holding the defaults.
   */
  public static Settings getInstance() {
    // The instance holds defaults before anything is loaded. Any value that cannot be read
    // therefore stays at its constructor value, not at null.
    Settings settings = new Settings();
    try {
      // The record is loaded again on every call. Nothing is cached, so each call reflects what is
      // stored at that moment.
      PortalExtraInfo pei = PortalUtil.loadPortalExtraInfo(null, null, PRISAREX_CONFIG);
      ExtraInfo ei = pei.getExtraInfo();
      // fill in defaults for any value not stored yet
      if (ei.getValue("institution") == null) {
        // These setValue calls change only the in-memory ExtraInfo. Nothing is saved here, so
        // defaults reach storage only when persist runs on some instance.
        ei.setValue("institution", settings.getInstitution());
      }
      if (ei.getValue("service") == null) {
        ei.setValue("service", settings.getService());
      }
      if (ei.getValue("key") == null) {
        ei.setValue("key", settings.getKey());
      }
      if (ei.getValue("secret") == null) {
        ei.setValue("secret", settings.getSecret());
      }
      if (ei.getValue("isLabSelected") == null) {
        ei.setValue("isLabSelected", settings.getIsLabSelected());
      }
      if (ei.getValue("excludeUnavailable") == null) {
        ei.setValue("excludeUnavailable", settings.getExcludeUnavailableSelected());
      }
      if (ei.getValue("relayIncrementalFrequencyHour") == null) {
        ei.setValue("relayIncrementalFrequencyHour", settings.getRelayIncrementalFrequencyHour());
      }
      if (ei.getValue("syncEnabled") == null) {
        ei.setValue("syncEnabled", settings.getSyncEnabled());
      }
      if (ei.getValue("loggingLevel") == null) {
        ei.setValue("loggingLevel", settings.getLoggingLevel());
      }
      if (ei.getValue("mappingsEnabled") == null) {
        ei.setValue("mappingsEnabled", settings.getMappingsEnabled());
      }
      if (ei.getValue("notificationEmail") == null) {
        ei.setValue("notificationEmail", settings.getNotificationEmail());
      }
      if (ei.getValue("lastRelayIncrementalDate") == null) {
        ei.setValue("lastRelayIncrementalDate", settings.getLastRelayIncrementalDate());
      }
      if (ei.getValue("validateIncomingLti") == null) {
        ei.setValue("validateIncomingLti", settings.getValidateIncomingLti());
      }
      if (ei.getValue("isCourseDatesOverrideEnabled") == null) {
        ei.setValue("isCourseDatesOverrideEnabled", settings.getIsCourseDatesOverrideEnabled());
      }
      if (ei.getValue("isRemindAdminOnEndDateEnabled") == null) {
        ei.setValue("isRemindAdminOnEndDateEnabled", settings.getIsRemindAdminOnEndDateEnabled());
      }
      if (ei.getValue("defaultCourseStartDate") == null) {
        ei.setValue("defaultCourseStartDate", settings.getDefaultCourseStartDate());
      }
      if (ei.getValue("defaultCourseEndDate") == null) {
        ei.setValue("defaultCourseEndDate", settings.getDefaultCourseEndDate());
      }
      if (ei.getValue("includeRoles") == null) {
        ei.setValue("includeRoles", settings.getIncludeRoles());
      }
      if (ei.getValue("excludeRoles") == null) {
        ei.setValue("excludeRoles", settings.getExcludeRoles());
      }
      if (ei.getValue("instructorRoles") == null) {
        ei.setValue("instructorRoles", settings.getInstructorRoles());
      }
      if (ei.getValue("studentRoles") == null) {
        ei.setValue("studentRoles", settings.getStudentRoles());
      }
      if (ei.getValue("courseDatesOverrideChanged") == null) {
        ei.setValue("courseDatesOverrideChanged", settings.getCourseDatesOverrideChanged());
      }

      if (ei.getValue("userIdType") == null) {
        ei.setValue("userIdType", settings.getUserIdType());
      }

      if (ei.getValue("samlEnabled") == null) {
        ei.setValue("samlEnabled", settings.getSamlEnabled());
      }

      if (ei.getValue("samlIdType") == null) {
        ei.setValue("samlIdType", settings.getSamlIdType());
      }

      // The stored key "allowedRegistration" differs from the field name, as "excludeUnavailable"
      // does above. persist must use the same key strings, or values would not round-trip.
      if (ei.getValue("allowedRegistration") == null) {
        ei.setValue("allowedRegistration", settings.getAllowedRegistrationRoles());
      }

      if (ei.getValue("registrationUrl") == null) {
        ei.setValue("registrationUrl", settings.getRegistrationUrl());
      }

      if (ei.getValue("mostRecentSyncDay") == null) {
        ei.setValue("mostRecentSyncDay", settings.getMostRecentSyncDay());
      }


      // After the fill-in phase each key read below has a value, either stored or default. Each
      // copy sits in its own try, so one failing setter does not stop the ones after it.
      try {
        settings.setInstitution(ei.getValue("institution")); } catch (Exception e) {
      }
      try {
        settings.setService(ei.getValue("service"));
      }
      catch (Exception e)
      {
      }
      // This is the only copy step whose failure prints a stack trace. The others are silently
      // ignored.
      try {
        settings.setKey(ei.getValue("key"));
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
      try {
        settings.setSecret(ei.getValue("secret"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setIsLabSelected(ei.getValue("isLabSelected"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setExcludeUnavailableSelected(ei.getValue("excludeUnavailable"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setSyncEnabled(ei.getValue("syncEnabled"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setRelayIncrementalFrequencyHour(ei.getValue("relayIncrementalFrequencyHour"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setLoggingLevel(ei.getValue("loggingLevel"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setMappingsEnabled(ei.getValue("mappingsEnabled"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setNotificationEmail(ei.getValue("notificationEmail"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setLastRelayIncrementalDate(ei.getValue("lastRelayIncrementalDate"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setValidateIncomingLti(ei.getValue("validateIncomingLti"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setIsCourseDatesOverrideEnabled(ei.getValue("isCourseDatesOverrideEnabled"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setIsRemindAdminOnEndDateEnabled(ei.getValue("isRemindAdminOnEndDateEnabled"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setDefaultCourseStartDate(ei.getValue("defaultCourseStartDate"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setDefaultCourseEndDate(ei.getValue("defaultCourseEndDate"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setIncludeRoles(ei.getValue("includeRoles"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setExcludeRoles(ei.getValue("excludeRoles"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setInstructorRoles(ei.getValue("instructorRoles"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setStudentRoles(ei.getValue("studentRoles"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setCourseDatesOverrideChanged(ei.getValue("courseDatesOverrideChanged"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setUserIdType(ei.getValue("userIdType"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setSamlEnabled(ei.getValue("samlEnabled"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setSamlIdType(ei.getValue("samlIdType"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setAllowedRegistrationRoles(ei.getValue("allowedRegistration"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setRegistrationUrl(ei.getValue("registrationUrl"));
      }
      catch (Exception e)
      {
      }
      try {
        settings.setMostRecentSyncDay(ei.getValue("mostRecentSyncDay"));
      }
      catch (Exception e)
      {
      }
    } catch (Throwable t) {
      // Exceptions inside the copy steps are absorbed one at a time above. Only the load, the
      // fill-in steps, or a Throwable that is not an Exception reach this catch. In that last
      // case, fields copied so far hold stored values and the rest keep their defaults.
      t.printStackTrace();
    }
    return settings;
  }
  /**
   * Removes every stored key and saves. This instance's fields are not changed, so calling persist
   * afterwards writes them all back. A later getInstance sees no keys and returns constructor
   * defaults.
   */
  public void resetAll() throws PersistenceException, ValidationException {
    PortalExtraInfo pei = PortalUtil.loadPortalExtraInfo(null, null, PRISAREX_CONFIG);
    ExtraInfo ei = pei.getExtraInfo();
    ei.clearAll();
    PortalUtil.savePortalExtraInfo(pei);
  }
  /**
   * Reloads the record, overwrites each known key with this instance's value, and saves once at
   * the end. Keys not listed here are left as stored. Each setValue is isolated, so one failing
   * key does not block the others. Load and save failures propagate to the caller.
   */
  public void persist() throws PersistenceException, ValidationException {
    PortalExtraInfo pei = PortalUtil.loadPortalExtraInfo(null, null, PRISAREX_CONFIG);
    ExtraInfo ei = pei.getExtraInfo();
    try {
      ei.setValue("institution", getInstitution());
    }
    catch (Exception e)
    {
    }
    try {
      ei.setValue("service", getService()); } catch (Exception e) {
    }
    try {
      // Writes the global key through the no-argument getter, never a per-course subdomain key.
      ei.setValue("key", getKey()); } catch (Exception e) {
    }
    try {
      ei.setValue("secret", getSecret()); } catch (Exception e) {
    }
    try {
      // Stores the global lab flag. Values resolved per course by the two-argument overload are
      // not written back.
      ei.setValue("isLabSelected", getIsLabSelected());
    }
    catch (Exception e)
    {
    }

    try
    {
      ei.setValue("excludeUnavailable", getExcludeUnavailableSelected());
    }
    catch (Exception e)
    {
    }
    try {
      ei.setValue("syncEnabled", getSyncEnabled());
    }
    catch (Exception e)
    {
    }

    try
    {
      ei.setValue("relayIncrementalFrequencyHour", getRelayIncrementalFrequencyHour());
    }
    catch (Exception e)
    {
    }

    try
    {
      ei.setValue("loggingLevel", getLoggingLevel());
    }
    catch (Exception e)
    {
    }

    try
    {
      ei.setValue("mappingsEnabled", getMappingsEnabled());
    }
    catch (Exception e)
    {
    }

    try
    {
      ei.setValue("notificationEmail", getNotificationEmail());
    }
    catch (Exception e)
    {
    }

    try
    {
      ei.setValue("lastRelayIncrementalDate", getLastRelayIncrementalDate());
    }
    catch (Exception e)
    {
    }

    try
    {
      ei.setValue("validateIncomingLti", getValidateIncomingLti());
    }
    catch (Exception e)
    {
    }


    try
    {
      ei.setValue("isCourseDatesOverrideEnabled", getIsCourseDatesOverrideEnabled());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("isRemindAdminOnEndDateEnabled", getIsRemindAdminOnEndDateEnabled());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("defaultCourseStartDate", getDefaultCourseStartDate());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("defaultCourseEndDate", getDefaultCourseEndDate());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("includeRoles", getIncludeRoles());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("excludeRoles", getExcludeRoles());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("instructorRoles", getInstructorRoles());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("studentRoles", getStudentRoles());
    }
    catch (Exception e)
    {
    }

    try
    {
      ei.setValue("courseDatesOverrideChanged", getCourseDatesOverrideChanged()); } catch (Exception e) {
    }
    try
    {
      ei.setValue("userIdType", getUserIdType());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("samlEnabled", getSamlEnabled());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("samlIdType", getSamlIdType());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("allowedRegistration", getAllowedRegistrationRoles());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("registrationUrl", getRegistrationUrl());
    }
    catch (Exception e)
    {
    }
    try
    {
      ei.setValue("mostRecentSyncDay", getMostRecentSyncDay());
    }
    catch (Exception e)
    {
    }


    // The single save for all keys. If it throws, none of the values set above reach storage.
    PortalUtil.savePortalExtraInfo(pei);
  }
  /**
   * Returns the global key, the same value as getKey() with no course arguments.
   */
  public String getSubdomainKey() {
    return getKey();
  }
  /**
   * Returns the global secret, the same value as getSecret() with no course arguments.
   */
  public String getSubdomainSecret() {
    return getSecret();
  }
  /**
   * Maps a User to an identifier based on _userIdType. An unrecognised type returns "unknown". A
   * null type makes the String switch throw, and a null user fails in the log line. Both
   * exceptions, like any other thrown here, are logged and produce "unknown".
   */
  public String getUserIdForUser(User user) {
    String userIdType = getUserIdType();
    try {
      // The log entry is tagged with the global _key, not a per-course key.
      LoggingManager.appendToLogFile(this._key, String.format("getting user id for %s with user ID type %s" ,user.getUserName(),userIdType));
      switch(userIdType)
      {
        case TYPE_USER_NAME:
          return user.getUserName();
        case TYPE_USER_BATCH_UID:
          return user.getBatchUid();
        case TYPE_USER_DATA_SOURCE_ID:
          return user.getDataSourceId().toExternalString();
        case TYPE_USER_ID:
          // strip the leading character and the two trailing ones of the external id
          String userIdString = user.getId().toExternalString();
          // For an external string of length n this keeps characters 1 through n-3. For example,
          // "_123_1" has n = 6, so substring(1, 4) gives "123". A string of length 3 gives "", and
          // a shorter one throws, which the catch turns into "unknown".
          userIdString = userIdString.substring(1,userIdString.length()-2);
          return userIdString;
        case TYPE_STUDENT_ID:
          return user.getStudentId();
        default:
          return "unknown";
      }
    } catch (Exception ex) {
      LoggingManager.appendToLogFile(this._key, ex);
    }
    return "unknown";
  }
  /**
   * Applies the same attribute mapping as getUserIdForUser, but selected by _samlIdType through an
   * if-chain. The default type "" matches no constant and returns "unknown". A null type throws on
   * equals, which is caught and also gives "unknown".
   */
  public String getSamlIdForUser(User user)
  {
    String samlIdType = getSamlIdType();
    try {
      LoggingManager.appendToLogFile(this._key,"getting SAML id for " + user.getUserName() + " with SAML ID type " + samlIdType);
      // This trims the external id exactly as in getUserIdForUser, so both helpers return the same
      // text for the userid type.
      if(samlIdType.equals(TYPE_USER_ID)) {
        String userIdString = user.getId().toExternalString();
        userIdString = userIdString.substring(1,userIdString.length()-2);
        return userIdString;
      }
      if(samlIdType.equals(TYPE_USER_NAME))
        return user.getUserName();
      if(samlIdType.equals(TYPE_USER_DATA_SOURCE_ID))
        return user.getDataSourceId().toExternalString();
      if(samlIdType.equals(TYPE_USER_BATCH_UID))
        return user.getBatchUid();
      if(samlIdType.equals(TYPE_STUDENT_ID))
        return user.getStudentId();
    } catch (Exception ex) {
      // Failures here, such as a null user or a missing data source id, are logged under the
      // global key, and the method then returns "unknown".
      LoggingManager.appendToLogFile(this._key, ex);
    }
    return "unknown";
  }

}
