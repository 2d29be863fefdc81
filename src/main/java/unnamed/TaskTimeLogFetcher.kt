/*
 * Loads one task time log by UUID from the sync DAO and copies the entity's fields into a domain
 * TaskTimeLog, which it pairs with a deleted flag.
 */
package unnamed

import com.fenlania.relax.domain.model.TaskTimeLog
import java.util.UUID

class TaskTimeLogFetcher(
    val repository: TaskTimeLogSyncDao,
    val settings: LocalDataSource,
) {
    suspend fun fetchTaskTimeLog(uuid: UUID): TaskTimeLogResult? {
        val entity = repository.findByUuid(uuid) as TaskTimeLogEntity? ?: return null

        // A null deleted value counts as not deleted, because only an explicit true maps to true.
        return TaskTimeLogResult(
            TaskTimeLog(
                entity.userId,
                entity.id,
                entity.taskId,
                entity.createdAt,
                entity.lastUpdatedAt,
                entity.dateString,
                entity.startDate,
                entity.endDate,
                entity.totalSeconds,
            ),
            entity.deleted == true,
        )
    }
}
