/*
 * Maps a variant number to one widget action type. It then asks ScheduleSupport.FOURTEEN to
 * refresh session data for that type, narrowed by a single filter that holds only the given task
 * id.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// Suspend lambda that refreshes the widgets of one action type for the given task id.
class TaskListWidgetContinuation(private val taskId: Int, private val variant: Int) :
    suspend (CoroutineScope, Context) -> Unit {
    /**
     * Variants 0 to 10 pick fixed types. Variant 11 and any other value, including negatives, fall
     * through to WeekTasks.
     */
    private val actionType: DateAlarmRecord = when (variant) {
        0 -> DateAlarmRecord.CheckInTasks
        1 -> DateAlarmRecord.GoalDetail
        2 -> DateAlarmRecord.MonthTasks
        3 -> DateAlarmRecord.ProgressTasks
        4 -> DateAlarmRecord.TaskDetail
        5 -> DateAlarmRecord.TaskProgressTrend
        6 -> DateAlarmRecord.TaskTimer
        7 -> DateAlarmRecord.TaskWeeklyCheckIn
        8 -> DateAlarmRecord.TodayTasks
        9 -> DateAlarmRecord.TodayTimers
        10 -> DateAlarmRecord.TodayTodoTasks
        else -> DateAlarmRecord.WeekTasks
    }

    override suspend fun invoke(scope: CoroutineScope, context: Context) {
        val configChanged = ProviderOptionsChanged(actionType)
        // The list holds one TaskFilter, which holds one id.
        val filters = listOf(TaskFilter(actionType, listOf(taskId)))
        ScheduleSupport.FOURTEEN.refreshSessionData(context, configChanged, filters, false)
    }
}
