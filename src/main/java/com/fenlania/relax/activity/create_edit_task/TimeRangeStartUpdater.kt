/*
 * Converts a picked time to minutes of the day and replaces the start of timeRange, keeping its
 * end; an unset or unchanged range is left alone.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.utils.DateUtils

class TimeRangeStartUpdater(private val loadResult: LoadResult) : (Long) -> Unit {
    override fun invoke(l: Long) {
        val minutesOfTheDay = DateUtils.getMinutesOfTheDay(l)
        loadResult.apply {
            if (timeRange.value != null && timeRange.value!!.first != minutesOfTheDay) {
                timeRange.value = Pair(minutesOfTheDay, timeRange.value!!.second)
            }
        }
    }
}
