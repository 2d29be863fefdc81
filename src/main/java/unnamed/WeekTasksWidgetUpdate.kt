/*
 * Refreshes week-task widget data for the stored context, using a strategy chosen by kind. Kind 0
 * clears its context before refreshing, so the instance keeps no reference to it, and a second run
 * throws NullPointerException at target!!. Any other kind keeps the context and uses the alternate
 * strategy.
 */
package unnamed

import android.content.Context

class WeekTasksWidgetUpdate(
    val kind: Int,
    var context: Context?,
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                val target = context
                val taskIds = listOf(TaskFilter(DateAlarmRecord.WeekTasks, null))
                context = null
                ScheduleSupport.FOURTEEN.refreshSessionData(target!!, TaskScopeStrategy.instance, taskIds, false)
            }

            else -> {
                val taskIds = listOf(TaskFilter(DateAlarmRecord.WeekTasks, null))
                ScheduleSupport.FOURTEEN.refreshSessionData(context!!, TaskScopeStrategyAlt.instance, taskIds, false)
            }
        }
    }
}
