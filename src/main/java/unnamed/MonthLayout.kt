package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

/**
 * The month grid of the calendar widgets (the today-tasks calendar and the month-tasks widget):
 * whole weeks from the week holding the focused month's first day to the week holding its last
 * day, with the weekday headers in the order the week start gives.
 */
object MonthLayout {
    fun layoutMonth(focusedDate: LocalDate, startOfWeek: DayOfWeek): CalendarWidgetDateGridPlan {
        val yearMonth = YearMonth.from(focusedDate)
        val weekdayOrder = ArrayList<DayOfWeek>(7)
        for (offset in 0L until 7L) {
            weekdayOrder.add(startOfWeek.plus(offset))
        }
        val gridStart = yearMonth.atDay(1).with(TemporalAdjusters.previousOrSame(startOfWeek))
        val gridEnd = yearMonth.atEndOfMonth().with(TemporalAdjusters.nextOrSame(startOfWeek.plus(6L)))
        val weeks = ArrayList<List<CalendarWidgetDayPlan>>()
        var weekStart = gridStart
        while (!weekStart.isAfter(gridEnd)) {
            val days = ArrayList<CalendarWidgetDayPlan>(7)
            for (offset in 0L until 7L) {
                val date = weekStart.plusDays(offset)
                // Days of the neighbouring months keep their cell but are not in the focused month.
                days.add(CalendarWidgetDayPlan(date, YearMonth.from(date) == yearMonth, date == focusedDate, 0, emptyList<Any>()))
            }
            weeks.add(days)
            weekStart = weekStart.plusWeeks(1L)
        }
        return CalendarWidgetDateGridPlan(yearMonth, focusedDate, startOfWeek, weekdayOrder, weeks)
    }
}
