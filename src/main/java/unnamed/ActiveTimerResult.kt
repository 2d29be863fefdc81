package unnamed

/** The resume job's answer about the timer already running (TimerConflictHandler). */
data class ActiveTimerResult(val result: ActiveTimerState) : ResultOutcome
