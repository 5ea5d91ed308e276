/* Stand-in for the host's (Blackboard Learn) list-column comparator; the stand-in lists keep their order. */
package blackboard.base;

public class GenericFieldComparator {
	public GenericFieldComparator(boolean ascending, String getterName, Class<?> type) {
	}
}
