/*
 * Derives month-scoped statistics from the goal list of a StatisticsFragmentViewModel and a
 * selected month. Four MediatorLiveData fields each observe both currentMonth and the parent's
 * detailGoals, and rebuild their whole value whenever either source emits. The daily summary list
 * reads from CalendarData objects kept in a per-month cache, so repeated recomputation for the
 * same month and goal list reuses them. Instances are created through the companion factory, which
 * requires the parent view model to be supplied in the creation extras.
 */
package com.fenlania.relax.activity.main.statistics.monthly

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.activity.main.statistics.DailySummary
import com.fenlania.relax.activity.main.statistics.StatisticsFragmentViewModel
import com.fenlania.relax.activity.main.statistics.progress_details_card.ProgressDetailsData
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_date_card.TimingDistributionByDateData
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card.TimingDistributionByGoalData
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.kizitonwose.calendar.core.atStartOfMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class LocalViewModel(statisticsFragmentViewModel: StatisticsFragmentViewModel): ViewModel() {
    /**
     * Keyed by month. Entries are only ever overwritten, never removed, so the map holds one entry
     * per distinct past or current month that has been summarised.
     */
    private val calendarDataCache = mutableMapOf<YearMonth, CalendarData>()

    /**
     * Starts at the month containing today. Setting it makes all four derived values recompute.
     */
    val currentMonth = MutableLiveData(YearMonth.now())

    val dailySummaryList : MediatorLiveData<List<DailySummary>> = run {
        fun getDailySummaryList(): List<DailySummary> {
            val detailGoals = statisticsFragmentViewModel.detailGoals.value
            val currentMonth = currentMonth.value

            // Until both sources hold a value, this falls through to the empty list at the end.
            if (detailGoals != null && currentMonth != null) {
                val firstDayOfMonth = currentMonth.atStartOfMonth()
                val today = LocalDate.now()
                val monthLengthDays = firstDayOfMonth.lengthOfMonth()

                // One date per day of the month, for example 29 dates from the 1st to the 29th for
                // February 2024.
                val dates = (0 until monthLengthDays).map { i -> firstDayOfMonth.plusDays(i.toLong()) }

                return dates.map { date ->
                    if (date > today) {
                        DailySummary(date, null, null, null, 0)
                    } else {
                        // Every date in this loop falls in the same month, so the first past day
                        // builds or fetches the CalendarData and the remaining days hit the cache.
                        val calendarData = getCalendarData(date, detailGoals, DayOfWeek.MONDAY)

                        // A date with no entry in a map yields null here rather than an empty
                        // list.
                        val doneTaskNodeTrees = calendarData.doneWeekViewData[date]?.map { it.detailTaskTree }
                        val todoTaskNodeTrees = calendarData.todoWeekViewData[date]?.map { it.detailTaskTree }
                        val skippedTaskNodeTrees = calendarData.skippedWeekViewData[date]?.map { it.detailTaskTree }
                        // Sums the seconds logged on this date across every task node of every
                        // goal.
                        val totalLoggedSeconds = detailGoals.sumOf { detailGoal ->
                            detailGoal.detailTaskTreeNodes.sumOf {
                                it.getLoggedTimeInSecondsAtDate(date)
                            }
                        }

                        DailySummary(
                            date,
                            doneTaskNodeTrees,
                            todoTaskNodeTrees,
                            skippedTaskNodeTrees,
                            totalLoggedSeconds
                        )
                    }
                }
            }
            return listOf()
        }
        val mediatorLiveData = MediatorLiveData<List<DailySummary>>()
        // Both sources trigger the same full recomputation. Because currentMonth already holds a
        // value, an active observer gets a list at once, which stays empty until detailGoals has a
        // value.
        mediatorLiveData.addSource(this.currentMonth) {
            mediatorLiveData.value = getDailySummaryList()
        }
        mediatorLiveData.addSource(statisticsFragmentViewModel.detailGoals) {
            mediatorLiveData.value = getDailySummaryList()
        }
        mediatorLiveData
    }

    val timingDistributionByGoalData: MediatorLiveData<TimingDistributionByGoalData> = run {
        fun getTimingDistributionByGoalData(): TimingDistributionByGoalData {
            val detailGoals = statisticsFragmentViewModel.detailGoals.value
            val currentMonth = currentMonth.value

            return if (detailGoals != null && currentMonth != null) {
                // Covers the selected month as an inclusive range from its first day to its last.
                TimingDistributionByGoalData(
                    detailGoals,
                    currentMonth.atStartOfMonth()..currentMonth.atEndOfMonth()
                )
            } else {
                // The fallback has no goals and a one-day range on today.
                TimingDistributionByGoalData(listOf(), LocalDate.now()..LocalDate.now())
            }
        }

        val mediatorLiveData = MediatorLiveData<TimingDistributionByGoalData>()
        mediatorLiveData.addSource(this.currentMonth) {
            mediatorLiveData.value = getTimingDistributionByGoalData()
        }
        mediatorLiveData.addSource(statisticsFragmentViewModel.detailGoals) {
            mediatorLiveData.value = getTimingDistributionByGoalData()
        }
        mediatorLiveData
    }

    val timingDistributionByDateData: MediatorLiveData<TimingDistributionByDateData> = run {
        fun getTimingDistributionByDateData(): TimingDistributionByDateData {
            val detailGoals = statisticsFragmentViewModel.detailGoals.value
            val currentMonth = currentMonth.value

            return if (detailGoals != null && currentMonth != null) {
                // Takes the same inputs and month range as the goal-based distribution above, and
                // is recomputed on the same two triggers.
                TimingDistributionByDateData(
                    detailGoals,
                    currentMonth.atStartOfMonth()..currentMonth.atEndOfMonth()
                )
            } else {
                TimingDistributionByDateData(listOf(), LocalDate.now()..LocalDate.now())
            }
        }

        val mediatorLiveData = MediatorLiveData<TimingDistributionByDateData>()
        mediatorLiveData.addSource(this.currentMonth) {
            mediatorLiveData.value = getTimingDistributionByDateData()
        }
        mediatorLiveData.addSource(statisticsFragmentViewModel.detailGoals) {
            mediatorLiveData.value = getTimingDistributionByDateData()
        }
        mediatorLiveData
    }

    val progressDetailsData: MediatorLiveData<ProgressDetailsData> = run {
        fun getProgressDetailsData(): ProgressDetailsData {
            val detailGoals = statisticsFragmentViewModel.detailGoals.value
            val currentMonth = currentMonth.value

            return if (detailGoals != null && currentMonth != null) {
                // Weeks start on Monday, which is the same start passed to getCalendarData for the
                // daily summaries.
                ProgressDetailsData(
                    detailGoals,
                    currentMonth.atStartOfMonth()..currentMonth.atEndOfMonth(),
                    DayOfWeek.MONDAY
                )
            } else {
                ProgressDetailsData(listOf(), LocalDate.now()..LocalDate.now(), DayOfWeek.MONDAY)
            }
        }

        val mediatorLiveData = MediatorLiveData<ProgressDetailsData>()
        mediatorLiveData.addSource(this.currentMonth) {
            mediatorLiveData.value = getProgressDetailsData()
        }
        mediatorLiveData.addSource(statisticsFragmentViewModel.detailGoals) {
            mediatorLiveData.value = getProgressDetailsData()
        }
        mediatorLiveData
    }

    // Reuses the cached month data only while the goals list and week start are unchanged.
    private fun getCalendarData(date: LocalDate, detailGoals: List<DetailGoal>, startOfWeek: DayOfWeek): CalendarData {
        val month = YearMonth.from(date)
        // The match uses reference identity, so a new list with equal contents still counts as a
        // change. The fresh CalendarData then replaces the old entry for that month.
        return calendarDataCache[month]?.takeIf { it.detailGoals === detailGoals && it.startOfWeek === startOfWeek }
            ?: CalendarData(month, detailGoals, startOfWeek).also { calendarDataCache[month] = it }
    }

    companion object {
        /**
         * This key is how the caller hands the parent view model to the factory through
         * CreationExtras.
         */
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<StatisticsFragmentViewModel> {}

        val factory = viewModelFactory {
            initializer {
                val myRepository: StatisticsFragmentViewModel =
                    get(INITIAL_VALUE_KEY)!!
                LocalViewModel(myRepository)
            }
        }
    }
}
