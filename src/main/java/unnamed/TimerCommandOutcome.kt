package unnamed

/** How an applied timer command ended. */
sealed interface TimerCommandOutcome

object AppliedOutcome : TimerCommandOutcome

/** A stop that wrote a time log. */
object LoggedOutcome : TimerCommandOutcome

/** The stored state was cleared. */
object ClearedOutcome : TimerCommandOutcome

/** The stop's log was already written, so the timer went idle. */
object DuplicateLogOutcome : TimerCommandOutcome
