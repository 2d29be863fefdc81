package unnamed

import java.util.UUID

/** A task's owner for the timer engine, from the widget's timer adapter's task tree (kind 5). */
class AdapterTask(val kind: Int, private val adapter: QuantityLogEditorDomainAdapter) : TaskOwnerResolver {
    override suspend fun ownerIdOf(taskId: UUID): String? =
        (adapter.taskRepository as TaskTreeRepository).find(taskId)?.task?.userId
}
