package unnamed

import android.content.Context

// Suspend lambda that refreshes the widgets of one action type for the given task id.
class TaskListWidgetContinuation(private val taskId: Int, private val variant: Int) {
    /**
     * Variants 0..10 pick a specific action type; any other value, including negatives, selects
     * WeekTasks.
     */
    private val actionType: ActionType = when (variant) {
        0 -> ActionType.CheckInTasks
        1 -> ActionType.GoalDetail
        2 -> ActionType.MonthTasks
        3 -> ActionType.ProgressTasks
        4 -> ActionType.TaskDetail
        5 -> ActionType.TaskProgressTrend
        6 -> ActionType.TaskTimer
        7 -> ActionType.TaskWeeklyCheckIn
        8 -> ActionType.TodayTasks
        9 -> ActionType.TodayTimers
        10 -> ActionType.TodayTodoTasks
        else -> ActionType.WeekTasks
    }

    suspend operator fun invoke(scope: Any?, context: Context) {
        val configChanged = ProviderOptionsChanged(actionType)
        // The filter narrows the refresh to this one task id within the chosen action type.
        val filters = listOf(TaskFilter(actionType, listOf(taskId)))
        ScheduleSupport.refreshSessionData(context, configChanged, filters, false)
    }
}
