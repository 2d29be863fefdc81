package unnamed;

/**
 * Why the goal confirmed in the task editor's goal picker could not be applied.
 */
public enum GoalLoadFailureReason {
    MissingGoal,
    PersistenceFailure
}
