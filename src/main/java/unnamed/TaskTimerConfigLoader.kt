/*
 * Collects the view model's source flow into a TaskTimerConfigCollector, tagged 5, that also
 * receives this activity, the session lease and the identity.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widget_task_timer_config.WidgetTaskTimerConfigActivity

suspend fun WidgetTaskTimerConfigActivity.loadTaskTimerConfig(
    activeUserId: SessionIdentity,
    lifecycleState: SessionLease,
) {
    viewModel.source.flow.collect(TaskTimerConfigCollector(this, lifecycleState, activeUserId, 5))
}

suspend fun WidgetTaskTimerConfigActivity.observeTaskTimerConfigStarted(
    activeUserId: SessionIdentity,
    lifecycleState: SessionLease,
) {
    // Cancels collection below STARTED and starts a fresh collector each time STARTED is reached
    // again.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadTaskTimerConfig(activeUserId, lifecycleState)
    }
}
