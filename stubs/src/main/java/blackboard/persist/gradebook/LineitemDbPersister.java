/* Stand-in for the host's (Blackboard Learn) column persister; columns are made by gradebook2. */
package blackboard.persist.gradebook;

public class LineitemDbPersister {
}
