package unnamed

import com.fenlania.relax.domain.model.TaskQuantityLog
import androidx.room.util.performSuspending
import java.util.UUID

/**
 * Manages task quantity log operations.
 */
class TaskQuantityManager(
    database: PausedPeriodSyncDao,
    val taskRepository: SessionStoreImpl,
    val quantityRepository: TaskActionLogDao,
    val sessionSource: LocalDataSource,
) {
    /**
     * Inserts the log when it does not exist yet; an existing log only counts as recorded
     * when it is not deleted and matches the task, time and value.
     */
    suspend fun recordQuantity(
        logId: UUID,
        taskId: UUID,
        createdAt: Long,
        loggedValue: Double,
    ): Boolean {
        // With no task for the id nothing is read or inserted and the call reports false.
        val task = performSuspending<Any?>(taskRepository.dispatchers, true, false, EntityQueryCallable(8, taskId)) as TaskActionLogEntity?
            ?: return false
        val existing = quantityRepository.findByUuid(logId) as TaskQuantityLogEntry?
        val isSuccess = if (existing != null) {
            // Reusing an id succeeds only for the identical, non-deleted log, so a retry counts as
            // recorded while a conflicting one returns false without overwriting. A null isDeleted
            // counts as not deleted.
            existing.deleted != true &&
                    existing.userId == task.userId &&
                    existing.taskActionLogId == taskId &&
                    existing.createdAt == createdAt &&
                    existing.loggedValue == loggedValue
        } else {
            // A new log always starts with a null note; only the value is stored.
            val quantity = TaskQuantityLog(task.userId, logId, taskId, createdAt, null, loggedValue)
            val entity = TaskQuantityLogEntry(
                quantity.userId,
                quantity.id,
                quantity.taskActionLogId,
                quantity.createdAt,
                -1,
                quantity.lastUpdatedAt,
                null, null,
                quantity.loggedValue,
                null,
            )
            // The DAO's deleteEntry stamps and stores, as the task DAO's does for a new task.
            quantityRepository.deleteEntry(entity)
            true
        }
        return isSuccess
    }

    suspend fun findQuantityLog(logId: UUID): TaskQuantityLog? {
        val entity = performSuspending<Any?>(quantityRepository.dispatcher, true, false, EntityQueryCallable(15, logId)) as TaskQuantityLogEntry?
            ?: return null
        return TaskQuantityLog(entity.userId, entity.taskId, entity.taskActionLogId, entity.createdAt, entity.lastUpdatedAt, entity.loggedValue)
    }

    suspend fun findQuantityWithTask(logId: UUID): TaskQuantityLogWithTask? {
        val result = performSuspending<Any?>(
            quantityRepository.dispatcher,
            true,
            true,
            CoroutineBody(logId, 16, quantityRepository),
        ) as TaskQuantityLogEntity? ?: return null
        // A deleted action log comes back as null while its log is still returned.
        val actionLog = result.actionLog?.takeIf { it.deleted != true }
        val entry = result.entry
        val log = TaskQuantityLog(entry.userId, entry.taskId, entry.taskActionLogId, entry.createdAt, entry.lastUpdatedAt, entry.loggedValue)
        return TaskQuantityLogWithTask(log, actionLog)
    }
}
