/*
 * Package-wide constants for table names, vendor and handler identifiers and the log directory,
 * plus a fixed debug flag and two mutable static fields.
 */
package com.prisarex;

abstract class BaseManager {

	static final String SUBDOMAIN_TBL = "ES_SUBDOMAIN";
	static final String SYNCLIST_TBL = "ES_SYNCLIST";
	static final String SNAPSHOT_TBL = "ES_SNAPSHOT";
	
	static final String VENDOR_ID = "es";
	static final String HANDLER_NAME = "prisarex";
	
	static final String LOG_DIR_NAME = "prisarex";

	static final boolean _debug = false;

	static String _institution = "";
	static String _loggingKey = null;
}
