/*
 * Handles the task-detail widget's broadcasts and lifecycle callbacks, handing each one to
 * ReceiverLauncher.launchAsyncReceiver, which runs a suspend block on Dispatchers.IO with an
 * application context. A check-task click is read through WidgetActionRegistry.readClickData and
 * passed to runToggleCompletion. That method sends a ToggleCompletion request to the context's
 * action executor and branches on the result. A committed mutation refreshes the task-detail,
 * weekly check-in and progress-trend widgets, and a rejection dispatches feedback aimed at the
 * tapped widget. Update, options-change, delete, disable, locale-change and accepted date-change
 * events each start their own refresh or update object.
 */
package com.fenlania.relax.feature.widgets.task_detail

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle

import kotlinx.coroutines.Dispatchers

import unnamed.WidgetActionType
import unnamed.DateAlarmRecord
import unnamed.RejectedState3
import unnamed.dispatchConfigAction
import unnamed.ReceiverLauncher
import unnamed.ActionExecutors
import unnamed.FeedbackSink
import unnamed.MutationCommittedEvent
import unnamed.OpenTasksResult
import unnamed.TaskDetailWidgetUpdateSnapshot
import unnamed.TaskFilter
import unnamed.TaskListWidgetContinuation
import unnamed.ScheduleSupport
import unnamed.TaskWidgetUpdate
import unnamed.WidgetActionFeedbackTarget
import unnamed.WidgetActionRegistry
import unnamed.WidgetClickCommitted
import unnamed.WidgetActionPayload
import unnamed.WidgetConfiguredTaskActionRequest
import unnamed.WidgetRefreshSuspend

class WidgetTaskDetail : AppWidgetProvider() {

    companion object {
        @JvmField
        var sharedState: TaskDetailWidgetUpdateSnapshot? = null

        suspend fun runToggleCompletion(
            widget: WidgetTaskDetail,
            context: Context,
            requestData: WidgetActionPayload
        ) {
            val actionHandler = ActionExecutors.forContext(context)
            // The request tags the click with the TaskDetail source and the ToggleCompletion type;
            // the widget id, owner user id, task id, action kind and week-start snapshot are
            // copied straight from the payload.
            val result = actionHandler.handleAction(
                WidgetConfiguredTaskActionRequest(
                    DateAlarmRecord.TaskDetail,
                    WidgetActionType.ToggleCompletion,
                    requestData.appWidgetId,
                    requestData.ownerUserId,
                    requestData.taskId,
                    requestData.actionKind,
                    requestData.weekStartSnapshot
                )
            )

            when (result) {
                is MutationCommittedEvent -> {
                    // A committed toggle refreshes the task-detail, weekly check-in and
                    // progress-trend widgets in one refreshSessionData call, with a null second
                    // argument in each filter and clearTasks false.
                    ScheduleSupport.FOURTEEN.refreshSessionData(
                        context = context,
                        event = WidgetClickCommitted(DateAlarmRecord.TaskDetail),
                        taskTypes = listOf(
                            TaskFilter(DateAlarmRecord.TaskDetail, null),
                            TaskFilter(DateAlarmRecord.TaskWeeklyCheckIn, null),
                            TaskFilter(DateAlarmRecord.TaskProgressTrend, null)
                        ),
                        clearTasks = false
                    )
                }

                is RejectedState3 -> {
                    // The feedback target carries this widget's "task_detail" surface, the tapped
                    // widget's id and the rejected result's current snapshot, and
                    // dispatchConfigAction pairs it with the rejection reason.
                    val feedback = WidgetActionFeedbackTarget(
                        DateAlarmRecord.TaskDetail,
                        "task_detail",
                        requestData.appWidgetId,
                        null, result.currentSnapshot
                    )
                    dispatchConfigAction(
                        context,
                        result.reason,
                        feedback,
                        FeedbackSink.fourKind
                    )
                }

                is OpenTasksResult -> {
                    // A completion request is not expected to produce an OpenTasksResult; if one
                    // arrives, error throws IllegalStateException inside the launched block and
                    // nothing is shown.
                    error("Task Detail completion action cannot open details")
                }
            }
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // The update runs inside the launched block with appWidgetIds as received, which may be
        // null.
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskDetail.onUpdate", Dispatchers.IO) { appContext ->
            TaskWidgetUpdate(8, appWidgetIds)(this, appContext)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Actions are matched as plain strings; a null intent or any other action skips every
        // branch and goes straight to super.onReceive.
        when (intent?.action) {
            "ACTION_TASK_DETAIL_CHECK_TASK" -> {
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskDetail.handleTaskCheck", Dispatchers.IO) { appContext ->
                    val requestData = WidgetActionRegistry.readClickData(
                        appContext,
                        intent,
                        "task_detail",
                        "ACTION_TASK_DETAIL_CHECK_TASK"
                    )
                    // A click that readClickData rejects is dropped without any refresh.
                    if (requestData != null) {
                        runToggleCompletion(this@WidgetTaskDetail, appContext, requestData)
                    }
                }
            }

            Intent.ACTION_LOCALE_CHANGED -> {
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskDetail.handleLocaleChanged", Dispatchers.IO) { appContext ->
                    WidgetRefreshSuspend(12)(this, appContext)
                }
            }

            "ACTION_DATE_CHANGED" -> {
                // A date-change broadcast triggers a refresh only when a context exists and
                // readClickData accepts it under the "date_changed_scheduler" surface.
                if (context != null &&
                    WidgetActionRegistry.readClickData(
                        context,
                        intent,
                        "date_changed_scheduler",
                        "ACTION_DATE_CHANGED"
                    ) != null
                ) {
                    // Unlike the locale branch, this refresh is built with the receiver's own
                    // context and invoked with the launcher's context.
                    ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskDetail.handleDateChanged", Dispatchers.IO) {
                        WidgetRefreshSuspend(13, context)(this, it)
                    }
                }
            }
        }
        // super.onReceive runs for every intent after the branch above, which keeps
        // AppWidgetProvider's usual routing to onUpdate, onDeleted, onDisabled and
        // onAppWidgetOptionsChanged.
        super.onReceive(context, intent)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskDetail.onAppWidgetOptionsChanged", Dispatchers.IO) { appContext ->
            TaskListWidgetContinuation(appWidgetId, 4)(this, appContext)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        // The ids are copied before the async block captures them, so the delete work sees the ids
        // given to this call even if the array is later changed; a null array launches nothing.
        appWidgetIds?.copyOf()?.let { deletedIds ->
            ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskDetail.onDeleted", Dispatchers.IO) { appContext ->
                TaskWidgetUpdate(7, deletedIds)(this, appContext)
            }
        }
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTaskDetail.onDisabled", Dispatchers.IO) { appContext ->
            WidgetRefreshSuspend(11)(this, appContext)
        }
        super.onDisabled(context)
    }
}
