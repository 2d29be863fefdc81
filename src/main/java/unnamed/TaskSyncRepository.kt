package unnamed

import androidx.room.util.performSuspending

import com.fenlania.relax.domain.model.Task
import java.util.UUID

class TaskSyncRepository(
    val localDao: GoalTaskRelationDao,
    private val remoteApi: GroupDao,
    private val scope: TransactionRunner,
) {

    // Marks the group as modified and stores each task's position in the given order.
    suspend fun pushPendingActions(groupId: UUID, orderedTaskIds: List<UUID>) {
        // A missing group is not an error; the tasks are reordered anyway.
        val group = remoteApi.findByUuid(groupId)
        if (group != null) {
            remoteApi.put(group.copy(state = EntityState.MODIFIED))
        }
        // Each sortOrder is the id's index in the normalized list. Missing tasks still use up an
        // index, so [a, missing, c] gives a 0 and c 2.
        CollectionOps.normalized(orderedTaskIds).forEachIndexed { index, taskId ->
            val task = localDao.findTaskById(taskId)
            if (task != null) {
                localDao.put(task.copy(sortOrder = index))
            }
        }
    }

    suspend fun deleteByTag(key: String) =
        performSuspending<Any?>(localDao.database, true, false, KeyQueryCallable(key, 16))

    suspend fun existsById(taskId: UUID): Boolean {
        return localDao.findTaskById(taskId) != null
    }

    suspend fun findClientVersion(taskId: UUID): Any? {
        val details = localDao.findTaskWithDetails(taskId)
        // Null when there are no details or the detail value is null.
        if (details != null) {
            val value = details.resolved().detail.value
            if (value != null) {
                return DetailMapper.toDomain(value)
            }
        }
        return null
    }

    suspend fun findSummaryById(taskId: UUID): TaskSummary? {
        val details = localDao.findTaskWithDetails(taskId) ?: return null
        val resolved = details.resolved()
        return TaskSummary(EntityMapper.toDomain(resolved.entity), RelationMapper.toDomain(resolved.relations))
    }

    suspend fun markSynced(task: Task): Task {
        // Only the fields read from task carry its data; the -1 and null slots are fixed, not
        // taken from task.
        val entity = TaskEntity(
            task.userId,
            task.id,
            task.goalId,
            task.title,
            task.createdAt,
            -1,
            null,
            null,
            task.note,
            task.status,
            task.startDate,
            task.dueDate,
            task.repeatRule,
            task.reminder,
            task.priority,
            task.parentId,
            task.tags,
            null,
        )
        localDao.deleteEntry(entity)
        // The argument is returned unchanged; nothing from deleteEntry is reflected in it.
        return task
    }

    suspend fun syncTask(task: Task) {
        scope.withTransaction(WidgetActionSuspendLambda(this, task, null, 8))
    }
}
