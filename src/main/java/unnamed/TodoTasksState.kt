package unnamed

/**
 * What the today-todo-tasks widget draws: the day's task, event and reminder counts, the listed
 * rows, and whether the empty or the all-done view shows in place of the list.
 */
data class TodoTasksState(
    @JvmField val taskCount: Int,
    @JvmField val eventCount: Int,
    @JvmField val reminderCount: Int,
    @JvmField val taskItems: TaskItems,
    @JvmField val isEmpty: Boolean,
    @JvmField val allDone: Boolean,
) {
    /** The listed rows, as the widget item writers read them (ActionTask 6/8). */
    @JvmField val tasks: TaskItems = taskItems
}
