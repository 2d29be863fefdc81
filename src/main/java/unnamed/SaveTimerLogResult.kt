package unnamed

/** What TimerLogSaver.save did with a timer's time log. */
sealed interface SaveTimerLogResult

/** The log was written. */
object TimerLogStored : SaveTimerLogResult

/** A log with this id is already stored with other content. */
object TimerLogDuplicate : SaveTimerLogResult

/** The same log was already stored: nothing was written. */
object TimerLogUnchanged : SaveTimerLogResult

/** The save was refused (the session, the task or the log did not allow it). */
data class TimerLogError(val reason: Any) : SaveTimerLogResult
