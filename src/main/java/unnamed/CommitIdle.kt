package unnamed

/** There was no timer session to commit. */
object CommitIdle : TimerOperationResult
