package unnamed

import com.fenlania.relax.R

/**
 * View ids of the month widget: the seven weekday header containers of widget_month_tasks and the
 * seven day-cell containers of each week row layout (widget_month_tasks_week_row_slots_0..4),
 * indexed by column.
 */
object MonthTasksViews {
    @JvmField
    val weekdayHeaderIds: List<Int> = listOf(
        R.id.weekdayHeader1,
        R.id.weekdayHeader2,
        R.id.weekdayHeader3,
        R.id.weekdayHeader4,
        R.id.weekdayHeader5,
        R.id.weekdayHeader6,
        R.id.weekdayHeader7,
    )

    @JvmField
    val dayCellContainerIds: List<Int> = listOf(
        R.id.dayCellContainer1,
        R.id.dayCellContainer2,
        R.id.dayCellContainer3,
        R.id.dayCellContainer4,
        R.id.dayCellContainer5,
        R.id.dayCellContainer6,
        R.id.dayCellContainer7,
    )
}
