package unnamed;

/**
 * Why the create-goal basic-info reducer (TaskUtils.reduceInitState) left the state as it was.
 */
public enum GoalCreationRejection {
    Completed,
    AlreadyInitialized,
    NotInitialized,
    InvalidNext,
    StaleCorrelation
}
