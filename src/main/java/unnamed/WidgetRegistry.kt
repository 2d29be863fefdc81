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

object WidgetRegistry {
  val registry =
    TimerSessionStore().apply {
      lock = Any()
      cacheLock = Any()
      cache = mutableMapOf()
      // One guard per ActionType entry, built once when the object is first used.
      guards = ActionType.entries.associateWith { CloseableGuard() }
    }

  // Runs every sync in order and returns the first result that was not applied.
  suspend fun syncChangedWidgetsSequentially(
    filters: List<TaskFilter>,
    sync: suspend (TaskFilter) -> WidgetUpdateResult,
  ): WidgetUpdateResult {
    // map is eager, so every filter is synced even after an earlier one fails; a sequence would
    // stop at the first failure.
    val firstNonClean =
      filters
        .map { sync(it) }
        .firstOrNull { it != WidgetUpdateApplied }
    // An empty filter list counts as applied.
    return firstNonClean ?: WidgetUpdateApplied
  }

  /**
   * Every result except WidgetUpdateApplied, including any stopped state, becomes Failed.
   */
  fun toOutcome(state: WidgetUpdateResult): ApplyOutcome =
    when (state) {
      WidgetUpdateApplied -> ApplyOutcome.Applied
      WidgetUpdateFailed,
      WidgetUpdateUnavailable,
      is StoppedState -> ApplyOutcome.Failed
    }

  /**
   * This when has no else branch, so a new ActionType entry will not compile until it is given a
   * widget class here.
   */
  fun widgetClassFor(actionType: ActionType): Class<*> =
    when (actionType) {
      ActionType.TODAY -> WidgetTodayTasks::class.java
      ActionType.TODAY_TIMERS -> WidgetTodayTimers::class.java
      ActionType.TODAY_TODO -> WidgetTodayTodoTasks::class.java
      ActionType.WEEKLY -> WidgetWeekTasks::class.java
      ActionType.MONTHLY -> WidgetMonthTasks::class.java
      ActionType.TASK_DETAIL -> WidgetTaskDetail::class.java
      ActionType.TASK_WEEKLY_CHECK_IN -> WidgetTaskWeeklyCheckIn::class.java
      ActionType.TASK_PROGRESS_TREND -> WidgetTaskProgressTrend::class.java
      ActionType.GOAL_DETAIL -> WidgetGoalDetail::class.java
      ActionType.FOCUS_COUNTDOWN -> WidgetProgressTasks::class.java
      ActionType.WEEKLY_CHECKIN -> WidgetCheckInTasks::class.java
      ActionType.TASK_TIMER -> WidgetTaskTimer::class.java
    }
}
