/*
 * Trampoline activity for a task-timer widget row click. onCreate verifies the intent's signed
 * click data and then either schedules an InvalidSignature feedback sync and closes, or launches
 * an open-details request for the row's widget, owner and task with CoroutineBody(this, 28,
 * payload). dispatchClick is a separate suspend entry that refreshes the task-timer widgets
 * through ScheduleSupport.FOURTEEN.
 */
package com.fenlania.relax.feature.widgets.task_timer

import android.app.Activity
import android.content.Context
import android.os.Bundle

import unnamed.CoroutineBody
import unnamed.DateAlarmRecord
import unnamed.MiscUtils
import unnamed.scheduleFeedbackSync
import unnamed.ResultStatus
import unnamed.ScheduleSupport
import unnamed.TaskFilter
import unnamed.WidgetActionFeedbackTarget
import unnamed.WidgetActionRegistry
import unnamed.WidgetActionType
import unnamed.WidgetClickCommitted
import unnamed.WidgetConfiguredTaskActionRequest

/**
 * Opens the task of a clicked task-timer widget row, as the other collection widgets' dispatch
 * activities do; CoroutineBody kind 28 handles the result.
 */
class WidgetTaskTimerClickDispatchActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payload = WidgetActionRegistry.readClickData(
            this,
            intent,
            "task_timer",
            "task_timer_open_task_details"
        )
        // On a failed check neither the widget id nor the payload is known, so both are null in
        // the feedback target; finishAndRemoveTask then also drops the activity's task from
        // recents.
        if (payload == null) {
            scheduleFeedbackSync(
                applicationContext,
                "WidgetTaskTimerClickDispatchActivity",
                ResultStatus.InvalidSignature,
                WidgetActionFeedbackTarget(DateAlarmRecord.TaskTimer, "task_timer", null, null, 8)
            )
            finishAndRemoveTask()
            return
        }
        // The activity is handed to both launchInScope and CoroutineBody, and onCreate does not
        // finish on this path.
        MiscUtils.launchInScope(
            this,
            "WidgetTaskTimerClickDispatchActivity.openTaskDetails",
            WidgetConfiguredTaskActionRequest(
                DateAlarmRecord.TaskTimer,
                WidgetActionType.OpenDetails,
                payload.appWidgetId,
                payload.ownerUserId,
                payload.taskId,
                null,
                null
            ),
            CoroutineBody(this, 28, payload)
        )
    }

    /**
     * Redraws the task-timer widgets after a click was handled.
     */
    suspend fun dispatchClick(context: Context) {
        ScheduleSupport.FOURTEEN.refreshSessionData(
            context,
            WidgetClickCommitted(DateAlarmRecord.TaskTimer),
            listOf(TaskFilter(DateAlarmRecord.TaskTimer, null)),
            false
        )
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
