/*
 * Receives the week-tasks widget's broadcasts and runs each redraw on Dispatchers.IO through
 * ReceiverLauncher.launchAsyncReceiver, tagged with the handler's name. onReceive catches date and
 * locale changes itself, then hands every broadcast on to super.onReceive. That dispatch reaches
 * onUpdate and onAppWidgetOptionsChanged. lastState is a single companion field shared by every
 * instance.
 */
package com.fenlania.relax.feature.widgets.week_tasks

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import unnamed.WeekTasksWidgetUpdate
import unnamed.WidgetWeekTasksUpdateSnapshot
import unnamed.ReceiverLauncher
import unnamed.TaskListWidgetContinuation
import unnamed.TaskWidgetUpdate
import unnamed.WidgetActionRegistry

class WidgetWeekTasks : AppWidgetProvider() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "ACTION_DATE_CHANGED" -> {
                // Runs only with a context and when readClickData accepts the signed alarm intent.
                if (context != null &&
                    WidgetActionRegistry.readClickData(context, intent, "date_changed_scheduler", "ACTION_DATE_CHANGED") != null
                ) {
                    // A job starts only once readClickData returns data for this intent. It builds
                    // WeekTasksWidgetUpdate from the outer, non-null context, not from the
                    // lambda's argument.
                    ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetWeekTasks.handleDateChanged", Dispatchers.IO) {
                        WeekTasksWidgetUpdate(1, context).run()
                    }
                }
            }

            Intent.ACTION_LOCALE_CHANGED -> {
                // A locale change needs no such check and passes the lambda's context instead.
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetWeekTasks.handleLocaleChanged", Dispatchers.IO) { appContext ->
                    WeekTasksWidgetUpdate(0, appContext).run()
                }
            }
        }
        // Reached for every action, the two above included, so standard widget broadcasts still
        // get their callbacks.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // The ids array may be null and is handed on unchanged.
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetWeekTasks.onUpdate", Dispatchers.IO) { appContext ->
            TaskWidgetUpdate(18, appWidgetIds)(this, appContext)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // Only this single widget id is forwarded; newOptions is not passed.
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetWeekTasks.onAppWidgetOptionsChanged", Dispatchers.IO) { appContext ->
            TaskListWidgetContinuation(appWidgetId, 11)(this, appContext)
        }
    }

    companion object {
        /** The state last drawn; null until the first draw and while one is drawn. */
        @JvmField
        var lastState: WidgetWeekTasksUpdateSnapshot? = null
    }
}
