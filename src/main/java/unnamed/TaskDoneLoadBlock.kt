package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/**
 * The task-done sheet's load, launched on its view model's scope: reads the task's tree from the
 * repository and hands it to the view model's state. A task that is gone gives null, which the
 * sheet's observer skips.
 */
class TaskDoneLoadBlock(
    private val viewModel: QuantityTaskDoneViewModel,
    private val taskId: UUID,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = viewModel.repository.findClientVersion(taskId)
    }
}
