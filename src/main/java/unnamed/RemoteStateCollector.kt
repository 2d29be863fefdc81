/*
 * Runs one of two coroutine bodies, chosen by caseIndex. Index 0 gives the navigator the
 * activity's current credentials, then collects its state. Any other index runs index 0 again each
 * time the activity reaches RESUMED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RemoteStateCollector(private val activity: RouteActivity, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped; only the activity and caseIndex are kept.
     */
    constructor(activity: RouteActivity, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(activity, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val sessionHolder = activity.dependencies.value as ScreenDependencies
                val navigator = sessionHolder.navigator
                navigator.setCredentials(RouteActivity.currentCredentials(activity))
                // collectLatest cancels the running ResumableTask whenever a new state arrives.
                navigator.state.collectLatest(ResumableTask(navigator, activity, null, 1) as suspend (Any?) -> Unit)
            }
            else -> {
                // The credentials are set again on each resume, since repeatOnLifecycle restarts
                // case 0 every time.
                activity.repeatOnLifecycle(Lifecycle.State.RESUMED, RemoteStateCollector(activity, 0))
            }
        }
    }
}
