package unnamed

/** The resumed timer session was committed (TimerConflictHandler kind 0). */
object CommitSuccess : TimerOperationResult
