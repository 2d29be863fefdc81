/*
 * Kind 0 collects the view model's primary flow into an ActivityEventCollector. Any other kind
 * runs that kind-0 collection on the fragment's view lifecycle each time it reaches STARTED, and
 * cancels it when the lifecycle drops below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LifecycleLambda(
    private val owner: ChangeGoalDialogFragment,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) (owner.viewModel.value as ResolutionController).primary.collect(ActivityEventCollector(1, owner))
        else owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LifecycleLambda(owner, null, 0).invoke(this)
        }
    }
}
