package unnamed

import kotlinx.coroutines.CoroutineScope

class PendingSyncLambda(
    private val owner: GoalTodoFragment,
    private val taskId: Long,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: GoalTodoFragment, taskId: Long, completion: kotlin.coroutines.Continuation<*>?) : this(owner, taskId)

    override suspend fun invoke(scope: CoroutineScope) {
        val selection = owner.editModel().selection.value ?: return
        val item = selection.item ?: return
        // 只处理待办状态的条目
        val todo = (if (item.status == ItemStatus.Todo) item else null) ?: return
        val model = owner.editModel()
        val current = (model.store.state as EditState).current
        val key = current?.key
        // The count is 0 when there is no current key.
        val count: Int = if (key != null) model.repository.dao.countByKey(key) else 0
        // The selection is read again, so nothing is dispatched if another task is now selected or
        // the limit check fails.
        if (taskId == (owner.editModel().store.state as EditState).selectedId &&
            UsageLimits.check(owner.hostContext(), owner.hostView(), owner.editModel().repository.limit(), count)
        ) {
            owner.editModel().dispatch(taskId, TodoTarget(todo.id))
        }
    }
}
