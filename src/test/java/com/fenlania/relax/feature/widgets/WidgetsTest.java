/*
 * Drives the home-screen widgets through Robolectric's AppWidgetManager shadow for one signed-in
 * user whose goal holds the task "Walk", built fresh before each test and stopped after it.
 * Widgets are created with the loading layout and read through shows, which awaits the drawn view
 * and searches it with find. Config screens are started with the configure action and the widget
 * id, and configure picks a task by title and confirms. Task kinds are set by writing rows
 * straight into the database (everyday, quantity). click builds a row tap as a payload filled into
 * the dispatch activity's intent.
 */
package com.fenlania.relax.feature.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.feature.widget_check_in_tasks_config.WidgetCheckInTasksConfigActivity;
import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity;
import com.fenlania.relax.feature.widget_task_progress_trend_config.WidgetTaskProgressTrendConfigActivity;
import com.fenlania.relax.feature.widget_task_timer_config.WidgetTaskTimerConfigActivity;
import com.fenlania.relax.feature.widget_task_weekly_check_in_config.WidgetTaskWeeklyCheckInConfigActivity;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasks;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksClickDispatchActivity;
import com.fenlania.relax.feature.widgets.month_tasks.WidgetMonthTasks;
import com.fenlania.relax.feature.widgets.task_detail.WidgetTaskDetail;
import com.fenlania.relax.feature.widgets.task_progress_trend.WidgetTaskProgressTrend;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer;
import com.fenlania.relax.feature.widgets.task_weekly_check_in.WidgetTaskWeeklyCheckIn;
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasks;
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasks;
import com.fenlania.relax.feature.widgets.week_tasks.WidgetWeekTasks;

import androidx.viewpager2.widget.ViewPager2;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.ButtonRole;
import unnamed.MainTab;
import unnamed.ConfigsRepository;
import unnamed.WeekStartSnapshot;
import unnamed.WeekTasksViews;
import unnamed.WidgetActionKind;
import unnamed.WidgetActionPayload;
import unnamed.WidgetActionRegistry;

