package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The quantity-log editor's effect signal (Presenter.effects): the signals Presenter.handleResult
 * sends on its channel (Presenter.reducer) after queueing effects, as a flow the screen collects to
 * drain its EffectBatchRunner (QuantityLogCoroutine 1) — the time-log editor's ReducerGraph.events
 * in the same role.
 */
class EffectChannel(channel: ReceiveChannel<Any?>) : Flow<Any?> by channel.receiveAsFlow()
