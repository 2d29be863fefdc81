/*
 * Appends one stacked bar per date to a shared entry list, placed on the x axis by day distance
 * from a start date, with this task's seconds as the first stack value and its subtasks' seconds
 * as the second.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import com.github.mikephil.charting.data.BarEntry
import com.fenlania.relax.utils.DateUtils
import java.time.LocalDate

class DailyBarEntryAdder (
    private val startOfTheStartWeek: LocalDate,
    private val currentTaskTotalSecondsByDate: Map<LocalDate, Int>,
    private val subTasksTotalSecondsByDate: Map<LocalDate, Int>,
    private val entries: MutableList<BarEntry>,
) : (LocalDate) -> Unit {

    override fun invoke(date: LocalDate) {
        // The x position is one less than the day count DateUtils returns for the start date and
        // this date.
        val dayIndex = DateUtils.getDaysCountBetween(startOfTheStartWeek, date) - 1
        // A date missing from either map contributes 0 to that stack value.
        entries.add(
            BarEntry(
                dayIndex.toFloat(),
                floatArrayOf(
                    (currentTaskTotalSecondsByDate[date] ?: 0).toFloat(),
                    (subTasksTotalSecondsByDate[date] ?: 0).toFloat()
                )
            )
        )
    }
}
