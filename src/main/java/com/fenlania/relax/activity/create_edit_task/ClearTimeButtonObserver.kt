/*
 * Shows the clear-time button and hides the time-section arrow when isEditable is true, and does
 * the reverse when it is false.
 */
package com.fenlania.relax.activity.create_edit_task

import android.view.View

internal class ClearTimeButtonObserver(private val activity: CreateEditTaskActivity) : (Boolean) -> Unit {
    override fun invoke(isEditable: Boolean) {
        activity.binding.clearTimeButton
            .visibility = if (isEditable) View.VISIBLE else View.GONE
        activity.binding.timeSectionArrow
            .visibility = if (isEditable) View.GONE else View.VISIBLE
    }

}
