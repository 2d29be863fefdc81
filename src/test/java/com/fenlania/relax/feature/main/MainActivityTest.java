/*
 * Runs MainActivity in Robolectric against a RelaxServer started once for the class, whose origin
 * is passed through a system property. Before each test, preferences mark agreement and onboarding
 * as done and the database's session service enters as a visitor, and that visitor's id owns every
 * goal and task the tests seed. Seeding goes through the app's repositories via call, which blocks
 * on a Kotlin suspend function, and a few rows are written with raw SQL. Each test then starts the
 * screen, switches tabs, and polls views and tables (shows, checked, done, sheet, nextStarted) in
 * loops that alternate idling the main looper with short sleeps, because results appear only after
 * background work.
 */
package com.fenlania.relax.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlania.relax.Application;
import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskLoopType;
import com.fenlania.relax.server.RelaxServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AllTasksDoneDialogFragment;
import unnamed.AppThemeDialogFragment;
import unnamed.DailyStatisticsFragment;
import unnamed.DateFormats;
import unnamed.DefaultSchedule;
import unnamed.EditorTransactionScope;
import unnamed.GoalCardContext;
import unnamed.GoalDoneDialogFragment;
import unnamed.GoalsFragment;
import unnamed.MainNavigationRequest;
import unnamed.MainTab;
import unnamed.NavigationRouter;
import unnamed.RouteIntents;
import unnamed.RouteSource;
import unnamed.SearchRouteHelpers;
import unnamed.SessionVisitorService;
import unnamed.SettingsFragment;
import unnamed.StatisticsFragment;
import unnamed.TaskCalendarFragment;
import unnamed.TaskDoneDialogFragment;
import unnamed.TextComparatorOrder;

