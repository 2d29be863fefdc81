/*
 * Applies a new render state to two kinds of home-screen task widgets: kind 0 draws the today
 * tasks widget with an optional calendar grid, any other kind the today to-do widget with empty
 * and all-done views. invoke validates the state, then on API 31 and above builds the whole
 * RemoteViews, wires click targets and binds the list rows before pushing them to every id; below
 * 31 it only asks the manager to refresh the task list data. pushUpdate is a separate static path
 * that pushes already built views and runs caller callbacks in a fixed order.
 */
package unnamed;

import com.fenlania.relax.utils.StringUtils;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.widget.RemoteViews;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.feature.widgets.today_tasks.TodayTasksValidator;
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasks;
import com.fenlania.relax.feature.widgets.today_todo_tasks.TodayTodoTasksValidator;
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasks;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class WidgetUpdater implements ResultMapper {
    /**
     * 0 for the today tasks widget; any other value selects the to-do widget.
     */
    public final int kind;
    public final Context context;
    public final AppWidgetManager manager;
    /**
     * Every widget id receives the same views in one updateAppWidget call.
     */
    public final int[] appWidgetIds;

    public WidgetUpdater(Context context, AppWidgetManager manager, int[] appWidgetIds, AppWidgetProvider appWidgetProvider, int kind) {
        this.kind = kind;
        this.context = context;
        this.manager = manager;
        this.appWidgetIds = appWidgetIds;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int[] iArr = this.appWidgetIds;
        AppWidgetManager appWidgetManager = this.manager;
        Context context = this.context;
        switch (i) {
            case 0:
                TodayTasksRenderState widgetUpdateResult = (TodayTasksRenderState) obj;
                // Validation against the context comes first, so for a rejected state this call
                // sends nothing to the widget manager.
                if (!TodayTasksValidator.validate(context, widgetUpdateResult)) {
                    throw new AppStateException(10);
                }
                int i2 = Build.VERSION.SDK_INT;
                // On API 31 and above the list rows are handed over with the views; older versions
                // only get notifyAppWidgetViewDataChanged on taskList, which makes the list's
                // remote adapter reload its data, and the rest of the layout is not rebuilt here.
                if (i2 >= 31) {
                    WidgetHelper dispatcher = WidgetTodayTasks.widgetDispatcher;
                    TodayTasksState todayTasksState = widgetUpdateResult.state;
                    CalendarWidgetDateGridPlan calendarWidgetDateGridPlan = todayTasksState.dateGridPlan;
                    LocalDate localDate = calendarWidgetDateGridPlan.focusedDate;
                    TaskItems taskItems = todayTasksState.taskItems;
                    // Rows are built from the task items and a revision request taken from this
                    // render state.
                    ArrayList listCreateRows = ItemSourceRegistry.INSTANCE.buildRows(taskItems, widgetUpdateResult.toRevisionRequest());
                    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_today_tasks);
                    // Shows the day of the month as a plain number, for example the 7th gives "7".
                    remoteViews.setTextViewText(R.id.date, String.valueOf(localDate.getDayOfMonth()));
                    Resources resources = context.getResources();
                    resources.getClass();
                    DayOfWeek dayOfWeek = localDate.getDayOfWeek();
                    dayOfWeek.getClass();
                    remoteViews.setTextViewText(R.id.dayOfWeek, com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDayText(resources, dayOfWeek));
                    WidgetHelper dispatcher2 = WidgetTodayTasks.widgetDispatcher;
                    WidgetHelper.bindTaskCounts(remoteViews, todayTasksState);
                    boolean z = todayTasksState.showCalendar;
                    // 8 and 0 are View.GONE and View.VISIBLE: showCalendar true hides the list and
                    // shows the calendar, false does the opposite.
                    remoteViews.setViewVisibility(R.id.taskList, z ? 8 : 0);
                    remoteViews.setViewVisibility(R.id.calendarContainer, z ? 0 : 8);
                    // Clearing the container first keeps repeated updates from stacking calendar
                    // grids, since addView appends.
                    remoteViews.removeAllViews(R.id.calendarContainer);
                    List items = CalendarWidgetBuilder.calendarColumnIds;
                    remoteViews.addView(R.id.calendarContainer, CalendarWidgetBuilder.buildRemoteViews(context, calendarWidgetDateGridPlan));
                    Context context2 = context;
                    int i3 = MainActivity.NO_VALUE;
                    // Root and calendar taps both open the calendar for the focused date; the last
                    // two strings name the widget and the tapped area.
                    remoteViews.setOnClickPendingIntent(R.id.widgetRoot, WidgetCalendarUtils.getWidgetActivity(context2, TaskTimerWidgetHelper.buildCalendarIntent(context2, localDate), "today_tasks", "root"));
                    remoteViews.setOnClickPendingIntent(R.id.calendarContainer, WidgetCalendarUtils.getWidgetActivity(context, TaskTimerWidgetHelper.buildCalendarIntent(context, localDate), "today_tasks", "calendar"));
                    ServiceLauncher eventIfPending = WidgetTodayTasks.serviceLauncher;
                    // The collection gets the total item count and the built rows; the owner user
                    // id and epoch travel with the list binding.
                    eventIfPending.bindList(context, remoteViews, new WidgetTodayTasksCollection(taskItems.items().size(), listCreateRows), widgetUpdateResult.ownerUserId, widgetUpdateResult.ownerEpoch);
                    // Pushes only after every part of the layout is set, since updateAppWidget
                    // replaces the widget's views with this object.
                    appWidgetManager.updateAppWidget(iArr, remoteViews);
                } else {
                    appWidgetManager.notifyAppWidgetViewDataChanged(iArr, R.id.taskList);
                }
                return unit;
            default:
                WidgetUpdate widgetUpdate = (WidgetUpdate) obj;
                if (!TodayTodoTasksValidator.validate(context, widgetUpdate)) {
                    throw new AppStateException(10);
                }
                int i4 = Build.VERSION.SDK_INT;
                if (i4 >= 31) {
                    WidgetHelper2 dispatcher3 = WidgetTodayTodoTasks.widgetDispatcher;
                    // The to-do branch takes its date from the update itself, not from a date grid
                    // plan.
                    TodoTasksState todoTasksState = widgetUpdate.plan;
                    TaskItems taskItems2 = todoTasksState.taskItems;
                    LocalDate localDate2 = widgetUpdate.date;
                    ArrayList listCreateRows2 = ItemSourceRegistry.INSTANCE.buildRows(taskItems2, widgetUpdate.toRevisionRequest());
                    RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.widget_today_todo_tasks);
                    remoteViews2.setTextViewText(R.id.date, String.valueOf(localDate2.getDayOfMonth()));
                    Resources resources2 = context.getResources();
                    resources2.getClass();
                    DayOfWeek dayOfWeek2 = localDate2.getDayOfWeek();
                    dayOfWeek2.getClass();
                    remoteViews2.setTextViewText(R.id.dayOfWeek, com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDayText(resources2, dayOfWeek2));
                    boolean z2 = todoTasksState.isEmpty;
                    boolean z3 = todoTasksState.allDone;
                    // The list is hidden when there are no tasks or all are done; with isEmpty
                    // true and allDone false, the list and allDoneView are hidden and emptyView
                    // shows.
                    remoteViews2.setViewVisibility(R.id.taskList, (z2 || z3) ? 8 : 0);
                    remoteViews2.setViewVisibility(R.id.emptyView, z2 ? 0 : 8);
                    remoteViews2.setViewVisibility(R.id.allDoneView, z3 ? 0 : 8);
                    Context context3 = context;
                    int i5 = MainActivity.NO_VALUE;
                    // Root, empty and all-done taps each open the calendar for the update's date,
                    // told apart by the last string.
                    remoteViews2.setOnClickPendingIntent(R.id.widgetRoot, WidgetCalendarUtils.getWidgetActivity(context3, TaskTimerWidgetHelper.buildCalendarIntent(context3, localDate2), "today_todo_tasks", "root"));
                    remoteViews2.setOnClickPendingIntent(R.id.emptyView, WidgetCalendarUtils.getWidgetActivity(context, TaskTimerWidgetHelper.buildCalendarIntent(context, localDate2), "today_todo_tasks", "empty"));
                    remoteViews2.setOnClickPendingIntent(R.id.allDoneView, WidgetCalendarUtils.getWidgetActivity(context, TaskTimerWidgetHelper.buildCalendarIntent(context, localDate2), "today_todo_tasks", "all_done"));
                    ServiceLauncher eventIfPending2 = WidgetTodayTodoTasks.serviceLauncher;
                    eventIfPending2.bindList(context, remoteViews2, new WidgetTodayTodoTasksCollection(taskItems2.items().size(), listCreateRows2), widgetUpdate.ownerUserId, widgetUpdate.ownerEpoch);
                    appWidgetManager.updateAppWidget(iArr, remoteViews2);
                } else {
                    appWidgetManager.notifyAppWidgetViewDataChanged(iArr, R.id.taskList);
                }
                return unit;
        }
    }

    /**
     * Pushes a today / to-do list widget's built views to appWidgetIds (WidgetHelper.refreshTodayWidget,
     * WidgetHelper2's to-do render), in TaskTimerWidgetHelper's order: below API 31 the list rows go
     * to the collection cache first (writeRows), and a failed write throws before any widget is
     * updated; then the views, then render (the list widget's render step), then onDrawn (keeps the
     * snapshot unless the request was cancelled).
     */
    public static void pushUpdate(Context context, RemoteViews views, int[] appWidgetIds, kotlin.jvm.functions.Function0 writeRows, kotlin.jvm.functions.Function0 render, kotlin.jvm.functions.Function0 onDrawn) {
        // writeRows runs only below API 31 because of the short-circuit; any result but
        // Boolean.TRUE, including null, counts as a failed write.
        if (Build.VERSION.SDK_INT < 31 && !Boolean.TRUE.equals(writeRows.invoke())) {
            throw new AppStateException(10);
        }
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetIds, views);
        // render and onDrawn run after the push, and only if it returns normally.
        render.invoke();
        onDrawn.invoke();
    }
}
