package unnamed

import androidx.lifecycle.LiveData
import com.fenlania.relax.Application
import kotlinx.coroutines.CoroutineScope

class PendingSyncLambda(
    private val owner: GoalTodoFragment,
    private val taskId: Long,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is accepted and discarded.
     */
    constructor(owner: GoalTodoFragment, taskId: Long, completion: kotlin.coroutines.Continuation<*>?) : this(owner, taskId)

    // The goal screen's reads this click makes: the rendered selection, its content tab, the
    // reducer's state and the goal's user.
    private fun GoalTodoFragment.editModel(): GoalDetailsViewModel = getViewModel()

    @Suppress("UNCHECKED_CAST")
    private val GoalDetailsViewModel.selection: LiveData<GoalDetailsRenderState>
        get() = stateFlow as LiveData<GoalDetailsRenderState>

    private val GoalDetailsViewModel.store: GoalDetailsReducer
        get() = stateHolder

    private val GoalDetailsRenderState.item: GoalDetailsAvailableProjection?
        get() = available

    private val GoalDetailsAvailableProjection.status: GoalContentTab?
        get() = selectedContent

    private val GoalDetailsState.current: GoalDetail?
        get() = snapshot

    private val GoalDetailsState.selectedId: Long
        get() = routeGeneration

    private val GoalDetail.key: String?
        get() = goal.userId

    override suspend fun invoke(scope: CoroutineScope) {
        val selection = owner.editModel().selection.value ?: return
        val item = selection.item ?: return
        // 只处理待办状态的条目
        val todo = (if (item.status == ItemStatus.Todo) item else null) ?: return
        val model = owner.editModel()
        val current = (model.store.state as EditState).current
        val key = current?.key
        // The count is 0 when there is no snapshot or it has no user id; the repository call's
        // result is cast to Int.
        val count: Int = if (key != null) model.actionCoordinator.taskRepository.deleteByTag(key) as Int else 0
        // The state is read again after the repository call, so the id check uses the
        // routeGeneration current at that point; checkTaskLimit runs only if the ids match.
        if (taskId == (owner.editModel().store.state as EditState).selectedId &&
            ScheduleSupport.checkTaskLimit(owner.requireContext(), owner.parentFragmentManager, PreferencesHolder((owner.requireContext().applicationContext as Application).getDatabase().subscriptionRepository()).current(), count)
        ) {
            owner.editModel().reportTaskAction(taskId, CreateTask(todo.goalId))
        }
    }
}
