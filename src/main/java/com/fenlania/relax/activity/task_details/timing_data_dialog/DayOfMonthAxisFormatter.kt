package com.fenlania.relax.activity.task_details.timing_data_dialog

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.YearMonth

/**
 * The value 45 gives month offset 1 and fraction 0.5. In a 28-day month that labels day 15.
 */
class DayOfMonthAxisFormatter (private val startYearMonth: YearMonth) : ValueFormatter() {
    // Each month occupies 30 units on the x axis, scaled to the month's real length.
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val monthOffset = value.toInt() / 30
        val monthIndex = startYearMonth.plusMonths(monthOffset.toLong())
        val dayIndex = (value % 30f) / 30f
        val day = (monthIndex.lengthOfMonth() * dayIndex).toInt() + 1
        return day.toString()
    }
}
