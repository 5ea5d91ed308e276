/* Stand-in for the host's (Blackboard Learn) grade-center service over gradebook_main and gradebook_schema. */
package blackboard.platform.gradebook2;

import blackboard.db.HostDb;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;

import java.util.List;

public class GradebookManager {

	/**
	 * Only the calculated flag of the returned item is filled in; title, points, course and schema
	 * stay unset, unlike the host's service, which loads the whole column.
	 */
	public GradableItem getGradebookItem(Id lineitemId) throws PersistenceException {
		return HostDb.one("SELECT calculated_ind FROM gradebook_main WHERE pk1 = ?",
				rs -> new GradableItem("Y".equals(rs.getString("calculated_ind"))), lineitemId.getKey());
	}

	/** The course's own schemas and the system-wide ones (no course). */
	public List<GradingSchema> getGradingSchemaForCourse(Id courseId) throws PersistenceException {
		return HostDb.list("SELECT * FROM gradebook_schema WHERE crsmain_pk1 = ? OR crsmain_pk1 IS NULL ORDER BY pk1",
				GradingSchema::from, courseId.getKey());
	}

	public void persistGradebookItem(GradableItem item) throws PersistenceException {
		HostDb.update("INSERT INTO gradebook_main (crsmain_pk1, title, possible, calculated_ind, gradebook_schema_pk1,"
				+ " visible_ind, user_created_ind) VALUES (?, ?, ?, 'N', ?, ?, ?)", item.getCourseId().getKey(),
				item.getTitle(), item.getPointsBigDecimal(),
				item.getGradingSchemaId() == null ? null : item.getGradingSchemaId().getKey(),
				item.isVisibleToStudents() ? "Y" : "N", item.isUserCreatedColumn() ? "Y" : "N");
	}
}
