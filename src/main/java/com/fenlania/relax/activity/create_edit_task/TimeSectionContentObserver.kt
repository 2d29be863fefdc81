/*
 * Shows the time section content for true and hides it with GONE for false, so it takes no layout
 * space.
 */
package com.fenlania.relax.activity.create_edit_task

import android.view.View

internal class TimeSectionContentObserver(private val activity: CreateEditTaskActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.binding.timeSectionContent
            .visibility = if (value) View.VISIBLE else View.GONE
    }

}
