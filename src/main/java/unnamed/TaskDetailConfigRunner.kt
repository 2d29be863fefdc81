package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity

class TaskDetailConfigRunner(private val activity: WidgetTaskDetailConfigActivity, private val variant: Int) {
    suspend fun run() {
        // Variant 0 collects once; any other value restarts collection each time the activity
        // starts.
        when (variant) {
            0 -> runFirst()
            else -> runSecond()
        }
    }

    /** Collects the config state; the collection never completes on its own. */
    suspend fun runFirst() {
        val state = activity.getViewModel().eventBus
        state.events.collect(ActivityEventCollector(13, activity))
    }

    /** Runs [runFirst] each time the activity reaches the started state. */
    suspend fun runSecond() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { runFirst() }
    }
}
