package unnamed

/** How a timer command ended when the timer finished with it. */
object FinishedReason : TimerCommandOutcome
