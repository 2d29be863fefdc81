/*
 * Builds yearly statistics from a shared StatisticsViewModel's goal list and a selected year. Two
 * MediatorLiveData values, summaryData and timingDistributionByGoalData, each recompute in full
 * whenever currentYear or the goal list emits, reading both current values at that moment. Per-day
 * summaries take done, to-do and skipped tasks from month-level CalendarData objects, cached by
 * month and reused while the same goal list instance is in use. The Factory expects the
 * StatisticsViewModel in CreationExtras under INITIAL_VALUE_KEY.
 */
package com.fenlania.relax.activity.main.statistics.yearly

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.activity.main.statistics.DailySummary
import com.fenlania.relax.activity.main.statistics.StatisticsViewModel
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card.TimingDistributionByGoalData
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.kizitonwose.calendar.core.yearMonth

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth

class YearlyViewModel(statisticsViewModel: StatisticsViewModel) : ViewModel() {
    private val calendarDataCache: MutableMap<YearMonth, CalendarData> = mutableMapOf()
    val currentYear: MutableLiveData<Year> = MutableLiveData(Year.now())

    /**
     * Done goal counts per month and daily summaries of the current year.
     */
    val summaryData: MediatorLiveData<SummaryData> = run {
        val data = MediatorLiveData<SummaryData>()

        val getSummaryData = {
            val detailGoals = statisticsViewModel.detailGoals.value
            val year = currentYear.value

            val doneCountByMonth = if (detailGoals == null || year == null) {
                // With no goals or no year yet, the list still has twelve entries, all zero.
                List(12) { 0 }
            } else {
                (1..12).map { monthInt ->
                    val month = YearMonth.of(year.value, monthInt)
                    // A goal counts only when it is done and its done end date falls in this month
                    // of this year; goals with a null date are never counted.
                    detailGoals.count { it.isDone && it.doneGoalEndDate?.yearMonth == month }
                }
            }

            val dailySummaries = if (detailGoals == null || year == null) {
                emptyList()
            } else {
                // Builds one entry per day of the year, for example 366 in a leap year, because
                // year.length() sets the range.
                val today = LocalDate.now()
                (1..year.length()).map { dayOfYearInt ->
                    val date = year.atDay(dayOfYearInt)
                    if (date > today) {
                        // Future days skip the calendar lookup and get null task lists and zero
                        // time.
                        DailySummary(date, null, null, null, 0)
                    } else {
                        // Consecutive days of one month hit the same cached CalendarData, so each
                        // month is built once per goal-list instance rather than once per day.
                        val calendarData = getCalendarData(date, detailGoals, DayOfWeek.MONDAY)
                        // Null here means the calendar holds no entry for that date, which differs
                        // from an empty list.
                        val doneTasks = calendarData.doneWeekViewData[date]?.map { it.detailTaskTree }
                        val todoTasks = calendarData.todoWeekViewData[date]?.map { it.detailTaskTree }
                        val skippedTasks = calendarData.skippedWeekViewData[date]?.map { it.detailTaskTree }

                        // Adds the seconds logged on this date by every task tree node of every
                        // goal, whether or not the goal is done.
                        val timeSpent = detailGoals.fold(0) { timeSpentInDay, detailGoal ->
                            timeSpentInDay + detailGoal.detailTaskTreeNodes.fold(0) { s, detailTaskTree ->
                                s + detailTaskTree.getLoggedTimeInSecondsAtDate(date)
                            }
                        }

                        DailySummary(
                            date = date,
                            tasksDone = doneTasks,
                            tasksToDo = todoTasks,
                            tasksSkipped = skippedTasks,
                            timeSpentInSeconds = timeSpent,
                        )
                    }
                }
            }

            SummaryData(doneCountByMonth, dailySummaries)
        }
        // Either source emitting rebuilds the whole year; the sources feed the mediator only while
        // it has active observers.
        data.addSource(currentYear) {
            data.value = getSummaryData()
        }
        data.addSource(statisticsViewModel.detailGoals) {
            data.value = getSummaryData()
        }

        data
    }

    /**
     * Stores data for the timing distribution by goal card.
     */
    val timingDistributionByGoalData: MediatorLiveData<TimingDistributionByGoalData> = run {
        val data = MediatorLiveData<TimingDistributionByGoalData>()

        val getTimingDistributionByGoalData = {
            val detailGoals = statisticsViewModel.detailGoals.value
            val year = currentYear.value

            if (detailGoals == null || year == null) {
                // Without goals or a year, the range collapses to the single day today.
                TimingDistributionByGoalData(emptyList(), LocalDate.now()..LocalDate.now())
            } else {
                // The range runs from January 1 to December 31 inclusive, since the last day is
                // year.length().
                TimingDistributionByGoalData(detailGoals, year.atDay(1)..year.atDay(year.length()))
            }

        }
        data.addSource(currentYear) {
            data.value = getTimingDistributionByGoalData()
        }
        data.addSource(statisticsViewModel.detailGoals) {
            data.value = getTimingDistributionByGoalData()
        }

        data
    }


    private fun getCalendarData(
        date: LocalDate,
        detailGoals: List<DetailGoal>,
        startOfWeek: DayOfWeek,
    ): CalendarData {
        val targetMonth = YearMonth.from(date)
        // A cached month is reused only when it was built from this exact list object and week
        // start, compared with ===, so each new list from detailGoals rebuilds months on demand
        // and overwrites the old entries.
        return with(calendarDataCache) {
            (get(targetMonth)?.takeIf { it.detailGoals === detailGoals && it.startOfWeek === startOfWeek }
                ?: CalendarData(targetMonth, detailGoals, startOfWeek).also {
                    put(targetMonth, it)
                })
        }
    }

    companion object {
        /**
         * The initializer reads this key with !!, so creating the ViewModel without it throws.
         */
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<StatisticsViewModel> {}
        val Factory = viewModelFactory {
            initializer {
                YearlyViewModel(
                    this[INITIAL_VALUE_KEY]!!
                )
            }
        }
    }
}
