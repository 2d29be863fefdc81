/*
 * Month-tasks widget provider with the same receive-and-launch shape as the other task widgets:
 * each handled callback starts a named background job on Dispatchers.IO via
 * ReceiverLauncher.launchAsyncReceiver and returns at once. The signed date-change alarm and the
 * locale change start WidgetRefreshSuspend jobs. Update and resize broadcasts, routed here by
 * super.onReceive, start TaskWidgetUpdate and TaskListWidgetContinuation jobs. lastSnapshot holds
 * the last drawn week-tasks snapshot for the drawing code.
 */
package com.fenlania.relax.feature.widgets.month_tasks

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import unnamed.WidgetWeekTasksUpdateSnapshot
import unnamed.ReceiverLauncher
import unnamed.TaskListWidgetContinuation
import unnamed.TaskWidgetUpdate
import unnamed.WidgetActionRegistry
import unnamed.WidgetRefreshSuspend

class WidgetMonthTasks : AppWidgetProvider() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only these two actions get a job of their own; everything else, including a null intent,
        // goes straight to super.onReceive.
        when (intent?.action) {
            "ACTION_DATE_CHANGED" -> {
                // Runs only with a context and when readClickData accepts the signed alarm intent.
                if (context != null &&
                    WidgetActionRegistry.readClickData(context, intent, "date_changed_scheduler", "ACTION_DATE_CHANGED") != null
                ) {
                    ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetMonthTasks.handleDateChanged", Dispatchers.IO) {
                        WidgetRefreshSuspend(7, context)(this, it)
                    }
                }
            }

            Intent.ACTION_LOCALE_CHANGED -> {
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetMonthTasks.handleLocaleChanged", Dispatchers.IO) { appContext ->
                    WidgetRefreshSuspend(6)(this, appContext)
                }
            }
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // appWidgetIds is passed on as given, null included, and appWidgetManager is not used
        // here.
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetMonthTasks.onUpdate", Dispatchers.IO) { appContext ->
            TaskWidgetUpdate(4, appWidgetIds)(this, appContext)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // This fires when a widget instance is resized or its options change; only the one widget
        // id is passed on, and newOptions is not read.
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetMonthTasks.onAppWidgetOptionsChanged", Dispatchers.IO) { appContext ->
            TaskListWidgetContinuation(appWidgetId, 2)(this, appContext)
        }
    }

    companion object {
        /** The snapshot last drawn; null until the first draw and while one is drawn. */
        @JvmField
        var lastSnapshot: WidgetWeekTasksUpdateSnapshot? = null
    }
}
