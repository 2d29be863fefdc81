/*
 * Labels axis values given in seconds as whole hours; toInt truncates, so 5399 shows "1h".
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class HoursAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return "${(value / 3600).toInt()}h"
    }
}
