package unnamed

import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Create` as Create
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Update` as Update
import androidx.room.util.performSuspending
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * The quantity log editor's commit inside its editor session (QuantityLogEditorDomainAdapter.runSave, kind 9): writes
 * the session's save command through the editor's TaskQuantityManager and answers a QuantityLogCommitResult.
 */
class EditorCommitStep(
    @JvmField val editor: QuantityLogEditorDomainAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (EditorSession) -> Any? {
    override suspend fun invoke(session: EditorSession): Any? {
        val manager = editor.identityProvider as TaskQuantityManager
        return when (val command = (session.target as EditorCommandPayload).command) {
            // recordQuantity refuses a missing task and a different log stored under the same id.
            is Create -> {
                // A quantity belongs to the task's log of its day (recordQuantity takes that log's
                // id), made when the day has none, as ScheduleRepository.updateDay makes it.
                val store = manager.taskRepository
                @Suppress("UNCHECKED_CAST")
                val logs = performSuspending<Any?>(store.dispatchers, true, false, CoroutineBody(command.taskId, 12, command.date)) as List<TaskActionLogEntity>
                val dayLogId = logs.maxByOrNull { it.lastUpdatedAt ?: it.createdAt }?.id
                    ?: TaskActionLogEntity(session.identity.userId, UUID.randomUUID(), command.taskId,
                        System.currentTimeMillis(), -1, null, null, null, command.date, false, false, 0, null)
                        .also { store.stampAndStore(it) }.id
                if (manager.recordQuantity(command.quantityLogId, dayLogId, command.createdAt, command.quantity)) {
                    QuantityLogCommitted(false)
                } else {
                    CommitRejected
                }
            }
            is Update -> {
                val entry = manager.quantityRepository.findByUuid(command.quantityLogId) as TaskQuantityLogEntry?
                val current = manager.findQuantityLog(command.quantityLogId)
                when {
                    entry == null || current == null || entry.deleted == true -> CommitEntryMissing
                    entry.userId != session.identity.userId -> CommitOwnerMismatch
                    // The editor loaded the log it edits; a log changed since then is not overwritten.
                    command.expectedOriginal != null && command.expectedOriginal != current -> CommitRejected
                    else -> {
                        // Mask 213 keeps every field but the update time and the logged value.
                        manager.quantityRepository.upsertEntry(
                            TaskQuantityLogEntry.copy(entry, null, null, 0, System.currentTimeMillis(), null, null, command.quantity, 213),
                        )
                        QuantityLogCommitted(false)
                    }
                }
            }
            else -> CommitRejected
        }
    }
}
