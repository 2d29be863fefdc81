package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleLambda(
    private val owner: ChangeGoalDialogFragment,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        if (kind == 0) owner.viewModel.uiEvents.collect(EventCollector(1, owner))
        else owner.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LifecycleLambda(owner, 0).invoke()
        }
    }
}
