package unnamed

/** Sent when a countdown reaches its end; TimerActivity answers with the finish vibration. */
object TimerEventReset : TimerEvent

/** Sent when stopping the timer failed; TimerActivity plays its alert (the failure it carries). */
data class TimerEventPause(@JvmField val alert: Any?) : TimerEvent
