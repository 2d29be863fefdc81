package unnamed

/** Whether the draft's date-time is the log's start or its end. */
enum class TimeMarker { Start, End }

/** What the time-log editor's inputs hold: hours and minutes as typed, and the date-time with its marker. */
data class TimerLogDraft(
  @JvmField val hoursText: String,
  @JvmField val minutesText: String,
  @JvmField val timeMarker: TimeMarker,
  @JvmField val dateTimeMillis: Long,
  @JvmField val dateExpanded: Boolean,
)

/** The id and creation time a new log is saved under; a retried save reuses them. */
data class DefaultTimerValues(@JvmField val timeLogId: java.util.UUID, @JvmField val createdAtMillis: Long)
