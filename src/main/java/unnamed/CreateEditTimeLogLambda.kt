/*
 * A suspend function object that runs one of three jobs for the time-log editing activity, chosen
 * by its case index: collecting the view model's state flow, collecting its event flow, or running
 * a UI-event coroutine under the activity's lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity
import kotlinx.coroutines.CoroutineScope

class CreateEditTimeLogLambda(
    private val activity: CreateEditTimeLogActivity,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a continuation but passes only the activity and case index to the primary constructor.
     */
    constructor(activity: CreateEditTimeLogActivity, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(activity, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // Cases 0 and 1 suspend in collect until the flow ends or the calling scope is cancelled.
        // Any other index, such as 2, goes to repeatOnLifecycle.
        when (caseIndex) {
            0 -> {
                val state = activity.getViewModel().state
                state.flow.collect(CacheCollector(0, activity))
            }
            1 -> {
                val events = activity.getViewModel().events
                events.flow.collect(ActivityEventCollector(2, activity))
            }
            else -> {
                // repeatOnLifecycle starts the block each time the activity reaches STARTED and
                // cancels it when the activity drops below STARTED.
                activity.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    UiEventCoroutine(activity, null, 6) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