/** The home-screen widgets (jobs 36-41, 43, 44) of a visitor with one goal and one task today. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Rebuilt before each test and stopped after it, so each test starts with its own user and
     * data.
     */
    private SignedInScreens screens;
    /**
     * The shadow of the app's AppWidgetManager, used to create widgets and to read the views their
     * updates produced.
     */
    private ShadowAppWidgetManager widgets;
    /**
     * The "Walk" task made before each test. Tests that need a repeating or quantity task turn it
     * into one with everyday or quantity.
     */
    private Task task;

    @Before
    public void oneTaskToday() throws Exception {
        screens = new SignedInScreens();
        task = screens.task(screens.goal("Read more"), "Walk");
        widgets = shadowOf(AppWidgetManager.getInstance(screens.app));
    }

    @After
    public void stopApp() {
        screens.stop();
    }

    @Test
    public void todayWidgetsCountTodaysTask() throws Exception {
        int today = widgets.createWidget(WidgetTodayTasks.class, R.layout.widget_loading);
        // With one task today, the today widget's to-do count reads 1.
        assertTrue(shows(today, "todoTasksCount", "1"));
        int todo = widgets.createWidget(WidgetTodayTodoTasks.class, R.layout.widget_loading);
        // The expected text is today's weekday written in full in the default locale, e.g. Monday.
        assertTrue(shows(todo, "dayOfWeek", SignedInScreens.TODAY.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault())));
        View header = widgets.getViewFor(todo);
        // measure(0, 0) passes UNSPECIFIED specs, so the header takes its own size, and layout at
        // that size gives the views positions to compare.
        header.measure(0, 0);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        assertTrue("the day of the week stands apart from the date", header.findViewById(R.id.dayOfWeek).getLeft() > header.findViewById(R.id.date).getRight());
    }

    /**
     * The today widget's midnight alarm (ACTION_DATE_CHANGED), sent as the system sends it once the day has turned (here:
     * the clock's zone moved to one where the date is another), redraws the widget at the new date.
     */
    @Test
    public void midnightAlarmRedrawsTheTodayWidgetAtTheNewDay() throws Exception {
        int today = widgets.createWidget(WidgetTodayTasks.class, R.layout.widget_loading);
        // The date view first reads today's day of month, e.g. 14 on the 14th.
        assertTrue(shows(today, "date", String.valueOf(SignedInScreens.TODAY.getDayOfMonth())));
        // The midnight alarm is looked up by its scheduled time on the next day so it can be fired
        // by hand.
        ShadowAlarmManager.ScheduledAlarm midnight = screens.alarmAt(SignedInScreens.at(SignedInScreens.TODAY.plusDays(1), 0));
        TimeZone zone = TimeZone.getDefault();
        // Etc/GMT-14 is UTC+14 and Etc/GMT+12 is UTC-12, 26 hours apart. If the date in UTC+14 is
        // still TODAY, the date in UTC-12 differs from it; otherwise UTC+14 itself differs. Either
        // way LocalDate.now() moves off TODAY.
        TimeZone.setDefault(TimeZone.getTimeZone(LocalDate.now(ZoneId.of("Etc/GMT-14")).equals(SignedInScreens.TODAY) ? "Etc/GMT+12" : "Etc/GMT-14"));
        try {
            // Sending the alarm's PendingIntent stands for its delivery, and the widget is then
            // expected to redraw with LocalDate.now() in the changed zone.
            midnight.operation.send();
            assertTrue("the alarm redraws the widget at the new date", shows(today, "date", String.valueOf(LocalDate.now().getDayOfMonth())));
        } finally {
            // The default zone is restored in finally, so a failed assertion does not leave later
            // tests in the shifted zone.
            TimeZone.setDefault(zone);
        }
    }

    /** A task list config shows its empty text only with no row to offer (the timer's: with a task, then with none). */
    @Test
    public void configEmptyTextShowsOnlyWithNoTask() throws Exception {
        Activity withTask = timerConfig();
        // The task's row must show first, so the GONE check is read after the list has loaded.
        assertTrue(SignedInScreens.shows(withTask, "Walk"));
        assertEquals(View.GONE, withTask.findViewById(R.id.emptyText).getVisibility());
        // Removes every task of the user straight from the database, so the next config screen has
        // no row to list.
        screens.components.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM task_table WHERE userId = ?", new Object[] {screens.userId});
        Activity none = timerConfig();
        // await polls until the lambda returns non-null, and the screen is returned only once
        // emptyText is shown.
        assertNotNull(SignedInScreens.await(() -> none.findViewById(R.id.emptyText).isShown() ? none : null));
    }

    /** The task-detail widget shows its daily task, and its Check in button (the widget's own broadcast) stores today's log. */
    @Test
    public void taskDetailWidgetChecksInTheConfiguredTask() throws Exception {
        // A random suffix keeps the title unique, so configure's search by title cannot match
        // another task's row.
        Task jog = screens.task(screens.goal("Run"), "Jog " + java.util.UUID.randomUUID());
        everyday(jog);
        int id = configure(WidgetTaskDetail.class, WidgetTaskDetailConfigActivity.class, jog.getTitle());
        // A null id name lets the title match in any view of the widget.
        assertTrue(shows(id, null, jog.getTitle()));
        widgets.getViewFor(id).findViewById(R.id.checkInButton).performClick();
        // The stored value comes back as text, so "1" means the log row's isSimpleDone flag is
        // set.
        assertEquals("1", screens.stored("SELECT isSimpleDone FROM task_action_log_table WHERE taskId = ?", jog.getId().toString()));
    }

    /** Confirm stays off, and stores nothing, until a task is chosen (as the weekly check-in and goal-detail configs). */
    @Test
    public void emptyConfirmIsRefused() throws Exception {
        // The widget is created but never configured, so its config screen opens with no task
        // chosen.
        int id = widgets.createWidget(WidgetTaskDetail.class, R.layout.widget_loading);
        Activity screen = screens.start(new Intent(screens.app, WidgetTaskDetailConfigActivity.class).setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        assertTrue(SignedInScreens.shows(screen, "Walk"));
        assertFalse(screen.findViewById(R.id.confirmButton).isEnabled());
        SignedInScreens.click(screen, "confirmButton");
        // isFinishing staying false shows that the click on the disabled button neither confirmed
        // nor closed the screen.
        assertFalse(screen.isFinishing());
        // "Walk" is given quantity info before the trend config opens, as
        // progressTrendWidgetShowsTheConfiguredTask also does.
        quantity(task);
        int trend = widgets.createWidget(WidgetTaskProgressTrend.class, R.layout.widget_loading);
        Activity trendScreen = screens.start(new Intent(screens.app, WidgetTaskProgressTrendConfigActivity.class).setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, trend));
        assertTrue(SignedInScreens.shows(trendScreen, "Walk"));
        assertFalse(trendScreen.findViewById(R.id.confirmButton).isEnabled());
    }

    @Test
    public void weeklyCheckInWidgetShowsTheConfiguredTask() throws Exception {
        everyday(task);
        // configure's short form picks the "Walk" task.
        assertTrue(shows(configure(WidgetTaskWeeklyCheckIn.class, WidgetTaskWeeklyCheckInConfigActivity.class), null, "Walk"));
    }

    @Test
    public void progressTrendWidgetShowsTheConfiguredTask() throws Exception {
        quantity(task);
        assertTrue(shows(configure(WidgetTaskProgressTrend.class, WidgetTaskProgressTrendConfigActivity.class), null, "Walk"));
    }

    /** Where numbers take a decimal comma (German), the trend widget's whole numbers read 0/10, with no comma left over. */
    @Test
    public void progressTrendWidgetDrawsWholeNumbersUnderADecimalComma() throws Exception {
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            Task laps = screens.task(screens.goal("Swim"), "Pool laps");
            quantity(laps);
            // 0 and 10 are the start and end values that quantity writes, drawn here as whole
            // numbers.
            assertTrue(shows(configure(WidgetTaskProgressTrend.class, WidgetTaskProgressTrendConfigActivity.class, laps.getTitle()), "quantityInfo", "0/10"));
        } finally {
            // The default locale is restored in finally, as the zone is above.
            java.util.Locale.setDefault(locale);
        }
    }

    /** The trend widget's Check in opens the quantity editor; the quantity stored there is drawn on the widget. */
    @Test
    public void trendWidgetRedrawsAfterItsCheckIn() throws Exception {
        Task pages = screens.task(screens.goal("Music"), "Sonata pages");
        quantity(pages);
        int id = configure(WidgetTaskProgressTrend.class, WidgetTaskProgressTrendConfigActivity.class, pages.getTitle());
        assertTrue(shows(id, null, pages.getTitle()));
        // The widget's Check in starts an activity; its intent is taken from the app's shadow and
        // started by hand.
        widgets.getViewFor(id).findViewById(R.id.checkInButton).performClick();
        Intent main = shadowOf(screens.app).getNextStartedActivity();
        Activity editor = screens.start(main);
        // The editor may sit behind further screens. Each pass starts the activity the previous
        // screen launched, until a screen has valueInput or three hops are spent.
        for (int hops = 0; hops < 3 && editor.findViewById(SignedInScreens.id(editor, "valueInput")) == null; hops++) {
            // A fresh effectively final copy, since the lambda cannot capture editor, which the
            // loop reassigns.
            Activity opener = editor;
            editor = screens.start(SignedInScreens.await(() -> SignedInScreens.next(opener)));
        }
        SignedInScreens.loaded(editor);
        SignedInScreens.type(editor, "valueInput", "3");
        SignedInScreens.click(editor, "completeButton");
        // 3/10 is the typed 3 over the end value 10 that quantity wrote.
        assertTrue("the widget draws the stored quantity", shows(id, "quantityInfo", "3/10"));
    }

    /** The check-in grid placed through its config; a tap on its row (the row's fill-in into the list's template) opens the task. */
    @Test
    public void checkInGridRowTapOpensTheTask() throws Exception {
        everyday(task);
        int id = configure(WidgetCheckInTasks.class, WidgetCheckInTasksConfigActivity.class);
        // The payload names the open-task-details row action together with the task, the widget id
        // and the user, and WidgetActionRegistry.withPayload attaches it to the dispatch
        // activity's intent.
        Intent row = WidgetActionRegistry.withPayload(screens.app, new Intent(screens.app, WidgetCheckInTasksClickDispatchActivity.class),
                new WidgetActionPayload("check_in_tasks", "check_in_tasks_open_task_details", task.getId().toString(), id, screens.userId, null, null, null, null, 2));
        Activity dispatch = screens.start(row);
        // The dispatch is expected to start another activity, and await polls until one is
        // recorded.
        assertNotNull("the row opens the task", SignedInScreens.await(() -> SignedInScreens.next(dispatch)));
    }

    @Test
    public void weekAndMonthWidgetsShowTheTask() throws Exception {
        int week = widgets.createWidget(WidgetWeekTasks.class, R.layout.widget_loading);
        // Both widgets draw the task's title in a view with id title.
        assertTrue(shows(week, "title", "Walk"));
        int month = widgets.createWidget(WidgetMonthTasks.class, R.layout.widget_loading);
        assertTrue(shows(month, "title", "Walk"));
    }

    /** Drawn 800 px wide, the week widget's seven day columns share its width equally, and today's date mark is round (as wide as high). */
    @Test
    public void weekWidgetColumnsAreEqualAndTodaysMarkIsRound() throws Exception {
        int week = widgets.createWidget(WidgetWeekTasks.class, R.layout.widget_loading);
        assertTrue(shows(week, "title", "Walk"));
        // The app's refreshes redraw the widget on their own threads: they are stopped, and the widget's last views
        // are drawn anew, before it is measured here.
        screens.stop();
        widgets.reconstructWidgetViewAsIfPhoneWasRotated(week);
        View view = widgets.getViewFor(week);
        // The width is fixed at exactly 800 px and the height is left unspecified, so the layout
        // takes its content's height.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 800, view.getMeasuredHeight());
        for (int column : WeekTasksViews.dayContainerIds) {
            // 800 / 7 is 114 in integer division against a true share of about 114.3. The
            // tolerance of 1 accepts 113 to 115 px, so rounding in the split does not fail the
            // test.
            assertEquals(800 / 7, view.findViewById(column).getWidth(), 1);
        }
        // Today's mark is the visible view with id date whose text is today's day of month, e.g.
        // "9".
        View today = find(view, String.valueOf(SignedInScreens.TODAY.getDayOfMonth()), R.id.date);
        assertEquals(today.getHeight(), today.getWidth());
    }

    @Test
    public void rowClickOpensTheTaskOnTheTasksTab() throws Exception {
        // A Primary click targets the row itself, and the dispatch must finish once it has
        // forwarded the click.
        Activity dispatch = screens.start(click(task.getId().toString(), ButtonRole.Primary));
        assertTrue(dispatch.isFinishing());
        // Two hops: the dispatch's next activity is started, and that activity's own next activity
        // is the main screen.
        Intent main = SignedInScreens.next(screens.start(SignedInScreens.next(dispatch)));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The started main screen's pager must sit on the tasks tab, compared by MainTab's
        // ordinal.
        assertEquals(MainTab.TASKS.ordinal(), ((ViewPager2) screens.start(main).findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void unsignedOrForeignClickOpensNothing() throws Exception {
        // Overwriting the signature extra that withPayload attached replaces the payload's
        // signature, so the dispatch must start nothing and still finish.
        Intent forged = click(task.getId().toString(), ButtonRole.Primary).putExtra("widget_action_signature", "forged");
        Activity dispatch = screens.start(forged);
        assertNull(SignedInScreens.next(dispatch));
        assertTrue(dispatch.isFinishing());
    }

    /** A repeating task ticked in the today list is done at today: its day log is stored done, and the widget counts it done. */
    @Test
    public void tickingTodaysTaskFromTheWidgetStoresItsDoneRow() throws Exception {
        everyday(task);
        int today = widgets.createWidget(WidgetTodayTasks.class, R.layout.widget_loading);
        // The count is read first because other tasks may already count as done, and the tick must
        // raise it by exactly one.
        int done = doneCount(today);
        screens.start(click(task.getId().toString(), ButtonRole.Action));
        // Only a log row that carries a dateString is read, so the check is on the day's log.
        assertEquals("1", screens.stored("SELECT isSimpleDone FROM task_action_log_table WHERE taskId = ? AND dateString IS NOT NULL", task.getId().toString()));
        assertTrue("the today widget redraws with the done count", shows(today, "doneTasksCount", String.valueOf(done + 1)));
    }

    /**
     * A one-off task ticked in the today list is done by its status (what the widgets count for it), and a second tick
     * makes it to do again.
     */
    @Test
    public void tickingAOneOffTaskTwiceFromTheWidgetUndoesIt() throws Exception {
        Task plumber = screens.task(screens.goal("House"), "Call the plumber");
        int today = widgets.createWidget(WidgetTodayTasks.class, R.layout.widget_loading);
        int done = doneCount(today);
        String status = "SELECT isDone FROM task_status_table WHERE taskId = ?";
        screens.start(click(plumber.getId().toString(), ButtonRole.Action));
        // A one-off task's tick is read from its status row's isDone, not from a day log.
        assertEquals("1", screens.stored(status, plumber.getId().toString()));
        assertTrue("the today widget counts it done", shows(today, "doneTasksCount", String.valueOf(done + 1)));
        screens.start(click(plumber.getId().toString(), ButtonRole.Action));
        String after = "1";
        // The second tick's write may land after start returns, so the status is polled up to 100
        // times at 50 ms, about five seconds.
        for (int tries = 0; "1".equals(after) && tries < 100; tries++) {
            Thread.sleep(50);
            after = screens.stored(status, plumber.getId().toString());
        }
        assertNotEquals("a second tick makes it to do again", "1", after);
        // The count falls back to the baseline read before the first tick.
        assertTrue("the today widget counts it to do again", shows(today, "doneTasksCount", String.valueOf(done)));
    }

    /** Makes the task repeat every day (its task_loop_info_table row, loop type 1). */
    private void everyday(Task task) {
        // Only the user, a random row id and the task id are bound; every other column is a fixed
        // literal.
        screens.components.getDatabase().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO task_loop_info_table (userId, id, taskId, createdAt, serverVersion,"
                + " loopType, weekdayOptionsValue, monthDayValue, everyXTypeValue, everyXDataValue, frequencyTypeID, frequencyDays, frequencyTimes) VALUES (?, ?, ?, 3000, 0, 1, 0, 0, 0, 0, 0, 0, 0)",
                new Object[] {screens.userId, java.util.UUID.randomUUID().toString(), task.getId().toString()});
    }

    /** Makes the task a quantity task (its task_quantity_info_table row, 0 to 10). */
    private void quantity(Task task) {
        // startValue 0 and endValue 10 are what the trend tests read back as 0/10 and 3/10.
        screens.components.getDatabase().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO task_quantity_info_table (userId, id, taskId, createdAt, serverVersion,"
                + " startValue, endValue, completeStrategy, progressCalculationType, dailyGoal, resetCycle) VALUES (?, ?, ?, 3000, 0, 0, 10, 0, 0, 1, 0)",
                new Object[] {screens.userId, java.util.UUID.randomUUID().toString(), task.getId().toString()});
    }

    /** A today-widget row's click as the list's template and the row's fill-in intent merge it. */
    private Intent click(String taskId, ButtonRole target) {
        // The user's current week-start setting is read from the configs repository and carried in
        // the payload.
        WeekStartSnapshot weekStart = ((ConfigsRepository) screens.app.sharedCache.getValue()).getWeekStartState().getValue();
        Intent row = WidgetActionRegistry.withPayload(screens.app, new Intent(),
                new WidgetActionPayload(null, "collection_click", taskId, null, screens.userId, target, false, weekStart,
                        target == ButtonRole.Action ? WidgetActionKind.Mutation : null, 3));
        // The provider extra names the today list as the click's source.
        Intent click = new Intent(screens.app, WidgetCollectionClickDispatchActivity.class).putExtra("EXTRA_PROVIDER", "today_tasks");
        // With flags 0, fillIn copies from row only the fields click has not set, so the dispatch
        // component stays, and row's extras are merged into click's. RemoteViews combines a
        // collection's template with a row's fill-in intent the same way.
        click.fillIn(row, 0);
        return click;
    }

    private Activity timerConfig() {
        // Creates a timer widget and opens its config screen with the configure action and the new
        // widget id.
        int id = widgets.createWidget(WidgetTaskTimer.class, R.layout.widget_loading);
        return screens.start(new Intent(screens.app, WidgetTaskTimerConfigActivity.class).setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
    }

    private int configure(Class<? extends AppWidgetProvider> provider, Class<? extends Activity> config) throws Exception {
        // Picks the shared "Walk" task.
        return configure(provider, config, "Walk");
    }

    private int configure(Class<? extends AppWidgetProvider> provider, Class<? extends Activity> config, String title) throws Exception {
        int id = widgets.createWidget(provider, R.layout.widget_loading);
        Activity screen = screens.start(new Intent(screens.app, config).setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // The list shows the rows in view only: it scrolls through them until the task's row is there.
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.taskList);
        // A one-element array, so the lambda can advance the scroll position between polls.
        int[] position = {0};
        View row = SignedInScreens.await(() -> {
            if (find(list, title) == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // The modulo wraps the position, so polling sweeps the list again and again; with
                // 4 items the positions go 0, 1, 2, 3, 0.
                list.scrollToPosition(position[0]++ % list.getAdapter().getItemCount());
            }
            return find(list, title);
        });
        assertNotNull("the config screen lists the task", row);
        // The match is a text view inside the row, so the loop climbs to the list's direct child,
        // the row item itself, and that is what gets clicked.
        while (row.getParent() != screen.findViewById(R.id.taskList)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // settle lets the selection take effect before confirm is clicked, since confirm stays
        // disabled until a task is chosen.
        SignedInScreens.settle();
        SignedInScreens.click(screen, "confirmButton");
        // Waits for the screen to finish after confirm; a RESULT_OK result then shows the config
        // accepted the widget.
        SignedInScreens.await(() -> screen.isFinishing() ? screen : null);
        assertEquals("the widget is placed", Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return id;
    }

    /** Whether the widget's view shows the text (in the view with that id name, or anywhere), once its update is drawn. */
    private boolean shows(int widgetId, String idName, String text) throws InterruptedException {
        // An id of 0 lets any view match; a given name is turned into the app's id through
        // Resources.getIdentifier.
        int id = idName == null ? 0 : screens.app.getResources().getIdentifier(idName, "id", screens.app.getPackageName());
        // Each poll calls getViewFor again, so a view that a later update replaced is the one
        // searched.
        return SignedInScreens.await(() -> find(widgets.getViewFor(widgetId), text, id)) != null;
    }

    /** The today widget's done count, once it is drawn. */
    private int doneCount(int widgetId) throws InterruptedException {
        // Awaits the done-count view, then parses its text, so the text must be a whole number,
        // e.g. "0".
        return Integer.parseInt(SignedInScreens.await(() -> widgets.getViewFor(widgetId).<TextView>findViewById(R.id.doneTasksCount)).getText().toString());
    }

    private static View find(View view, String text) {
        return find(view, text, 0);
    }

    /** The first visible text view with the text (and the id, unless 0) under view. */
    private static View find(View view, String text, int id) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it can match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so a styled CharSequence matches plain text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && (id == 0 || view.getId() == id)) {
            return view;
        }
        // Children are searched depth-first in order, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
