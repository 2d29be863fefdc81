package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the completed-goals list into StateViewModel's store: a restart with its clock (defaultState), then
 * the session user's goals for that generation on each change. Started once per view model (the
 * store's initial state has no clock).
 */
object CompletedGoalsLoader {
    @JvmStatic
    fun start(viewModel: StateViewModel) {
        if ((viewModel.store.delegate as CompletedGoalsState).clockFacts != null) return
        send(viewModel, CompletedGoalsRestarted(viewModel.defaultState.invoke() as ClockFacts))
        val generation = (viewModel.store.delegate as CompletedGoalsState).generation
        viewModel.viewModelScope.launch {
            viewModel.stateHandle.goals().collect { send(viewModel, CompletedGoalsLoaded(generation, it)) }
        }
    }

    private fun send(viewModel: StateViewModel, event: WorkResult) {
        viewModel.handleEvents(viewModel.store.reduceState(event)!!.sideEffects)
        viewModel.publishState()
    }
}
