package unnamed

import com.fenlania.relax.domain.model.TaskTimeLog
import java.util.UUID

class TaskTimeLogFetcher(
    private val repository: SessionStoreImpl2,
    private val settings: LocalDataSource,
) {
    suspend fun fetchTaskTimeLog(uuid: UUID): TaskTimeLogResult? {
        // No stored entity for the id yields null.
        val entity = repository.findByUuid(uuid) ?: return null

        // A null isDirty is treated as not dirty.
        return TaskTimeLogResult(
            TaskTimeLog(
                entity.createdAt,
                entity.date,
                entity.endDate,
                entity.id,
                entity.startDate,
                entity.userId,
                entity.serverVersion,
                entity.lastUpdatedAt,
                entity.dataType,
            ),
            entity.isDirty == true,
        )
    }
}
