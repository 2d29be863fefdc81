/*
 * Builds the weekly statistics view state from three inputs: the parent statistics view model's
 * detail goals, a selected date, and a start-of-week day. Four MediatorLiveData outputs each
 * recompute when any of those inputs changes. Until all three inputs are non-null, each output
 * holds an empty or default value. The daily summary list walks the seven days of the selected
 * week and reads each day's task trees from month-keyed CalendarData cached in this view model.
 * The other three outputs pair the goals with the week's inclusive date range for their cards.
 */
package com.fenlania.relax.activity.main.statistics.weekly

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
import com.fenlania.relax.utils.DateUtils

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * The parent view model is only used inside init to read and observe its detailGoals, so this
 * class observes that LiveData rather than copying its value.
 */
class LocalViewModel(statisticsFragmentViewModel: StatisticsFragmentViewModel) : ViewModel() {
    /**
     * Holds at most one CalendarData per month, and a rebuilt entry overwrites the stale one for
     * the same month.
     */
    private val calendarDataCache = mutableMapOf<YearMonth, CalendarData>()

    /*
    CalendarData is cached per month and reused only while the same detail goals
    list and start of week are in use.
     */
    private fun getCalendarData(
        date: LocalDate,
        detailGoals: List<DetailGoal>,
        startOfWeek: DayOfWeek
    ): CalendarData {
        val month = YearMonth.from(date)

        val calendarData = calendarDataCache[month]
        // Both checks use identity, so a new goals list instance forces a rebuild even if its
        // contents are equal. DayOfWeek is an enum, so identity there is plain equality.
        if (calendarData != null && calendarData.detailGoals === detailGoals && calendarData.startOfWeek === startOfWeek) return calendarData

        return CalendarData(month, detailGoals, startOfWeek).also {
            calendarDataCache[month] = it
        }
    }

    /**
     * Set to the date when the view model is created, and not advanced by this class afterwards.
     */
    val currentDate = MutableLiveData(LocalDate.now())
    /**
     * Starts with no value, so every output below stays at its empty or default value until a
     * start of week is posted.
     */
    val startOfWeek = MutableLiveData<DayOfWeek>()

    val dailySummaryList = MediatorLiveData<List<DailySummary>>()

    val timingDistributionByGoalData = MediatorLiveData<TimingDistributionByGoalData>()
    val timingDistributionByDateData = MediatorLiveData<TimingDistributionByDateData>()
    val progressDetailsData = MediatorLiveData<ProgressDetailsData>()

    companion object {
        // Key under which the caller must place the parent StatisticsFragmentViewModel in the
        // CreationExtras.
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<StatisticsFragmentViewModel> {}

        val Factory = viewModelFactory {
            initializer {
                // The non-null assertion throws if the extras were created without
                // INITIAL_VALUE_KEY.
                val initialValue = this[INITIAL_VALUE_KEY]!!
                LocalViewModel(initialValue)
            }
        }
    }

