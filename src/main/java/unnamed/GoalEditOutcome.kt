package unnamed

/**
 * How a goal edit command ended (GoalWorkflowCoroutine bodies 4 and 5): written, or refused
 * before any write because a goal is missing, belongs to another user, or is named twice.
 */
enum class GoalEditOutcome {
    Applied,
    MissingGoal,
    ForeignGoal,
    Rejected,
}
