package unnamed

/** A task's time range in the editor, in minutes of the day. */
data class TaskTimeRange(val start: Int, val end: Int)
