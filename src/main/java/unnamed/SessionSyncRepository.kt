package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.io.Serializable

class SessionSyncRepository(@JvmField val dataSource: PairTransactionChecker) {
    @JvmField
    val dispatcher: ValueSupplier = DefaultValueSupplier

    /** Loads the stored entries of the session; entries that fail to convert are skipped. */
    suspend fun loadSessionTasks(identity: SessionIdentity): Serializable {
        val userId = identity.userId
        val epochId = identity.epoch
        val iterable = CoroutineContextHolder3.performQuery(
            SyncTaskRequest(0, epochId, userId),
            dataSource.database,
            true,
            false
        )
        val list = ArrayList<EditorTerminalReceipt>()
        for (xu in iterable) {
            // A row that fails conversion is skipped, so the result can be shorter than the query
            // result.
            val receipt = runCatching { AppUtils2.toReceipt(xu) }.getOrNull()
            if (receipt != null) {
                list.add(receipt)
            }
        }
        return list
    }

    suspend fun fetchTaskById(action: EditorAction): Any {
        val taskValue = action.id.toString()
        val entity = CoroutineContextHolder3.performQuery(
            GoalDatabaseQuery(taskValue, 2),
            dataSource.database,
            true,
            false
        ) ?: return ErrorReporter2

        val result = runCatching { AppUtils2.toReceipt(entity) }
        if (result.exceptionOrNull() == null) {
            val receipt = result.getOrThrow()
            if (receipt.action == action) {
                return ReceiptFound(receipt)
            }
        }
        return ResultSentinel
    }

    /** Replaces the stored entry with [updated] only while it still equals [current]. */
    suspend fun syncTaskIfChanged(current: EditorTerminalReceipt, updated: EditorTerminalReceipt): Boolean {
        // Both receipts must refer to the same action, so the row found for current is also the
        // row for updated.
        if (current.action != updated.action) {
            return false
        }
        val taskValue = current.action.id.toString()
        val entity = CoroutineContextHolder3.performQuery(
            GoalDatabaseQuery(taskValue, 2),
            dataSource.database,
            true,
            false
        ) ?: return false

        val stored = runCatching { AppUtils2.toReceipt(entity) }.getOrNull()
        // Works as compare-and-set. A row that fails to convert gives null, which never equals
        // current, so nothing is written.
        if (stored != current) {
            return false
        }
        // Reusing the stored key makes the write replace the existing row instead of adding one.
        val updatedEntity = AppUtils2.toEntity(updated, entity.key)
        return CoroutineContextHolder3.performTransaction(
            VersionedRunner(dataSource, entity, updatedEntity, null, 0),
            dataSource.database
        )
    }
}
