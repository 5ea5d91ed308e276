/* Stand-in for the host's (Blackboard Learn) grading schema base: the scale types. */
package blackboard.platform.gradebook2;

public class BaseGradingSchema {
	public enum Type { SCORE, PERCENT, TEXT, TABULAR }
}
