package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.domain.model.TaskTimeLog
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

/**
 * The daily statistics page's data, made with the parent statistics screen's view model (SimpleFactory
 * 9 hands out [factory], which reads it from the creation extras under MonthlyStatisticsViewModel's
 * PARENT_KEY). The day is the parent's daily anchor, the goals its loaded content (anchorFlow's
 * ContentReady) and the week start its periodFlow; a change of any of the three recomputes the day.
 * DailyStatisticsFragment observes [total] (StatisticsScreenUpdater 0), [average] (1), [trend] (2) and
 * [subtitle] (4).
 */
class SummaryViewModel(@JvmField val parent: StatisticsPeriodViewModel) : ViewModel() {
    /** The day's done, to-do and skipped root tasks and the seconds focused on it. */
    @JvmField
    val total = MediatorLiveData<DayStatistics>()

    /** The day's timer distribution by goal, built from the goals' time logs as the weekly report builds its own. */
    @JvmField
    val average = MediatorLiveData<TimerDistributionData>()

    /** The progress details of the day, ready once the goals are loaded. */
    @JvmField
    val trend = MediatorLiveData<ProgressDetailsPresentation>()

    /** The week start in use; a new one resets the timer card. */
    @JvmField
    val subtitle: LiveData<*> = parent.periodFlow

    init {
        for (source in listOf<LiveData<*>>(parent.state, parent.anchorFlow, parent.periodFlow)) {
            total.addSource(source) { refreshTotal() }
            average.addSource(source) { refreshAverage() }
            trend.addSource(source) { refreshTrend() }
        }
    }

    /** The selected day, or null before the parent has a selection. */
    private fun selectedDate(): LocalDate? = parent.currentSelection?.anchors?.daily

    private fun weekStart(): DayOfWeek? = (parent.periodFlow.value as WeekStartSnapshot?)?.weekStart

    private fun refreshTotal() {
        val date = selectedDate() ?: return
        val weekStart = weekStart() ?: return
        if (parent.anchorFlow.value !is ContentReady) return
        total.value = daySummary(date, YearlyStateObserver.goalsOf(parent) as List<GoalDetail>, weekStart)
    }

    private fun refreshAverage() {
        val date = selectedDate() ?: return
        if (parent.anchorFlow.value !is ContentReady) return
        average.value = GoalTimeDistribution.build(TimerDistributionByGoalData(YearlyStateObserver.goalsOf(parent), ObjectPair(date, date), LocalDate.now()) {})
    }

    private fun refreshTrend() {
        val date = selectedDate() ?: return
        val weekStart = weekStart() ?: return
        val goals = YearlyStateObserver.goalsOf(parent)
        val data = ProgressDetailsData(goals, ObjectPair(date, date), weekStart, LocalDate.now(), ZoneId.systemDefault().id)
        trend.value = ProgressDetailsPresentation(data, date, parent.anchorFlow.value is ContentReady)
    }

    companion object {
        @JvmField
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { SummaryViewModel(get(MonthlyStatisticsViewModel.PARENT_KEY) as StatisticsPeriodViewModel) }
        }

        /**
         * One day of [goals]' root tasks, each counted the way the yearly report counts a day
         * (MultiCaseSuspendLambda 20): a repeating task by RecurrenceScan's status of the day, a one-off
         * task on the days of its date range (done when the task is done, else to do); the task's time logs
         * dated on the day give the focus seconds, a negative duration counting as zero.
         */
        @JvmStatic
        fun daySummary(date: LocalDate, goals: List<GoalDetail>, weekStart: DayOfWeek): DayStatistics {
            val zoneId = ZoneId.systemDefault().id
            val noCheck: () -> Unit = {}
            val done = ArrayList<DetailTaskTree>()
            val todo = ArrayList<DetailTaskTree>()
            val skipped = ArrayList<DetailTaskTree>()
            var seconds = 0
            for (goal in goals) {
                for (task in goal.rootTasks as List<DetailTaskTree>) {
                    var status: TaskStatus? = null
                    if (task.isRepeating()) {
                        status = RecurrenceScan(TaskCondition(5, task), weekStart, date..date, false, noCheck).statusOn(date)
                    } else {
                        OccurrenceScanner.scanSingle(goal, task, date, date, zoneId, noCheck) {
                            status = if (task.isDone()) TaskStatus.DONE else TaskStatus.TODO
                        }
                    }
                    when (status) {
                        TaskStatus.DONE -> done.add(task)
                        TaskStatus.TODO -> todo.add(task)
                        TaskStatus.SKIPPED -> skipped.add(task)
                        null -> {}
                    }
                    for (log in task.timeLogs as List<TaskTimeLog>) {
                        if (log.date == date) {
                            seconds = Math.toIntExact(seconds.toLong() + maxOf(log.totalSeconds, 0))
                        }
                    }
                }
            }
            return DayStatistics(date, done, todo, skipped, seconds)
        }
    }
}
