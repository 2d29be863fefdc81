package unnamed

/**
 * What the today-tasks widget draws: the day's todo, done and skipped counts, the listed rows,
 * whether the calendar shows in place of the list, and the month grid.
 */
data class TodayTasksState(
    @JvmField val todo: Int,
    @JvmField val done: Int,
    @JvmField val skipped: Int,
    @JvmField val taskItems: TaskItems,
    @JvmField val showCalendar: Boolean,
    @JvmField val dateGridPlan: CalendarWidgetDateGridPlan,
) {
    /** The listed rows, as the widget item writers read them (ActionTask 6/8). */
    @JvmField val tasks: TaskItems = taskItems
}
