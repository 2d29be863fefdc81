/*
 * Shows or hides the date section's content to match the expanded flag, which must not be null
 * because !! throws on null.
 */
package com.fenlania.relax.activity.create_edit_task

import androidx.core.view.isVisible

internal class DateContentVisibilityObserver(private val activity: CreateEditTaskActivity) :
    Function1<Boolean?, Unit> {
    override fun invoke(expanded: Boolean?) {
        with(activity) {
            binding.dateSectionContent.isVisible = expanded!!
        }
    }
}
