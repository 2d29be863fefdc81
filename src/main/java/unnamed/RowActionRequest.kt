package unnamed

/**
 * A task-row action handed to the row's dispatcher (ViewModelLazy kind 14): where it goes, what it
 * does, its done mode and date policy, and the row callbacks (isCurrent before it runs, then the
 * checked state, the feedback and the completion step; the last two may be null).
 */
data class RowActionRequest(
    val target: Any?,
    val action: ActionKind2,
    val scope: DoneMode?,
    val policy: DatePolicy,
    val isCurrent: RowActionCallback,
    val onApplied: RowActionHandler,
    val onFeedback: RowActionHandler?,
    val onCompleted: RowActionCallback?
)
