/* Stand-in for the host's (Blackboard Learn) search comparison. */
package blackboard.persist;

public enum SearchOperator { Equals }
