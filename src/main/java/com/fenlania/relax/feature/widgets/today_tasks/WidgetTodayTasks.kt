/*
 * Runs the today-tasks widget by sending broadcasts and lifecycle callbacks to background work,
 * and by redrawing every placed instance after a task is chosen. Most entry points go through
 * ReceiverLauncher on Dispatchers.IO. The check-task action goes to WidgetCheckTaskHandler, which
 * is given this provider. refreshWidget checks the app context and the task id, then takes a
 * shared mutex. Inside it, refreshWidget loads a snapshot for all of this provider's widget ids
 * and hands dependency, repository, loading and drawing callbacks to WidgetRefreshCoordinator. The
 * companion holds static state shared across instances: the last update snapshot, a helper, the
 * mutex and a service launcher.
 */
package com.fenlania.relax.feature.widgets.today_tasks

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenlania.relax.Application
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ScheduleSupport
import unnamed.CheckInParams
import unnamed.ServiceLauncher
import unnamed.RejectedState3
import unnamed.WidgetClickResult
import unnamed.WeekStartSnapshot
import unnamed.WidgetHelper
import unnamed.ResultStatus
import unnamed.WidgetRefreshCoordinator
import unnamed.WidgetUpdater
import unnamed.WidgetTodayTasksUpdateSnapshot
import unnamed.DateAlarmRecord
import unnamed.ReceiverLauncher
import unnamed.TaskListWidgetContinuation
import unnamed.TaskWidgetUpdate
import unnamed.WidgetCheckTaskHandler
import unnamed.WidgetRefreshSuspend
import unnamed.WidgetActionRegistry

class WidgetTodayTasks : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // appWidgetIds may be null and is forwarded unchanged.
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTasks.onUpdate", Dispatchers.IO) { appContext ->
            TaskWidgetUpdate(15, appWidgetIds)(this, appContext)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // Only the widget whose options changed is passed on.
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTasks.onAppWidgetOptionsChanged", Dispatchers.IO) { appContext ->
            TaskListWidgetContinuation(appWidgetId, 8)(this, appContext)
        }
    }

    override fun onDisabled(context: Context?) {
        // Unlike the other callbacks, this one runs synchronously with no coroutine, and it does
        // nothing when context is null.
        if (context != null) {
            ScheduleSupport.refreshWidgetForType(context, DateAlarmRecord.TodayTasks)
        }
        super.onDisabled(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive runs after every branch, so standard widget broadcasts still reach the
        // lifecycle callbacks.
        when (intent?.action) {
            "ACTION_DATE_CHANGED" -> {
                // The outer context is used here after the null check, and work starts only when
                // readClickData returns non-null.
                if (context != null &&
                    WidgetActionRegistry.readClickData(context, intent, "date_changed_scheduler", "ACTION_DATE_CHANGED") != null
                ) {
                    // The click data was checked on the calling thread, so a missing payload
                    // launches nothing.
                    ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTasks.handleDateChanged", Dispatchers.IO) {
                        WidgetRefreshSuspend(25, context)(this, it)
                    }
                }
            }

            Intent.ACTION_LOCALE_CHANGED -> {
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTasks.handleLocaleChanged", Dispatchers.IO) { appContext ->
                    WidgetRefreshSuspend(24)(this, appContext)
                }
            }

            "ACTION_TODAY_TASKS_CHECK_TASK" -> {
                // Parsing the intent and the check itself are left to the handler. It gets this
                // provider, which gives it access to refreshWidget.
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTasks.handleTaskCheck", Dispatchers.IO) { appContext ->
                    WidgetCheckTaskHandler(intent, this@WidgetTodayTasks, 7)(this, appContext)
                }
            }
        }

        // This runs for every intent, handled or not.
        super.onReceive(context, intent)
    }

    /**
     * Làm mới nội dung widget cho task được chọn; task id rỗng hoặc không hợp lệ trả về TaskNotFound.
     */
    suspend fun refreshWidget(
        context: Context,
        taskIdString: String?,
        identity: SessionIdentity,
        weekStartSnapshot: WeekStartSnapshot,
        checkInParams: CheckInParams,
        preserveCachedTask: Boolean
    ): WidgetClickResult {
        val applicationContext = context.applicationContext
        // If the application is not this app's Application class, error throws
        // IllegalStateException before any parsing or locking.
        val appEntry = applicationContext as? Application
            ?: error("Application must implement AppEntryPoint: $applicationContext")
        val userId = identity.userId
        val sessionEpoch = identity.epoch
        // A null, blank or malformed id returns early with TaskNotFound and never takes the lock.
        // For example, both "  " and "abc" end here, since UUID.fromString throws on "abc" and
        // runCatching turns that into null.
        val taskId = taskIdString
            ?.takeIf { it.isNotBlank() }
            ?.let { runCatching { UUID.fromString(it) }.getOrNull() }
            ?: return RejectedState3(ResultStatus.TaskNotFound, null)
        // The date is read before waiting on the mutex. A refresh that waits past midnight still
        // loads the earlier day.
        val today = LocalDate.now()

        // Kotlin's Mutex is not reentrant, so calling refreshWidget again from inside this block
        // would suspend forever.
        return refreshMutex.withLock {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // These are the ids of every placed instance of this provider, so all of them are
            // redrawn, not just the one that was tapped.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, WidgetTodayTasks::class.java)
            )
            val snapshot = TodayTasksWidgetSnapshots.loadSnapshot(
                context,
                sessionEpoch,
                userId,
                appWidgetIds.toList(),
                weekStartSnapshot
            )
            // When loadSnapshot returns null, taskSnapshot is null too. The selected task is
            // marked with the raw string, not the parsed UUID.
            val taskSnapshot = snapshot?.let { TodayTasksWidgetSnapshots.withSelectedTask(it, taskIdString) }
            // The coordinator receives lazy callbacks: one builds dependencies from the app entry,
            // two pick the task and check-in repositories, one draws content with WidgetUpdater,
            // and one loads today's data.
            WidgetRefreshCoordinator.refreshTaskWidget(
                weekStartSnapshot,
                { TodayTasksDependencies.from(appEntry) },
                preserveCachedTask,
                { it.taskRepository },
                { it.checkInRepository },
                { content ->
                    WidgetUpdater(
                        context,
                        appWidgetManager,
                        appWidgetIds,
                        this@WidgetTodayTasks,
                        0).invoke(content
                    )
                },
                { dependencies ->
                    TodayTasksLoader.load(dependencies, checkInParams, appEntry, taskId, today, taskSnapshot)
                }
            )
        }
    }

    companion object {

        /**
         * The last pushed update's snapshot; null until the first push and while one is drawn.
         */
        @JvmField
        var widgetState: WidgetTodayTasksUpdateSnapshot? = null

        @JvmField
        val widgetDispatcher = WidgetHelper(14)

        // Khóa để các lần làm mới widget không chạy chồng lên nhau.
        @JvmField
        val refreshMutex = Mutex()

        @JvmField
        val serviceLauncher = ServiceLauncher(
            dispatcher = "today_tasks",
            service = WidgetTodayTasksService::class.java
        )
    }
}
