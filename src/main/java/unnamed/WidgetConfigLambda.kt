/*
 * Kind 0 collects the view model's event bus into an ActivityEventCollector. Any other kind
 * restarts that collection each time the activity reaches STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlania.relax.feature.widget_task_progress_trend_config.WidgetTaskProgressTrendConfigActivity

class WidgetConfigLambda(
    private val owner: WidgetTaskProgressTrendConfigActivity,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        if (kind == 0) owner.getViewModel().eventBus.events.collect(ActivityEventCollector(14, owner))
        else owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            WidgetConfigLambda(owner, 0).invoke()
        }
    }
}
