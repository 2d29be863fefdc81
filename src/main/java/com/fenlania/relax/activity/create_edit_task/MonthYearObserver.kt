/*
 * Scrolls the calendar to the observed month and shows that month as a heading, while a null month
 * only clears the heading.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.utils.DateUtils
import com.kizitonwose.calendar.core.atStartOfMonth
import java.time.YearMonth

internal class MonthYearObserver(private val activity: CreateEditTaskActivity) : Function1<YearMonth?, Unit> {
    override fun invoke(month: YearMonth?) {
        with(activity) {
            if (month == null) {
                binding.monthYear.text = ""
            } else {
                binding.calendarView.scrollToMonth(month)
                // The heading is formatted from the month's first day.
                binding.monthYear.text = DateUtils.formatToYYYYMMM(month.atStartOfMonth())
            }
        }
    }
}
