package unnamed

/** Timer start outcome: the start failed for [reason] (SuspendStep kind 27, unbuilt). */
data class StartFailed(val reason: TimerError)
