package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A command's record as its executor stores it, stamped with the time it was recorded. */
data class CommandRecordEntity(val request: CommandRequest, val payload: CommandPayload, val recordedAt: Long)

/** The row kept for [record], recorded at [recordedAt] (epoch milliseconds). */
fun toRecordEntity(record: CommandRecord, recordedAt: Long): CommandRecordEntity =
    CommandRecordEntity(record.request, record.payload, recordedAt)

/** Writes one command record through its DAO inside the database's write scope (kind 1). */
class RecordWriteBlock(
    private val dao: RecordedCommandExecutor.RecordDao,
    private val entity: CommandRecordEntity,
    private val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        dao.insert(entity)
        return Unit
    }
}

/** True when [verify] confirms every pending effect of the record (ResumableUseCase case 3). */
@Suppress("UNCHECKED_CAST")
class PendingEffectsCheck(
    private val pending: PendingEffectsPayload,
    private val verify: Function2<*, *, *>,
) : suspend (CoroutineScope) -> Boolean {
    constructor(pending: PendingEffectsPayload, verify: Function2<*, *, *>, completion: Continuation<*>?) : this(pending, verify)

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        pending.effects.all { (verify as suspend (Any?) -> Any?).invoke(it) == true }
}

/** Reverts a record's pending effects through the executor's records (kind 1). */
class RevertCommandBlock(
    private val executor: RecordedCommandExecutor,
    private val record: CommandRecord,
    private val pending: PendingEffectsPayload,
    private val kind: Int,
) : suspend () -> Boolean {
    constructor(executor: RecordedCommandExecutor, record: CommandRecord, pending: PendingEffectsPayload, completion: Continuation<*>?, kind: Int) :
        this(executor, record, pending, kind)

    override suspend fun invoke(): Boolean = executor.records.revert(record, pending.effects)
}

/** Reads the stored usage count for a key and kind (CoroutineBody 9, sync_read_backoff_table), or null when there is none. */
typealias UsageCountQuery = CoroutineBody

/** The review-status update body (GoalWorkflowCoroutine 6: service, target, emoji, words). */
typealias UpdateReviewStatusBlock = GoalWorkflowCoroutine