/** The main screen (jobs 11-15) of a visitor who has agreed and finished onboarding: its four tabs and what each shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One server for the whole class, started and stopped by the class-level hooks below.
     */
    private static final RelaxServer server = new RelaxServer();
    /**
     * Set by enterAsVisitor before each test; every seeded Goal, Task and loop row uses it as
     * owner.
     */
    private String userId;

    /** Before the Application starts, which builds the app's network client: the app talks to an in-process server. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Started with 0, and the origin is then read back from the server, so the property holds
        // whatever address the server reports.
        server.start(0);
        System.setProperty("relax.api.origin", server.origin());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property keeps other test classes from picking up this class's stopped
        // server.
        System.clearProperty("relax.api.origin");
    }

    /** Agreed, onboarded and in as a visitor (sign-in's Skip). */
    @Before
    public void enterAsVisitor() throws Exception {
        Application app = app();
        // commit() writes synchronously, so both flags are stored before any activity reads them.
        app.getSharedPreferences("agreement", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", true).commit();
        SessionVisitorService session = app.getDatabase().sessionVisitorService();
        // Blocks until the visitor session exists; only after that does getCurrentUserId return
        // the id read below.
        call(c -> session.enterAsVisitor(c));
        userId = session.getCurrentUserId();
    }

    @Test
    public void showsTabsAndSwitchesBetweenThem() {
        MainActivity activity = start();
        MainBottomNavigationView navigation = activity.findViewById(R.id.bottomNavigation);
        assertEquals(4, navigation.getChildCount());
        // The expected fragments follow the order of the bottom bar's four children: goals, tasks,
        // statistics, settings.
        Class<?>[] tabs = {GoalsFragment.class, TaskCalendarFragment.class, StatisticsFragment.class, SettingsFragment.class};
        for (int tab = 0; tab < 4; tab++) {
            navigation.getChildAt(tab).performClick();
            // Clicking posts the tab change, and idling the looper runs it before the fragment is
            // checked.
            ShadowLooper.idleMainLooper();
            // The simple class name is the failure message, so a failed round names the tab that
            // did not show.
            assertTrue(tabs[tab].getSimpleName(), shown(activity, tabs[tab]));
        }
    }

    @Test
    public void recreatedScreenKeepsItsTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // Settings is the fourth tab, so after recreation the pager must still be at index 3.
        controller.get().navigateTo(MainTab.SETTINGS);
        ShadowLooper.idleMainLooper();
        // recreate() destroys and rebuilds the activity as a configuration change does, so the tab
        // has to come back from saved state.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(3, ((ViewPager2) controller.get().findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(shown(controller.get(), SettingsFragment.class));
    }

    @Test
    public void routeIntentOpensItsTab() {
        // Builds a navigation request for the statistics tab, with the other fields null, and
        // passes it through SearchRouteHelpers.toAnalyticsEvent to get the route arguments.
        Object args = SearchRouteHelpers.toAnalyticsEvent(new MainNavigationRequest(MainTab.STATISTICS, null, null, null, null));
        // The envelope carries an in-app source and the request id "r1"; NavigationRouter turns it
        // into the intent that launches MainActivity.
        Intent intent = NavigationRouter.buildIntent(app(), RouteIntents.MAIN_ROUTE.spec.buildEnvelope(args, RouteSource.InApp, "r1"), RouteSource.InApp);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity, StatisticsFragment.class));
    }

    @Test
    public void goalsTabListsTheUsersGoal() throws Exception {
        // The goal is stored before the screen starts, so the first load of the list already holds
        // it.
        goal("Read more");
        MainActivity activity = start();
        assertTrue(shows(activity.findViewById(R.id.goalList), "Read more"));
    }

    /** A card's days left read orange within a week; once the goal's end date is cleared its "No date" reads grey. */
    @Test
    public void goalCardsNoDateTakesThePlainColour() throws Exception {
        // The end date is two days after today, and the card is expected to read 3 days left, so
        // the count includes today.
        Goal goal = new Goal(userId, UUID.randomUUID(), 1000L, "Run 5k", "", LocalDate.now(), LocalDate.now().plusDays(2), 0, DefaultSchedule.INSTANCE, new GoalThemeColor(0xFF336699));
        call(c -> app().getDatabase().goalSyncRepository().upsertGoal(goal, c));
        MainActivity activity = start();
        RecyclerView goals = activity.findViewById(R.id.goalList);
        // dateInfo waits for this exact text, so the colour is read from the card bound to the
        // dated goal.
        assertEquals(0xFFFFAA0C, dateInfo(goals, "Run 5k", activity.getString(R.string.x_d_left, 3)).getCurrentTextColor());
        // The same id makes the upsert replace the goal; only the end date becomes null.
        Goal undated = new Goal(userId, goal.getId(), 1000L, "Run 5k", "", LocalDate.now(), null, 0, DefaultSchedule.INSTANCE, new GoalThemeColor(0xFF336699));
        call(c -> app().getDatabase().goalSyncRepository().upsertGoal(undated, c));
        // The list must rebind the live card after the update; waiting for the no-date text proves
        // the rebind before the colour is checked.
        assertEquals(0xFF757575, dateInfo(goals, "Run 5k", activity.getString(R.string.no_date)).getCurrentTextColor());
    }

    /** The date line of the goal card with this title, once it reads this text. */
    private static TextView dateInfo(RecyclerView goals, String title, String text) throws InterruptedException {
        // Up to 400 rounds of 50 ms (about 20 s) while list updates arrive.
        for (int tries = 0; tries < 400; tries++) {
            ArrayList<View> titles = new ArrayList<>();
            goals.findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
            for (View card : titles) {
                // Climbs from the matched title view up to the nearest ancestor that holds a
                // dateInfo view, which is the goal's card.
                while (card.findViewById(R.id.dateInfo) == null) {
                    card = (View) card.getParent();
                }
                TextView line = card.findViewById(R.id.dateInfo);
                // Text is compared in full, so a card still showing the old days-left text is
                // passed over until it rebinds.
                if (text.contentEquals(line.getText())) {
                    return line;
                }
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Null after all tries; the caller's colour lookup then fails on it.
        return null;
    }

    @Test
    public void tasksTabShowsTodaysTask() throws Exception {
        Task task = new Task(userId, UUID.randomUUID(), goal("Read more").getId(), null, 2000L, "Walk", true, LocalDate.now(), null, null, null, 1, false, false);
        // markSynced stores the task directly in the local database before the screen starts.
        call(c -> app().getDatabase().taskSyncRepository().markSynced(task, c));
        MainActivity activity = start();
        activity.navigateTo(MainTab.TASKS);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity.findViewById(R.id.weekDayTaskList), "Walk"));
        // a finger's tap on the card's box stores the done row and checks the box; a second tap undoes both, a third
        // leaves it done, below the cards of the later tests
        ViewGroup list = activity.findViewById(R.id.weekDayTaskList);
        // Tick, untick, tick: the last round leaves the task done.
        for (boolean tick : new boolean[] {true, false, true}) {
            SignedInScreens.tap(card(list, "Walk").findViewById(R.id.checkbox));
            // Waits until both the stored row and the card's box match the expected state; the
            // card can be rebound or moved between rounds, so it is looked up again each time.
            for (int i = 0; i < 400 && (done(task) != tick || !Boolean.valueOf(tick).equals(checked(list, "Walk"))); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            // After the wait both are asserted, so a timeout fails here and names which of the two
            // states differs.
            assertEquals(tick, done(task));
            assertEquals(tick, checked(list, "Walk"));
        }
        // the card menu's rows: Edit opens the task editor, Add time log the time-log editor
        // the card shows no timer or skip button, which nothing wires; its menu offers both
        assertFalse(list.findViewById(R.id.timerButton).isShown() || list.findViewById(R.id.skipButton).isShown());
        // The menu appears as a popup window, found through the application's shadow as the latest
        // popup.
        list.findViewById(R.id.menuButton).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.itemEdit).performClick();
        // nextStarted waits for the started intent and consumes it, so the next check sees only
        // the time-log editor's intent.
        assertEquals(CreateEditTaskActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The menu is opened again for its second row.
        list.findViewById(R.id.menuButton).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.itemAddTimeLog).performClick();
        assertEquals(CreateEditTimeLogActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /**
     * Ticking one of a goal's two tasks opens no sheet, ticking its last one opens the goal's all-tasks-done sheet; then
     * Complete from the goal's card menu (goals tab) opens its done sheet, whose Add review opens the review.
     */
    @Test
    public void goalsLastTaskAndTheGoalDoneOpenTheirSheets() throws Exception {
        Goal goal = goal("Read more");
        for (String title : new String[] {"Chapter 1", "Chapter 2"}) {
            // Both tasks are one-off tasks dated today under the same goal, so the second tick
            // completes the goal's last task.
            Task task = new Task(userId, UUID.randomUUID(), goal.getId(), null, 2000L, title, true, LocalDate.now(), null, null, null, 1, false, false);
            call(c -> app().getDatabase().taskSyncRepository().markSynced(task, c));
        }
        MainActivity activity = start();
        activity.navigateTo(MainTab.TASKS);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity.findViewById(R.id.weekDayTaskList), "Chapter 2"));
        tick(activity, "Chapter 1");
        // 30 tries advance the looper 30 × 50 ms = 1500 ms, well past the sheet's 800 ms wait, so
        // null shows that no sheet follows the first tick.
        assertEquals(null, sheet(activity, AllTasksDoneDialogFragment.class, 30));
        tick(activity, "Chapter 2");
        // 1200 tries give the sheet up to 60 s of looper time after the second tick.
        assertTrue(shows(sheet(activity, AllTasksDoneDialogFragment.class, 1200), "All tasks of “Read more” are done"));
        activity.navigateTo(MainTab.GOALS);
        ShadowLooper.idleMainLooper();
        RecyclerView goals = activity.findViewById(R.id.goalList);
        assertTrue(shows(goals, "Read more"));
        // the card's menu opens when a drag starts: a long press on the card
        View card = goals.getChildAt(0);
        // Only ACTION_DOWN is sent; idling 1000 ms of looper time with the finger still down lets
        // the long-press timeout fire.
        long now = SystemClock.uptimeMillis();
        goals.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, card.getWidth() / 2f, card.getTop() + card.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // Complete in the card's popup menu opens a confirmation dialog, whose positive button is
        // pressed next.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.itemComplete).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        View doneSheet = sheet(activity, GoalDoneDialogFragment.class, 1200);
        assertTrue(shows(doneSheet, "“Read more” is done"));
        // Add review starts an activity; the test checks only the intent's target class.
        doneSheet.findViewById(R.id.addReviewButton).performClick();
        assertEquals(AddGoalReviewActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** Taps the check of the tasks tab's card with this title, and waits till the task is stored done and its card shows it, still. */
    private void tick(MainActivity activity, String title) throws InterruptedException {
        // The card is found by its title text, then its checkbox is tapped like a finger's tap.
        RecyclerView list = activity.findViewById(R.id.weekDayTaskList);
        ArrayList<View> titles = new ArrayList<>();
        list.findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
        View card = titles.get(0);
        // Climbs from the title view up to the nearest ancestor that contains the checkbox
        // container, which is the task's card.
        while (card.findViewById(R.id.checkboxContainer) == null) {
            card = (View) card.getParent();
        }
        SignedInScreens.tap(card.findViewById(R.id.checkbox));
        for (int i = 0; i < 400; i++) {
            // Only the title is known here, so the query joins task_table on title to find the
            // done status row.
            try (Cursor rows = app().getDatabase().getDatabase().getOpenHelper().getReadableDatabase().query(
                    "SELECT s.id FROM task_status_table s JOIN task_table t ON t.id = s.taskId WHERE t.title = ? AND s.isDone = 1", new Object[] {title})) {
                // It also waits for list animations to end, so the next tap or check does not hit
                // a card that is still moving.
                if (rows.getCount() > 0 && Boolean.TRUE.equals(checked(list, title)) && !list.isAnimating()) {
                    return;
                }
            }
            ShadowLooper.idleMainLooper();
            // After 400 rounds it returns without failing; the callers' later assertions report a
            // missed tick.
            Thread.sleep(50);
        }
    }

    /** The sheet's view once the main screen shows it (its collectors wait up to 800 ms), or null after the tries. */
    private static View sheet(MainActivity activity, Class<? extends DialogFragment> type, int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            // Advances the main looper's clock by 50 ms each try, which lets the delayed
            // collectors fire, then sleeps 20 ms of real time for background threads.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // The fragment must exist and its dialog must be showing, so a sheet that was
                // created but then dismissed does not count.
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing()) {
                    return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Logs 4 then 6 pages on a one-off task with target 10, each through the card's check and the quantity editor; the sheet's X closes it. */
    @Test
    public void quantityTaskReachingItsTargetIsDoneWithItsSheet() throws Exception {
        Task task = new Task(userId, UUID.randomUUID(), goal("Read more").getId(), null, 2000L, "Read", true, LocalDate.now(), null, null, null, 1, false, false);
        call(c -> app().getDatabase().taskSyncRepository().markSynced(task, c));
        // Gives the task a quantity target written straight to the table: start 0, end 10, unit
        // pages; the other numeric columns are set as written here.
        app().getDatabase().getDatabase().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO task_quantity_info_table (userId, id, taskId, createdAt, serverVersion,"
                + " startValue, endValue, completeStrategy, progressCalculationType, dailyGoal, resetCycle, progressUnit) VALUES (?, ?, ?, 3000, 0, 0, 10, 0, 0, 1, 0, 'pages')",
                new Object[] {userId, UUID.randomUUID().toString(), task.getId().toString()});
        MainActivity activity = start();
        activity.navigateTo(MainTab.TASKS);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity.findViewById(R.id.weekDayTaskList), "Read"));
        // 4 of 10 pages stays short of the target, so no done row and no sheet are expected.
        logQuantity(activity, "4");
        assertFalse(done(task) || doneSheetShown(activity));
        // 4 + 6 = 10 reaches the end value, which is expected to mark the task done and open its
        // sheet.
        logQuantity(activity, "6");
        // Each check idles 600 ms of looper time, and this keeps checking with 50 ms real sleeps
        // until the sheet is there.
        for (int i = 0; i < 400 && !doneSheetShown(activity); i++) {
            Thread.sleep(50);
        }
        assertTrue(done(task) && doneSheetShown(activity));
        // the sheet's X closes it
        SignedInScreens.tap(sheet(activity, TaskDoneDialogFragment.class, 100).findViewById(R.id.closeButton));
        assertFalse(doneSheetShown(activity));
    }

    /** Ticks the task's card, which opens the quantity editor, and logs the value there. */
    private static void logQuantity(MainActivity activity, String value) throws InterruptedException {
        // Clicks the first checkbox container found in the list, which belongs to the only task
        // seeded in this test.
        activity.findViewById(R.id.weekDayTaskList).findViewById(R.id.checkboxContainer).performClick();
        // Robolectric does not launch started activities itself, so the editor is built from the
        // intent the main screen started.
        Activity editor = SignedInScreens.loaded(Robolectric.buildActivity(CreateEditQuantityLogActivity.class, nextStarted(activity)).setup().get());
        SignedInScreens.type(editor, "valueInput", value);
        SignedInScreens.click(editor, "completeButton");
        // Waits up to 400 rounds for the editor to finish, which means it has saved the value and
        // closed.
        for (int i = 0; i < 400 && !editor.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Whether the quantity task's done sheet is open, once the main screen's collector has waited its 500 ms. */
    private static boolean doneSheetShown(MainActivity activity) {
        // Moving the clock 600 ms passes the collector's 500 ms wait; the fragment only has to
        // exist, not be showing.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskDoneDialogFragment) {
                return true;
            }
        }
        return false;
    }

    /** A screen tall enough for the task's card below the cards that earlier tests left done. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void tasksTabShowsADailyTaskWithoutEndDate() throws Exception {
        Task task = new Task(userId, UUID.randomUUID(), goal("Keep fit").getId(), null, 2000L, "Stretch", false, LocalDate.now(), null, null, null, 1, false, false);
        call(c -> app().getDatabase().taskSyncRepository().markSynced(task, c));
        // An Everyday loop makes the task repeat, so being done is stored per day in the action
        // log rather than in the status table.
        TaskLoopInfo daily = new TaskLoopInfo(userId, UUID.randomUUID(), task.getId(), 2000L, TaskLoopType.Everyday, 0, 0, null, TaskLoopEveryXType.None, 0, TaskLoopFrequencyType.None, 0, 0);
        EditorTransactionScope editor = (EditorTransactionScope) app().getDatabase().tasks.editorTransactionScope.getValue();
        // Saved through the editor's transaction scope, with null as the first argument, so the
        // task and its loop info are both stored before the screen starts.
        call(c -> editor.saveLoopInfo(null, daily, c));
        MainActivity activity = start();
        activity.navigateTo(MainTab.TASKS);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity.findViewById(R.id.weekDayTaskList), "Stretch"));
        // ticking its card stores today's done log and checks the card; a second tap clears both
        ViewGroup list = activity.findViewById(R.id.weekDayTaskList);
        for (boolean tick : new boolean[] {true, false}) {
            SignedInScreens.tap(card(list, "Stretch").findViewById(R.id.checkbox));
            // The same wait as for the one-off task, but it checks doneToday's day log instead of
            // the status row.
            for (int i = 0; i < 400 && (doneToday(task) != tick || !Boolean.valueOf(tick).equals(checked(list, "Stretch"))); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals(tick, doneToday(task));
            assertEquals(tick, checked(list, "Stretch"));
        }
    }

    /** A goal sorted by title, A to Z, lists its tasks so on the tasks tab (by default the newer one, Novel, would come first). */
    @Test
    @Config(qualifiers = "h1000dp")
    public void tasksTabOrdersAGoalsTasksByItsTitleSort() throws Exception {
        // This goal sorts its tasks with TextComparatorOrder instead of the DefaultSchedule used
        // elsewhere.
        Goal goal = new Goal(userId, UUID.randomUUID(), 1000L, "Read more", "", LocalDate.now(), null, 0, TextComparatorOrder.INSTANCE, new GoalThemeColor(0xFF336699));
        call(c -> app().getDatabase().goalSyncRepository().upsertGoal(goal, c));
        for (String title : new String[] {"Novel", "Essay"}) {
            // Essay gets creation time 2000 and Novel 3000, so Novel is the newer task and the
            // title sort must move Essay ahead of it.
            Task task = new Task(userId, UUID.randomUUID(), goal.getId(), null, "Essay".equals(title) ? 2000L : 3000L, title, true, LocalDate.now(), null, null, null, 1, false, false);
            call(c -> app().getDatabase().taskSyncRepository().markSynced(task, c));
        }
        MainActivity activity = start();
        activity.navigateTo(MainTab.TASKS);
        ShadowLooper.idleMainLooper();
        ViewGroup list = activity.findViewById(R.id.weekDayTaskList);
        assertTrue(shows(list, "Essay") && shows(list, "Novel"));
        // Child index in the list gives the order in which the cards are laid out.
        assertTrue(list.indexOfChild(card(list, "Essay")) < list.indexOfChild(card(list, "Novel")));
        // the goal done, its cards leave the tasks tab of the later tests
        call(c -> app().getDatabase().goalSyncRepository().markGoalDone(goal.getId(), LocalDate.now(), c));
    }

    @Test
    public void tasksTabTogglesBetweenWeekAndMonth() {
        MainActivity activity = start();
        activity.navigateTo(MainTab.TASKS);
        ShadowLooper.idleMainLooper();
        View month = activity.findViewById(R.id.monthCalendarViewContainer);
        // The week view is the initial mode, with the month calendar hidden.
        assertEquals(View.GONE, month.getVisibility());
        activity.findViewById(R.id.toggleModeButton).performClick();
        ShadowLooper.idleMainLooper();
        // the month calendar lies over the week calendar and its list, which it hides
        assertEquals(View.VISIBLE, month.getVisibility());
        // Equal heights show that the month calendar fills its parent and covers the week calendar
        // and its list.
        assertEquals(((View) month.getParent()).getHeight(), month.getHeight());
        activity.findViewById(R.id.toggleModeButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, month.getVisibility());
    }

    @Test
    public void statisticsTabShowsTheDailyStatistics() {
        MainActivity activity = start();
        activity.navigateTo(MainTab.STATISTICS);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity, DailyStatisticsFragment.class));
    }

    @Test
    public void settingsThemeRowOpensTheThemeDialog() {
        MainActivity activity = start();
        activity.navigateTo(MainTab.SETTINGS);
        ShadowLooper.idleMainLooper();
        // The theme row opens the dialog by fragment transaction, which the idle below lets run.
        activity.findViewById(R.id.themeMode).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is looked up by its fragment tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("app_themes") instanceof AppThemeDialogFragment);
    }

    private Goal goal(String title) throws Exception {
        Goal goal = new Goal(userId, UUID.randomUUID(), 1000L, title, "", LocalDate.now(), null, 0, DefaultSchedule.INSTANCE, new GoalThemeColor(0xFF336699));
        // call returns upsertGoal's result, which is cast to Goal by call's unchecked cast.
        return call(c -> app().getDatabase().goalSyncRepository().upsertGoal(goal, c));
    }

    /** The check-in is stored as the task's done status row (task_status_table). */
    private boolean done(Task task) {
        // try-with-resources closes the cursor; any done status row for the task counts, whatever
        // else it holds.
        try (Cursor rows = app().getDatabase().getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM task_status_table WHERE taskId = ? AND isDone = 1", new Object[] {task.getId().toString()})) {
            return rows.getCount() > 0;
        }
    }

    /** A repeating task's day is stored done as its day log (task_action_log_table) at today. */
    private boolean doneToday(Task task) {
        try (Cursor rows = app().getDatabase().getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM task_action_log_table WHERE taskId = ? AND dateString = ? AND isSimpleDone = 1 AND deleted IS NOT 1", new Object[] {task.getId().toString(), LocalDate.now().format(DateFormats.DATE_FORMATTER)})) {
            return rows.getCount() > 0;
        }
    }

    /** The activity the screen started next, once it has (some start after work on other threads). */
    private static Intent nextStarted(MainActivity activity) throws InterruptedException {
        // Checks before sleeping, so an activity that has already started is returned at once;
        // each getNextStartedActivity call removes the intent it returns.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Up to 400 rounds of 50 ms; returns null if nothing starts.
        for (int tries = 0; tries < 400 && intent == null; tries++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start and resume, and the idle below runs the
        // work it posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Application app() {
        return (Application) RuntimeEnvironment.getApplication();
    }

    /** Whether a text view under the view shows the text, once the work on other threads has shown it. */
    private static boolean shows(View view, String text) throws InterruptedException {
        // Polls up to 400 rounds (about 20 s), idling the looper each time, then checks once more
        // for the result.
        for (int tries = 0; tries < 400 && !find(view, text); tries++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return find(view, text);
    }

    /** The list's card that shows the title (the list orders its cards by their state). */
    private static View card(ViewGroup list, String title) {
        // Looks only at the list's direct children, which are the cards; returns null when no card
        // shows the title.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the card that shows the title is checked; null while the list shows no such card. */
    private static Boolean checked(ViewGroup list, String title) {
        View card = card(list, title);
        // Boolean rather than boolean, so a missing card (null) differs from an unchecked one.
        return card == null ? null : ((CheckBox) card.findViewById(R.id.checkbox)).isChecked();
    }

    private static boolean find(View view, String text) {
        // contentEquals compares the whole text, so "Read" matches a view reading "Read" but not
        // one reading "Read more".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Depth-first through view groups; stops at the first match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (find(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shown(MainActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A tab's fragment can exist while another tab is current, because ViewPager2's
            // fragment adapter keeps off-screen pages below resumed, so this also requires resumed
            // and a shown view.
            if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null && fragment.getView().isShown()) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Function1<Continuation<? super T>, Object> suspendCall) throws InterruptedException {
        // From Java, runBlocking takes the suspend block as a two-argument function; its
        // continuation is passed to the suspend call, and the thread blocks until the result
        // arrives, which is then cast to T.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> suspendCall.invoke((Continuation<? super T>) continuation));
    }
}
