/*
 * Stand-in for the host's (Blackboard Learn) record id: a primary key and its type, written
 * externally as _<pk>_1.
 */
package blackboard.persist;

public class Id {
	private final DataType dataType;
	private final int key;

	public Id(DataType dataType, int key) {
		this.dataType = dataType;
		this.key = key;
	}

	public static Id generateId(DataType dataType, String externalId) throws PersistenceException {
		if (externalId == null || !externalId.matches("_\\d+_1")) {
			throw new PersistenceException("Invalid id: " + externalId);
		}
		return new Id(dataType, Integer.parseInt(externalId.substring(1, externalId.length() - 2)));
	}

	public int getKey() {
		return key;
	}

	public String toExternalString() {
		return "_" + key + "_1";
	}

	@Override
	public String toString() {
		return toExternalString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Id && ((Id) o).key == key;
	}

	@Override
	public int hashCode() {
		return key;
	}
}
