/*
 * Reacts to the check-in tasks widget's lifecycle callbacks and to date and locale broadcasts by
 * launching labelled background jobs. Each event uses a different continuation:
 * TaskListWidgetContinuation carries the id of the one widget whose options changed, and
 * TaskWidgetUpdate carries the ids for updates and deletions. WidgetRefreshSuspend covers
 * disabling, date changes and locale changes. stateStore is a static field visible across the
 * process, and DATE_HEADER_IDS lists seven header view ids in a fixed order.
 */
package com.fenlania.relax.feature.widgets.check_in_tasks;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenlania.relax.R;

import java.util.Arrays;

import kotlinx.coroutines.Dispatchers;

import unnamed.ReceiverLauncher;
import unnamed.TaskListWidgetContinuation;
import unnamed.TaskWidgetUpdate;
import unnamed.WidgetActionRegistry;
import unnamed.WidgetRefreshSuspend;
import unnamed.CheckInTasksState;

/**
 * Every callback hands its work to ReceiverLauncher on the IO dispatcher, so no refresh runs
 * on the broadcast thread. The label strings name each job.
 */
public final class WidgetCheckInTasks extends AppWidgetProvider {

    /**
     * Static and mutable, so every instance of this provider in the process shares it. Nothing in
     * this class assigns it.
     */
    public static CheckInTasksState stateStore;

    /**
     * Seven view ids, ordered dateHeader1 to dateHeader7. Any index into this array must stay
     * between 0 and 6.
     */
    public static final int[] DATE_HEADER_IDS = {
            R.id.dateHeader1,
            R.id.dateHeader2,
            R.id.dateHeader3,
            R.id.dateHeader4,
            R.id.dateHeader5,
            R.id.dateHeader6,
            R.id.dateHeader7
    };

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        ReceiverLauncher.launchAsyncReceiver(
                this,
                context,
                "WidgetCheckInTasks.onAppWidgetOptionsChanged",
                Dispatchers.getIO(),
                new TaskListWidgetContinuation(appWidgetId, 0)
        );
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        // The ids are copied because the job runs later on another thread, and the copy keeps it
        // independent of the caller's array. A null array launches no job, but super.onDeleted is
        // still called.
        int[] idsCopy = appWidgetIds != null ? Arrays.copyOf(appWidgetIds, appWidgetIds.length) : null;
        if (idsCopy != null) {
            ReceiverLauncher.launchAsyncReceiver(
                    this,
                    context,
                    "WidgetCheckInTasks.onDeleted",
                    Dispatchers.getIO(),
                    new TaskWidgetUpdate(0, idsCopy)
            );
        }
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onDisabled(Context context) {
        ReceiverLauncher.launchAsyncReceiver(
                this,
                context,
                "WidgetCheckInTasks.onDisabled",
                Dispatchers.getIO(),
                new WidgetRefreshSuspend(0, null)
        );
        super.onDisabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "ACTION_DATE_CHANGED":
                    // A date change is acted on only when click data for the
                    // date_changed_scheduler source can be read from the intent. An
                    // ACTION_DATE_CHANGED broadcast without readable data is ignored. Only this
                    // path passes the context into WidgetRefreshSuspend.
                    if (context != null && WidgetActionRegistry.readClickData(
                            context,
                            intent,
                            "date_changed_scheduler",
                            "ACTION_DATE_CHANGED"
                    ) != null) {
                        ReceiverLauncher.launchAsyncReceiver(
                                this,
                                context,
                                "WidgetCheckInTasks.handleDateChanged",
                                Dispatchers.getIO(),
                                new WidgetRefreshSuspend(2, context)
                        );
                    }
                    break;
                case Intent.ACTION_LOCALE_CHANGED:
                    // Locale changes trigger a refresh with no payload check and no context in the
                    // continuation.
                    ReceiverLauncher.launchAsyncReceiver(
                            this,
                            context,
                            "WidgetCheckInTasks.handleLocaleChanged",
                            Dispatchers.getIO(),
                            new WidgetRefreshSuspend(1, null)
                    );
                    break;
            }
        }
        // super.onReceive runs for every intent, including the two handled above. This lets
        // AppWidgetProvider still route its standard widget broadcasts to onUpdate, onDeleted,
        // onDisabled and onAppWidgetOptionsChanged.
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // appWidgetIds is passed as given here, unlike in onDeleted, which copies it.
        ReceiverLauncher.launchAsyncReceiver(
                this,
                context,
                "WidgetCheckInTasks.onUpdate",
                Dispatchers.getIO(),
                new TaskWidgetUpdate(1, appWidgetIds)
        );
    }
}
