package unnamed

/**
 * Where ResumableTask kind 21 (unbuilt) posts a running session's heartbeat every 30 s: the event
 * is wrapped for the sink, then posted. (The analytics EventSink is another role of that name.)
 */
interface HeartbeatSink {
    fun wrap(event: HeartbeatEvent): Any?

    fun post(message: Any?)
}
