package unnamed

import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What one task action run through [ActionSheet.show] ended with. */
sealed interface SheetResult

/** The coordinator took the action in (StartAccepted). */
data class SheetConfirmed(val actionId: String) : SheetResult

/** The coordinator turned the action down with [outcome] (RejectedOutcome). */
data class SheetRejected(val outcome: ActionOutcome) : SheetResult

/** The follow-up run once an action was taken in, in the sheet's fourth place (the applied feedback). */
interface AppliedFollowUp {
    suspend fun onApplied()
}

/** The follow-up run once an action was taken in, in the sheet's fifth place (the completion). */
interface CompletedFollowUp {
    suspend fun onCompleted()
}

/**
 * The five callbacks of one task action: whether the caller still wants results, who is asked to
 * confirm, who hears a turned-down action (the three of VersionGuard), and the two optional
 * follow-ups run once the action is taken in.
 */
class SheetCallbacks(
    @JvmField val isCurrent: () -> Boolean,
    @JvmField val onConfirmationRequired: ((ActionConfirmation) -> Unit)?,
    @JvmField val onRejected: (ActionRejection) -> Unit,
    @JvmField val applied: AppliedFollowUp?,
    @JvmField val completed: CompletedFollowUp?,
)

/**
 * Runs task actions on the program's executor: [show] hands the request to
 * TaskActionCoordinator.startAction with the callbacks as its VersionGuard; an accepted action runs
 * the follow-ups and answers SheetConfirmed, a rejected one is told to the caller (while it still
 * wants results) and answers SheetRejected.
 */
class ActionSheet(private val coordinator: TaskActionCoordinator) {
    suspend fun show(request: TaskActionRequest, callbacks: SheetCallbacks): SheetResult {
        val guard = VersionGuard(callbacks.isCurrent, callbacks.onRejected, callbacks.onConfirmationRequired)
        val result = coordinator.startAction(request, guard)
        if (result is StartAccepted) {
            callbacks.applied?.onApplied()
            callbacks.completed?.onCompleted()
            return SheetConfirmed(result.actionId)
        }
        val outcome = (result as RejectedOutcome).outcome
        if (guard.check()) {
            guard.onRejected(ActionRejection(request.actionId, request.actionId, outcome, false))
        }
        return SheetRejected(outcome)
    }

    /** [show] in continuation-passing form, for the decompiled Kotlin state machines that call it (Java calls the suspend form itself). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("showInContinuation")
    fun show(request: TaskActionRequest, callbacks: SheetCallbacks, continuation: Continuation<*>): Any? =
        suspend { show(request, callbacks) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * The task row a goal-details action is for (ReceiverDispatch 16 builds it from the card's binding):
 * the task id, its root's creation time, the load (routeGeneration) it was read in, the date and,
 * for completion actions, the week-start snapshot.
 */
class TaskSnapshotKey(
    @JvmField val taskId: UUID,
    @JvmField val rootCreatedAt: Long,
    @JvmField val routeGeneration: Long,
    @JvmField val date: LocalDate,
    @JvmField val weekStartSnapshot: WeekStartSnapshot?,
) {
    // ResumableTask 12's names.
    val id: UUID get() = taskId
    val sequence: Long get() = rootCreatedAt
    val timing: WeekStartSnapshot? get() = weekStartSnapshot
}

/**
 * A goal-details action waiting to run (GoalDetailsViewModel.createPendingAction): the row, the
 * action, its payload and done mode, the session and process it was issued under, and its action id.
 */
class PendingAction(
    @JvmField val target: TaskSnapshotKey,
    @JvmField val kind: ActionKind2,
    @JvmField val payload: ActionPayload,
    @JvmField val confirmationMode: DoneMode,
    @JvmField val identity: ProcessIdentity,
    @JvmField val actionId: String,
) {
    // ResumableTask 12's names.
    val goal: TaskSnapshotKey get() = target
    val progress: ActionPayload get() = payload
    val schedule: DoneMode get() = confirmationMode
    val title: String get() = actionId
}

/**
 * The caller's callbacks for one goal-details action (ReceiverDispatch 16): whether it still wants
 * results, the confirmation prompt, the rejection handler, and the optional applied feedback and
 * completion run once the action is taken in.
 */
class ActionCallbacks(
    @JvmField val isCurrent: () -> Boolean,
    @JvmField val onConfirmationRequired: ((ActionConfirmation) -> Unit)?,
    @JvmField val onRejected: (ActionRejection) -> Unit,
    @JvmField val onAppliedFeedback: (() -> Unit)?,
    @JvmField val onAppliedCompletion: (() -> Unit)?,
) {
    // ResumableTask 12's names.
    val primaryAction: ((ActionConfirmation) -> Unit)? get() = onConfirmationRequired
    val archiveHandler: (() -> Unit)? get() = onAppliedFeedback
    val deleteHandler: (() -> Unit)? get() = onAppliedCompletion
}
