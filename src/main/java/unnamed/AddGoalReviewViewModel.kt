package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The add-goal-review screen's view model (UiActionFunction 2 builds it). Each event goes through
 * [store]; the route is published on [routeStore] / [reviewState], the one-shot effects are queued
 * on [effects] for the screen's EffectBatchRunner with a signal on [goalState], and a request the
 * store issues (load, save) is resolved in this view model's scope and published the same way.
 */
class AddGoalReviewViewModel(
    @JvmField val store: CorrelationManager,
    @JvmField val effects: PaymentStateMachine,
) : ViewModel() {
    /** Set once the screen has dispatched the load to this instance. */
    @JvmField var initialized = false

    @JvmField val routeStore = RouteStore()

    @JvmField val reviewState: StateFlow<RouteState> = routeStore.state

    private val signals = Channel<UnitValue>(Channel.CONFLATED)

    @JvmField val goalState: Flow<UnitValue> = signals.receiveAsFlow()

    fun dispatch(event: Any) = apply(store.dispatch(event))

    private fun apply(result: CommandResult) {
        // The screen shows loading as Idle: its clicks only know Idle, Ready, Confirm and Finished.
        routeStore.state.value = if (result.state is LoadingRoute) IdleRoute else result.state
        if (effects.enqueue(result.effects) != null) {
            signals.trySend(UnitValue.INSTANCE)
        }
        val key = result.nextAction ?: return
        viewModelScope.launch { apply(store.resolve(key)) }
    }
}
