package unnamed

/**
 * SyncCoordinator's read budget (its readState): how many reads a user may start (12 a minute, of them 2 maintenance
 * reads a day), the slot a started read holds (185 s, released when it is applied) and the back-off after a failed
 * read, kept per user in sync_read_budget_table and per user and purpose in sync_read_backoff_table. The rules are
 * BudgetRefreshJob's, run here in one transaction; this class gives it its ports.
 */
class ReadBudget(
    private val dao: SessionCoordinator,
    private val transaction: suspend (suspend () -> Any?) -> Any?,
    val budgetCalculator: BudgetClock,
    val clock: () -> Long,
    private val elapsedMillis: () -> Long,
) {
    /** The elapsed clock when a user's row of a kind was last written here, so waits measured in this process ignore wall-clock changes. */
    private val marks = HashMap<Pair<String, String>, Long>()

    /** The budget rows as BudgetRefreshJob reads and writes them. */
    val syncStateDao = StateDao()

    /** The wait before a read for [purpose] may start, or null; with [grant] a read that need not wait takes its unit and slot. */
    suspend fun currentWait(userId: String, purpose: BudgetType, grant: Boolean): BudgetLimit? {
        val limit = Counted<BudgetLimit?>(null)
        transaction { BudgetRefreshJob(this, userId, purpose, limit, grant).run() }
        return limit.value
    }

    /** Starts a read for [purpose] when nothing makes it wait; else the wait. */
    suspend fun reserve(userId: String, purpose: BudgetType): BudgetLimit? = currentWait(userId, purpose, true)

    /** Frees the slot of a read that was applied. */
    suspend fun release(userId: String, purpose: BudgetType) {
        transaction {
            val now = clock()
            saveBackoff(SyncReadBackoffEntity.copy(findBackoff(userId, purpose, now), 0L, now, 0))
        }
    }

    /** A read and its upload went through: the back-off of [purpose] ends and the user's last ordinary completion is now. */
    suspend fun recordSuccess(userId: String, purpose: BudgetType) {
        transaction {
            val now = clock()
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
            val now = clock()
            val failures = findBackoff(userId, purpose, now).failureCount + 1
            delay = budgetCalculator.retryDelayMs(failures, kind)
            saveBackoff(SyncReadBackoffEntity(userId, purpose.name, failures, delay, now, kind.name))
        }
        return delay
    }

    /** The ms since a row of [kind] was stamped [observedAt]: on the elapsed clock since this process wrote it, else on the wall clock; never below 0. */
    fun computeRemainingBudget(observedAt: Long, userId: String, kind: String): Long {
        val mark = marks[userId to kind]
        return (if (mark != null) elapsedMillis() - mark else clock() - observedAt).coerceAtLeast(0L)
    }

    /** The back-off of [purpose] brought forward to [now]: the time it still has left, stamped now. */
    suspend fun fetchTimerRefreshState(userId: String, purpose: BudgetType, now: Long): SyncReadBackoffEntity {
        val stored = findBackoff(userId, purpose, now)
        val left = (stored.remainingMillis - computeRemainingBudget(stored.observedAtMillis, userId, purpose.name)).coerceAtLeast(0L)
        return SyncReadBackoffEntity.copy(stored, left, now, 0)
    }

    private suspend fun findBackoff(userId: String, purpose: BudgetType, now: Long): SyncReadBackoffEntity =
        dao.findBackoff(userId, purpose.name) ?: SyncReadBackoffEntity(userId, purpose.name, 0, 0L, now, null)

    private suspend fun saveBackoff(backoff: SyncReadBackoffEntity) {
        dao.execute(backoff)
        marks[backoff.userId to backoff.purpose] = elapsedMillis()
    }

    /** sync_read_budget_table and sync_read_backoff_table through SessionCoordinator; each write marks the elapsed clock. */
    inner class StateDao {
        suspend fun fetchUserSyncState(userId: String): UserSyncState? = dao.findReadBudget(userId)?.let {
            UserSyncState(it.userId, it.usedUnits, it.remainingWindowMillis, it.observedAtMillis, it.maintenanceUsedUnits,
                it.maintenanceRemainingMillis, it.maintenanceObservedAtMillis, it.lastOrdinaryCompletedAtMillis)
        }

        suspend fun updateUserSyncState(state: UserSyncState) {
            dao.saveReadBudget(
                BudgetState(state.userId, state.remoteWindowStartedAt, state.remoteWindowUntil, state.windowStartedAt,
                    state.maintenanceWindowStartedAt, state.maintenanceWindowUntil, state.maintenanceUpdatedAt, state.lastOrdinaryCompletedAtMillis)
            )
            marks[state.userId to BUDGET] = elapsedMillis()
            marks[state.userId to MAINTENANCE] = elapsedMillis()
        }

        suspend fun execute(backoff: SyncReadBackoffEntity) = saveBackoff(backoff)
    }

    private companion object {
        const val BUDGET = "budget"
        const val MAINTENANCE = "maintenance_budget"
    }
}