    init {
        dailySummaryList.apply {
            val updateData = {
                val detailGoalList = statisticsFragmentViewModel.detailGoals.value
                val currentDate = currentDate.value
                val startOfWeek = startOfWeek.value

                if (detailGoalList != null && currentDate != null && startOfWeek != null) {
                    // The summaries cover seven consecutive days starting at this date, e.g. start
                    // Monday the 10th gives the 10th through Sunday the 16th.
                    val startOfWeekDate = DateUtils.getStartOfTheWeek(currentDate, startOfWeek)

                    // Read once per recompute, so every day in the week is compared against the
                    // same "today".
                    val today = LocalDate.now()
                    (0..6).map { startOfWeekDate.plusDays(it.toLong()) }
                        .map { currentDate ->
                            if (currentDate > today) {
                                // Days after today get null task lists and zero logged time
                                // without touching the cache. A future month therefore never gets
                                // a CalendarData entry; with today on Wednesday the 12th, Thursday
                                // through Sunday take this branch.
                                DailySummary(
                                    dateValue = currentDate,
                                    doneTaskTrees = null,
                                    todoTaskTrees = null,
                                    skippedTaskTrees = null,
                                    loggedTimeInSeconds = 0
                                )
                            } else {
                                // The week may span two months, so look up the data for each day's own month
                                val calendarData = getCalendarData(
                                    currentDate,
                                    detailGoalList,
                                    startOfWeek
                                )

                                // A day with no entry in a map yields null rather than an empty
                                // list, so consumers must treat null as "nothing recorded".
                                val doneTaskTrees =
                                    calendarData.doneWeekViewData[currentDate]?.map { it.detailTaskTree }
                                val todoTaskTrees =
                                    calendarData.todoWeekViewData[currentDate]?.map { it.detailTaskTree }
                                val skippedTaskTrees =
                                    calendarData.skippedWeekViewData[currentDate]?.map { it.detailTaskTree }

                                // Sums across every goal and every task-tree node. Each node's
                                // value is converted to Int before adding, so the total is an Int.
                                val loggedTimeInSeconds = detailGoalList.sumOf { detailGoal ->
                                    detailGoal.detailTaskTreeNodes.sumOf { detailTaskTree ->
                                        detailTaskTree.getLoggedTimeInSecondsAtDate(currentDate)
                                            .toInt()
                                    }
                                }

                                // Past and present days carry their looked-up lists and the summed
                                // time.
                                DailySummary(
                                    dateValue = currentDate,
                                    doneTaskTrees = doneTaskTrees,
                                    todoTaskTrees = todoTaskTrees,
                                    skippedTaskTrees = skippedTaskTrees,
                                    loggedTimeInSeconds = loggedTimeInSeconds
                                )
                            }
                        }
                } else listOf()
            }

            // Each callback recomputes from the current values of all three inputs, so it does not
            // matter which source fires first. The result stays empty until the last missing input
            // arrives.
            addSource(this@LocalViewModel.currentDate) { value = updateData() }
            addSource(statisticsFragmentViewModel.detailGoals) { value = updateData() }
            addSource(this@LocalViewModel.startOfWeek) { value = updateData() }
        }

        timingDistributionByGoalData.apply {
            val updateData = {
                val detailGoals = statisticsFragmentViewModel.detailGoals.value
                val currentDate = currentDate.value
                val startOfWeek = startOfWeek.value

                if (detailGoals != null && currentDate != null && startOfWeek != null) {
                    val startOfWeekDate = DateUtils.getStartOfTheWeek(currentDate, startOfWeek)
                    // The range is inclusive on both ends, giving seven days.
                    val endOfWeekDate = startOfWeekDate.plusDays(6)
                    val startToEndOfWeekDateRange = startOfWeekDate..endOfWeekDate

                    TimingDistributionByGoalData(
                        detailGoals = detailGoals,
                        dateRange = startToEndOfWeekDateRange
                    )
                } else {
                    // Fallback is a single-day range at today with no goals, so the card still
                    // receives a non-null value.
                    TimingDistributionByGoalData(
                        detailGoals = listOf(),
                        dateRange = LocalDate.now()..LocalDate.now()
                    )
                }
            }

            // The same three inputs drive this card, each triggering a full recompute.
            addSource(this@LocalViewModel.currentDate) { value = updateData() }
            addSource(this@LocalViewModel.startOfWeek) { value = updateData() }
            addSource(statisticsFragmentViewModel.detailGoals) { value = updateData() }
        }

        timingDistributionByDateData.apply {
            val updateData = {
                val detailGoals = statisticsFragmentViewModel.detailGoals.value
                val currentDate = currentDate.value
                val startOfWeek = startOfWeek.value

                if (detailGoals != null && currentDate != null && startOfWeek != null) {
                    // The same week computation as the goal card, so both cards always describe
                    // the same seven days.
                    val startOfWeekDate = DateUtils.getStartOfTheWeek(currentDate, startOfWeek)
                    val endOfWeekDate = startOfWeekDate.plusDays(6)
                    val startToEndOfWeekDateRange = startOfWeekDate..endOfWeekDate

                    TimingDistributionByDateData(
                        detailGoals = detailGoals,
                        dateRange = startToEndOfWeekDateRange
                    )
                } else {
                    // Same one-day, no-goals fallback as the goal card.
                    TimingDistributionByDateData(
                        detailGoals = listOf(),
                        dateRange = LocalDate.now()..LocalDate.now()
                    )
                }
            }

            addSource(this@LocalViewModel.currentDate) { value = updateData() }
            addSource(this@LocalViewModel.startOfWeek) { value = updateData() }
            addSource(statisticsFragmentViewModel.detailGoals) { value = updateData() }
        }

        progressDetailsData.apply {
            val updateData = {
                val detailGoals = statisticsFragmentViewModel.detailGoals.value
                val currentDate = currentDate.value
                val startOfWeek = startOfWeek.value

                if (detailGoals != null && currentDate != null && startOfWeek != null) {
                    val startOfWeekDate = DateUtils.getStartOfTheWeek(currentDate, startOfWeek)
                    val endOfWeekDate = startOfWeekDate.plusDays(6)
                    val startToEndOfWeekDateRange = startOfWeekDate..endOfWeekDate

                    // Unlike the other cards, this one also receives the start-of-week day along
                    // with the week range.
                    ProgressDetailsData(
                        detailGoals = detailGoals,
                        currentWeek = startToEndOfWeekDateRange,
                        startOfWeek = startOfWeek
                    )
                } else {
                    // The fallback start of week is Monday, regardless of any value later posted.
                    ProgressDetailsData(
                        detailGoals = listOf(),
                        currentWeek = LocalDate.now()..LocalDate.now(),
                        startOfWeek = DayOfWeek.MONDAY
                    )
                }
            }

            // As above, any input change rebuilds the whole ProgressDetailsData.
            addSource(this@LocalViewModel.currentDate) { value = updateData() }
            addSource(this@LocalViewModel.startOfWeek) { value = updateData() }
            addSource(statisticsFragmentViewModel.detailGoals) { value = updateData() }
        }
    }
}
