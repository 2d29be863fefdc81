package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlania.relax.feature.widget_task_weekly_check_in_config.WidgetTaskWeeklyCheckInConfigActivity

class WeeklyCheckInConfigContinuation(
    private val activity: WidgetTaskWeeklyCheckInConfigActivity,
    private val caseId: Int,
) {
    suspend operator fun invoke(): Any? = when (caseId) {
        0 -> startObserving()
        else -> awaitStarted()
    }

    // The collection never completes normally.
    suspend fun startObserving(): Nothing {
        activity.getViewModel().eventBus.events.collect(ActivityEventCollector(15, activity))
    }

    suspend fun awaitStarted() {
        // awaitStarted is case 1. It runs case 0's body inside repeatOnLifecycle for STARTED,
        // using a new case-0 instance each pass.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            WeeklyCheckInConfigContinuation(activity, 0).startObserving()
        }
    }
}
