package com.fenlania.relax.activity.main.statistics.weekly

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.activity.main.statistics.DailySummary
import com.fenlania.relax.activity.main.statistics.StatisticsViewModel
import com.fenlania.relax.activity.main.statistics.progress_details_card.ProgressDetailsData
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_date_card.TimingDistributionByDateData
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card.TimingDistributionByGoalData
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.utils.DateUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class WeeklyViewModel(statisticsViewModel: StatisticsViewModel) : ViewModel() {
    val currentDate: MutableLiveData<LocalDate> = MutableLiveData<LocalDate>(LocalDate.now())
    /**
     * Created without a value, so every output stays empty or placeholder until a week start is
     * posted here.
     */
    val startOfWeek: MutableLiveData<DayOfWeek> = MutableLiveData()

    val dailySummaryList = MediatorLiveData<List<DailySummary>>()

    val timingDistributionByGoalData = MediatorLiveData<TimingDistributionByGoalData>()

    val timingDistributionByDateData = MediatorLiveData<TimingDistributionByDateData>()

    val progressDetailsData = MediatorLiveData<ProgressDetailsData>()

    companion object {
        // Extras key the creator must fill with the parent StatisticsViewModel before asking
        // Factory for an instance.
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<StatisticsViewModel> {}

        val Factory = viewModelFactory {
            initializer {
                // The !! throws if the extras lack the parent, so a missing key fails at creation
                // time.
                val parent = this[INITIAL_VALUE_KEY]!!
                WeeklyViewModel(parent)
            }
        }
    }

    init {
        val getDailySummaryList = {
            val detailGoals = statisticsViewModel.detailGoals.value
            val currentDate = currentDate.value
            val startOfWeek = startOfWeek.value
            if (detailGoals != null && currentDate != null && startOfWeek != null) {
                // All seven days are counted from this date, so they follow the chosen week start
                // rather than the calendar month.
                val firstDateOfTheWeek = DateUtils.getStartOfTheWeek(currentDate, startOfWeek)

                // Dates after today get null task lists and zero logged seconds. Today and earlier
                // dates are computed in full.
                val today = LocalDate.now()
                (0..6).map { firstDateOfTheWeek.plusDays(it.toLong()) }.map { date ->
                    if (date > today) {
                        DailySummary(date, null, null, null, 0)
                    } else {
                        // A week can span two months, for example Jan 29 to Feb 4. In that case
                        // one pass reads two cache entries, one keyed by January and one by
                        // February.
                        val calendarData = getCalendarData(date, detailGoals, startOfWeek)
                        // A date with no entry in a week-view map gives null rather than an empty
                        // list. Logged time adds the seconds for that date over every task tree of
                        // every goal.
                        DailySummary(
                            date,
                            calendarData.doneWeekViewData[date]?.map { it.detailTaskTree },
                            calendarData.todoWeekViewData[date]?.map { it.detailTaskTree },
                            calendarData.skippedWeekViewData[date]?.map { it.detailTaskTree },
                            detailGoals.sumOf { goal -> goal.detailTaskTreeNodes.sumOf { tree -> tree.getLoggedTimeInSecondsAtDate(date) } }
                        )
                    }
                }
            } else {
                emptyList()
            }
        }
        // All three sources call the same lambda, so the result does not depend on which one
        // changed. Changing two sources in a row recomputes the list twice.
        dailySummaryList.addSource(this.currentDate) {
            dailySummaryList.value = getDailySummaryList()
        }
        dailySummaryList.addSource(statisticsViewModel.detailGoals) {
            dailySummaryList.value = getDailySummaryList()
        }
        dailySummaryList.addSource(this.startOfWeek) {
            dailySummaryList.value = getDailySummaryList()
        }

        val getTimingDistributionByGoalData = {
            val detailGoals = statisticsViewModel.detailGoals.value
            val currentDate = currentDate.value
            val startOfWeek = startOfWeek.value
            if (detailGoals != null && currentDate != null && startOfWeek != null) {
                val firstDateOfTheWeek = DateUtils.getStartOfTheWeek(currentDate, startOfWeek)
                // The range is inclusive, so it covers seven dates, for example Monday the 3rd to
                // Sunday the 9th.
                val endDateOfWeek = firstDateOfTheWeek.plusDays(6)
                TimingDistributionByGoalData(
                    detailGoals,
                    firstDateOfTheWeek..endDateOfWeek
                )
            } else {
                // The placeholder has no goals and a single-day range at today.
                TimingDistributionByGoalData(
                    listOf(),
                    LocalDate.now()..LocalDate.now()
                )
            }
        }
        // The same three-source wiring as the daily list; any change rebuilds the whole value.
        timingDistributionByGoalData.addSource(this.currentDate) {
            timingDistributionByGoalData.value = getTimingDistributionByGoalData()
        }
        timingDistributionByGoalData.addSource(this.startOfWeek) {
            timingDistributionByGoalData.value = getTimingDistributionByGoalData()
        }
        timingDistributionByGoalData.addSource(statisticsViewModel.detailGoals) {
            timingDistributionByGoalData.value = getTimingDistributionByGoalData()
        }

        val getTimingDistributionByDateData = {
            val detailGoals = statisticsViewModel.detailGoals.value
            val currentDate = currentDate.value
            val startOfWeek = startOfWeek.value
            if (detailGoals != null && currentDate != null && startOfWeek != null) {
                val firstDateOfTheWeek = DateUtils.getStartOfTheWeek(currentDate, startOfWeek)
                val endDateOfWeek = firstDateOfTheWeek.plusDays(6)
                // Takes the same inputs as the goal distribution; only the data class it builds
                // differs.
                TimingDistributionByDateData(
                    detailGoals,
                    firstDateOfTheWeek..endDateOfWeek
                )
            } else {
                TimingDistributionByDateData(
                    listOf(),
                    LocalDate.now()..LocalDate.now()
                )
            }
        }
        timingDistributionByDateData.addSource(this.currentDate) {
            timingDistributionByDateData.value = getTimingDistributionByDateData()
        }
        timingDistributionByDateData.addSource(this.startOfWeek) {
            timingDistributionByDateData.value = getTimingDistributionByDateData()
        }
        timingDistributionByDateData.addSource(statisticsViewModel.detailGoals) {
            timingDistributionByDateData.value = getTimingDistributionByDateData()
        }

        val getProgressDetailsData = {
            val detailGoals = statisticsViewModel.detailGoals.value
            val currentDate = currentDate.value
            val startOfWeek = startOfWeek.value
            if (detailGoals != null && currentDate != null && startOfWeek != null) {
                val firstDateOfTheWeek = DateUtils.getStartOfTheWeek(currentDate, startOfWeek)
                val endDateOfWeek = firstDateOfTheWeek.plusDays(6)
                // Only this output also carries the week start along with the goals and date
                // range.
                ProgressDetailsData(
                    detailGoals,
                    firstDateOfTheWeek..endDateOfWeek,
                    startOfWeek
                )
            } else {
                // The placeholder falls back to MONDAY as the week start.
                ProgressDetailsData(
                    listOf(),
                    LocalDate.now()..LocalDate.now(),
                    DayOfWeek.MONDAY
                )
            }
        }
        progressDetailsData.addSource(this.currentDate) {
            progressDetailsData.value = getProgressDetailsData()
        }
        progressDetailsData.addSource(this.startOfWeek) {
            progressDetailsData.value = getProgressDetailsData()
        }
        progressDetailsData.addSource(statisticsViewModel.detailGoals) {
            progressDetailsData.value = getProgressDetailsData()
        }
    }

    /**
     * One entry per year-month, replaced when stale and never removed, so it grows by one entry
     * for each month visited.
     */
    private val calendarDataCache = mutableMapOf<YearMonth, CalendarData>()

    private fun getCalendarData(
        date: LocalDate,
        detailGoals: List<DetailGoal>,
        startOfWeek: DayOfWeek
    ): CalendarData {
        // Every date in the same calendar month maps to the same key and so shares one
        // CalendarData.
        val yearMonth = YearMonth.from(date)
        val cachedData = calendarDataCache[yearMonth]
        cachedData?.let {
            // Checks the goal list by identity. A new list from the parent forces a rebuild even
            // when its contents are equal. Edits made inside the same list instance would still
            // hit the cache.
            if (it.detailGoals === detailGoals && it.startOfWeek == startOfWeek) {
                // use cached version
                return it
            }
        }

        // if data is different, re-generate it
        return CalendarData(yearMonth, detailGoals, startOfWeek).also {
            // Overwrites the stale entry for this month, so only the latest goals and week start
            // are kept.
            calendarDataCache[yearMonth] = it
        }
    }
}
