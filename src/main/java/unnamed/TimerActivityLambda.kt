package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlania.relax.feature.timer.TimerActivity

class TimerActivityLambda(
    private val owner: TimerActivity,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        if (kind == 0) owner.viewModel().events.collect(EventCollector(12, owner))
        else owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            TimerActivityLambda(owner, 0).invoke()
        }
    }
}
