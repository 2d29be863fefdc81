/*
 * Passes the Int through DateUtils.getTimeOfTheDayByMinutes and sets the result as the single time
 * picker's default; a null value leaves the picker untouched.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.utils.DateUtils

internal class SingleTimePickerObserver(private val activity: CreateEditTaskActivity) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        if (value != null) {
            activity.binding
                .singleTimePicker.setDefaultMillisecond(
                    DateUtils.getTimeOfTheDayByMinutes(
                        value
                    )
                )
        }
    }
}
