package unnamed

/**
 * The week start was already the value to persist.
 */
object UnchangedSnapshotResult : WeekStartOperationResult
