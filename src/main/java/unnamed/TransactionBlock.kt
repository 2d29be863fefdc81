package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation

/**
 * The session use cases' blocks that run inside one local-database transaction, one case a block.
 * Case 11 (SessionSyncUseCase.migrateSession, through its transactor): the promoted identity (first)
 * takes over the rows the retired identity (second) owns in the user-keyed goal and task tables. A
 * failed update throws, the transaction rolls back and the data stays with the old session.
 */
class TransactionBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val owner: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    /** The one-subject form (SessionRevoker, case 5: the to-do goal task move's command and the revoker). */
    constructor(first: Any?, owner: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, owner, completion, kind)

    override suspend fun invoke(): Any? = when (kind) {
        11 -> migrate(first as SessionIdentity, second as SessionIdentity, owner as SessionSyncUseCase)
        else -> throw IllegalStateException("No transaction block for kind $kind")
    }

    private fun migrate(promoted: SessionIdentity, retired: SessionIdentity, useCase: SessionSyncUseCase): Any? {
        if (promoted.userId == retired.userId) return Unit
        val database = useCase.runner.runner.openHelper.writableDatabase
        for (table in USER_TABLES) {
            database.execSQL("UPDATE `$table` SET userId = ? WHERE userId = ?", arrayOf<Any?>(promoted.userId, retired.userId))
        }
        return Unit
    }

    private companion object {
        /** The synced entity tables, each keyed by its owner's userId (TableInsertAdapter's column lists). */
        val USER_TABLES = listOf(
            "goal_table", "goal_status_table", "paused_period_table", "task_table", "task_loop_info_table",
            "task_note_table", "task_quantity_info_table", "task_quantity_log_table", "task_status_table",
            "task_time_log_table", "task_action_log_table",
        )
    }
}
