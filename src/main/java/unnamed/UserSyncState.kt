package unnamed

/**
 * A user's read budget as BudgetRefreshJob reads and writes it (sync_read_budget_table's BudgetState, field for field):
 * reads started in the current window and the ms the window still runs from windowStartedAt, the same for the daily
 * maintenance reads, and when the last ordinary read completed.
 */
data class UserSyncState(
    val userId: String,
    val remoteWindowStartedAt: Int,
    val remoteWindowUntil: Long,
    val windowStartedAt: Long,
    val maintenanceWindowStartedAt: Int,
    val maintenanceWindowUntil: Long,
    val maintenanceUpdatedAt: Long,
    val lastOrdinaryCompletedAtMillis: Long?,
)
