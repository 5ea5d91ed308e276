/*
 * Holds the display values for one synced course as plain strings, together with an availability
 * flag and label, and builds the HTML link that asks for confirmation before opening the course
 * removal page.
 */
package com.prisarex;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

//====================================================================
// CourseDetails class represents one course.
//====================================================================

public class CourseDetails {
	private String _courseCode = null;
	private String _title = null;
	/**
	 * Dates are kept as already formatted text; CourseDetailsManager passes year-month-day strings
	 * or an empty string.
	 */
	private String _startDate = null;
	private String _endDate = null;
	private String _account = null;
	private String _instructor = null;
	/**
	 * The flag and the availability label are set independently, and nothing here keeps them in
	 * agreement.
	 */
	private boolean _isAvailable = true;
	private String _availability = null;

	public CourseDetails(String courseCode, String title, String startDate, String endDate, String account, String instructor, boolean isAvailable, String availability) {
		_courseCode = courseCode;
		_title = title;
		_startDate = startDate;
		_endDate = endDate;
		_account = account;
		_instructor = instructor;
		_isAvailable = isAvailable;
		_availability = availability;
	}

	public String getCourseCode() {
		return _courseCode;
	}
	public void setCourseCode(String s) {
		_courseCode = s;
	}
	public String getTitle() {
		return _title;
	}
	public void setTitle(String s) {
		_title = s;
	}
	public String getStartDate() {
		return _startDate;
	}
	public String getEndDate() {
		return _endDate;
	}
	public String getAccount() {
		return _account;
	}

	public void setInstructor(String s) {
		_instructor = s;
	}
	
	public String getInstructor() {
		return _instructor;
	}
	
	public String getDeleteUrl() {
		// encode the course code so it cannot break out of the link
		String code = String.valueOf(_courseCode);
		// UTF-8 form encoding turns "A&B 1" into "A%26B+1"; a null code has already become the
		// text "null" through String.valueOf.
		try {
			code = URLEncoder.encode(code, "UTF-8");
		} catch (UnsupportedEncodingException e) {}
		return "<a href=\"DeleteCourseId.jsp?courseCode=" + code + "\" onClick=\"if (!(confirm('Are you sure?'))) return false;\">remove</a>";
	}

	public boolean isAvailable() {
		return _isAvailable;
	}

	public String getAvailability() {
		return _availability;
	}
}
