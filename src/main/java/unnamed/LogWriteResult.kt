package unnamed

/** What the timer log port did with a TimerLogEntry. */
sealed interface LogWriteResult

object LogWritten : LogWriteResult

/** The entry was written before; the timer is saved idle. */
object LogDuplicate : LogWriteResult

/** The entry was dropped; the stored timer state is cleared. */
object LogDiscarded : LogWriteResult
