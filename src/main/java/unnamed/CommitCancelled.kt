package unnamed

/** The resumed timer session's commit was cancelled. */
object CommitCancelled : TimerOperationResult
