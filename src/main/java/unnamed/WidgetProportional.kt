package unnamed

/**
 * How the month-tasks widget shares its height among the week rows: the task slots each row
 * shows, and whether the rows are limited to none because not every row with tasks gets one.
 */
data class WidgetProportional(val dailyVisibleEventsRaw: List<Int>, val isLimitedUnspaced: Boolean)
