package unnamed

import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The quantity-log editor's collectors (QuantityLogCoroutine): kind 0 renders each view state,
 * kind 1 drains the queued effects through the screen's effect runner on each signal.
 */
class QuantityLogCollector(
    private val activity: CreateEditQuantityLogActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> CreateEditQuantityLogActivity.renderState(activity, value as ViewState)
            else -> (activity.lifecycleLazy.value as EffectBatchRunner).drain()
        }
    }
}
