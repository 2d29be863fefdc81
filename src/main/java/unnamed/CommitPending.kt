package unnamed

/** The resumed timer session's commit has not finished. */
object CommitPending : TimerOperationResult
