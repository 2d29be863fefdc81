/*
 * Collects a screen's view-model flows. Kind 0 combines flowHolder.flow with stateFlow into pairs
 * and collects them. Any other kind starts a kind-0 collector whenever the view lifecycle reaches
 * STARTED and cancels it when the lifecycle drops below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class StateCollector(
    private val kind: Int,
    private val owner: ScreenHost,
) {
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.viewModel().flowHolder.flow.combine(owner.viewModel().stateFlow) { a, b -> a to b }.collect { (first, second) ->
            }

            else -> owner.viewLifecycle().repeatOnLifecycle(Lifecycle.State.STARTED) {
                StateCollector(0, owner).run(this)
            }
        }
    }

}
