package unnamed

import java.time.YearMonth
import kotlin.coroutines.Continuation

/**
 * The monthly report's builder that RetryingTaskCoroutine's runMonth runs (ResumableTask 24):
 * [loader] takes the month, the goals (GoalDetail) and the caller's continuation and answers the
 * month's CalendarViewState at once: one DayTotals a day, holding the root tasks that count on it
 * (DetailTaskTree.getCountOn, as ScheduleSupport.countEntriesForDate counts them).
 */
class MonthReportSource(@JvmField val loader: (YearMonth, List<*>, Continuation<*>) -> Any?)

/** The month report builder of the monthly statistics. */
val MonthlyStatisticsViewModel.monthSource: MonthReportSource
    get() = MonthReportSource { month, goals, _ -> buildMonthReport(month, goals) }

private fun buildMonthReport(month: YearMonth, goals: List<*>): CalendarViewState {
    val roots = goals.filterIsInstance<GoalDetail>().flatMap { it.rootTasks as List<*> }.filterIsInstance<DetailTaskTree>()
    val days = (1..month.lengthOfMonth()).map { day ->
        val date = month.atDay(day)
        DayTotals(roots.filter { it.getCountOn(date) > 0 }, null, null, 0)
    }
    val empty = WidgetCalendarUtils.createCalendarState()
    return CalendarViewState(days, empty.listState, empty.dayState, empty.weekState)
}
