/*
 * Decides whether a user may make one more read now, using two counted windows from the stored
 * sync state and a backoff timer. run loads the state, or a zeroed one, and recomputes both
 * windows through the budget calculator. It publishes the first limit that applies into
 * budgetHolder. Only when allowFallback is set and no limit applies does it count the read and
 * reset the backoff, then it writes both records back.
 */
package unnamed

class BudgetRefreshJob(
    private val helper: ReadBudget,
    private val userId: String,
    private val budgetType: BudgetType,
    private val budgetHolder: Counted<BudgetLimit?>,
    private val allowFallback: Boolean
) {
    suspend fun run() {
        val coordinator = helper.syncStateDao
        val budgetCalc = helper.budgetCalculator
        val timestamp = helper.clock()

        // A user with no stored row starts from zeroed counters stamped with the current time.
        val budget = coordinator.fetchUserSyncState(userId)
            ?: UserSyncState(userId, 0, 0L, timestamp, 0, 0L, 0L, null)

        // A result of 0 means the window has expired, so the copy below resets its count to 0 and
        // its until value to the default length passed here.
        val nextWindow = budgetCalc.compute(
            budget.remoteWindowUntil,
            helper.computeRemainingBudget(budget.windowStartedAt, userId,"budget"),
            60_000L
        )
        val nextMaintenanceWindow = budgetCalc.compute(
            budget.maintenanceWindowUntil,
            helper.computeRemainingBudget(budget.maintenanceUpdatedAt, userId,"maintenance_budget"),
            86_400_000L
        )
        val refreshedBudget = budget.copy(
            remoteWindowStartedAt = if (nextWindow == 0L) 0 else budget.remoteWindowStartedAt,
            remoteWindowUntil = if (nextWindow == 0L) 60_000L else nextWindow,
            windowStartedAt = timestamp,
            maintenanceWindowStartedAt = if (nextMaintenanceWindow == 0L) 0 else budget.maintenanceWindowStartedAt,
            maintenanceWindowUntil = if (nextMaintenanceWindow == 0L) 86_400_000L else nextMaintenanceWindow,
            maintenanceUpdatedAt = timestamp
        )
        // Counts are only reset to 0 or carried over, so a negative one means the stored state was
        // already corrupt.
        check(refreshedBudget.remoteWindowStartedAt >= 0)
        check(refreshedBudget.maintenanceWindowStartedAt >= 0)
        val backoff = helper.fetchTimerRefreshState(userId, budgetType, timestamp)
        // Earlier branches win: a maintenance count of 2 or more, then a read count of 12 or more,
        // then any backoff time. With a read count of 12 and 5000 ms of backoff, the limit is
        // ReadBudget.
        budgetHolder.value = when {
            budgetType == BudgetType.Maintenance &&
                refreshedBudget.maintenanceWindowStartedAt >= 2 ->
                BudgetLimit(
                    refreshedBudget.maintenanceWindowUntil,
                    WaitReason.MaintenanceBudget
                )
            refreshedBudget.remoteWindowStartedAt >= 12 ->
                BudgetLimit(refreshedBudget.remoteWindowUntil, WaitReason.ReadBudget)
            backoff.remainingMillis > 0L ->
                BudgetLimit(
                    backoff.remainingMillis,
                    if (backoff.failureKind == "Capacity") WaitReason.Capacity else WaitReason.ReadBackoff
                )
            else -> null
        }
        // A read is only granted when no limit applies
        val granted = allowFallback && budgetHolder.value == null
        // A granted read is counted in the read window, and in the maintenance window only for
        // Maintenance.
        val updatedBudget = if (granted) {
            refreshedBudget.copy(
                remoteWindowStartedAt = refreshedBudget.remoteWindowStartedAt + 1,
                maintenanceWindowStartedAt = refreshedBudget.maintenanceWindowStartedAt +
                    if (budgetType == BudgetType.Maintenance) 1 else 0
            )
        } else {
            refreshedBudget
        }
        coordinator.updateUserSyncState(updatedBudget)
        // On a grant the backoff entity is copied with 185000, 0 and 0; otherwise it is stored as
        // fetched.
        coordinator.execute(
            if (granted) {
                SyncReadBackoffEntity.copy(backoff, 185_000L, 0L, 0)
            } else {
                backoff
            }
        )
    }
}
