/*
 * For a month index counted from a start month, totals the seconds of time logs that started in
 * that month, kept separate for this task and its subtasks. Both sums go to the fragment's timing
 * display together with the first day of that month and the graph tab.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.getYearMonth
import java.time.YearMonth

class MonthGraphTimingUpdater (
    private val startYearMonth: YearMonth,
    private val fragment: MainContentFragment,
    private val graphTab: Int,
    private val currentTaskTimeLogs: List<TimeLogData>,
    private val subTasksTimeLogs: List<TimeLogData>,
) : (Int) -> Unit {
    override fun invoke(monthIndex: Int) {
        // Index 0 is the start month itself; a January start with index 2 gives March.
        val yearMonth = startYearMonth.plusMonths(monthIndex.toLong())

        var currentTaskTotalSeconds = 0
        for (timeLog in currentTaskTimeLogs) {
            // A log's whole totalSeconds counts toward the month of its startDate alone.
            if (timeLog.startDate.getYearMonth() == yearMonth) {
                currentTaskTotalSeconds += timeLog.totalSeconds
            }
        }
        var subTasksTotalSeconds = 0
        for (timeLog in subTasksTimeLogs) {
            if (timeLog.startDate.getYearMonth() == yearMonth) {
                subTasksTotalSeconds += timeLog.totalSeconds
            }
        }

        fragment.updateGraphTimingInfo(
            mode = graphTab,
            date = yearMonth.atStartOfMonth(),
            currentTaskSeconds = currentTaskTotalSeconds,
            subTasksSeconds = subTasksTotalSeconds,
        )
    }
}
