package unnamed

import androidx.fragment.app.FragmentManager
import com.fenlania.relax.core.timer.model.TimerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The timer screen's start button (TimerClickListener 0), launched in the screen's scope. With a
 * timer on the screen, the time-log limit is checked first (Pro from the view model's plan, the
 * count from the task's time logs, as the other limit checks read them); only when it allows does
 * the control's onAction run and the timer start (start on an idle timer, resume on a paused one).
 */
class TimerActionLambda(
    private val controls: TimerControlsBinder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = controls.viewModel
        val timerState = viewModel.timerState.value as TimerState? ?: return
        // A task that cannot be found has no time logs.
        val tree = (viewModel.taskRepository as TaskSyncRepository).findClientVersion(timerState.taskId)
        val timeLogCount = tree?.timeLogs?.size ?: 0
        val fragmentManager = controls.fragmentManagerProvider.invoke() as FragmentManager
        if (ScheduleSupport.checkTimeLogLimit(controls.context, fragmentManager, viewModel.isPro(), timeLogCount)) {
            controls.onAction.invoke()
            viewModel.startTimer()
        }
    }
}
