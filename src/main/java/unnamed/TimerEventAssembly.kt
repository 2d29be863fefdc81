package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The timer screen's one-off events: the view model sends them and TimerActivity collects them.
 * Each event goes to one collector, once.
 */
class TimerEventAssembly {
    private val channel = Channel<TimerEvent>(Channel.BUFFERED)

    suspend fun send(event: TimerEvent) = channel.send(event)

    suspend fun collect(collector: FlowCollector<TimerEvent>) = channel.receiveAsFlow().collect(collector)
}
