/*
 * Holds one sync entry: a subdomain nickname with a course's code and Id. The constructor sets all
 * three, and the getters only return them.
 */
package com.prisarex;

import blackboard.persist.Id;

public class SyncListItem {

	private String _nickname = null;
	private String _courseCode = null;	
	private Id _courseId = null;	

	public SyncListItem(String nickname, String courseCode, Id courseId) {
		
		_nickname = nickname;
		_courseCode = courseCode;
		_courseId = courseId;
		
	}
	
	public String getCourseCode() {
		return _courseCode;
	}

	public String getNickname() {
		return _nickname;
	}
	
	public Id getCourseId() {
		return _courseId;
	}

}
