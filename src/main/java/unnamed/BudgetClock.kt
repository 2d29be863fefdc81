package unnamed

/**
 * The sync reads' time budget (SyncCoordinator.budgetClock): a read may hold its slot for 3 minutes
 * (5 seconds of grace, as SlotReleaseTracker reports), and a failed read waits before the next try.
 */
class BudgetClock {

    /** The wait before try [attempt] + 1 after a failure: 30 s doubling per attempt (60 s for capacity), at most 30 minutes. */
    fun retryDelayMs(attempt: Int, kind: OperationStage): Long {
        val base = if (kind == OperationStage.Capacity) 60_000L else 30_000L
        val doublings = (attempt - 1).coerceIn(0, 6)
        return (base shl doublings).coerceAtMost(1_800_000L)
    }

    /** What is left of a window of [length] ms that had [left] ms when stamped [elapsed] ms ago; 0 once it has ended. */
    fun compute(left: Long, elapsed: Long, length: Long): Long = (left - elapsed).coerceIn(0L, length)
}
