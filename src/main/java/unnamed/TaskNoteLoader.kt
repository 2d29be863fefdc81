package unnamed

import com.fenlania.relax.domain.model.TaskNote
import java.util.UUID

class TaskNoteLoader(
    val repository: RemoteTaskService,
    localDataSource: LocalDataSource
) {
    suspend fun getTaskNote(taskId: UUID): TaskNote? {
        // Read-only query, run outside a transaction.
        val entity = QueryRunner.performSuspending(
            IndexedQuery(13, taskId),
            repository.database,
            true,
            false
        ) as TaskNoteEntity?
        return entity?.let {
            // Returns null when no entity is found for taskId; otherwise the entity's fields are
            // copied into a TaskNote.
            TaskNote(it.userId, it.userUuid, it.taskId, it.createdAt, it.noteText)
        }
    }
}
