/*
 * Kind 0 collects the timer view model's events into an ActivityEventCollector. Any other kind
 * reruns that collection each time the activity is RESUMED, so events are handled only while it is
 * resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlania.relax.feature.timer.TimerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TimerActivityLambda(
    private val owner: TimerActivity,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) owner.viewModel().events.collect(ActivityEventCollector(12, owner))
        else owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            TimerActivityLambda(owner, null, 0).invoke(this)
        }
    }
}
