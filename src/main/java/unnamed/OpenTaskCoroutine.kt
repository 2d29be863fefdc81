package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The task details load (TaskTreeViewModel.openTask, its loadJob): the task's node of its goal's
 * tree is read through the screen's task source, and the tree (the node and all its descendants, with the goal) goes
 * back to the view model as the result of load [requestId]; a task that is gone gives a null tree
 * (Missing), a failed read the load failure.
 */
class OpenTaskCoroutine(
    private val viewModel: TaskTreeViewModel,
    private val taskId: UUID,
    private val requestId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutation = try {
            val source = viewModel.sessionRepositories.taskSource as TaskTreeRepository
            val node = source.find(taskId)
            TaskDetailsLoaded(requestId, node?.let {
                TaskSnapshot(it.task, listOf(it) + it.descendants(), source.goals.fetchGoalRemote(it.task.goalId) as GoalDetail?)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TaskDetailsLoadFailed(requestId)
        }
        viewModel.reduce(mutation)
    }
}
