/*
 * Runs one of the activity's collection jobs, chosen by variant, inside a coroutine the activity
 * launches. State and effects from the activity's view model each go to a QuantityLogCollector
 * built with the same variant number, so one collector class serves both streams.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 collects view-model state and 1 collects events. Each suspends until its flow
 * completes. Any other variant runs UiEventCoroutine (variant 3) through repeatOnLifecycle at STARTED.
 */
class QuantityLogCoroutine(
    private val activity: CreateEditQuantityLogActivity,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: CreateEditQuantityLogActivity, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(activity, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.variant) {
            0 -> {
                val state = activity.viewModel.stateHolder
                state.collect(QuantityLogCollector(activity, 0))
            }
            1 -> {
                val events = activity.viewModel.effects
                events.collect(QuantityLogCollector(activity, 1))
            }
            else -> {
                // repeatOnLifecycle starts the block each time the activity reaches STARTED,
                // cancels it when it drops below, and returns only once the lifecycle is
                // destroyed.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED, UiEventCoroutine(activity, null, 3) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
