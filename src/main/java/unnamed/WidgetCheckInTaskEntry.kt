package unnamed

/** One of the day's tasks as the today widget lists it, before it becomes a WidgetTaskItem row. */
class WidgetCheckInTaskEntry(
    val id: String,
    val name: String,
    val hasDeadline: Boolean,
    val daysLeft: Int,
    val hasProgress: Boolean,
    val completed: Int,
    val target: Int,
    val color: Int?,
    val description: String?,
)
