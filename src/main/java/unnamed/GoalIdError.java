package unnamed;

/**
 * Reason a goal id is refused; InvalidGoalId is the only case.
 */
public enum GoalIdError {
    InvalidGoalId
}
