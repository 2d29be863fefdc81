/*
 * Sets the default time of the start and end pickers from a pair of Ints. The first element goes
 * to the start picker and the second to the end picker, each converted by
 * DateUtils.getTimeOfTheDayByMinutes. A null pair changes neither picker.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.utils.DateUtils

internal class TimeRangePickerObserver(private val activity: CreateEditTaskActivity) : (Pair<Int, Int>?) -> Unit {
    override fun invoke(value: Pair<Int, Int>?) {
        if (value != null) {
            activity.binding
                .startTimePicker.setDefaultMillisecond(
                    DateUtils.getTimeOfTheDayByMinutes(
                        value.first
                    )
                )
            activity.binding
                .endTimePicker.setDefaultMillisecond(
                    DateUtils.getTimeOfTheDayByMinutes(
                        value.second
                    )
                )
        }
    }
}
