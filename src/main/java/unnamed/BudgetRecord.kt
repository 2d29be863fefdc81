package unnamed

import androidx.room.RoomDatabase

/** The budgets that remote calls spend. */
enum class BudgetKind { Read, Maintenance }

/** One user's budget of one kind: uses counted, balance left, and when it was last updated. */
data class BudgetRecord(val key: String, val kind: String, val count: Int, val balance: Long, val updatedAt: Long, val note: String?)

/** How a spent budget recovers with time. */
interface BudgetPolicy {
  fun recover(balance: Long, elapsedMillis: Long, periodMillis: Long): Long
}

/** Where the budget records are stored. */
interface BudgetStore {
  val database: RoomDatabase

  suspend fun insert(record: BudgetRecord)
}
