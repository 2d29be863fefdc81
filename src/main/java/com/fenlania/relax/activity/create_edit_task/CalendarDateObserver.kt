/*
 * Asks the calendar view to redraw whenever the observed date becomes non-null, while a null date
 * leaves the calendar untouched.
 */
package com.fenlania.relax.activity.create_edit_task

import java.time.LocalDate

internal class CalendarDateObserver(private val activity: CreateEditTaskActivity) :
    Function1<LocalDate?, Unit> {
    override fun invoke(date: LocalDate?) {
        with(activity) {
            if (date != null) binding.calendarView.notifyCalendarChanged()
        }
    }
}
