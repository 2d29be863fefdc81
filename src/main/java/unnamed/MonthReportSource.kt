package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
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
    get() = MonthReportSource { month, goals, _ ->
        buildMonthReport(month, goals).apply { cards = monthCards(month, goals.filterIsInstance<GoalDetail>(), (parent.periodFlow.value as WeekStartSnapshot).weekStart, parent.clock() as LocalDate) }
    }

/**
 * The month's cards as the weekly report makes them for its week (RepositoryViewModelTypes
 * ValueTransformer): each day up to today counted as the daily page counts it, a later day empty.
 */
private fun monthCards(month: YearMonth, goals: List<GoalDetail>, weekStart: DayOfWeek, today: LocalDate): RepositoryViewModelTypes.WeeklyReport {
    val range = ObjectPair(month.atDay(1), month.atEndOfMonth())
    val days = (1..month.lengthOfMonth()).map { day ->
        val date = month.atDay(day)
        if (date.isAfter(today)) DayStatistics(date, null, null, null, 0) else SummaryViewModel.daySummary(date, goals, weekStart)
    }
    val goalDistribution = GoalTimeDistribution.build(TimerDistributionByGoalData(goals, range, today) {})
    val progress = ProgressDetailsData(goals, range, weekStart, today, ZoneId.systemDefault().id)
    return RepositoryViewModelTypes.WeeklyReport(days, range, goalDistribution, TimerDistributionByDateData(goals, range, today), progress, month.atDay(1), true)
}

private fun buildMonthReport(month: YearMonth, goals: List<*>): CalendarViewState {
    val roots = goals.filterIsInstance<GoalDetail>().flatMap { it.rootTasks as List<*> }.filterIsInstance<DetailTaskTree>()
    val days = (1..month.lengthOfMonth()).map { day ->
        val date = month.atDay(day)
        DayTotals(roots.filter { it.getCountOn(date) > 0 }, null, null, 0)
    }
    val empty = WidgetCalendarUtils.createCalendarState()
    return CalendarViewState(days, empty.listState, empty.dayState, empty.weekState)
}
