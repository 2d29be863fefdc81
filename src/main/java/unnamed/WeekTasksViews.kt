package unnamed

import com.fenlania.relax.R

/**
 * View ids of the week widget (widget_week_tasks): the seven day columns, left to right. The week
 * render fills column i with the i-th day of the shown week.
 */
object WeekTasksViews {
    @JvmField
    val dayContainerIds: List<Int> = listOf(
        R.id.column_1,
        R.id.column_2,
        R.id.column_3,
        R.id.column_4,
        R.id.column_5,
        R.id.column_6,
        R.id.column_7,
    )
}
