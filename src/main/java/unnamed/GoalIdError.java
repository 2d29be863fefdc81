package unnamed;

/**
 * Reason a goal id is refused: not a UUID, or missing (blank).
 */
public enum GoalIdError {
    InvalidGoalId,
    MissingGoalId
}
