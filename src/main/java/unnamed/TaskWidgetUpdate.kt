package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// Refreshes one kind of widget; taskIndex selects both the kind and the refresh path.
internal class TaskWidgetUpdate(
    private val taskIndex: Int,
    private val taskIds: IntArray?,
) : suspend (CoroutineScope, Context) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, context: Context) {
        // Indices 0, 2, 5, 7, 9, 11 and 13 refresh directly. All others go through
        // WidgetUpdateProcessor.
        when (taskIndex) {
            0 -> {
                TaskDetailActivity.refreshWidgets(context, ActionType.CheckInTasks, taskIds)
            }

            2 -> {
                TaskDetailActivity.refreshWidgets(context, ActionType.GoalDetail, taskIds)
            }

            5 -> {
                TaskDetailActivity.refreshWidgets(context, ActionType.ProgressTasks, taskIds)
            }

            7 -> {
                TaskDetailActivity.refreshWidgets(context, ActionType.TaskDetail, taskIds)
            }

            9 -> {
                TaskDetailActivity.refreshWidgets(context, ActionType.TaskProgressTrend, taskIds)
            }

            11 -> {
                // Index 11 needs non-null ids or this throws. An empty array refreshes nothing.
                val ids = taskIds!!
                if (ids.isNotEmpty()) {
                    // The copy keeps the lambda's ids fixed even if the caller's array changes
                    // later.
                    val idsCopy = ids.copyOf()
                    WidgetManager.runUpdate(ActionType.TaskTimer) {
                        TaskDetailActivity.refreshWidgets(context, ActionType.TaskTimer, idsCopy)
                    }
                }
            }

            13 -> {
                TaskDetailActivity.refreshWidgets(context, ActionType.TaskWeeklyCheckIn, taskIds)
            }

            else -> {
                val action =
                    when (taskIndex) {
                        1 -> ActionType.CheckInTasks
                        3 -> ActionType.GoalDetail
                        // MonthTasks has no direct-refresh index and is reached only here.
                        4 -> ActionType.MonthTasks
                        6 -> ActionType.ProgressTasks
                        8 -> ActionType.TaskDetail
                        10 -> ActionType.TaskProgressTrend
                        12 -> ActionType.TaskTimer
                        14 -> ActionType.TaskWeeklyCheckIn
                        15 -> ActionType.TodayTasks
                        16 -> ActionType.TodayTimers
                        17 -> ActionType.TodayTodoTasks
                        else -> ActionType.WeekTasks
                    }
                WidgetUpdateProcessor.update(
                    context = context,
                    providerUpdate = ProviderUpdate(action),
                    targets = listOf(WidgetTarget(action, taskIds?.toList())),
                    isRetry = false,
                )
            }
        }
    }
}
