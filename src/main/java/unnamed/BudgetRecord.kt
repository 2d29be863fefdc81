package unnamed

import androidx.room.RoomDatabase

/** The budgets that remote calls spend. */
enum class BudgetKind { Read, Maintenance }

/**
 * One user's budget of one kind: a sync_read_backoff_table row (user, kind, uses counted, balance
 * left, when it was last updated, note), the row CoroutineBody 9 reads.
 */
typealias BudgetRecord = SyncReadBackoffEntity

val BudgetRecord.balance: Long
  get() = remainingMillis

val BudgetRecord.updatedAt: Long
  get() = observedAtMillis

fun BudgetRecord.copy(balance: Long = remainingMillis, updatedAt: Long = observedAtMillis): BudgetRecord =
  SyncReadBackoffEntity(userId, purpose, failureCount, balance, updatedAt, failureKind)

/** How a spent budget recovers with time. */
interface BudgetPolicy {
  fun recover(balance: Long, elapsedMillis: Long, periodMillis: Long): Long
}

/** Where the budget records are stored. */
interface BudgetStore {
  val database: RoomDatabase

  suspend fun insert(record: BudgetRecord)
}
