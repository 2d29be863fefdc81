/*
 * Converts a picked time to minutes of the day and replaces the end of timeRange, keeping its
 * start; nothing happens if timeRange is unset or unchanged.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.utils.DateUtils

class TimeRangeEndUpdater(private val loadResult: LoadResult) : (Long) -> Unit {
    override fun invoke(l: Long) {
        val minutesOfTheDay = DateUtils.getMinutesOfTheDay(l)
        loadResult.apply {
            if (timeRange.value != null && timeRange.value!!.second != minutesOfTheDay) {
                timeRange.value = Pair(timeRange.value!!.first, minutesOfTheDay)
            }
        }
    }
}
