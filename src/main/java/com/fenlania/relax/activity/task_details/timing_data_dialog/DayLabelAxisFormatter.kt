/*
 * Labels x-axis positions as one-based day numbers, so position 0 shows "1"; toInt drops any
 * fraction.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class DayLabelAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String = "${(value.toInt() + 1)}"
}
