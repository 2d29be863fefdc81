package com.fenlania.relax.feature.widgets.today_todo_tasks;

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
import unnamed.WidgetTodayTodoCollectionBuilder;
import unnamed.TaskListRemoteViewsFactory;
import unnamed.WidgetTaskItemsStore;
import unnamed.WidgetLogger;
import unnamed.WidgetTodayTodoTasksPersistedTaskItemsFactory;

/**
 * Serves the today-todo widget's rows, as WidgetTodayTasksService does for the today widget.
 */
public final class WidgetTodayTodoTasksService extends RemoteViewsService {
    /**
     * One coordinator shared by every factory of this service, named
     * "app_widgets_today_todo_tasks_data", with a JSON adapter for
     * WidgetTodayTodoTasksPersistedTaskItems.
     */
    public static final WidgetTaskItemsStore dataStore = new WidgetTaskItemsStore("app_widgets_today_todo_tasks_data",
            new WidgetLogger(new Gson(), WidgetTodayTodoTasksPersistedTaskItems.class),
            WidgetTodayTodoCollectionBuilder.rebuildCollection, WidgetTodayTodoTasksPersistedTaskItemsFactory.INSTANCE, 11);

    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        intent.getClass();
        Context applicationContext = getApplicationContext();
        // FactorySwitchFunction's default kind loads the today-todo collection.
        return new TaskListRemoteViewsFactory(Objects.requireNonNull(applicationContext), intent,
                ItemSourceRegistry.INSTANCE, new FactorySwitchFunction(applicationContext, 23));
    }

    /**
     * Tells every to-do tasks widget's host that its task list rows changed, so the collection reloads
     * them from this service (after a date change).
     */
    public static void notifyDataChanged(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.notifyAppWidgetViewDataChanged(manager.getAppWidgetIds(new ComponentName(context, WidgetTodayTodoTasks.class)), R.id.taskList);
    }
}
