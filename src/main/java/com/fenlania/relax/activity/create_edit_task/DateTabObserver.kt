/*
 * Moves the date tab toggler to the given position and shows the matching tab.
 */
package com.fenlania.relax.activity.create_edit_task

import androidx.core.view.isVisible

internal class DateTabObserver(private val activity: CreateEditTaskActivity) :
    Function1<Int?, Unit> {
    override fun invoke(position: Int?) {
        with(activity) {
            // A null position throws here, before either tab changes.
            binding.dateSectionTabToggler.setPosition(position!!, false)
            // Position 0 shows the single-date tab, and any other value, such as 1, shows the
            // date-range tab, so exactly one tab is visible.
            if (position == 0) {
                binding.dateRangeTab.isVisible = false
                binding.singleDateTab.isVisible = true
            } else {
                binding.singleDateTab.isVisible = false
                binding.dateRangeTab.isVisible = true
            }
        }
    }
}
