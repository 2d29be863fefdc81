/*
 * Home-screen widget provider whose callbacks each hand their work to a named background job on
 * Dispatchers.IO through ReceiverLauncher.launchAsyncReceiver. Two custom broadcasts start
 * WidgetRefreshSuspend jobs: the signed date-change alarm and the platform locale change. The
 * standard widget broadcasts arrive through super.onReceive at onUpdate,
 * onAppWidgetOptionsChanged, onDeleted and onDisabled, which start TaskWidgetUpdate,
 * TaskListWidgetContinuation or WidgetRefreshSuspend jobs. The companion's lastState is shared
 * with the drawing code.
 */
package com.fenlania.relax.feature.widgets.goal_detail

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import unnamed.GoalWidgetState
import unnamed.ReceiverLauncher
import unnamed.TaskListWidgetContinuation
import unnamed.TaskWidgetUpdate
import unnamed.WidgetActionRegistry
import unnamed.WidgetRefreshSuspend

class WidgetGoalDetail : AppWidgetProvider() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Intents with a null action or any other action fall through to super.onReceive
        // untouched. The date case matches the literal string "ACTION_DATE_CHANGED", not the
        // platform constant Intent.ACTION_DATE_CHANGED, so the system's own date broadcast does
        // not reach it.
        when (intent?.action) {
            "ACTION_DATE_CHANGED" -> {
                // Runs only with a context and when readClickData accepts the signed alarm intent.
                if (context != null &&
                    WidgetActionRegistry.readClickData(context, intent, "date_changed_scheduler", "ACTION_DATE_CHANGED") != null
                ) {
                    ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetGoalDetail.handleDateChanged", Dispatchers.IO) {
                        WidgetRefreshSuspend(5, context)(this, it)
                    }
                }
            }

            Intent.ACTION_LOCALE_CHANGED -> {
                ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetGoalDetail.handleLocaleChanged", Dispatchers.IO) { appContext ->
                    WidgetRefreshSuspend(4)(this, appContext)
                }
            }
        }
        // This runs for every intent, after any job above is launched, because
        // AppWidgetProvider.onReceive is what routes the standard widget broadcasts to the
        // callbacks below.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetGoalDetail.onUpdate", Dispatchers.IO) { appContext ->
            TaskWidgetUpdate(3, appWidgetIds)(this, appContext)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetGoalDetail.onAppWidgetOptionsChanged", Dispatchers.IO) { appContext ->
            TaskListWidgetContinuation(appWidgetId, 1)(this, appContext)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        // The job works on its own copy of the ids, since it may run after onDeleted returns.
        val widgetIds = appWidgetIds?.copyOf()
        // A null id array starts no job, but super.onDeleted is still called.
        if (widgetIds != null) {
            ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetGoalDetail.onDeleted", Dispatchers.IO) { appContext ->
                TaskWidgetUpdate(2, widgetIds)(this, appContext)
            }
        }
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        ReceiverLauncher.launchAsyncReceiver(this, context, "WidgetGoalDetail.onDisabled", Dispatchers.IO) { appContext ->
            WidgetRefreshSuspend(3)(this, appContext)
        }
        super.onDisabled(context)
    }

    companion object {
        /** The state last drawn; null until the first draw and while one is drawn. */
        @JvmField
        var lastState: GoalWidgetState? = null
    }
}
