/*
 * Builds the LiveData behind a one-day statistics screen from two inputs: the parent
 * StatisticsFragmentViewModel's detailGoals, and this model's own currentDate and startOfWeek.
 * Each of the three MediatorLiveData reruns its update lambda whenever one of its sources emits,
 * and reads the current value of every input. Until every input it needs is non-null, it emits
 * placeholder data for today. dailySummary builds its task lists from month-wide CalendarData,
 * which getCalendarData caches per month. Instances must come from Factory, which takes the parent
 * view model from the creation extras.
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
import com.fenlania.relax.activity.main.statistics.StatisticsFragmentViewModel
import com.fenlania.relax.activity.main.statistics.progress_details_card.ProgressDetailsData
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card.TimingDistributionByGoalData
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.db.relation_entity.DetailGoal

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class LocalViewModel(
    statisticsFragmentViewModel: StatisticsFragmentViewModel
) : ViewModel() {
    companion object {
        /**
         * Callers must put the parent view model into CreationExtras under this key, or the !! on
         * the factory's lookup throws a NullPointerException.
         */
        val INITIAL_VALUE_KEY =
            object : CreationExtras.Key<StatisticsFragmentViewModel> {}
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val statisticsFragmentViewModel = this[INITIAL_VALUE_KEY]!!
                LocalViewModel(statisticsFragmentViewModel)
            }
        }
    }
    /**
     * Holds at most one CalendarData per month, which getCalendarData overwrites on a mismatch.
     * Entries are never removed while the view model lives.
     */
    private val calendarDataCache = mutableMapOf<YearMonth, CalendarData>()
    /**
     * Starts at today, so date-driven sources have a value as soon as they are observed.
     */
    val currentDate = MutableLiveData(LocalDate.now())
    /**
     * Starts empty, so dailySummary and progressDetailsData emit placeholders until a week start
     * is posted.
     */
    val startOfWeek = MutableLiveData<DayOfWeek>()
    val dailySummary: MediatorLiveData<DailySummary>

    fun getCalendarData(
        currentDate: LocalDate,
        detailGoals: List<DetailGoal>,
        startOfWeek: DayOfWeek
    ): CalendarData {
        // Every day of one month maps to the same key, so moving between days of one month reuses
        // a single CalendarData.
        val yearMonth = YearMonth.from(currentDate)

        // Cached month data is reused only for the same goal list instance and week start
        return calendarDataCache[yearMonth]?.takeIf {
            // Goals are compared by reference, so a new list with equal contents still forces a
            // rebuild. A different week start also forces one.
            it.detailGoals === detailGoals && it.startOfWeek == startOfWeek
        } ?: CalendarData(yearMonth, detailGoals, startOfWeek).also {
            calendarDataCache[yearMonth] = it
        }
    }

    /**
     * Runs after the fields above are set, so calendarDataCache exists before any update can call
     * getCalendarData.
     */
    init {
        dailySummary = MediatorLiveData<DailySummary>().apply {
            // Function update the LiveData's value based on other LiveData sources
            val updateDailySummary = {
                val detailGoalsValue = statisticsFragmentViewModel.detailGoals.value
                val currentDateValue = currentDate.value
                val startOfWeekValue = startOfWeek.value

                if (detailGoalsValue != null && currentDateValue != null && startOfWeekValue != null) {
                    // The calendar is month-wide; the lookups below pick out only the entries for
                    // the selected day.
                    val calendarData = getCalendarData(
                        currentDateValue,
                        detailGoalsValue,
                        startOfWeekValue
                    )
                    // A task list is null when the calendar has no entry for that day. totalTime
                    // adds the seconds logged on that day by every task node of every goal; for
                    // example, two nodes with 600 and 300 seconds give 900.
                    value = DailySummary(
                        currentDate = currentDateValue,
                        doneTasks = calendarData.doneWeekViewData[currentDateValue]?.map { it.detailTaskTree },
                        todoTasks = calendarData.todoWeekViewData[currentDateValue]?.map { it.detailTaskTree },
                        skippedTasks = calendarData.skippedWeekViewData[currentDateValue]?.map { it.detailTaskTree },
                        totalTime = detailGoalsValue.sumOf { goal ->
                            goal.detailTaskTreeNodes.sumOf {
                                it.getLoggedTimeInSecondsAtDate(currentDateValue)
                            }
                        }
                    )
                } else {
                    // Set default or empty data if dependencies are missing
                    value = DailySummary(
                        currentDate = LocalDate.now(),
                        doneTasks = null,
                        todoTasks = null,
                        skippedTasks = null,
                        totalTime = 0
                    )
                }
            }

            // Add sources and trigger updates
            addSource(currentDate) { updateDailySummary() }
            // A change to any of the three sources recomputes the whole summary. With no active
            // observers, MediatorLiveData does not listen to its sources.
            addSource(statisticsFragmentViewModel.detailGoals) { updateDailySummary() }
            addSource(startOfWeek) { updateDailySummary() }
        }
    }

    /**
     * Declared after the init block, so it is created after dailySummary.
     */
    val timingDistributionByGoalData = MediatorLiveData<TimingDistributionByGoalData>().apply {
        // Function update the LiveData's value based on other LiveData sources
        val updateTimingDistributionByGoalData = {
            val detailGoalsValue = statisticsFragmentViewModel.detailGoals.value
            val currentDateValue = currentDate.value

            if (detailGoalsValue != null && currentDateValue != null) {
                // The period is a closed range whose start and end are the same day, so only that
                // day is covered.
                value = TimingDistributionByGoalData(
                    detailGoals = detailGoalsValue,
                    period = currentDateValue..currentDateValue
                )
            } else {
                // Set default or empty data if dependencies are missing
                value = TimingDistributionByGoalData(
                    detailGoals = emptyList(),
                    period = LocalDate.now()..LocalDate.now()
                )
            }
        }

        // Add sources and trigger updates
        addSource(currentDate) { updateTimingDistributionByGoalData() }
        // This data takes no week start, so startOfWeek is not a source here.
        addSource(statisticsFragmentViewModel.detailGoals) { updateTimingDistributionByGoalData() }
    }

    val progressDetailsData = MediatorLiveData<ProgressDetailsData>().apply {
        // Function update the LiveData's value based on other LiveData sources
        val updateProgressDetailsData = {
            val detailGoalsValue = statisticsFragmentViewModel.detailGoals.value
            val currentDateValue = currentDate.value
            val startOfWeekValue = startOfWeek.value

            if (detailGoalsValue != null && currentDateValue != null && startOfWeekValue != null) {
                // Uses the same single-day range as the timing data, and also passes the week
                // start.
                value = ProgressDetailsData(
                    detailGoals = detailGoalsValue,
                    period = currentDateValue..currentDateValue,
                    startOfWeek = startOfWeekValue
                )
            } else {
                // Set default or empty data if dependencies are missing
                value = ProgressDetailsData(
                    detailGoals = emptyList(),
                    period = LocalDate.now()..LocalDate.now(),
                    startOfWeek = DayOfWeek.MONDAY
                )
            }
        }

        // Add sources and trigger updates
        addSource(currentDate) { updateProgressDetailsData() }
        addSource(statisticsFragmentViewModel.detailGoals) { updateProgressDetailsData() }
        // This source brings the total to three, matching the three inputs that the update checks
        // for null.
        addSource(startOfWeek) { updateProgressDetailsData() }
    }
}
