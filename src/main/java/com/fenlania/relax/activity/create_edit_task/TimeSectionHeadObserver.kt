/*
 * Updates the time section head from an optional pair of display text and a reminder flag. A null
 * pair shows the hint string in the default section-head colour and hides the notification text. A
 * non-null pair shows its text in the theme's main title colour.
 */
package com.fenlania.relax.activity.create_edit_task

import android.view.View
import com.fenlania.relax.R
import com.fenlania.relax.utils.AttributeUtils

internal class TimeSectionHeadObserver(private val activity: CreateEditTaskActivity) : (Pair<String, Boolean>?) -> Unit {
    override fun invoke(value: Pair<String, Boolean>?) {
        val text = value?.first
        val enableReminderNotification = value?.second
        activity.binding.timeSectionHeadContent
            .text = text ?: activity.getString(R.string.create_edit_task_time_section_head_hint)
        activity.binding.timeSectionHeadContent.setTextColor(
            if (value != null) {
                AttributeUtils.getColorFromAttr(
                    activity,
                    R.attr.mainTitleColor
                )
            } else {
                activity.getColor(R.color.section_head_default_color)
            }
        )
        // The notification text shows only when the second element is true; a null pair gives null
        // here, so the text is GONE.
        activity.binding.notificationText
            .visibility = if (enableReminderNotification == true) View.VISIBLE else View.GONE
    }

}
