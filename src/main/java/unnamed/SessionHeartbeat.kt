package unnamed

/** A running session whose heartbeat ResumableTask kind 21 posts every 30 s. */
data class SessionHeartbeat(val sessionId: String, val startedAt: Long)
