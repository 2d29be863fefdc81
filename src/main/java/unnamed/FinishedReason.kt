package unnamed

/** The reason a timer transition carries when the timer finished. */
object FinishedReason
