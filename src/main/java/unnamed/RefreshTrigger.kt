package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A view model's refresh request. Each signal emitted into [signals] runs the model's step at once
 * (HomeViewModel: the visitor's sign-out, which SuspendStep 17 asks for after the settings sign-in tap).
 */
class RefreshTrigger(private val refresh: Runnable) {
    @JvmField
    val signals: FlowCollector<Any?> = FlowCollector { refresh.run() }
}
