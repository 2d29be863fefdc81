/*
 * For a week index counted from a start date, sums the seconds of time logs whose startDate falls
 * in that seven-day span, kept separate for this task and its subtasks. The totals go to the
 * fragment together with the week's first day and the graph tab.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import java.time.LocalDate

class WeekGraphTimingUpdater (
    private val startOfTheStartWeek: LocalDate,
    private val fragment: MainContentFragment,
    private val graphTab: Int,
    private val currentTaskTimeLogs: List<TimeLogData>,
    private val subTasksTimeLogs: List<TimeLogData>,
) : (Int) -> Unit {
    override fun invoke(weekIndex: Int) {
        // Index 2 starts 14 days after startOfTheStartWeek. With end six days later, that week
        // covers days 14 to 20, both bounds inclusive.
        val start = startOfTheStartWeek.plusDays(weekIndex * 7L)
        val end = start.plusDays(6)

        var currentTaskTotalSeconds = 0
        for (timeLog in currentTaskTimeLogs) {
            if (timeLog.startDate >= start && timeLog.startDate <= end) {
                currentTaskTotalSeconds += timeLog.totalSeconds
            }
        }
        var subTasksTotalSeconds = 0
        for (timeLog in subTasksTimeLogs) {
            if (timeLog.startDate >= start && timeLog.startDate <= end) {
                subTasksTotalSeconds += timeLog.totalSeconds
            }
        }

        fragment.updateGraphTimingInfo(
            mode = graphTab,
            date = start,
            currentTaskSeconds = currentTaskTotalSeconds,
            subTasksSeconds = subTasksTotalSeconds,
        )
    }
}
