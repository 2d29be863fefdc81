package unnamed

/**
 * A goal edit command that GoalEditApplier checks and writes (GoalWorkflowCoroutine bodies 4 and
 * 5): each names the goal or goals it touches, which must exist and belong to the session's user.
 */
sealed interface GoalEditCommand
