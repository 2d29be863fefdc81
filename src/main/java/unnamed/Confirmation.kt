package unnamed

/**
 * What the user confirmed before a task action runs, as TaskActionMapper.toActionIdentity builds it
 * from the action's preflight; ChangeApplier tells a stale confirmation from stale facts by it.
 */
sealed interface Confirmation

/** The action asked for no confirmation (no preflight). */
object Unconfirmed : Confirmation

/** Confirmed for [taskCount] tasks at the facts' [revision] (count preflight). */
data class CountConfirmation(val confirmationId: String, val revision: String, val taskCount: Int) : Confirmation

/** Confirmed marking done with [todoDescendantTaskCount] open sub-tasks at the facts' [revision]. */
data class MarkDoneConfirmation(
    val todoDescendantTaskCount: Int,
    val confirmationId: String,
    val revision: String,
    val confirmWhenNoTodoDescendants: Boolean,
) : Confirmation
