package unnamed

/** The rows a today widget lists (at most five of the day's tasks). */
class TaskItems(private val rows: List<WidgetTaskItem>) {
    fun items(): List<WidgetTaskItem> = rows
}
