/*
 * Receives the today-timers widget's broadcasts and moves each redraw off the receiver onto
 * Dispatchers.IO through ReceiverLauncher.launchAsyncReceiver, tagged with the handler's name.
 * onReceive matches date and locale changes itself. Update and resize events come through the
 * AppWidgetProvider callbacks that super.onReceive dispatches. lastState is one companion field
 * shared by every instance of this provider.
 */
package com.fenlania.relax.feature.widgets.today_timers

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import unnamed.TodayTimersWidgetUpdateSnapshot
import unnamed.ReceiverLauncher
import unnamed.TaskListWidgetContinuation
import unnamed.TaskWidgetUpdate
import unnamed.WidgetActionRegistry
import unnamed.WidgetRefreshSuspend

class WidgetTodayTimers : AppWidgetProvider() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "ACTION_DATE_CHANGED" -> {
                // Runs only with a context and when readClickData accepts the signed alarm intent.
                if (context != null &&
                    WidgetActionRegistry.readClickData(context, intent, "date_changed_scheduler", "ACTION_DATE_CHANGED") != null
                ) {
                    // A date-change intent that readClickData rejects starts no job. This lambda
                    // uses the outer context, already checked non-null, rather than its own
                    // argument as the locale branch does.
                    ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTimers.handleDateChanged", Dispatchers.IO) {
                        WidgetRefreshSuspend(27, context)(this, it)
                    }
                }
            }

            Intent.ACTION_LOCALE_CHANGED -> {
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTimers.handleLocaleChanged", Dispatchers.IO) { appContext ->
                    WidgetRefreshSuspend(26)(this, appContext)
                }
            }
        }
        // Runs after either branch as well as for every other action, so update and options
        // broadcasts still reach the callbacks below.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // The ids array is passed on as received, null included.
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTimers.onUpdate", Dispatchers.IO) { appContext ->
            TaskWidgetUpdate(16, appWidgetIds)(this, appContext)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // Only the one changed widget id goes on; newOptions and appWidgetManager are not passed.
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetTodayTimers.onAppWidgetOptionsChanged", Dispatchers.IO) { appContext ->
            TaskListWidgetContinuation(appWidgetId, 9)(this, appContext)
        }
    }

    companion object {
        /** The state last drawn; null until the first draw and while one is drawn. */
        @JvmField
        var lastState: TodayTimersWidgetUpdateSnapshot? = null
    }
}
