/*
 * Computes, for a chosen year index, the year's start date and the seconds logged in that year for
 * the task and its subtasks. It passes them to the fragment as a (Int) -> Unit callback. The month
 * of startYearMonth carries over, and only the year of each log's startDate is matched.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import com.kizitonwose.calendar.core.atStartOfMonth
import java.time.YearMonth

internal class GraphYearUpdater(
    private val startYearMonth: YearMonth,
    private val fragment: MainContentFragment,
    private val graphTab: Int,
    private val currentTaskTimeLogs: List<TimeLogData>,
    private val subTasksTimeLogs: List<TimeLogData>,
) :
    (Int) -> Unit {

    override fun invoke(yearIndex: Int) {
        // If startYearMonth is month M of year Y, yearIndex 2 gives month M of year Y+2, and
        // atStartOfMonth then gives its first day.
        val currentYearMonth: YearMonth = startYearMonth.plusYears(yearIndex.toLong())
        fragment.updateGraphTimingInfo(
            graphTab,
            currentYearMonth.atStartOfMonth(),
            currentTaskTimeLogs.fold(0) { acc, timeLog ->
                acc + if (timeLog.startDate.year == currentYearMonth.year) timeLog.totalSeconds else 0
            },
            subTasksTimeLogs.fold(0) { acc, timeLog ->
                acc + if (timeLog.startDate.year == currentYearMonth.year) timeLog.totalSeconds else 0
            },
        )
    }

}
