package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors SuspendStep hands its flows to; [kind] picks what each value does.
 * Kind 10 (SuspendStep 23, from TaskTreeViewModel's init): a change of the tasks reads the shown
 * tree again under the current load's id, so a loaded tree is replaced in place; while nothing is
 * loaded the change is dropped. Kind 11 (SuspendStep 24, which nothing builds): each timer event goes
 * to the host.
 */
class FlowCollectorLambda(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> {
                val viewModel = target as TaskTreeViewModel
                val state = viewModel.stateHolder.payload as TaskDetailsState
                val taskId = state.routeTaskId
                if (taskId != null && state.snapshotStatus == LoadStatus.Available) {
                    coroutineScope { OpenTaskCoroutine(viewModel, taskId, state.routeGeneration, null, 2).invoke(this) }
                }
            }
            else -> (target as SessionTimerHost).onTimerEvent(value)
        }
    }
}
