/*
 * Builds yearly statistics for the selected year from the goal list held by a shared statistics
 * view model. Two MediatorLiveData values recompute whenever the selected year or the goal list
 * changes. One holds monthly done-goal counts and per-day summaries; the other holds the goals
 * with the year's date range for a timing distribution card. Per-day summaries read CalendarData
 * built once per month and cached. The factory takes the shared view model from creation extras
 * under INITIAL_VALUE_KEY.
 */
package com.fenlania.relax.activity.main.statistics.yearly

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.activity.main.statistics.DailySummary
import com.fenlania.relax.activity.main.statistics.StatisticsFragmentViewModel
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card.TimingDistributionByGoalData
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.kizitonwose.calendar.core.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth

class LocalViewModel(
    statisticsFragmentViewModel: StatisticsFragmentViewModel
): ViewModel() {

    /**
     * Keyed by month; an entry is replaced when a lookup arrives with a different goal list
     * instance or week start.
     */
    private val calendarDataCache = mutableMapOf<YearMonth, CalendarData>()

    /**
     * Setting a new year here makes both derived values recompute.
     */
    val currentYear = MutableLiveData(Year.now())
    val summaryData = run {
        fun getSummaryData(): SummaryData {
            val detailGoals = statisticsFragmentViewModel.detailGoals.value
            val yearOfCurrentMonth = currentYear.value

            // Always twelve entries with index 0 for January, all zero while either input is
            // unset.
            val totalGoalsByMonth = if (detailGoals == null || yearOfCurrentMonth == null)
                (1..12).map { 0 }
            else
                (1..12).map { monthValue ->
                    val month = YearMonth.of(yearOfCurrentMonth.value, monthValue)
                    // Only done goals whose end date falls in that month count; a goal with a null
                    // end date never counts.
                    detailGoals.count { it.isDone && it.doneGoalEndDate?.yearMonth == month }
                }

            // One summary per day of the year, so 365 or 366 entries, or empty while either input
            // is unset.
            val totalGoalsByDay = if (detailGoals == null || yearOfCurrentMonth == null)
                emptyList()
            else {
                val today = LocalDate.now()
                (1..yearOfCurrentMonth.length()).map { dayOfYear ->
                    val date = yearOfCurrentMonth.atDay(dayOfYear)
                    // Future days get null goal lists and zero duration and never trigger a
                    // CalendarData build.
                    if (date > today)
                        DailySummary(date,null,null, null, 0)
                    else {
                        // Week start is always Monday here, so a cached month is reused as long as
                        // the goal list instance stays the same.
                        val calendarData = getCalendarData(date, detailGoals, DayOfWeek.MONDAY)

                        val doneGoals = calendarData.doneWeekViewData[date]?.map { it.detailTaskTree }
                        val todoGoals = calendarData.todoWeekViewData[date]?.map { it.detailTaskTree }
                        val skippedGoals = calendarData.skippedWeekViewData[date]?.map { it.detailTaskTree }
                        // Adds the logged seconds for this date across every task node of every
                        // goal, done or not.
                        val totalDuration = detailGoals.sumOf { detailGoal ->
                            detailGoal.detailTaskTreeNodes.sumOf { detailTaskTreeNode ->
                                detailTaskTreeNode.getLoggedTimeInSecondsAtDate(date)
                            }

                        }
                        DailySummary(date, doneGoals, todoGoals, skippedGoals, totalDuration)
                    }
                }}

            return SummaryData(totalGoalsByMonth, totalGoalsByDay)
        }

        // Both sources call the same builder, which reads the current value of each input, so a
        // change to either gives a full recompute.
        MediatorLiveData<SummaryData>().apply {
            addSource(currentYear) { this.value = getSummaryData() }
            addSource(statisticsFragmentViewModel.detailGoals) { this.value = getSummaryData() }
        }
    }
    val timingDistributionByGoalData = run {
        fun getTimingDistributionByGoalData() : TimingDistributionByGoalData {
            val detailGoals = statisticsFragmentViewModel.detailGoals.value
            val yearOfCurrentMonth = currentYear.value

            // With an input unset this is an empty goal list over a one-day range of today;
            // otherwise it is January 1 through the year's last day inclusive.
            return if (detailGoals == null || yearOfCurrentMonth == null)
                TimingDistributionByGoalData(
                    detailGoals = emptyList(),
                    dateRange = LocalDate.now()..LocalDate.now()
                )
            else
                TimingDistributionByGoalData(
                    detailGoals = detailGoals,
                    dateRange = yearOfCurrentMonth.atDay(1)..yearOfCurrentMonth.atDay(yearOfCurrentMonth.length())
                )
        }

        MediatorLiveData<TimingDistributionByGoalData>().apply {
            addSource(currentYear) { this.value = getTimingDistributionByGoalData() }
            addSource(statisticsFragmentViewModel.detailGoals) { this.value = getTimingDistributionByGoalData() }
        }
    }

    private fun getCalendarData(
        date: LocalDate,
        detailGoals: List<DetailGoal>,
        startOfWeek: DayOfWeek
    ): CalendarData {
        // The cache works per month, so after the first day of a month the other days of that
        // month reuse its build.
        val yearMonth = YearMonth.from(date)

        // Cached data is reused only when built from the same goal list instance and week start
        return calendarDataCache[yearMonth]?.let {
            if (it.detailGoals === detailGoals && it.startOfWeek == startOfWeek)
                it
            else
                null
        } ?: CalendarData(yearMonth, detailGoals, startOfWeek).also { calendarDataCache[yearMonth] = it }
    }

    companion object {
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<StatisticsFragmentViewModel> { }

        val Factory = viewModelFactory {
            initializer {
                // The !! throws if the caller did not put the shared view model into the extras
                // under INITIAL_VALUE_KEY.
                LocalViewModel(this[INITIAL_VALUE_KEY]!!)
            }
        }
    }
}
