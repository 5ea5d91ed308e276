/* Stand-in for the host's (Blackboard Learn) course loader over course_main. */
package blackboard.persist.course;

import blackboard.data.course.Course;
import blackboard.db.HostDb;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;

public class CourseDbLoader {
	public static final String TYPE = "CourseDbLoader";

	public Course loadById(Id id) throws PersistenceException {
		return HostDb.one("SELECT * FROM course_main WHERE pk1 = ?", Course::from, id.getKey());
	}

	public Course loadByCourseId(String courseId) throws PersistenceException {
		return HostDb.one("SELECT * FROM course_main WHERE course_id = ?", Course::from, courseId);
	}
}
