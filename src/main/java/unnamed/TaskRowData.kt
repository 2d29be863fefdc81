package unnamed

/** One of the day's tasks as the today-todo widget lists it, before it becomes a WidgetTaskItem row. */
class TaskRowData(
    val id: String,
    val title: String,
    val completed: Boolean,
    val progress: Int,
    val repeating: Boolean,
    val completedTimes: Int,
    val targetTimes: Int,
    val color: Int?,
    val icon: String?,
)
