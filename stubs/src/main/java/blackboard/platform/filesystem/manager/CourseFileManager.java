/* Stand-in for the host's (Blackboard Learn) course files: each course's folder under the host home. */
package blackboard.platform.filesystem.manager;


import java.io.File;

public class CourseFileManager {
	public File getRootDirectory(String courseId) {
		File dir = new File(System.getProperty("bb.home", "bb-home"), "content/courses/" + courseId);
		dir.mkdirs();
		return dir;
	}
}
