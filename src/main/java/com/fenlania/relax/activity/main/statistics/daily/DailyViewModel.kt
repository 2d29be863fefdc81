/*
 * Builds the data for a one-day statistics screen from the goal list held by a shared
 * StatisticsViewModel, the selected date and the first day of the week. Three MediatorLiveData
 * values each rebuild their result whenever any input they depend on emits. Each falls back to a
 * placeholder built from today while any of its inputs is still null. The daily summary reads its
 * done, to-do and skipped tasks from a per-month CalendarData cache. A factory builds the view
 * model from a StatisticsViewModel passed in through creation extras.
 */
package com.fenlania.relax.activity.main.statistics.daily

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.activity.main.statistics.DailySummary
import com.fenlania.relax.activity.main.statistics.StatisticsViewModel
import com.fenlania.relax.activity.main.statistics.progress_details_card.ProgressDetailsData
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card.TimingDistributionByGoalData
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class DailyViewModel(statisticsViewModel: StatisticsViewModel) : ViewModel() {
    val currentDate: MutableLiveData<LocalDate> = MutableLiveData(LocalDate.now())
    /**
     * Starts with no value, so dailySummary and progressDetailsData produce only their
     * placeholders until a week start is set.
     */
    val startOfWeek: MutableLiveData<DayOfWeek> = MutableLiveData()
    val dailySummary: MediatorLiveData<DailySummary> = run {
            val dailySummary = MediatorLiveData<DailySummary>()
            val getDailySummary: () -> DailySummary = {
                val detailGoals = statisticsViewModel.detailGoals.value
                val date = currentDate.value
                val startOfWeek = startOfWeek.value
                if (detailGoals != null && date != null && startOfWeek != null) {
                    // Goes through the month cache, so moving between days of one month with
                    // unchanged goals and week start reuses the same CalendarData.
                    val calendarData = getCalendarData(date, detailGoals, startOfWeek)

                    // Each list is null, not empty, when the calendar has no entry for this date,
                    // and DailySummary receives that null.
                    val completedTasks = calendarData.doneWeekViewData[date]?.map { it.detailTaskTree }
                    val todoTasks = calendarData.todoWeekViewData[date]?.map { it.detailTaskTree }
                    val skippedTasks = calendarData.skippedWeekViewData[date]?.map { it.detailTaskTree }
                    // Adds the seconds logged on this date across every task node of every goal;
                    // for example, two nodes logging 600 and 300 seconds give 900.
                    val totalSecondsFocused = detailGoals.sumOf { goal ->
                        goal.detailTaskTreeNodes.sumOf { it.getLoggedTimeInSecondsAtDate(date) }
                    }

                    DailySummary(date, completedTasks, todoTasks, skippedTasks, totalSecondsFocused)
                } else {
                    // The placeholder uses today's date rather than the selected one, with null
                    // task lists and zero seconds.
                    DailySummary(LocalDate.now(), null, null, null, 0)
                }
            }
            // Each of the three sources rebuilds the whole summary, and an unchanged result is
            // still emitted again.
            dailySummary.addSource(currentDate) { dailySummary.value = getDailySummary() }
            dailySummary.addSource(statisticsViewModel.detailGoals) { dailySummary.value = getDailySummary() }
            dailySummary.addSource(startOfWeek) { dailySummary.value = getDailySummary() }
            dailySummary
        }

    /**
     * Does not depend on the week start, so only two sources are registered.
     */
    val timingDistributionByGoalData: MediatorLiveData<TimingDistributionByGoalData> = run {
            val timeDistributionDataSource = MediatorLiveData<TimingDistributionByGoalData>()
            val getTimingDistributionByGoalData: () -> TimingDistributionByGoalData = {
                val detailGoals = statisticsViewModel.detailGoals.value
                val date = currentDate.value
                if (detailGoals != null && date != null) {
                    // date..date is a closed range that covers only the selected day.
                    TimingDistributionByGoalData(detailGoals, date..date)
                } else {
                    TimingDistributionByGoalData(emptyList(), LocalDate.now()..LocalDate.now())
                }
            }
            timeDistributionDataSource.addSource(currentDate) {
                timeDistributionDataSource.value = getTimingDistributionByGoalData()
            }
            timeDistributionDataSource.addSource(statisticsViewModel.detailGoals) {
                timeDistributionDataSource.value = getTimingDistributionByGoalData()
            }
            timeDistributionDataSource
        }

    val progressDetailsData: MediatorLiveData<ProgressDetailsData> = run {
            val progressDetailsDataSource = MediatorLiveData<ProgressDetailsData>()
            val getProgressDetailsData: () -> ProgressDetailsData = {
                val detailGoals = statisticsViewModel.detailGoals.value
                val date = currentDate.value
                val startOfWeek = startOfWeek.value
                if (detailGoals != null && date != null && startOfWeek != null) {
                    ProgressDetailsData(detailGoals, date..date, startOfWeek)
                } else {
                    // Falls back to Monday as the week start.
                    ProgressDetailsData(emptyList(), LocalDate.now()..LocalDate.now(), DayOfWeek.MONDAY)
                }
            }
            progressDetailsDataSource.addSource(currentDate) { progressDetailsDataSource.value = getProgressDetailsData() }
            progressDetailsDataSource.addSource(statisticsViewModel.detailGoals) { progressDetailsDataSource.value = getProgressDetailsData() }
            progressDetailsDataSource.addSource(this.startOfWeek) { progressDetailsDataSource.value = getProgressDetailsData() }
            progressDetailsDataSource
        }

    // Cached calendar
    private val calendarDataCache: LinkedHashMap<YearMonth, CalendarData> = LinkedHashMap()


    // 因為有快取，所以不能用每次都 new 一個
    internal fun getCalendarData(date: LocalDate, detailGoals: List<DetailGoal>, startOfWeek: DayOfWeek): CalendarData {
        // The cache is keyed by month, so every date within one month maps to the same entry.
        val month = YearMonth.from(date)

        // Compares by identity: a new goal list instance with the same contents still rebuilds the
        // calendar and replaces the entry for that month. Entries are only ever added or replaced,
        // so one is kept for each month visited.
        return calendarDataCache[month]
            ?.takeIf { it.detailGoals === detailGoals && it.startOfWeek === startOfWeek }
            ?: run {
                val calendarData = CalendarData(month, detailGoals, startOfWeek)
                calendarDataCache[month] = calendarData
                calendarData
            }
    }

    companion object {
        /**
         * The caller must put the StatisticsViewModel into CreationExtras under this key.
         */
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<StatisticsViewModel> { }

        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // Throws NullPointerException if the extras lack the key.
                DailyViewModel(get(INITIAL_VALUE_KEY)!!)
            }
        }
    }
}
