/*
 * Maps a fixed screenId to exactly one refresh step for one widget kind, so each step can be
 * stored and passed around as a suspend (CoroutineScope, Context) -> Unit value. Each invocation
 * runs a single branch: stale-entry removal, a refreshSessionData call on
 * ScheduleSupport.FOURTEEN, or one of two TaskTimer actions. The scope argument is not read by any
 * branch. Branches that take the constructor context throw NullPointerException if the instance
 * was built without one.
 */
package unnamed

import android.content.Context
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one widget refresh chosen by screenId. Most widget kinds take three ids in a row:
 * removeStaleEntries (the kind's last widget was removed), then refreshSessionData with
 * TaskScopeStrategy, then with TaskScopeStrategyAlt. MonthTasks, TodayTasks, TodayTimers and
 * TodayTodoTasks skip the first, so ids are not evenly spaced per type.
 */
internal class WidgetRefreshSuspend(
    private val screenId: Int,
    private val context: Context? = null
) : suspend (CoroutineScope, Context) -> Unit {

    // Cases 2, 5, 7, 10, 13, 16, 20, 23, 25, 27 and the default one use the context captured
    // at construction; all other cases use the context passed at invocation.
    override suspend fun invoke(scope: CoroutineScope, widgetContext: Context) {
        // screenId never changes after construction, so an instance takes the same branch on every
        // call; any value outside 0–28, including 29 or -1, lands in else.
        when (screenId) {
            // CheckInTasks uses ids 0–2; removal takes only the invocation context and a kind,
            // with no strategy.
            0 -> removeStaleEntries(widgetContext, DateAlarmRecord.CheckInTasks)
            // Every refreshSessionData call here passes a one-element filter list with a null
            // second argument, and false; only the DateAlarmRecord and the strategy vary between ids.
            1 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                widgetContext,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.CheckInTasks, null)),
                false
            )

            // context!! does not fall back to widgetContext: building WidgetRefreshSuspend(2) with
            // no context makes this branch throw NullPointerException.
            2 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                context!!,
                TaskScopeStrategyAlt.instance,
                listOf(TaskFilter(DateAlarmRecord.CheckInTasks, null)),
                false
            )

            // GoalDetail group, ids 3–5.
            3 -> removeStaleEntries(widgetContext, DateAlarmRecord.GoalDetail)
            4 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                widgetContext,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.GoalDetail, null)),
                false
            )

            5 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                context!!,
                TaskScopeStrategyAlt.instance,
                listOf(TaskFilter(DateAlarmRecord.GoalDetail, null)),
                false
            )

            // MonthTasks has no removal id and takes only 6 and 7, so the ProgressTasks group
            // starts at 8 instead of 9.
            6 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                widgetContext,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.MonthTasks, null)),
                false
            )

            7 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                context!!,
                TaskScopeStrategyAlt.instance,
                listOf(TaskFilter(DateAlarmRecord.MonthTasks, null)),
                false
            )

            // ProgressTasks group, ids 8–10.
            8 -> removeStaleEntries(widgetContext, DateAlarmRecord.ProgressTasks)
            9 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                widgetContext,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.ProgressTasks, null)),
                false
            )

            10 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                context!!,
                TaskScopeStrategyAlt.instance,
                listOf(TaskFilter(DateAlarmRecord.ProgressTasks, null)),
                false
            )

            // TaskDetail group, ids 11–13.
            11 -> removeStaleEntries(widgetContext, DateAlarmRecord.TaskDetail)
            12 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                widgetContext,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.TaskDetail, null)),
                false
            )

            13 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                context!!,
                TaskScopeStrategyAlt.instance,
                listOf(TaskFilter(DateAlarmRecord.TaskDetail, null)),
                false
            )

            // TaskProgressTrend group, ids 14–16.
            14 -> removeStaleEntries(widgetContext, DateAlarmRecord.TaskProgressTrend)
            15 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                widgetContext,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.TaskProgressTrend, null)),
                false
            )

            16 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                context!!,
                TaskScopeStrategyAlt.instance,
                listOf(TaskFilter(DateAlarmRecord.TaskProgressTrend, null)),
                false
            )

            // TaskTimer takes four ids, 17–20, not three: 17 hands a TaskTimerAlarmCanceler, built
            // from the invocation context, null and 2, to the registry under the TaskTimer key.
            // The cast makes it a suspend () -> Any? so runAction can accept it.
            17 -> WidgetRegistry.registry.runAction(
                DateAlarmRecord.TaskTimer,
                TaskTimerAlarmCanceler(widgetContext, null, 2) as suspend () -> Any?
            )

            // Id 18 sends the invocation context to WidgetTaskTimer.actionLogger for its deadline
            // refresh; ids 19 and 20 then follow the usual strategy pair.
            18 -> WidgetTaskTimer.actionLogger.handleDeadlineRefresh(widgetContext)
            19 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                widgetContext,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.TaskTimer, null)),
                false
            )

            20 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                context!!,
                TaskScopeStrategyAlt.instance,
                listOf(TaskFilter(DateAlarmRecord.TaskTimer, null)),
                false
            )

            // TaskWeeklyCheckIn group, ids 21–23, the last kind that has a removal id.
            21 -> removeStaleEntries(widgetContext, DateAlarmRecord.TaskWeeklyCheckIn)
            22 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                widgetContext,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.TaskWeeklyCheckIn, null)),
                false
            )

            23 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                context!!,
                TaskScopeStrategyAlt.instance,
                listOf(TaskFilter(DateAlarmRecord.TaskWeeklyCheckIn, null)),
                false
            )

            // From here on each kind has only a pair of ids: TodayTasks 24–25, TodayTimers 26–27,
            // TodayTodoTasks 28 and else.
            24 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                widgetContext,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.TodayTasks, null)),
                false
            )

            25 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                context!!,
                TaskScopeStrategyAlt.instance,
                listOf(TaskFilter(DateAlarmRecord.TodayTasks, null)),
                false
            )

            26 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                widgetContext,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.TodayTimers, null)),
                false
            )

            27 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                context!!,
                TaskScopeStrategyAlt.instance,
                listOf(TaskFilter(DateAlarmRecord.TodayTimers, null)),
                false
            )

            // 28 is the last explicit id; the TaskScopeStrategyAlt step for TodayTodoTasks is the
            // else branch, so it has no number of its own.
            28 -> ScheduleSupport.FOURTEEN.refreshSessionData(
                widgetContext,
                TaskScopeStrategy.instance,
                listOf(TaskFilter(DateAlarmRecord.TodayTodoTasks, null)),
                false
            )

            else -> ScheduleSupport.FOURTEEN.refreshSessionData(
                context!!,
                TaskScopeStrategyAlt.instance,
                listOf(TaskFilter(DateAlarmRecord.TodayTodoTasks, null)),
                false
            )
        }
    }
}
