package unnamed

/**
 * The callbacks handed in with one task-detail action (TaskDetailDelegate builds them for
 * TaskTreeViewModel.submitCommand): whether the action still applies, the dialog request handler,
 * the completion handler, and the two optional follow-ups that run once the action is accepted.
 */
class ActionCheck(
    @JvmField val isStillValid: () -> Boolean,
    @JvmField val onDialog: Any,
    @JvmField val onCompleted: Any,
    @JvmField val primaryAction: (() -> Unit)?,
    @JvmField val secondaryAction: (() -> Unit)?,
)
