/*
 * Forwards each month the calendar reports into loadResult.calendarCurrentMonth, storing only its
 * yearMonth.
 */
package com.fenlania.relax.activity.create_edit_task

import com.kizitonwose.calendar.core.CalendarMonth

class CalendarMonthSelectionListener(private val loadResult: LoadResult) : (CalendarMonth) -> Unit {
    override fun invoke(it: CalendarMonth) {
        loadResult.calendarCurrentMonth.value = it.yearMonth
    }
}
