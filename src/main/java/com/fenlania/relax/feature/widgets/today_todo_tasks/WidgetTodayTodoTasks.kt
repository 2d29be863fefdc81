/*
 * Home-screen widget provider for today's to-do tasks. Each broadcast and lifecycle callback it
 * handles becomes a labelled task that runs off the main thread through
 * ReceiverLauncher.launchAsyncReceiver on Dispatchers.IO. updateWidgets first validates a task id.
 * Then, holding the shared companion mutex, it loads widget data, marks the task, and delegates to
 * WidgetRefreshCoordinator, whose state callback hands results to WidgetUpdater for this
 * provider's widget ids.
 */
package com.fenlania.relax.feature.widgets.today_todo_tasks

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenlania.relax.Application
import com.fenlania.relax.feature.widgets.today_tasks.TodayTasksDependencies
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CheckInParams
import unnamed.WeekStartSnapshot
import unnamed.WidgetUpdate
import unnamed.TodayTodoUpdateSnapshot
import unnamed.ResultStatus
import unnamed.WidgetHelper2
import unnamed.ServiceLauncher
import unnamed.DateAlarmRecord
import unnamed.RejectedState3
import unnamed.WidgetClickResult
import unnamed.WidgetUpdater
import unnamed.WidgetRefreshCoordinator
import unnamed.ReceiverLauncher
import unnamed.TaskListWidgetContinuation
import unnamed.TaskWidgetUpdate
import unnamed.WidgetActionRegistry
import unnamed.WidgetCheckTaskHandler
import unnamed.WidgetRefreshSuspend
import unnamed.ScheduleSupport

class WidgetTodayTodoTasks : AppWidgetProvider() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            // Only date-change broadcasts for which readClickData finds click data under
            // SCHEDULER_ID are acted on; a null context or missing data leaves the intent to
            // super.onReceive alone.
            ACTION_DATE_CHANGED -> if (context != null &&
                WidgetActionRegistry.readClickData(context, intent, SCHEDULER_ID, ACTION_DATE_CHANGED) != null
            ) {
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTodoTasks.handleDateChanged", Dispatchers.IO) {
                    WidgetRefreshSuspend(29, context)(this, it)
                }
            }

            Intent.ACTION_LOCALE_CHANGED ->
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTodoTasks.handleLocaleChanged", Dispatchers.IO) { ctx ->
                    WidgetRefreshSuspend(28)(this, ctx)
                }

            ACTION_TASK_CHECK ->
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTodoTasks.handleTaskCheck", Dispatchers.IO) { ctx ->
                    WidgetCheckTaskHandler(intent, this@WidgetTodayTodoTasks, 8)(this, ctx)
                }
        }
        // Runs for every intent, including the three handled above, so AppWidgetProvider still
        // routes standard widget broadcasts to onUpdate, onDisabled and onAppWidgetOptionsChanged.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTodoTasks.onUpdate", Dispatchers.IO) { ctx -> TaskWidgetUpdate(17, appWidgetIds)(this, ctx) }
    }

    override fun onDisabled(context: Context?) {
        // AppWidgetProvider calls this when the last instance of this widget is removed; a null
        // context skips the call.
        context?.let { ScheduleSupport.refreshWidgetForType(it, DateAlarmRecord.TodayTodoTasks) }

        super.onDisabled(context)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTodoTasks.onAppWidgetOptionsChanged", Dispatchers.IO) { ctx ->
            TaskListWidgetContinuation(appWidgetId, 10)(this, ctx)
        }
    }

    companion object {
        const val SCHEDULER_ID = "date_changed_scheduler"
        const val ACTION_DATE_CHANGED = "ACTION_DATE_CHANGED"

        const val ACTION_TASK_CHECK = "ACTION_TODAY_TODO_TASKS_CHECK_TASK"

        @JvmField
        var widgetState: TodayTodoUpdateSnapshot? = null

        @JvmField
        val widgetDispatcher = WidgetHelper2(14)

        // Serializes widget updates.
        val mutex = Mutex()

        @JvmField
        val serviceLauncher = ServiceLauncher("today_todo_tasks", WidgetTodayTodoTasksService::class.java)
    }

    suspend fun updateWidgets(
        context: Context,
        taskId: String?,
        identity: SessionIdentity,
        relaxString: WeekStartSnapshot,
        relaxColor: CheckInParams,
        changingLayout: Boolean,
    ): WidgetClickResult {
        // Throws IllegalStateException when the application object is not this app's Application
        // class, since the dependencies below are built from it.
        val applicationContext = context.applicationContext
        val app = applicationContext as? Application
            ?: error("Application must implement AppEntryPoint: $applicationContext")
        val userId = identity.userId
        val sessionId = identity.epoch
        // A null, blank or non-UUID id returns RejectedState3 with TaskNotFound before the lock is
        // taken; for example "abc" makes UUID.fromString throw, runCatching yields null, and the
        // elvis returns early.
        val todoId = taskId?.takeUnless(String::isBlank)
            ?.let { runCatching { UUID.fromString(it) }.getOrNull() }
            ?: return RejectedState3(ResultStatus.TaskNotFound, null)
        // Today's date is read once, before waiting on the mutex, and that same value reaches the
        // loader.
        val now = LocalDate.now()

        return mutex.withLock {
            val manager = AppWidgetManager.getInstance(context)
            // The widget ids are fetched inside the lock, so the ids whose data is loaded are the
            // ids passed to WidgetUpdater.
            val appWidgetIds = manager.getAppWidgetIds(ComponentName(context, WidgetTodayTodoTasks::class.java))
            val data: WidgetUpdate? =
                loadWidgetData(context, sessionId, userId, appWidgetIds.toList(), relaxString)
            // The raw taskId string, not the parsed UUID, is used here; items stays null when no
            // widget data was loaded.
            val items = data?.let { markTaskChecked(it, taskId) }

            WidgetRefreshCoordinator.refreshTaskWidget(
                relaxString,
                { TodayTasksDependencies.from(app) },
                changingLayout,
                { it.taskRepository },
                { it.checkInRepository },
                { state ->
                    WidgetUpdater(context, manager, appWidgetIds, this@WidgetTodayTodoTasks, 1).invoke(state)
                },
                { loadTodayTodoTasks(relaxColor, app, todoId, now, items) },
            )
        }
    }
}
