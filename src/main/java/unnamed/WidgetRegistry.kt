/*
 * Holds shared widget state and maps widget update results and record kinds. The registry is a
 * BuilderState built once on first access, with a Mutex for each DateAlarmRecord entry and an
 * empty content map. syncChangedWidgetsSequentially runs the given syncs one after another and
 * reduces them to one WidgetUpdateResult. toOutcome turns that result into Applied or Failed, and
 * widgetClassFor picks the widget class for a record.
 */
package unnamed

import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasks
import com.fenlania.relax.feature.widgets.goal_detail.WidgetGoalDetail
import com.fenlania.relax.feature.widgets.month_tasks.WidgetMonthTasks
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTasks
import com.fenlania.relax.feature.widgets.task_detail.WidgetTaskDetail
import com.fenlania.relax.feature.widgets.task_progress_trend.WidgetTaskProgressTrend
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer
import com.fenlania.relax.feature.widgets.task_weekly_check_in.WidgetTaskWeeklyCheckIn
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasks
import com.fenlania.relax.feature.widgets.today_timers.WidgetTodayTimers
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasks
import com.fenlania.relax.feature.widgets.week_tasks.WidgetWeekTasks

import kotlinx.coroutines.sync.Mutex

object WidgetRegistry {
  val registry =
    BuilderState().apply {
      monitor = Any()
      source = Any()
      // Starts empty and is keyed by DateAlarmRecord, the same keys the mutex map covers.
      content = mutableMapOf<DateAlarmRecord, Any>()
      // One guard per DateAlarmRecord entry, built once when the object is first used.
      registry = DateAlarmRecord.entries.associateWith { Mutex() }
    }

  // Runs every sync in order and returns the first result that was not applied.
  suspend fun syncChangedWidgetsSequentially(
    filters: List<TaskFilter>,
    sync: suspend (TaskFilter) -> WidgetUpdateResult,
  ): WidgetUpdateResult {
    // map is eager, so every filter is synced even after an earlier one fails. For results
    // Applied, Failed, Unavailable the answer is Failed, and the Unavailable sync still runs.
    val firstNonClean =
      filters
        .map { sync(it) }
        .firstOrNull { it != WidgetUpdateApplied }
    // An empty filter list, or one where every sync applied, yields WidgetUpdateApplied.
    return firstNonClean ?: WidgetUpdateApplied
  }

  fun toOutcome(state: WidgetUpdateResult): ApplyOutcome =
    when (state) {
      WidgetUpdateApplied -> ApplyOutcome.Applied
      // Failed, unavailable and any stopped state all map to Failed; a result outside these throws
      // NoWhenBranchMatchedException.
      WidgetUpdateFailed,
      WidgetUpdateUnavailable,
      is StoppedState -> ApplyOutcome.Failed
      else -> throw NoWhenBranchMatchedException()
    }

  /**
   * This when has no else branch, so a new DateAlarmRecord entry will not compile until it is given a
   * widget class here.
   */
  fun widgetClassFor(actionType: DateAlarmRecord): Class<*> =
    when (actionType) {
      DateAlarmRecord.TodayTasks -> WidgetTodayTasks::class.java
      DateAlarmRecord.TodayTimers -> WidgetTodayTimers::class.java
      DateAlarmRecord.TodayTodoTasks -> WidgetTodayTodoTasks::class.java
      DateAlarmRecord.WeekTasks -> WidgetWeekTasks::class.java
      DateAlarmRecord.MonthTasks -> WidgetMonthTasks::class.java
      DateAlarmRecord.TaskDetail -> WidgetTaskDetail::class.java
      DateAlarmRecord.TaskWeeklyCheckIn -> WidgetTaskWeeklyCheckIn::class.java
      DateAlarmRecord.TaskProgressTrend -> WidgetTaskProgressTrend::class.java
      DateAlarmRecord.GoalDetail -> WidgetGoalDetail::class.java
      DateAlarmRecord.ProgressTasks -> WidgetProgressTasks::class.java
      DateAlarmRecord.CheckInTasks -> WidgetCheckInTasks::class.java
      DateAlarmRecord.TaskTimer -> WidgetTaskTimer::class.java
    }
}
