/*
 * Converts a picked time to minutes of the day and writes it to singleTime only when singleTime is
 * already set and differs.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.utils.DateUtils

class SingleTimeUpdater(private val loadResult: LoadResult) : (Long) -> Unit {
    override fun invoke(it: Long) {
        val minutesOfTheDay = DateUtils.getMinutesOfTheDay(it)
        loadResult.apply {
            if ((singleTime.value != null && singleTime.value != minutesOfTheDay)) {
                singleTime.value = minutesOfTheDay
            }
        }
    }
}
