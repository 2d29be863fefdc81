/*
 * Runs the widget update chosen by taskIndex. Deleting indices remove stored configs for the given
 * widget ids through deleteEntries, each for one widget kind. TaskTimer deletion is handed to
 * WidgetRegistry as an action. Refresh indices pick a kind and pass it to ScheduleSupport with a
 * filter carrying the ids, which may be null.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// Refreshes or forgets one kind of widget; taskIndex selects both the kind and the path.
internal class TaskWidgetUpdate(
    private val taskIndex: Int,
    private val taskIds: IntArray?,
) : suspend (CoroutineScope, Context) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, context: Context) {
        // Indices 0, 2, 5, 7, 9, 11 and 13 (a provider's onDeleted) delete the stored configs of
        // the given ids. All others refresh through ScheduleSupport.refreshSessionData.
        when (taskIndex) {
            0 -> {
                // taskIds!! throws NullPointerException when a deletion is started without ids.
                deleteEntries(context, DateAlarmRecord.CheckInTasks, taskIds!!)
            }

            2 -> {
                deleteEntries(context, DateAlarmRecord.GoalDetail, taskIds!!)
            }

            5 -> {
                deleteEntries(context, DateAlarmRecord.ProgressTasks, taskIds!!)
            }

            7 -> {
                deleteEntries(context, DateAlarmRecord.TaskDetail, taskIds!!)
            }

            9 -> {
                deleteEntries(context, DateAlarmRecord.TaskProgressTrend, taskIds!!)
            }

            11 -> {
                // Index 11 needs non-null ids or this throws. An empty array deletes nothing.
                val ids = taskIds!!
                if (ids.isNotEmpty()) {
                    // The copy keeps the ids fixed for the deferred action, even if the caller
                    // later changes its array.
                    val idsCopy = ids.copyOf()
                    // For this kind, deletion runs as an action given to WidgetRegistry under
                    // TaskTimer, not directly here.
                    WidgetRegistry.registry.runAction(DateAlarmRecord.TaskTimer) {
                        deleteEntries(context, DateAlarmRecord.TaskTimer, idsCopy)
                    }
                }
            }

            13 -> {
                deleteEntries(context, DateAlarmRecord.TaskWeeklyCheckIn, taskIds!!)
            }

            else -> {
                // Example: index 4 refreshes MonthTasks. Any index not listed, such as 18 or a
                // negative one, falls through to WeekTasks.
                val action =
                    when (taskIndex) {
                        1 -> DateAlarmRecord.CheckInTasks
                        3 -> DateAlarmRecord.GoalDetail
                        4 -> DateAlarmRecord.MonthTasks
                        6 -> DateAlarmRecord.ProgressTasks
                        8 -> DateAlarmRecord.TaskDetail
                        10 -> DateAlarmRecord.TaskProgressTrend
                        12 -> DateAlarmRecord.TaskTimer
                        14 -> DateAlarmRecord.TaskWeeklyCheckIn
                        15 -> DateAlarmRecord.TodayTasks
                        16 -> DateAlarmRecord.TodayTimers
                        17 -> DateAlarmRecord.TodayTodoTasks
                        else -> DateAlarmRecord.WeekTasks
                    }
                // taskIds?.toList() gives null when no ids were passed, otherwise a list copy of
                // the array.
                ScheduleSupport.FOURTEEN.refreshSessionData(
                    context,
                    ProviderUpdate(action),
                    listOf(TaskFilter(action, taskIds?.toList())),
                    false,
                )
            }
        }
    }
}
