package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * The last-day dialog's done action (ActionRunner 25 launches it once the token and sequence are
 * set): the whole task is marked done on the token's date (MarkTreeDone with DoneAlways, as a loop
 * task whose loop has ended is completed elsewhere) through TaskActionCoordinator.startAction,
 * under the owner and process the token was issued for. The outcome goes to the view model as
 * ActionDispatcher5 20 handles a confirmed one: an accepted action keeps the sequence and closes the
 * dialog (TaskCompletionSkipped); a turned-down one releases it and shows the task again
 * (TaskCompletionFailed) while the request is still the view model's and its session and process
 * are current, or closes the dialog (TaskCompletionCancelled).
 * A confirmation the coordinator asks for is held as the view model's pending confirmation, bound
 * to this sequence, for the dialog to show.
 */
class PresentCoroutine(
    private val viewModel: TimerViewModel2,
    private val token: LastDayToken,
    private val sequence: Long,
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionRunner 25 launches; the completion is not known yet when the block is built. */
    constructor(
        viewModel: TimerViewModel2,
        token: LastDayToken,
        sequence: Long,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this(viewModel, token, sequence)

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = token.owner
        val processEpoch = token.processEpoch
        val authority = if (owner != null && processEpoch != null) ExpectedAuthority(owner, processEpoch) else null
        val request = TaskActionRequest(
            ActionSource.Main,
            ActionKind2.MarkTreeDone,
            token.taskId,
            token.rootCreatedAt,
            token.actionDate,
            token.dateKind,
            null,
            NoPayload.INSTANCE,
            DoneMode.DoneAlways,
            ScreenDestination.CalendarDay,
            authority,
            token.actionId,
            if (authority == null) 0x400 else 0,
        )
        val guard = VersionGuard(
            { viewModel.isTimerFor(token, sequence) },
            { rejection -> turnedDown(rejection.outcome) },
            { confirmation -> holdConfirmation(confirmation) },
        )
        val result = viewModel.eventSink.startAction(request, guard)
        if (result is RejectedOutcome) {
            turnedDown(result.outcome)
        } else if (viewModel.pendingTimer != sequence && viewModel.isTimerFor(token, sequence)) {
            // Taken in without asking: the dialog closes (Skipped) and the sequence stays held.
            viewModel.stateLive.value = TaskCompletionSkipped
        }
    }

    /** The coordinator asks the user first: the confirmation waits in the view model under this sequence. */
    @Suppress("UNCHECKED_CAST")
    private fun holdConfirmation(confirmation: ActionConfirmation) {
        viewModel.pendingTimer = sequence
        (viewModel.pendingState as MutableLiveData<ActionConfirmation?>).value = confirmation
    }

    /** A turned-down action frees the sequence; the task is shown again only for the current request. */
    private fun turnedDown(outcome: ActionOutcome) {
        if (viewModel.timerStart != sequence) {
            return
        }
        viewModel.releaseTimer(sequence)
        val current = viewModel.lastRequest == token && viewModel.matchesDevice(token)
        val task = viewModel.task
        viewModel.stateLive.value =
            if (current && task != null && outcome != ActionOutcome.StaleOwner && outcome != ActionOutcome.StaleProcess) {
                TaskCompletionFailed(LastDayContent(task))
            } else {
                TaskCompletionCancelled
            }
    }
}
