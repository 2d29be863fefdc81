/*
 * Turns this widget provider's lifecycle callbacks, a locale-change broadcast and an app-defined
 * date action into work launched on the IO dispatcher. Update and delete pass the affected widget
 * id arrays into TaskWidgetUpdate, and an options change passes the single widget id into
 * TaskListWidgetContinuation. Disable, locale and date events use WidgetRefreshSuspend. onReceive
 * then hands every intent to the base class, which is what routes the standard widget broadcasts
 * to the callbacks here.
 */
package com.fenlania.relax.feature.widgets.task_progress_trend;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;

import kotlinx.coroutines.Dispatchers;

import unnamed.ReceiverLauncher;
import unnamed.TaskListWidgetContinuation;
import unnamed.GoalWidgetState;
import unnamed.TaskWidgetUpdate;
import unnamed.WidgetActionRegistry;
import unnamed.WidgetRefreshSuspend;

/**
 * Every callback here hands its work to ReceiverLauncher.launchAsyncReceiver with a label naming
 * the callback, so no widget work runs inline on the broadcast.
 */
public final class WidgetTaskProgressTrend extends AppWidgetProvider {
    public static GoalWidgetState stateHolder;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ReceiverLauncher.launchAsyncReceiver(
                this,
                context,
                "WidgetTaskProgressTrend.onUpdate",
                Dispatchers.getIO(),
                new TaskWidgetUpdate(10, appWidgetIds)
        );
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        // The ids are copied before the launch so the launched work holds its own array, apart
        // from the one then passed to super.onDeleted. A null array skips the launch but still
        // reaches super.
        int[] appWidgetIdsCopy = appWidgetIds != null ? Arrays.copyOf(appWidgetIds, appWidgetIds.length) : null;
        if (appWidgetIdsCopy != null) {
            ReceiverLauncher.launchAsyncReceiver(
                    this,
                    context,
                    "WidgetTaskProgressTrend.onDeleted",
                    Dispatchers.getIO(),
                    new TaskWidgetUpdate(9, appWidgetIdsCopy)
            );
        }
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onDisabled(Context context) {
        ReceiverLauncher.launchAsyncReceiver(
                this,
                context,
                "WidgetTaskProgressTrend.onDisabled",
                Dispatchers.getIO(),
                new WidgetRefreshSuspend(14, null)
        );
        super.onDisabled(context);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Only appWidgetId is forwarded; newOptions and appWidgetManager are not passed on to the
        // launched work.
        ReceiverLauncher.launchAsyncReceiver(
                this,
                context,
                "WidgetTaskProgressTrend.onAppWidgetOptionsChanged",
                Dispatchers.getIO(),
                new TaskListWidgetContinuation(appWidgetId, 5)
        );
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // Dispatch switches on the action's hashCode and then confirms with equals, so a
            // different action that shares a hash fails the equals test and does nothing here. Any
            // other action skips this block and goes straight to super.
            switch (action.hashCode()) {
                case -19011148:
                    if (action.equals("android.intent.action.LOCALE_CHANGED")) {
                        ReceiverLauncher.launchAsyncReceiver(
                                this,
                                context,
                                "WidgetTaskProgressTrend.handleLocaleChanged",
                                Dispatchers.getIO(),
                                new WidgetRefreshSuspend(15, null)
                        );
                    }
                    break;

                case 1591848556:
                    // This is the plain string ACTION_DATE_CHANGED, not the platform's
                    // android.intent.action.DATE_CHANGED, so only intents sent with exactly this
                    // action match.
                    if (action.equals("ACTION_DATE_CHANGED")) {
                        String type = "date_changed_scheduler";

                        String actionName = "ACTION_DATE_CHANGED";
                        // The date refresh runs only with a non-null context and when
                        // WidgetActionRegistry.readClickData returns non-null for this intent.
                        // Otherwise the broadcast falls through to super.
                        if (context != null && WidgetActionRegistry.readClickData(context, intent, type, actionName) != null) {
                            // Only this path hands the context to WidgetRefreshSuspend; the locale
                            // and disable paths pass null.
                            ReceiverLauncher.launchAsyncReceiver(
                                    this,
                                    context,
                                    "WidgetTaskProgressTrend.handleDateChanged",
                                    Dispatchers.getIO(),
                                    new WidgetRefreshSuspend(16, context)
                            );
                        }
                    }
                    break;
            }
        }
        super.onReceive(context, intent);
    }
}
