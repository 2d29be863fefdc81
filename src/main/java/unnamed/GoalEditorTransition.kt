package unnamed

/**
 * A goal editor step: the next state, the effect queued for handleEffect, the one-off events for
 * the screen, and the error when the action was refused.
 */
data class GoalEditorTransition(
    val state: GoalEditorState,
    val effect: Effect? = null,
    val effects: List<GoalFormAction> = emptyList(),
    val error: GoalEditorError? = null
)
