/* Stand-in for the host's (Blackboard Learn) course-area page tag: page chrome and the Context as bbContext. */
package blackboard.servlet.tags.ngui;

public class LearningSystemPageTag extends GenericPageTag {
	private static final long serialVersionUID = 1L;
}
