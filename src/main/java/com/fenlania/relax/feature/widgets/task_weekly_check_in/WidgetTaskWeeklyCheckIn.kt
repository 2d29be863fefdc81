/*
 * Routes broadcasts for the weekly check-in widget to background work and turns a tapped task into
 * a completion toggle. Every handled action and lifecycle callback hands its work to
 * ReceiverLauncher.launchAsyncReceiver on Dispatchers.IO, passing a label and a block that gets an
 * app context. The check-task action reads its click payload and calls checkTask. checkTask builds
 * a request from the payload, runs it through the context's action executor, and then either
 * refreshes session data for three widget types or sends rejection feedback. The companion holds
 * one static snapshot field shared by every provider instance.
 */
package com.fenlania.relax.feature.widgets.task_weekly_check_in

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import unnamed.ScheduleSupport
import unnamed.TaskFilter
import unnamed.WidgetClickCommitted
import unnamed.WidgetActionFeedbackTarget
import unnamed.ActionExecutors
import unnamed.WidgetActionType
import unnamed.WidgetActionPayload
import unnamed.RejectedState3
import unnamed.OpenTasksResult
import unnamed.MutationCommittedEvent
import unnamed.WidgetConfiguredTaskActionRequest
import unnamed.FeedbackSink
import unnamed.TaskWeeklyCheckInWidgetUpdateSnapshot
import unnamed.DateAlarmRecord
import unnamed.dispatchConfigAction
import unnamed.ReceiverLauncher
import unnamed.TaskListWidgetContinuation
import unnamed.TaskWidgetUpdate
import unnamed.WidgetRefreshSuspend
import unnamed.WidgetActionRegistry

class WidgetTaskWeeklyCheckIn : AppWidgetProvider() {

    /**
     * Each recognised action only launches async work, and super.onReceive runs after the when for
     * every intent, so AppWidgetProvider still dispatches standard widget broadcasts to onUpdate,
     * onDeleted and the other callbacks.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "ACTION_DATE_CHANGED" -> {
                // Unlike the check-task branch, the click data here is read on the calling thread
                // before launching, so a missing payload means no coroutine is started at all.
                if (context != null &&
                    WidgetActionRegistry.readClickData(context, intent, "date_changed_scheduler", "ACTION_DATE_CHANGED") != null
                ) {
                    // This block captures the null-checked outer context rather than the
                    // appContext parameter. It runs only when readClickData returns
                    // non-null.
                    ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskWeeklyCheckIn.handleDateChanged", Dispatchers.IO) {
                        // The refresh object gets both the outer receiver context, at
                        // construction, and the launcher's app context.
                        WidgetRefreshSuspend(23, context)(this, it)
                    }
                }
            }

            // Locale changes are not gated by click data, and the nullable context is passed
            // straight to the launcher.
            Intent.ACTION_LOCALE_CHANGED -> {
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskWeeklyCheckIn.handleLocaleChanged", Dispatchers.IO) { appContext ->
                    WidgetRefreshSuspend(22)(this, appContext)
                }
            }

            "ACTION_TASK_WEEKLY_CHECK_IN_CHECK_TASK" -> {
                // Here the payload is read inside the coroutine. If readClickData returns null,
                // nothing happens and no feedback is sent.
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskWeeklyCheckIn.handleTaskCheck", Dispatchers.IO) { appContext ->
                    WidgetActionRegistry.readClickData(
                        appContext,
                        intent,
                        "task_weekly_check_in",
                        "ACTION_TASK_WEEKLY_CHECK_IN_CHECK_TASK"
                    )?.let { checkTask(appContext, it) }
                }
            }
        }

        super.onReceive(context, intent)
    }

    /**
     * appWidgetIds may be null and is forwarded unchanged.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskWeeklyCheckIn.onUpdate", Dispatchers.IO) { appContext ->
            TaskWidgetUpdate(14, appWidgetIds)(this, appContext)
        }
    }

    /**
     * Only the one widget whose options changed is handed on.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskWeeklyCheckIn.onAppWidgetOptionsChanged", Dispatchers.IO) { appContext ->
            TaskListWidgetContinuation(appWidgetId, 7)(this, appContext)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        // The ids are copied because the coroutine runs after onDeleted returns, so later writes
        // to the caller's array cannot change the ids it works on.
        val widgetIds = appWidgetIds?.copyOf()
        // With null ids no work is launched, but super.onDeleted is still called.
        if (widgetIds != null) {
            ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskWeeklyCheckIn.onDeleted", Dispatchers.IO) { appContext ->
                TaskWidgetUpdate(13, widgetIds)(this, appContext)
            }
        }
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        // The launched block can still be running after super.onDisabled returns.
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskWeeklyCheckIn.onDisabled", Dispatchers.IO) { appContext ->
            WidgetRefreshSuspend(21)(this, appContext)
        }
        super.onDisabled(context)
    }

    /**
     * Runs inside the check-task coroutine on Dispatchers.IO and suspends until the action result
     * is handled.
     */
    suspend fun checkTask(
        context: Context,
        clickData: WidgetActionPayload
    ) {
        val handler = ActionExecutors.forContext(context)
        // Every request is a ToggleCompletion for TaskWeeklyCheckIn, and the remaining fields come
        // straight from the click payload.
        val request = WidgetConfiguredTaskActionRequest(
            DateAlarmRecord.TaskWeeklyCheckIn,
            WidgetActionType.ToggleCompletion,
            clickData.appWidgetId,
            clickData.ownerUserId,
            clickData.taskId,
            clickData.actionKind,
            clickData.weekStartSnapshot
        )
        // Three outcomes are handled. A committed mutation triggers a refresh, a rejection sends
        // feedback, and OpenTasksResult throws IllegalStateException through error, because a
        // toggle has no details screen to open.
        when (val result = handler.handleAction(request)) {
            is MutationCommittedEvent -> {
                // The refresh lists TaskDetail, TaskWeeklyCheckIn and TaskProgressTrend, each with
                // a null filter. With clearTasks set to false, no task clearing is requested.
                ScheduleSupport.FOURTEEN.refreshSessionData(
                    context = context,
                    event = WidgetClickCommitted(
                        DateAlarmRecord.TaskWeeklyCheckIn
                    ),
                    taskTypes = listOf(
                        TaskFilter(DateAlarmRecord.TaskDetail, null),
                        TaskFilter(DateAlarmRecord.TaskWeeklyCheckIn, null),
                        TaskFilter(DateAlarmRecord.TaskProgressTrend, null)
                    ),
                    clearTasks = false
                )
            }

            is RejectedState3 -> {
                // The feedback target names this widget type and key, the clicked widget id, a
                // null fourth argument and the rejection's currentSnapshot, and it is delivered
                // through FeedbackSink.fourKind.
                dispatchConfigAction(
                    context,
                    result.reason,
                    WidgetActionFeedbackTarget(
                        DateAlarmRecord.TaskWeeklyCheckIn,
                        "task_weekly_check_in",
                        clickData.appWidgetId,
                        null, result.currentSnapshot
                    ),
                    FeedbackSink.fourKind
                )
            }

            is OpenTasksResult ->
                error("Task Weekly Check-In completion action cannot open details")
        }
    }

    companion object {
        /**
         * The last rendered state; null until the first render and after a reset.
         */
        @JvmField
        var scope: TaskWeeklyCheckInWidgetUpdateSnapshot? = null
    }
}
