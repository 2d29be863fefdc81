/*
 * Reads and conditionally rewrites outbox rows of editor events through Room's suspending helpers
 * on dataSource.dispatcher, converting each row with AppUtils2.decodeEditorEvent. Reads go through
 * performSuspending, marked read-only and outside a transaction. The one write, in
 * syncTaskIfChanged, runs in performInTransactionSuspending and is reached only after a fresh read
 * shows the stored receipt still equals the caller's copy. Lookups by action use the operation id
 * as text.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import java.io.Serializable

class SessionSyncRepository(@JvmField val dataSource: PairTransactionChecker) {
    @JvmField
    val dispatcher: ValueSupplier = DefaultValueSupplier

    /** Loads the stored entries of the session; entries that fail to convert are skipped. */
    suspend fun loadSessionTasks(identity: SessionIdentity): Serializable {
        val userId = identity.userId
        val epochId = identity.epoch
        val iterable = performSuspending<Any?>(
            dataSource.dispatcher,
            true,
            false,
            OutboxFunction(0, epochId, userId)
        ) as List<EditorTerminalOutboxEntity>
        val list = ArrayList<EditorTerminalReceipt>()
        for (xu in iterable) {
            // runCatching drops rows that fail to decode, so one bad row does not fail the whole
            // load; an empty store gives an empty list.
            val receipt = runCatching { AppUtils2.decodeEditorEvent(xu) }.getOrNull()
            if (receipt != null) {
                list.add(receipt)
            }
        }
        return list
    }

    suspend fun fetchTaskById(action: EditorAction): Any {
        val taskValue = action.operationId.toString()
        val entity = performSuspending<Any?>(
            dataSource.dispatcher,
            true,
            false,
            GoalDatabaseQuery(taskValue, 2)
        ) as EditorTerminalOutboxEntity? ?: return ReceiptMissing

        // Three outcomes: ReceiptMissing when no row exists, ReceiptFound when the row decodes and
        // its identity equals action, and ResultSentinel when decoding fails or the identities
        // differ.
        val result = runCatching { AppUtils2.decodeEditorEvent(entity) }
        if (result.exceptionOrNull() == null) {
            val receipt = result.getOrThrow()
            if (receipt.identity == action) {
                return ReceiptFound(receipt)
            }
        }
        return ResultSentinel
    }

    /** Replaces the stored entry with [updated] only while it still equals [current]. */
    suspend fun syncTaskIfChanged(current: EditorTerminalReceipt, updated: EditorTerminalReceipt): Boolean {
        if (current.identity != updated.identity) {
            return false
        }
        val taskValue = current.identity.operationId.toString()
        val entity = performSuspending<Any?>(
            dataSource.dispatcher,
            true,
            false,
            GoalDatabaseQuery(taskValue, 2)
        ) as EditorTerminalOutboxEntity? ?: return false

        val stored = runCatching { AppUtils2.decodeEditorEvent(entity) }.getOrNull()
        // A row that no longer decodes gives null, which never equals current, so it is left
        // untouched.
        if (stored != current) {
            return false
        }
        // The row key is the action's id, so the write replaces the existing row; its creation time is kept.
        val updatedEntity = AppUtils2.encodeEditorEvent(updated, entity.createdAtMillis)
        return performInTransactionSuspending(
            dataSource.dispatcher,
        ) { dataSource.verifyPair(entity, updatedEntity) }
    }

    /** ComponentProvider 15's form: the session's current identity (read when asked) and its checker (ComponentProvider 21). */
    @JvmField
    var currentIdentity: Function0<*>? = null

    @JvmField
    var checker: Function0<*>? = null

    /**
     * Fills the two function fields after the primary constructor has set dataSource.
     */
    constructor(dataSource: PairTransactionChecker, currentIdentity: Function0<*>, checker: Function0<*>) : this(dataSource) {
        this.currentIdentity = currentIdentity
        this.checker = checker
    }
}
