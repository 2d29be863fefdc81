/*
 * Supplies the today tasks widget's collection views through a new TaskListRemoteViewsFactory for
 * each bind intent. It holds a class-level WidgetTaskItemsStore built with the name
 * app_widgets_today_tasks_data and a Gson adapter for WidgetTodayTasksPersistedTaskItems.
 * notifyDataChanged signals the hosts of placed widgets through AppWidgetManager.
 */
package com.fenlania.relax.feature.widgets.today_tasks;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.fenlania.relax.R;

import java.util.Objects;

import unnamed.FactorySwitchFunction;
import unnamed.ItemSourceRegistry;
import com.google.gson.Gson;
import unnamed.PersistedTaskItemsFactory;
import unnamed.TaskItemKeyFactory;
import unnamed.TaskListRemoteViewsFactory;
import unnamed.WidgetTaskItemsStore;
import unnamed.WidgetLogger;

public final class WidgetTodayTasksService extends RemoteViewsService {
    /**
     * Built once when the class loads and shared by every caller of the class.
     */
    public static final WidgetTaskItemsStore dataStore = new WidgetTaskItemsStore("app_widgets_today_tasks_data",
            new WidgetLogger(new Gson(), WidgetTodayTasksPersistedTaskItems.class),
            TaskItemKeyFactory.INSTANCE, PersistedTaskItemsFactory.INSTANCE, 11);

    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // getClass throws NullPointerException on a null intent before the factory is built.
        intent.getClass();
        Context applicationContext = getApplicationContext();
        return new TaskListRemoteViewsFactory(Objects.requireNonNull(applicationContext), intent,
                ItemSourceRegistry.INSTANCE, new FactorySwitchFunction(applicationContext, 22));
    }

    /**
     * Tells every today tasks widget's host that its task list rows changed, so the collection reloads
     * them from this service (after a date change).
     */
    public static void notifyDataChanged(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // With no WidgetTodayTasks widget placed, getAppWidgetIds returns an empty array and the
        // notify call reaches no widget.
        manager.notifyAppWidgetViewDataChanged(manager.getAppWidgetIds(new ComponentName(context, WidgetTodayTasks.class)), R.id.taskList);
    }
}
