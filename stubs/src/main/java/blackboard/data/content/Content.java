/* Stand-in for the host's (Blackboard Learn) course content item, a row of course_contents. */
package blackboard.data.content;

import blackboard.persist.DataType;
import blackboard.persist.Id;

public class Content {
	public static final DataType DATA_TYPE = new DataType("Content");

	private final Id id;
	private final String title;

	public Content(int pk1, String title) {
		this.id = new Id(DATA_TYPE, pk1);
		this.title = title;
	}

	public Id getId() { return id; }
	public String getTitle() { return title; }
}
