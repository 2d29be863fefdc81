package unnamed

/** A task's time range in the editor, in minutes of the day. */
data class TaskSchedule2(val start: Int, val end: Int)
