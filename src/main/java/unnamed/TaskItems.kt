package unnamed

/** The rows a today widget lists (at most five of the day's tasks). */
class TaskItems(private val rows: List<WidgetTaskItem>) {
    fun items(): List<WidgetTaskItem> = rows

    /** The same rows, under the name the widget item writers read (ActionTask 6/8). */
    fun getItems(): List<WidgetTaskItem> = rows
}
