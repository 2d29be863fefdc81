package unnamed

/**
 * One row of the task-timer widget's list: the task id string, its title, goal colour, logged
 * duration text and subtitle. It is what WidgetTaskTimerPersistedTaskItem stores per row.
 */
data class PersistedTaskInput(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val colorArgb: Int,
    @JvmField val durationText: String,
    @JvmField val subtitle: String?,
)
