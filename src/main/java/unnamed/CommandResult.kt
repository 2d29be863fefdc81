package unnamed

/**
 * What one step of the add-goal-review store (CorrelationManager) answers: the new route [state],
 * how the step went, the request to resolve next (registered by the store) and the screen's
 * one-shot effects.
 */
data class CommandResult(
    val state: RouteState,
    val commandState: CommandState,
    val nextAction: CorrelationKey? = null,
    val effects: List<GoalReviewEffect> = emptyList(),
)
