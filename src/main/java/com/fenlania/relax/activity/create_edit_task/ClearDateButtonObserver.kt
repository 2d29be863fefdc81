/*
 * Shows the clear-date button and hides the section arrow when a date is set, and does the reverse
 * when none is set.
 */
package com.fenlania.relax.activity.create_edit_task

import androidx.core.view.isVisible

internal class ClearDateButtonObserver(private val activity: CreateEditTaskActivity) :
    Function1<Boolean?, Unit> {
    override fun invoke(hasDate: Boolean?) {
        with(activity) {
            // The flag must not be null, because !! throws before either view changes.
            binding.clearDateButton.isVisible = hasDate!!
            binding.dateSectionArrow.isVisible = !hasDate
        }
    }
}
