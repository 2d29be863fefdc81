package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the timer data dialog's "add time log" button launches (ButtonClickListener 1, kind
 * 2) for the task shown: the time log limit is checked first (Pro through the task tree view model's
 * online state, the count from the task's time logs, as openTimeLogFromManager reads them), then the
 * time log editor opens to create a log for the task.
 */
class LoadDetailTaskLambda(
    private val fragment: TimerDataDialogFragment,
    private val tree: DetailTaskTree,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 2) { "No detail-task action for kind $kind" }
        val viewModel = fragment.timerViewModelLazy.value as TaskTreeViewModel
        val context = fragment.requireContext()
        if (ScheduleSupport.checkTimeLogLimit(context, fragment.parentFragmentManager, viewModel.isOnline(), tree.timeLogs.size)) {
            LaunchHelpers.openCreateEditTimeLog(context, tree.task.id, null, 8)
        }
    }
}
