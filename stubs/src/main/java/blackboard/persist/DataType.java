/* Stand-in for the host's (Blackboard Learn) record type of an Id. */
package blackboard.persist;

public class DataType {
	private final String name;

	public DataType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
