/* Stand-in for the host's (Blackboard Learn) course, a row of course_main. */
package blackboard.data.course;

import blackboard.persist.DataType;
import blackboard.persist.Id;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

public class Course {
	public static final DataType DATA_TYPE = new DataType("Course");

	private Id id;
	private String courseId;
	private String title;
	private boolean isAvailable;
	private Calendar startDate;
	private Calendar endDate;

	public static Course from(ResultSet rs) throws SQLException {
		Course c = new Course();
		c.id = new Id(DATA_TYPE, rs.getInt("pk1"));
		c.courseId = rs.getString("course_id");
		c.title = rs.getString("course_name");
		c.isAvailable = "Y".equals(rs.getString("available_ind"));
		c.startDate = calendar(rs.getDate("start_date"));
		c.endDate = calendar(rs.getDate("end_date"));
		return c;
	}

	private static Calendar calendar(Date date) {
		if (date == null) {
			return null;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c;
	}

	public Id getId() { return id; }
	public String getCourseId() { return courseId; }
	public String getTitle() { return title; }
	public String getDisplayTitle() { return title; }
	public boolean getIsAvailable() { return isAvailable; }
	public Calendar getStartDate() { return startDate; }
	public Calendar getEndDate() { return endDate; }
}
