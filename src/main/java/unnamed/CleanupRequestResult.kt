package unnamed

/** What TimerPersistence.retireStoredOwner did with the stored timer owner. */
sealed interface CleanupRequestResult

/** Nothing to retire: storage is empty or holds an active timer. */
object CleanupRequestIdle : CleanupRequestResult

/** A cleanup tombstone is stored and waits to be finished. */
class CleanupRequestPending(@JvmField val tombstone: TimerCleanupTombstone) : CleanupRequestResult

/** The tombstone could not be written. */
object CleanupRequestFailed : CleanupRequestResult
