package unnamed;

/**
 * The plain type TaskActionConflict's resolution names (imported there and in ListFactory). Only
 * ListFactory.newTaskEntry, which nothing calls, builds a TaskActionConflict.
 */
public final class TaskActionConflictTypes {
    private TaskActionConflictTypes() {
    }

    /** How a conflicting task action was settled. */
    public enum TaskSource {
        Coalesced
    }
}
