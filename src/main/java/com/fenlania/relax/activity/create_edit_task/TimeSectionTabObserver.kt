/*
 * Moves the time section tab toggler to position value and swaps the views. Position 0 shows the
 * single time picker and hides the range container; any other value does the reverse, so only one
 * of the two is visible after each call.
 */
package com.fenlania.relax.activity.create_edit_task

import android.view.View

internal class TimeSectionTabObserver(private val activity: CreateEditTaskActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.binding.timeSectionTabToggler.setPosition(value, false)
        if (value == 0) {
            activity.binding
                .timeRangeContainer.visibility = View.GONE
            activity.binding
                .singleTimePicker.visibility = View.VISIBLE
        } else {
            activity.binding
                .singleTimePicker.visibility = View.GONE
            activity.binding
                .timeRangeContainer.visibility = View.VISIBLE
        }

    }

}
