/*
 * Labels axis values in seconds as whole minutes; 150 shows "2m" because toInt drops the fraction.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class MinutesAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
        "${(value / 60).toInt()}m"
}
