package unnamed

import androidx.room.RoomDatabase
import java.time.Instant

/**
 * Runs commands at most once (ResumableUseCase cases 2 and 3): [records] answers whether a request
 * already has a stored record, whose rows live in [CommandRecords.dao]'s database and are stamped
 * with [CommandRecords.clock]; a recorded command's effects are reverted in [transactionRunner].
 */
class RecordedCommandExecutor(val records: CommandRecords, val transactionRunner: TransactionRunner) {
    interface CommandRecords {
        val dao: RecordDao
        fun clock(): Instant
        suspend fun find(request: CommandRequest): RecordLookup

        /** Reverts a record's pending effects (ResumableUseCase case 3); true when all were reverted. */
        suspend fun revert(record: CommandRecord, effects: List<Any?>): Boolean
    }

    interface RecordDao {
        val db: RoomDatabase

        /** Stores a command's record (ResumableUseCase case 2). */
        fun insert(entity: CommandRecordEntity)
    }
}
