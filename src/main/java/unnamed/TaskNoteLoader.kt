/*
 * Loads one task note by id through Room's performSuspending on repository.scope, then copies the
 * entity's fields into a TaskNote; when no row matches, the result is null.
 */
package unnamed

import com.fenlania.relax.domain.model.TaskNote
import androidx.room.util.performSuspending
import java.util.UUID

class TaskNoteLoader(
    val repository: RemoteTaskService,
    localDataSource: LocalDataSource
) {
    suspend fun getTaskNote(taskId: UUID): TaskNote? {
        // Read-only query, run outside a transaction.
        val entity = performSuspending<Any?>(
            repository.scope,
            true,
            false,
            EntityQueryCallable(13, taskId)
        ) as TaskNoteEntity?
        return entity?.let {
            TaskNote(it.userId, it.userUuid, it.taskId, it.createdAt, it.noteText)
        }
    }
}
