/*
 * Builds one CourseDetails row per sync list entry and edits the sync list those rows come from.
 * getCourseDetailsList first moves any course ids left in portal extra info into the sync list. It
 * then loads each listed course through the Blackboard course loader and derives its dates,
 * account name, instructor and availability; a course that cannot be read still gets a Disabled
 * row. The add methods accept a code only after the loader returns a course for it, and they store
 * the loaded course's own id with an account name. Settings supplies the default account label,
 * date overrides and logging key throughout.
 */
package com.prisarex;

import blackboard.data.course.Course;
import blackboard.persist.BbPersistenceManager;
import blackboard.persist.course.CourseDbLoader;
import blackboard.platform.persistence.PersistenceServiceFactory;
import blackboard.portal.data.ExtraInfo;
import blackboard.portal.data.PortalExtraInfo;
import blackboard.portal.servlet.PortalUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

//====================================================================
// CourseDetailsManager builds CourseDetails objects for the courses
// in the sync list.
//====================================================================

public class CourseDetailsManager {

	/**
	 * Never throws: an error during setup, such as a null setting value, is logged, and the method
	 * returns whatever rows were built so far, which may be none.
	 */
	public static List<CourseDetails> getCourseDetailsList() {
		List<CourseDetails> list = new ArrayList<>();

		Settings settings = Settings.getInstance();
		String institution = settings.getDefaultSubdomainLabel();
		String loggingKey = settings.getKey();

		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String defaultStartDate = "";
			String defaultEndDate = "";
			// Default dates come from settings only when the override flag is exactly "true";
			// otherwise the default start stays empty.
			if(settings.getIsCourseDatesOverrideEnabled().equals("true")) {
				defaultStartDate = settings.getDefaultCourseStartDate();
				defaultEndDate = settings.getDefaultCourseEndDate();
			}
			// With the override off or its end date null or empty, the default end falls back to a
			// fixed literal date, so a course without its own end date gets one; only a
			// whitespace-only setting survives this check and leaves the end date empty later.
			if(defaultEndDate == null || defaultEndDate.length() == 0) {
				// no end date may have been set
				defaultEndDate = "2050-01-01";
			}

			// Runs on every call; after the first successful run the stored id list is empty, so
			// later runs move nothing.
			migrateToSyncList();
			
			boolean mappingsEnabled = settings.getMappingsEnabled().equals("true");

			LoggingManager.appendToLogFile(loggingKey, "mappings are enabled");
			BbPersistenceManager bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();                                             
			CourseDbLoader courseDbLoader = (CourseDbLoader)bbPm.getLoader("CourseDbLoader");   

			// Failures are caught per item inside the loop, so one bad course does not stop the
			// rest.
			List<SyncListItem> syncList = SyncListManager.getSyncListItems();
			Iterator<SyncListItem> syncIter = syncList.iterator();
			while(syncIter.hasNext()) {
				SyncListItem item = syncIter.next();
				String nextCourseId = item.getCourseCode();

				Course nextCourse = null;
				try {
					nextCourse = courseDbLoader.loadByCourseId(nextCourseId);

					String availability = "Unavailable";
					if(nextCourse.getIsAvailable() == true) {
						availability = "Available";
					}

					//startDate
					String startDateString = "";
					// Start date order: the course's own start, then the settings default, then
					// the date the course was first synced, then today; a course with no start, no
					// default and no sync record gets today's date, and a formatting error leaves
					// the start empty.
					Calendar startDate = nextCourse.getStartDate();
					LoggingManager.appendToLogFile(loggingKey, "looking for start date");
					if(startDate != null) {
						LoggingManager.appendToLogFile(loggingKey, "start date " + startDate.getTime());
						try {
							startDateString = dateFormat.format(startDate.getTime());
						} catch (Exception ex2){}
					}
					else {
						LoggingManager.appendToLogFile(loggingKey, "course start date is null");
						LoggingManager.appendToLogFile(loggingKey, "default start date is " + defaultStartDate);
						if(defaultStartDate != null && defaultStartDate.trim().length() > 0) {
							startDateString = defaultStartDate;
						}
						else {
							LoggingManager.appendToLogFile(loggingKey, "default start date is null");
							// Default to the date the course was first synced
							startDateString = SyncListManager.getFirstSyncDate(nextCourseId);

							LoggingManager.appendToLogFile(loggingKey, "first sync date is " + startDateString);
							if(startDateString == null) {
								startDateString = dateFormat.format(new java.util.Date());
							}
						}
					}

					// End date order: the course's own end, else the default end computed above; a
					// formatting error leaves it empty.
					Calendar endDate = nextCourse.getEndDate();
					String endDateString = "";
					if(endDate != null) {
						LoggingManager.appendToLogFile(loggingKey, "end date " + endDate.getTime());
						try {
							endDateString = dateFormat.format(endDate.getTime());
						} catch (Exception ex2){}
					}
					else if(defaultEndDate != null && defaultEndDate.trim().length() > 0) {
						// No end date is set so use the default end date
						endDateString = defaultEndDate;
					}
					
					// The account is the default label unless mappings are on. Then the sync list
					// nickname for the course id is used, else the nickname of the subdomain found
					// by the course's primary key, and the default label stays if that lookup
					// throws or returns null.
					String subdomainName = institution;
					if(mappingsEnabled)
					{
						// first check the sync list for the subdomain of this course
						subdomainName = SyncListManager.getNicknameForCourseCode(nextCourse.getCourseId());
						if(subdomainName == null) {
							subdomainName = institution;
							try {
								subdomainName = (SubdomainManager.getSubdomainByCourseId(nextCourse.getId())).getNickname();
							}
							catch(Exception ex) {}
						}
					}

					// The instructor is looked up by the listed code rather than by the loaded
					// course id.
					String instructor = SyncListManager.getInstructorForCourseCode(nextCourseId);

					CourseDetails nextCourseDetails = new CourseDetails(nextCourseId, 
									nextCourse.getTitle(), 
									startDateString, 
									endDateString, 
									subdomainName, 
									instructor, 
									nextCourse.getIsAvailable(), 
									availability);
					list.add(nextCourseDetails);

				} catch (Exception ex) {
					// A course that fails to load or format becomes a Disabled row with empty
					// dates, account and instructor and a false flag; its real title is kept only
					// if the course itself loaded.
					LoggingManager.appendToLogFile(loggingKey, ex);
					String title = "Disabled";
					if(nextCourse != null) {
						try {
							title = nextCourse.getTitle();
						}
						catch(Exception ex2){}
					}
					CourseDetails nextCourseDetails = new CourseDetails(nextCourseId, 
									title,
									"", 
									"", 
									"", 
									"", 
									false, 
									"Disabled");
					list.add(nextCourseDetails);
				}
			}
		} catch (Exception ex) {
			LoggingManager.appendToLogFile(loggingKey, ex);
		}
		return list;
	}


	/**
	 * Reads pipe-separated course ids from portal extra info, so "A|B|C" adds three sync list
	 * entries under the default account label. It then clears both stored id lists and saves, so
	 * the move happens once. Any failure, including missing extra info, is only logged.
	 */
	private static void migrateToSyncList() {
		Settings settings = Settings.getInstance();
		String institution = settings.getDefaultSubdomainLabel();
		String loggingKey = settings.getKey();
		try {
			PortalExtraInfo pei = PortalUtil.loadPortalExtraInfo(null,null,"PrisaRexCourseIdConfig");
			ExtraInfo ei = pei.getExtraInfo();
			
			String courseIds = ei.getValue("courseIds");

			LoggingManager.appendToLogFile(loggingKey, "PrisaRex getting stored course list for one-time migration " + courseIds);
			if(courseIds != null) {
				StringTokenizer st = new StringTokenizer(courseIds, "|");
				while (st.hasMoreTokens()) {
					String nextCourseId = st.nextToken();
					
					LoggingManager.appendToLogFile(loggingKey, "PrisaRex Migrating to SyncList " + nextCourseId);
					
					SyncListManager.updateNicknameForCourseCode(nextCourseId, institution);
				}

				ei.setValue("courseIds", "");
				ei.setValue("oldCourseIds", "");

				PortalUtil.savePortalExtraInfo(pei);
			}
		} catch (Exception ex) {
			LoggingManager.appendToLogFile(loggingKey, ex);
		}
	}

	public static void deleteAllCourses() {
		SyncListManager.deleteAll();
	}

	public static void deleteCourse(String courseCode) {
		SyncListManager.deleteByCourseCode(courseCode);
	}

	/**
	 * Adds each comma-separated code to the sync list under the default account label, after
	 * loading it. It stops at the first code that fails and returns false, with earlier codes
	 * already stored: "A,B,C" with B unknown stores A and never tries C. StringTokenizer skips
	 * empty tokens, and tokens are not trimmed.
	 */
	public static boolean addCourses(String courseCodes) {
	
		try {
			BbPersistenceManager bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();                                             
			CourseDbLoader courseDbLoader = (CourseDbLoader)bbPm.getLoader("CourseDbLoader");   
			Settings settings = Settings.getInstance();
			
			String institution = settings.getDefaultSubdomainLabel();
			
			StringTokenizer courseStringTokenizer = new StringTokenizer(courseCodes, ",");
			while (courseStringTokenizer.hasMoreTokens()) {
				String nextToken = courseStringTokenizer.nextToken();
				try {
					// call to validate course
					Course nextCourse = courseDbLoader.loadByCourseId(nextToken);

					// add course code
					SyncListManager.updateNicknameForCourseCode(nextCourse.getCourseId(), institution);

				} catch (Exception ex) {
					return false;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Accepts "code" or "code,account", split at the first comma: "C1,North" gives C1 and North,
	 * "C1," gives C1 with no account, and "C1,A,B" keeps "A,B" as the account. Returns false for
	 * an unknown course or account.
	 */
	public static boolean addCourseAndAccount(String nextLine) {
		Settings settings = Settings.getInstance();
		String loggingKey = settings.getKey();
		
		try {
			LoggingManager.appendToLogFile(loggingKey, "uploading next line of course code and optional account name:" + nextLine);
			String courseCode = null;
			String subdomainName = null;
		
			// nextLine could be just a course code or could be both course code and an account...
			int index = nextLine.indexOf(",");
			if(index == -1) {
				courseCode = nextLine;
			}
			else {
				courseCode = nextLine.substring(0, index);
				try
				{
					subdomainName = nextLine.substring(index + 1);
				}
				catch(Exception e){}
				// A blank account counts as absent, so the default label is used below.
				if(subdomainName.trim().length() == 0) {
					subdomainName = null;
				}
			}
			LoggingManager.appendToLogFile(loggingKey, "parsed course code and account name are:" + courseCode + " and " + subdomainName);
		
			BbPersistenceManager bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();                                             
			CourseDbLoader courseDbLoader = (CourseDbLoader)bbPm.getLoader("CourseDbLoader");   

			// call to validate course
			Course nextCourse = null;
			try {
				nextCourse = courseDbLoader.loadByCourseId(courseCode);
				if(nextCourse == null) {
					LoggingManager.appendToLogFile(loggingKey, "unrecognized course code");
					return false;
				}
			} catch (Exception ex) {
				LoggingManager.appendToLogFile(loggingKey, "unrecognized course code");
				return false;
			}
		
			// are we using subdomains
			if(subdomainName != null && SubdomainManager.isUsingSubdomains()) {
				LoggingManager.appendToLogFile(loggingKey, "checking if subdomain is really the default");
				Subdomain subdomain = SubdomainManager.getSubdomainByNickname(subdomainName);
				if(subdomain == null) {
					if(settings.getInstitution().equals(subdomainName)) {
						// ok, just let it go through and set the subdomain
						LoggingManager.appendToLogFile(loggingKey, "yes, using default");
					} else {
						LoggingManager.appendToLogFile(loggingKey, "unrecognized subdomain of:" + subdomainName);
						return false;
					}
				}
			}
			else {
				// no account given or subdomains not in use
				subdomainName = settings.getDefaultSubdomainLabel();
				LoggingManager.appendToLogFile(loggingKey, "using default subdomain of:" + subdomainName);
			}
		
			// add course code
			SyncListManager.updateNicknameForCourseCode(nextCourse.getCourseId(), subdomainName);	

		} catch (Exception ex) {
			LoggingManager.appendToLogFile(loggingKey, ex);
			return false;
		}
		return true;
	}

	public static Vector<String> getAddedCourses() {
		return SyncListManager.getAddedCourses();
	}

	public static Vector<String> getRemovedCourses() {
		return SyncListManager.getRemovedCourses();
	}

	/**
	 * Loads the course by code and returns the instructors Util finds for its primary key; any
	 * failure, such as an unknown code, is logged and an empty list is returned.
	 */
	public static List<String> getAllInstructors(String courseCode) {
		List<String> list = new ArrayList<>();

		Settings settings = Settings.getInstance();
		settings.getDefaultSubdomainLabel();
		String loggingKey = settings.getKey();
		
		LoggingManager.appendToLogFile(loggingKey, "getting instructors for course " + courseCode);

		try {
			BbPersistenceManager bbPm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();                                             
			CourseDbLoader courseDbLoader = (CourseDbLoader)bbPm.getLoader("CourseDbLoader");   

			Course course = courseDbLoader.loadByCourseId(courseCode);
			return Util.getAllInstructors(course.getId());

		} catch (Exception ex) {
			LoggingManager.appendToLogFile(ex);
		}

		return list;
	}
}
