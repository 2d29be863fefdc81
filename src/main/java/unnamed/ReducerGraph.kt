package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The time-log editor's view model. Each command runs through the editor's state machine; the new
 * state is published, the effects are queued for the screen's EffectBatchRunner and the screen is
 * signalled, and a follow-up correlation (baseline load or save) is committed on this model's
 * scope, its result published the same way.
 */
class ReducerGraph(handler: DeviceInfoHandler, @JvmField val queue: PaymentStateMachine) : ViewModel() {
    private val machine = handler.o as BuilderState
    private val current = MutableStateFlow((machine.content ?: UninitializedState) as TimeLogEditorState)
    private val signals = Channel<Unit>(Channel.CONFLATED)

    // Set by the screen before it dispatches the start command, so a recreated screen starts once.
    @JvmField
    var started = false

    @JvmField
    val state = FlowHandle(ReadonlyStateFlow(current))

    @JvmField
    val events = FlowHandle(signals.receiveAsFlow())

    @JvmField
    val operations = BusyTracker()

    fun dispatch(command: Command) {
        publish(machine.dispatch(command))
    }

    private fun publish(result: TransitionResult) {
        current.value = result.state as TimeLogEditorState
        // The screen is signalled only when effects were queued.
        if (queue.enqueue(result.effects) != null) {
            signals.trySend(Unit)
        }
        val correlation = result.correlation ?: return
        operations.begin()
        viewModelScope.launch {
            // It ends before its result is published, so the render of that result finds the inputs free.
            val next = try {
                machine.commitCorrelation(correlation)
            } finally {
                operations.end()
            }
            publish(next)
        }
    }
}
