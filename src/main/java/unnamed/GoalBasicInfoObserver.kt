/*
 * Runs one of three coroutine bodies, chosen by caseIndex. Index 0 collects the view model's state
 * flow into GoalBasicInfoCallback2, and index 1 collects its event flow into the same callback
 * type. Any other index runs UiEventCoroutine with index 7 each time the activity reaches STARTED.
 */
package unnamed

import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class GoalBasicInfoObserver(val activity: CreateGoalBasicInfoActivity, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped; only the activity and caseIndex are kept.
     */
    constructor(activity: CreateGoalBasicInfoActivity, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(activity, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                activity.getViewModel4().stateFlow.collect(GoalBasicInfoCallback2(activity, 0))
            }
            1 -> {
                activity.getViewModel4()._eventFlow.collect(GoalBasicInfoCallback2(activity, 1))
            }
            else -> {
                // repeatOnLifecycle runs the block each time the activity reaches STARTED and
                // cancels it when the activity drops below that state.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED, UiEventCoroutine(activity, null, 7) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
