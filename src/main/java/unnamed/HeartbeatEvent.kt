package unnamed

/** One heartbeat of a running session, posted to the event sink (ResumableTask kind 21). */
data class HeartbeatEvent(val sessionId: String, val startedAt: Long)
