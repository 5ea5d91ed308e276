/* Stand-in for the host's (Blackboard Learn) user search: equality on student id or data source. */
package blackboard.persist.user;

import blackboard.persist.SearchOperator;

import java.util.ArrayList;
import java.util.List;

public class UserSearch {

	public enum SearchKey { StudentId, DataSourceKey }

	public static class SearchParameter {
		private final SearchKey key;
		private final String value;

		/**
		 * Operator ignored; matching is always equality here, unlike Blackboard Learn, which
		 * applies it.
		 */
		public SearchParameter(SearchKey key, String value, SearchOperator operator) {
			this.key = key;
			this.value = value;
		}

		SearchKey getKey() { return key; }
		String getValue() { return value; }
	}

	private final List<SearchParameter> parameters = new ArrayList<SearchParameter>();

	public void addParameter(SearchParameter parameter) {
		parameters.add(parameter);
	}

	List<SearchParameter> getParameters() {
		return parameters;
	}
}
