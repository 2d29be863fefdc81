/*
 * Builds the monthly statistics cards from the shared StatisticsViewModel's detailGoals and the
 * month held in currentMonth. Each of the four MediatorLiveData outputs watches both of those
 * sources and rebuilds its whole value whenever either one emits. As a result, changing the month
 * or reloading the goals refreshes every card. The daily summaries read per-day task groups from
 * CalendarData objects that are cached by month. Instances are created through the companion
 * factory, which takes the StatisticsViewModel from CreationExtras.
 */
package com.fenlania.relax.activity.main.statistics.monthly

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.activity.main.statistics.DailySummary
import com.fenlania.relax.activity.main.statistics.StatisticsViewModel
import com.fenlania.relax.activity.main.statistics.progress_details_card.ProgressDetailsData
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_date_card.TimingDistributionByDateData
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card.TimingDistributionByGoalData
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.kizitonwose.calendar.core.atStartOfMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class MonthlyViewModel(
    statisticsViewModel: StatisticsViewModel,
) : ViewModel() {

    /**
     * Holds at most one CalendarData per month. getCalendarData overwrites an entry when it was
     * built from a different detailGoals list instance or a different week start.
     */
    private val calendarDataCache = mutableMapOf<YearMonth, CalendarData>()
    /**
     * Starts at the month that contains today's date.
     */
    val currentMonth = MutableLiveData(YearMonth.now())

    // for daily summary cards
    val dailySummaryList = MediatorLiveData<List<DailySummary>>().apply {
        fun getDailySummaryList(): List<DailySummary> {
            val detailGoals = statisticsViewModel.detailGoals.value
            val month = currentMonth.value
            // Until both sources have a value, the cards get an empty list rather than null.
            if (detailGoals == null || month == null)
                return emptyList()
            val today = LocalDate.now()
            // Produces one entry per calendar day. For a 30-day month, the indices 0 until 30
            // become the 1st through the 30th.
            return month.atStartOfMonth()
                .run {
                    (0 until lengthOfMonth()).map {
                        plusDays(it.toLong())
                    }
                }.map { date ->
                    if (date > today) // is future date, just return an empty daily summary
                        return@map DailySummary(date, null, null, null, 0)
                    // Every date here falls in the same YearMonth. After the first day, the cached
                    // CalendarData is returned as long as detailGoals is still the same list
                    // instance.
                    val cal = getCalendarData(date, detailGoals, DayOfWeek.MONDAY)
                    // A date with no entry in a week view map yields null for that group, not an
                    // empty list.
                    val doneTasks = cal.doneWeekViewData[date]?.map { it.detailTaskTree }
                    val todoTasks = cal.todoWeekViewData[date]?.map { it.detailTaskTree }
                    val skippedTasks = cal.skippedWeekViewData[date]?.map { it.detailTaskTree }
                    // Total seconds logged on this date, summed over every task tree node of every
                    // goal.
                    val duration =
                        detailGoals.sumOf { it.detailTaskTreeNodes.sumOf { it.getLoggedTimeInSecondsAtDate(date) } }
                    DailySummary(
                        date,
                        doneTasks,
                        todoTasks,
                        skippedTasks,
                        duration,
                    )
                }
        }

        // Either source emitting recomputes the entire month.
        addSource(currentMonth) { value = getDailySummaryList() }
        addSource(statisticsViewModel.detailGoals) { value = getDailySummaryList() }
    }

    val timingDistributionByGoalData =
        MediatorLiveData<TimingDistributionByGoalData>().apply {
            fun getTimingDistributionByGoalData(): TimingDistributionByGoalData {
                val detailGoals = statisticsViewModel.detailGoals.value
                val month = currentMonth.value
                // Without goals or a month, this falls back to no goals over a one-day range
                // covering only today. The two cards below do the same.
                return if (detailGoals != null && month != null)
                    TimingDistributionByGoalData(detailGoals, month.atStartOfMonth()..month.atEndOfMonth())
                else
                    TimingDistributionByGoalData(emptyList(), LocalDate.now()..LocalDate.now())
            }

            addSource(currentMonth) { value = getTimingDistributionByGoalData() }
            addSource(statisticsViewModel.detailGoals) { value = getTimingDistributionByGoalData() }
        }

    val timingDistributionByDateData =
        MediatorLiveData<TimingDistributionByDateData>().apply {
            fun getTimingDistributionByDateData(): TimingDistributionByDateData {
                val detailGoals = statisticsViewModel.detailGoals.value
                val month = currentMonth.value
                return if (detailGoals != null && month != null)
                    TimingDistributionByDateData(
                        detailGoals,
                        (month.atStartOfMonth())..(month.atEndOfMonth())
                    )
                else
                    TimingDistributionByDateData(emptyList(), LocalDate.now()..LocalDate.now())
            }

            addSource(currentMonth) { value = getTimingDistributionByDateData() }
            addSource(statisticsViewModel.detailGoals) { value = getTimingDistributionByDateData() }
        }

    /**
     * Uses the same month range and fallback as the timing cards, with weeks starting on Monday.
     */
    val progressDetailsData = MediatorLiveData<ProgressDetailsData>().apply {
        fun getProgressDetailsData(): ProgressDetailsData {
            val detailGoals = statisticsViewModel.detailGoals.value
            val month = currentMonth.value
            return if (detailGoals != null && month != null)
                ProgressDetailsData(
                    detailGoals,
                    month.atStartOfMonth()..month.atEndOfMonth(),
                    DayOfWeek.MONDAY
                )
            else
                ProgressDetailsData(emptyList(), LocalDate.now()..LocalDate.now(), DayOfWeek.MONDAY)
        }

        addSource(currentMonth) { value = getProgressDetailsData() }
        addSource(statisticsViewModel.detailGoals) { value = getProgressDetailsData() }
    }

    private fun getCalendarData(
        date: LocalDate,
        detailGoals: List<DetailGoal>,
        startOfWeek: DayOfWeek
    ): CalendarData {
        val yearMonth = YearMonth.from(date)
        // A cached value is reused only when its detailGoals is the identical list object (===),
        // not merely an equal one, and its week start matches. Otherwise a fresh CalendarData
        // replaces it.
        val cache = calendarDataCache[yearMonth]
        if (cache != null) {
            return cache
                .takeIf {
                    it.detailGoals === detailGoals && it.startOfWeek == startOfWeek
                } ?: CalendarData(yearMonth, detailGoals, startOfWeek)
                .also {
                    calendarDataCache.put(yearMonth, it)
                }
        }
        val newCalendarData = CalendarData(yearMonth, detailGoals, startOfWeek)
        calendarDataCache.put(yearMonth, newCalendarData)
        return newCalendarData
    }


    companion object {
        /**
         * Key under which the creator must supply the shared StatisticsViewModel in
         * CreationExtras.
         */
        val INITIAL_VALUE_KEY
                = object : CreationExtras.Key<StatisticsViewModel> { }

        val factory = viewModelFactory {
            addInitializer(MonthlyViewModel::class) {
                // The !! throws a NullPointerException when the extras carry no
                // StatisticsViewModel under INITIAL_VALUE_KEY.
                MonthlyViewModel(this[INITIAL_VALUE_KEY]!!)
            }
        }
    }

}
