package unnamed

import com.fenlania.relax.domain.model.TaskQuantityLog
import androidx.room.util.performSuspending
import java.util.UUID

/**
 * Manages task quantity log operations.
 */
class TaskQuantityManager(
    database: DatabaseHolder,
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
        val task = performSuspending<Any?>(taskRepository.database, true, false, IdQueryBlock(8, taskId)) as TaskEntity?
            ?: return false
        val existing = quantityRepository.getById(logId)
        val isSuccess = if (existing != null) {
            // Reusing an id succeeds only for the identical, non-deleted log, so a retry counts as
            // recorded while a conflicting one returns false without overwriting. A null isDeleted
            // counts as not deleted.
            existing.isDeleted != true &&
                    existing.userId == task.userId &&
                    existing.taskId == taskId &&
                    existing.createdAt == createdAt &&
                    existing.value == loggedValue
        } else {
            // A new log always starts with a null note; only the value is stored.
            val quantity = TaskQuantityLog(task.userId, logId, taskId, createdAt, null, loggedValue)
            val entity = TaskActionLogEntity(
                quantity.userId,
                quantity.id,
                quantity.taskId,
                quantity.createdAt,
                -1,
                quantity.note,
                null,
                quantity.value,
                null,
            )
            quantityRepository.insert(entity)
            true
        }
        return isSuccess
    }

    suspend fun findQuantityLog(logId: UUID): TaskQuantityLog? {
        val entity = performSuspending<Any?>(quantityRepository.database, true, false, IdQueryBlock(15, logId)) as TaskActionLogEntity?
            ?: return null
        return TaskQuantityLog(entity.userId, entity.id, entity.taskId, entity.createdAt, entity.note, entity.value)
    }

    suspend fun findQuantityWithTask(logId: UUID): TaskQuantityLogWithTask? {
        val result = performSuspending<Any?>(
            quantityRepository.database,
            true,
            true,
            BoundQueryBlock(logId, 16, quantityRepository),
        ) as TaskActionLogEntityWithTask? ?: return null
        // A deleted task comes back as null while its log is still returned.
        val taskEntity = result.task?.takeIf { it.isDeleted != true }
        val entry = result.entry
        val log = TaskQuantityLog(entry.userId, entry.id, entry.taskId, entry.createdAt, entry.note, entry.value)
        val task = taskEntity?.let {
            Task(it.userId, it.id, it.title, it.description, it.icon, it.color, it.repeatRule, it.createdAt, it.updatedAt)
        }
        return TaskQuantityLogWithTask(log, task)
    }
}
