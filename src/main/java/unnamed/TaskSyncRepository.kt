/*
 * Keeps task order and parent links up to date through localDao, and resolves task details into
 * domain objects. remoteApi supplies the group record that pushPendingActions looks up by id. A
 * rewrite copies each TaskEntity field and changes only one: the position when reordering, or the
 * parent when moving. moveTasks first reparents the tasks, then hands the ids to
 * pushPendingActions to renumber them. syncTask runs its work through scope.fetchFromDatabase.
 */
package unnamed

import androidx.room.util.performSuspending

import com.fenlania.relax.domain.model.Task
import unnamed.TaskGoalSummary as TaskSummary
import java.util.UUID

class TaskSyncRepository(
    val localDao: GoalTaskRelationDao,
    private val remoteApi: TaskRelationDao,
    private val scope: LocalDataSource,
) : TodoMoveRepository {

    // Marks the group as modified and stores each task's position in the given order.
    suspend fun pushPendingActions(groupId: UUID, orderedTaskIds: List<UUID>) {
        val group = remoteApi.findByUuid(groupId)
        // A missing group is skipped, and the tasks are still reordered.
        if (group != null) {
            remoteApi.upsertEntry(group)
        }
        // Positions follow the list that CollectionOps.normalized returns, taken from its indices.
        // For [a, b, c], a gets 0, b gets 1 and c gets 2.
        CollectionOps.normalized(orderedTaskIds).forEachIndexed { index, taskId ->
            val task = localDao.findTaskEntity(taskId)
            // An id with no task row is skipped but still uses up its index, so the stored
            // positions can have a gap.
            if (task != null) {
                localDao.upsertEntry(TaskEntity(task.userId, task.id, task.goalId, task.parentTaskId, task.createdAt, task.serverVersion, task.lastUpdatedAt, task.clientVersion, task.deleted, task.title, task.syncGoalDate, task.startDateString, task.endDateString, task.startTimeMinutes, task.endTimeMinutes, index, task.needNotification, task.isFolded, task.unknownFields))
            }
        }
    }

    suspend fun deleteByTag(key: String) =
        performSuspending<Any?>(localDao.database, true, false, UserSyncQuery(key, 16))

    suspend fun existsById(taskId: UUID): Boolean {
        return localDao.findTaskEntity(taskId) != null
    }

    suspend fun findClientVersion(taskId: UUID): DetailTaskTree? {
        val details = localDao.loadTaskById(taskId)
        if (details != null) {
            val value = details.copy().projection.value
            // A null projection on the copied details gives null, the same as a missing task.
            if (value != null) {
                return TaskUtils.toTaskAggregate(value as DetailTaskTreeProjection)
            }
        }
        return null
    }

    suspend fun findSummaryById(taskId: UUID): TaskSummary? {
        // An unknown task id gives null before anything is resolved.
        val details = localDao.loadTaskById(taskId) ?: return null
        val resolved = details.resolved()
        return TaskSummary(EntityMapper.toDomain(resolved.entity), RelationMapper.toDomain(resolved.relations))
    }

    suspend fun markSynced(task: Task): Task {
        // The domain task is turned back into an entity with serverVersion -1 and null
        // lastUpdatedAt, clientVersion, deleted and unknownFields. deleteEntry then receives it,
        // and the input task is returned unchanged.
        val entity = TaskEntity(
            task.userId,
            task.id,
            task.goalId,
            task.parentTaskId,
            task.createdAt,
            -1,
            null,
            null,
            null,
            task.title,
            task.syncGoalDate,
            task.startDate,
            task.endDate,
            task.startTimeMinutes,
            task.endTimeMinutes,
            task.orderIndex,
            task.needNotification,
            task.isFolded(),
            null,
        )
        localDao.deleteEntry(entity)
        return task
    }

    suspend fun syncTask(task: Task) {
        scope.fetchFromDatabase(WidgetActionSuspendLambda(this, task, null, 8) as Function1<Any?, Any?>)
    }

    // A to-do move (GoalDetailsWorkRunner): the included tasks go under targetTaskId (null: the top
    // level) in the given order, which pushPendingActions stores reversed, as tasks show the highest
    // position first; the excluded ones are left as they are.
    override suspend fun moveTasks(targetTaskId: UUID?, includedIds: List<*>, excludedIds: List<*>) {
        // Each included element is cast to UUID, so a non-UUID element throws ClassCastException
        // before any row changes.
        val ids = includedIds.map { it as UUID }
        var goalId: UUID? = null
        for (taskId in ids) {
            val task = localDao.findTaskEntity(taskId) ?: continue
            // goalId ends up as the goal of the last task found. If no id matches a row, it stays
            // null and no reordering happens.
            goalId = task.goalId
            // Only tasks with a different parent are rewritten. A task already under targetTaskId
            // keeps its row until the position pass.
            if (task.parentTaskId != targetTaskId) {
                localDao.upsertEntry(TaskEntity(task.userId, task.id, task.goalId, targetTaskId, task.createdAt, task.serverVersion, task.lastUpdatedAt, task.clientVersion, task.deleted, task.title, task.syncGoalDate, task.startDateString, task.endDateString, task.startTimeMinutes, task.endTimeMinutes, task.orderID, task.needNotification, task.isFolded, task.unknownFields))
            }
        }
        if (goalId != null) {
            // The goal id is used as the group id that pushPendingActions looks up through
            // remoteApi.
            pushPendingActions(goalId, ids.reversed())
        }
    }
}
