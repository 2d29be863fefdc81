package unnamed

/**
 * SyncCoordinator's read budget (its readState): how many reads a user may start (12 a minute, of them 2 maintenance
 * reads a day), the slot a started read holds (185 s, released when it is applied) and the back-off after a failed
 * read, kept per user in sync_read_budget_table and per user and purpose in sync_read_backoff_table. The rules are
 * BudgetRefreshJob's (the same role under ComponentContainerHelper, which nothing builds).
 */
class ReadBudget(
    private val dao: SessionCoordinator,
    private val transaction: suspend (suspend () -> Any?) -> Any?,
    private val budgetClock: BudgetClock,
    private val nowMillis: () -> Long,
    private val elapsedMillis: () -> Long,
) {
    /** The elapsed clock when a user's row of a kind was last written here, so waits measured in this process ignore wall-clock changes. */
    private val marks = HashMap<Pair<String, String>, Long>()

    /** The wait before a read for [purpose] may start, or null; with [grant] a read that need not wait takes its unit and slot. */
    suspend fun currentWait(userId: String, purpose: BudgetType, grant: Boolean): BudgetLimit? {
        var limit: BudgetLimit? = null
        transaction {
            val now = nowMillis()
            val stored = dao.findReadBudget(userId) ?: BudgetState(userId, 0, 0L, now, 0, 0L, now, null)
            val window = remaining(stored.remainingWindowMillis, stored.observedAtMillis, userId, BUDGET)
            val maintenanceWindow = remaining(stored.maintenanceRemainingMillis, stored.maintenanceObservedAtMillis, userId, MAINTENANCE)
            // An ended window starts again, empty and at its full length.
            val used = if (window == 0L) 0 else stored.usedUnits
            val maintenanceUsed = if (maintenanceWindow == 0L) 0 else stored.maintenanceUsedUnits
            val windowLeft = if (window == 0L) 60_000L else window
            val maintenanceLeft = if (maintenanceWindow == 0L) 86_400_000L else maintenanceWindow
            val backoff = findBackoff(userId, purpose, now)
            val backoffLeft = remaining(backoff.remainingMillis, backoff.observedAtMillis, userId, purpose.name)
            limit = when {
                purpose == BudgetType.Maintenance && maintenanceUsed >= 2 -> BudgetLimit(maintenanceLeft, WaitReason.MaintenanceBudget)
                used >= 12 -> BudgetLimit(windowLeft, WaitReason.ReadBudget)
                backoffLeft > 0L -> BudgetLimit(
                    backoffLeft,
                    if (backoff.failureKind == "Capacity") WaitReason.Capacity else WaitReason.ReadBackoff
                )
                else -> null
            }
            if (grant && limit == null) {
                dao.saveReadBudget(
                    BudgetState(userId, used + 1, windowLeft, now, maintenanceUsed + if (purpose == BudgetType.Maintenance) 1 else 0,
                        maintenanceLeft, now, stored.lastOrdinaryCompletedAtMillis)
                )
                mark(userId, BUDGET)
                mark(userId, MAINTENANCE)
                saveBackoff(SyncReadBackoffEntity.copy(backoff, 185_000L, now, 0))
            }
            null
        }
        return limit
    }

    /** Starts a read for [purpose] when nothing makes it wait; else the wait. */
    suspend fun reserve(userId: String, purpose: BudgetType): BudgetLimit? = currentWait(userId, purpose, true)

    /** Frees the slot of a read that was applied. */
    suspend fun release(userId: String, purpose: BudgetType) {
        transaction {
            val now = nowMillis()
            saveBackoff(SyncReadBackoffEntity.copy(findBackoff(userId, purpose, now), 0L, now, 0))
        }
    }

    /** A read and its upload went through: the back-off of [purpose] ends and the user's last ordinary completion is now. */
    suspend fun recordSuccess(userId: String, purpose: BudgetType) {
        transaction {
            val now = nowMillis()
            saveBackoff(SyncReadBackoffEntity(userId, purpose.name, 0, 0L, now, null))
            val stored = dao.findReadBudget(userId)
            if (stored != null && purpose == BudgetType.Ordinary) {
                dao.saveReadBudget(
                    BudgetState(userId, stored.usedUnits, stored.remainingWindowMillis, stored.observedAtMillis, stored.maintenanceUsedUnits,
                        stored.maintenanceRemainingMillis, stored.maintenanceObservedAtMillis, now)
                )
            }
        }
    }

    /** Counts a failed read of [purpose] and returns the wait before the next (BudgetClock's delay for that attempt and kind). */
    suspend fun recordFailure(userId: String, purpose: BudgetType, kind: OperationStage): Long {
        var delay = 0L
        transaction {
            val now = nowMillis()
            val failures = findBackoff(userId, purpose, now).failureCount + 1
            delay = budgetClock.retryDelayMs(failures, kind)
            saveBackoff(SyncReadBackoffEntity(userId, purpose.name, failures, delay, now, kind.name))
        }
        return delay
    }

    private suspend fun findBackoff(userId: String, purpose: BudgetType, now: Long): SyncReadBackoffEntity =
        dao.findBackoff(userId, purpose.name) ?: SyncReadBackoffEntity(userId, purpose.name, 0, 0L, now, null)

    private suspend fun saveBackoff(backoff: SyncReadBackoffEntity) {
        dao.execute(backoff)
        mark(backoff.userId, backoff.purpose)
    }

    private fun mark(userId: String, kind: String) {
        marks[userId to kind] = elapsedMillis()
    }

    /** What is left of [left] ms stored at [observedAt]: measured on the elapsed clock since this process wrote it, else on the wall clock; never below 0. */
    private fun remaining(left: Long, observedAt: Long, userId: String, kind: String): Long {
        val mark = marks[userId to kind]
        val elapsed = if (mark != null) elapsedMillis() - mark else nowMillis() - observedAt
        return (left - elapsed.coerceAtLeast(0L)).coerceAtLeast(0L)
    }

    private companion object {
        const val BUDGET = "budget"
        const val MAINTENANCE = "maintenance_budget"
    }
}
