package unnamed;

/**
 * One operation the completed-goals screen asks its store to run (ModificationState, then
 * CompletedGoalsWork). The store runs at most one operation per target at a time.
 */
public interface GoalOperation {
    /** The goal the operation acts on. */
    Object targetId();
}
