package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.databinding.ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivityTest;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;
import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.feature.timer.TimerActivity;
import com.github.mikephil.charting.charts.LineChart;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The task details sheet (job 22, route task.details): opened by a tap on a task card, it shows the task's title and
 * summaries, checks it in and runs its more menu's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteDialogFragmentTest {
    @Test
    public void showsTheTasksTitleAndNoteAndTickingItsCheckboxStoresTheCheckIn() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        RouteDialogFragment sheet = open(main, task);
        // a plain task's sheet shows no progress reset button or sub-task row, which nothing fills or wires,
        // and no note part
        assertFalse(sheet.binding.actionButton.isShown() || sheet.binding.extrasLayout.isShown() || sheet.binding.resizeLayout.isShown()
                || sheet.binding.labelView.isShown());
        // a note typed in the task's editor (the sheet's edit button) shows on the sheet
        sheet.binding.startButton.performClick();
        Activity editor = app.start(SignedInScreens.next(main));
        assertTrue(SignedInScreens.shows(editor, "Chapter 1"));
        SignedInScreens.type(editor, "noteInput", "Check the tent poles first");
        SignedInScreens.click(editor, "saveButton");
        SignedInScreens.await(() -> "Check the tent poles first".contentEquals(sheet.binding.collapsingText.getText()) ? sheet : null);
        assertTrue(sheet.binding.collapsingText.isShown() && "Check the tent poles first".contentEquals(sheet.binding.collapsingText.getText()));
        // a finger's tap on the box ticks the task, which the box then shows; a second tap takes the tick back
        SignedInScreens.tap(sheet.binding.checkBox);
        assertEquals("1", app.stored("SELECT isDone FROM task_status_table WHERE taskId = ? AND isDone = 1", task.getId().toString()));
        assertTrue(SignedInScreens.await(() -> sheet.binding.checkBox.isChecked() ? sheet : null) != null);
        SignedInScreens.tap(sheet.binding.checkBox);
        assertTrue(SignedInScreens.await(() -> sheet.binding.checkBox.isChecked() ? null : sheet) != null);
        assertEquals("0", app.stored("SELECT COUNT(*) FROM task_status_table WHERE taskId = ? AND isDone = 1", task.getId().toString()));
        // ticked again, as the class's other tests find it: the database outlives the test, and an open card here would take
        // their cards' room on the tasks tab
        SignedInScreens.tap(sheet.binding.checkBox);
        assertEquals("1", app.stored("SELECT isDone FROM task_status_table WHERE taskId = ? AND isDone = 1", task.getId().toString()));
    }

    /**
     * Edit and start timer open the editor and the timer for the task; the loop, quantity and timing summaries open
     * their sheets over it, which show the task's logs: today done on the loop calendar, the 12 pages
     * and the 45 minutes in the logs' lists, whose rows open their editors on the log; a quantity edited there shows in the sheet.
     */
    @Test
    public void editTimerAndTheDataSummariesOpenTheirScreens() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Pages");
        String taskId = task.getId().toString();
        // a daily loop, a quantity target of 100 pages, 12 pages and 45 minutes logged today
        String actionLogId = UUID.randomUUID().toString();
        String quantityLogId = UUID.randomUUID().toString();
        String timeLogId = UUID.randomUUID().toString();
        String today = SignedInScreens.TODAY.format(DateFormats.DATE_FORMATTER);
        long now = System.currentTimeMillis();
        sql("INSERT INTO task_loop_info_table (userId, id, taskId, createdAt, serverVersion, loopType, weekdayOptionsValue, monthDayValue,"
                + " everyXTypeValue, everyXDataValue, frequencyTypeID, frequencyDays, frequencyTimes) VALUES (?, ?, ?, 2000, 0, 1, 0, 0, 0, 0, 0, 0, 0)",
                app.userId, UUID.randomUUID().toString(), taskId);
        sql("INSERT INTO task_quantity_info_table (userId, id, taskId, createdAt, serverVersion, startValue, endValue, completeStrategy,"
                + " progressCalculationType, dailyGoal, progressUnit, resetCycle) VALUES (?, ?, ?, 2000, 0, 0, 100, 0, 0, 10, 'pages', 0)",
                app.userId, UUID.randomUUID().toString(), taskId);
        sql("INSERT INTO task_action_log_table (userId, id, taskId, createdAt, serverVersion, dateString, isSimpleDone, isSkipped, checkInTimes)"
                + " VALUES (?, ?, ?, ?, 0, ?, 0, 0, 0)", app.userId, actionLogId, taskId, now, today);
        sql("INSERT INTO task_quantity_log_table (userId, id, taskActionLogId, createdAt, serverVersion, loggedValue) VALUES (?, ?, ?, ?, 0, 12)",
                app.userId, quantityLogId, actionLogId, now);
        sql("INSERT INTO task_time_log_table (userId, id, taskId, createdAt, serverVersion, dateString, startDate, endDate, totalSeconds)"
                + " VALUES (?, ?, ?, ?, 0, ?, ?, ?, 2700)", app.userId, timeLogId, taskId, now, today, now - 2700_000L, now);
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        // the task has its 10 pages today, so its card is among the tasks tab's folded done ones: the sheet is opened as
        // the card would open it
        WidgetHelper.openRouteFragment(main.getSupportFragmentManager(), task.getId(), false, () -> null);
        RouteDialogFragment sheet = shown(main, task);
        // the goal, loop, quantity and logged time summaries
        assertEquals("Read", sheet.binding.subtitleView.getText().toString());
        assertEquals(main.getString(R.string.loop_type_everyday), sheet.binding.dateView.getText().toString());
        assertEquals("12/100pages", sheet.binding.noteView.getText().toString());
        assertEquals("45m", sheet.binding.primaryText.getText().toString());

        sheet.binding.startButton.performClick();
        assertEquals(CreateEditTaskActivity.class.getName(), SignedInScreens.next(main).getComponent().getClassName());
        sheet.binding.bodyLayout.performClick();
        assertEquals(TimerActivity.class.getName(), SignedInScreens.next(main).getComponent().getClassName());

        sheet.binding.detailsLayout.performClick();
        Fragment loop = shown(sheet, "TaskLoopDataBottomSheetDialog");
        assertTrue(loop instanceof LoopDataDialogFragment);
        // today's cell (the one with the today bar) shows the done icon: 12 of the day's 10 pages are logged
        assertEquals(View.VISIBLE, ((View) shownView(loop, R.id.todayBar).getParent()).findViewById(R.id.icon).getVisibility());
        sheet.binding.headerLayout.performClick();
        Fragment quantity = shown(sheet, "QuantityDataBottomSheetDialog");
        assertTrue(quantity instanceof TaskQuantityChartDialog);
        assertEquals("12 pages", ((TextView) shownView(quantity, R.id.progressText)).getText().toString());
        // the chart plots today's value with its 12 pages
        assertEquals(12f, ((LineChart) shownView(quantity, R.id.graph)).getData().getYMax(), 0f);
        TextView quantityRow = (TextView) shownView(quantity, R.id.value);
        assertEquals("12", quantityRow.getText().toString());
        ((View) quantityRow.getParent()).performClick();
        Intent quantityEditor = SignedInScreens.next(main);
        assertEquals(CreateEditQuantityLogActivity.class.getName(), quantityEditor.getComponent().getClassName());
        assertTrue(quantityEditor.getStringExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE").contains(quantityLogId));
        // 12 -> 15 in that editor is stored, and the sheet's row shows it
        Activity editor = app.start(quantityEditor);
        TextView input = editor.findViewById(SignedInScreens.id(editor, "valueInput"));
        for (int tries = 0; tries < 100 && !"12".contentEquals(input.getText()); tries++) {
            Thread.sleep(50);
            SignedInScreens.settle();
        }
        SignedInScreens.type(editor, "valueInput", "15");
        SignedInScreens.click(editor, "completeButton");
        assertEquals("15", app.stored("SELECT loggedValue FROM task_quantity_log_table WHERE id = ? AND loggedValue <> 12", quantityLogId));
        for (int tries = 0; tries < 100 && !"15".contentEquals(((TextView) shownView(quantity, R.id.value)).getText()); tries++) {
            Thread.sleep(50);
        }
        assertEquals("15", ((TextView) shownView(quantity, R.id.value)).getText().toString());
        sheet.binding.bottomLayout.performClick();
        Fragment timing = shown(sheet, "TimerDataBottomSheetDialog");
        assertTrue(timing instanceof TimerDataDialog);
        TextView timeRow = (TextView) shownView(timing, R.id.loggedTime);
        assertEquals("45m", timeRow.getText().toString());
        ((View) timeRow.getParent()).performClick();
        Intent timeEditor = SignedInScreens.next(main);
        assertEquals(CreateEditTimeLogActivity.class.getName(), timeEditor.getComponent().getClassName());
        assertTrue(timeEditor.getStringExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE").contains(timeLogId));
    }

    /**
     * The more menu's rows act on the shown task: add time log opens the time-log editor; an open task
     * offers complete all, which is stored, and then only its undo; view goal details opens the goal; close closes the sheet.
     */
    @Test
    public void theMoreMenusRowsActOnTheTaskAndCloseClosesTheSheet() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 2");
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        RouteDialogFragment sheet = open(main, task);
        assertEquals("Read", sheet.binding.subtitleView.getText().toString());
        sheet.binding.menuButton.performClick();
        View menu = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.itemAddTimeLog).performClick();
        assertEquals(CreateEditTimeLogActivity.class.getName(), SignedInScreens.next(main).getComponent().getClassName());
        sheet.binding.menuButton.performClick();
        menu = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.itemCancelCompleteAll).getVisibility());
        menu.findViewById(R.id.itemCompleteAll).performClick();
        assertEquals("1", app.stored("SELECT isDone FROM task_status_table WHERE taskId = ? AND isDone = 1", task.getId().toString()));
        SignedInScreens.await(() -> ((TaskDetailsState) sheet.getViewModel().getState().getValue()).snapshot.rootNode().isDone() ? sheet : null);
        sheet.binding.menuButton.performClick();
        menu = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.itemCompleteAll).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.itemCancelCompleteAll).getVisibility());
        menu.findViewById(R.id.itemViewGoalDetails).performClick();
        assertEquals(GoalDetailsActivity.class.getName(), SignedInScreens.next(main).getComponent().getClassName());
        sheet.binding.editButton.performClick();
        SignedInScreens.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(NavRoutes.taskDetailsRoute.routeId) == null);
    }

    /** An Every-day task's more menu offers Skip today, which stores the skip, and then its undo, which clears it. */
    @Test
    public void anEveryDayTasksMenuSkipsTodayAndUndoesIt() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Keep fit"), "Stretch");
        String taskId = task.getId().toString();
        sql("INSERT INTO task_loop_info_table (userId, id, taskId, createdAt, serverVersion, loopType, weekdayOptionsValue, monthDayValue,"
                + " everyXTypeValue, everyXDataValue, frequencyTypeID, frequencyDays, frequencyTimes) VALUES (?, ?, ?, 2000, 0, 1, 0, 0, 0, 0, 0, 0, 0)",
                app.userId, UUID.randomUUID().toString(), taskId);
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        RouteDialogFragment sheet = open(main, task);
        sheet.binding.menuButton.performClick();
        View menu = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.itemSkipToday).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.itemCancelSkipToday).getVisibility());
        menu.findViewById(R.id.itemSkipToday).performClick();
        assertEquals("1", app.stored("SELECT isSkipped FROM task_action_log_table WHERE taskId = ? AND isSkipped = 1", taskId));
        SignedInScreens.await(() -> ((TaskDetailsState) sheet.getViewModel().getState().getValue()).snapshot.rootNode().isSkipped(SignedInScreens.TODAY) ? sheet : null);
        sheet.binding.menuButton.performClick();
        menu = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.itemSkipToday).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.itemCancelSkipToday).getVisibility());
        menu.findViewById(R.id.itemCancelSkipToday).performClick();
        SignedInScreens.await(() -> ((TaskDetailsState) sheet.getViewModel().getState().getValue()).snapshot.rootNode().isSkipped(SignedInScreens.TODAY) ? null : sheet);
        assertEquals("0", app.stored("SELECT COUNT(*) FROM task_action_log_table WHERE taskId = ? AND isSkipped = 1", taskId));
    }

    /** A quantity task's check on its tasks tab card opens the quantity log editor at the card's date, which stores the value typed there. */
    @Test
    public void aQuantityCardsCheckOpensItsLogEditorAtTheCardsDate() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Pages");
        sql("INSERT INTO task_quantity_info_table (userId, id, taskId, createdAt, serverVersion, startValue, endValue, completeStrategy,"
                + " progressCalculationType, dailyGoal, progressUnit, resetCycle) VALUES (?, ?, ?, 2000, 0, 0, 100, 0, 0, 10, 'pages', 0)",
                app.userId, UUID.randomUUID().toString(), task.getId().toString());
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        main.navigateTo(MainTab.TASKS);
        View list = SignedInScreens.await(() -> main.findViewById(R.id.weekDayTaskList));
        SignedInScreens.await(() -> find(list, view -> view instanceof TextView && "Pages".contentEquals(((TextView) view).getText())));
        list.findViewById(R.id.checkboxContainer).performClick();
        Intent opened = SignedInScreens.next(main);
        assertEquals(CreateEditQuantityLogActivity.class.getName(), opened.getComponent().getClassName());
        Activity editor = SignedInScreens.loaded(app.start(opened));
        SignedInScreens.type(editor, "valueInput", "7");
        SignedInScreens.click(editor, "completeButton");
        assertEquals(SignedInScreens.TODAY.format(DateFormats.DATE_FORMATTER), app.stored("SELECT a.dateString FROM task_quantity_log_table q"
                + " JOIN task_action_log_table a ON a.id = q.taskActionLogId WHERE a.taskId = ? AND q.loggedValue = 7", task.getId().toString()));
    }

    /**
     * Daily tasks made in the editor opened at today: one ending in a week,
     * ticked on its details sheet today, opens no last-day sheet; one ending today, ticked on its last day, opens the
     * sheet naming it, whose CANCEL closes it with the task left open. One made after, ending today, opens its sheet too,
     * whose COMPLETE, confirmed, stores the task done and closes it. Neither opens again on goal details, reached from
     * the details sheet's menu.
     */
    @Test
    public void tickingADailyTasksLastDayOpensItsLastDaySheetOnce() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Keep fit");
        Task walk = daily(app, goal, "Walk", true);
        Task stretch = daily(app, goal, "Stretch", false);
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        open(main, walk).binding.leftFrame.performClick();
        assertEquals("1", app.stored("SELECT isSimpleDone FROM task_action_log_table WHERE taskId = ? AND isSimpleDone = 1", walk.getId().toString()));
        assertEquals(null, lastDaySheet(main));
        RouteDialogFragment sheet = open(main, stretch);
        sheet.binding.leftFrame.performClick();
        assertEquals("1", app.stored("SELECT isSimpleDone FROM task_action_log_table WHERE taskId = ? AND isSimpleDone = 1", stretch.getId().toString()));
        NoneQuantityLoopTaskLastDayDoneDialog lastDay = lastDaySheet(main);
        String title = main.getString(R.string.none_quantity_loop_task_done_title, "Stretch");
        // the sheet finds its task by the event's creation time, then names it
        assertEquals(title, lastDay == null ? null : SignedInScreens.await(() -> lastDay.binding != null && title.contentEquals(
                ((ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding) lastDay.binding.delegate).title.getText()) ? title : null));
        SignedInScreens.tap(((ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding) lastDay.binding.delegate).cancelButton);
        assertEquals(null, lastDaySheet(main));
        sheet.dismiss();
        Task swim = daily(app, goal, "Swim", false);
        sheet = open(main, swim);
        sheet.binding.leftFrame.performClick();
        assertEquals("1", app.stored("SELECT isSimpleDone FROM task_action_log_table WHERE taskId = ? AND isSimpleDone = 1", swim.getId().toString()));
        NoneQuantityLoopTaskLastDayDoneDialog swimDay = lastDaySheet(main);
        String swimTitle = main.getString(R.string.none_quantity_loop_task_done_title, "Swim");
        ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding shown = SignedInScreens.await(() -> swimDay.binding != null
                && swimTitle.contentEquals(((ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding) swimDay.binding.delegate).title.getText())
                ? (ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding) swimDay.binding.delegate : null);
        SignedInScreens.tap(shown.doneTaskButton);
        SharedAlertDialog confirm = SignedInScreens.await(() -> ShadowDialog.getLatestDialog() instanceof SharedAlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (SharedAlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(main.getString(R.string.done_task_alert_title, "Swim"), ((TextView) confirm.binding.title).getText().toString());
        SignedInScreens.tap((View) confirm.binding.positiveButton);
        assertEquals("1", app.stored("SELECT isDone FROM task_status_table WHERE taskId = ? AND isDone = 1", swim.getId().toString()));
        assertEquals(null, lastDaySheet(main));
        assertEquals("0", app.stored("SELECT COUNT(*) FROM task_status_table WHERE taskId = ? AND isDone = 1", stretch.getId().toString()));
        sheet.binding.menuButton.performClick();
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.itemViewGoalDetails).performClick();
        assertEquals(null, lastDaySheet((GoalDetailsActivity) app.start(SignedInScreens.next(main))));
    }

    /** The details sheet for the task, opened by a tap on its card on the tasks tab, once it shows the task's title. */
    private static RouteDialogFragment open(MainActivity main, Task task) throws InterruptedException {
        main.navigateTo(MainTab.TASKS);
        View card = SignedInScreens.await(() -> find(main.findViewById(R.id.weekDayTaskList),
                view -> view instanceof TextView && task.getTitle().contentEquals(((TextView) view).getText())));
        while (card.getId() != R.id.mainContainer) {
            card = (View) card.getParent();
        }
        card.performClick();
        return shown(main, task);
    }

    /** The details sheet once it shows the task's title. */
    private static RouteDialogFragment shown(MainActivity main, Task task) throws InterruptedException {
        RouteDialogFragment sheet = SignedInScreens.await(() -> (RouteDialogFragment) main.getSupportFragmentManager().findFragmentByTag(NavRoutes.taskDetailsRoute.routeId));
        SignedInScreens.await(() -> task.getTitle().contentEquals(sheet.binding.secondaryText.getText()) ? sheet : null);
        assertTrue(sheet.binding.secondaryText.isShown() && task.getTitle().contentEquals(sheet.binding.secondaryText.getText()));
        return sheet;
    }

    /** A daily task of this title saved in the editor opened at today on the tasks tab: ending today, or a week later. */
    private static Task daily(SignedInScreens app, Goal goal, String title, boolean aWeek) throws Exception {
        FragmentActivity editor = (FragmentActivity) app.open(CreateEditTaskNav.createEditTaskRoute.spec,
                new CreateEditTaskArgs(EditMode.Create, null, goal.getId().toString(), null, SignedInScreens.TODAY.toString(), true, "calendar"));
        SignedInScreens.type(editor, "titleInput", title);
        if (aWeek) {
            CreateEditTaskActivityTest.pickQuick(editor, ((ViewGroup) editor.findViewById(R.id.dateRangePicker)).getChildAt(1), editor.getString(R.string.add_by_weeks, 1));
        }
        CreateEditTaskActivityTest.chooseEveryDay(editor, "repeatSection");
        SignedInScreens.click(editor, "saveButton");
        UUID id = UUID.fromString(app.stored("SELECT id FROM task_table WHERE title = ?", title));
        return SignedInScreens.<DetailTaskTree>call(c -> app.components.taskSyncRepository().findClientVersion(id, c)).task;
    }

    /** The last-day sheet on this screen once it is shown (its collector waits 500 ms), or null within 2 s. */
    private static NoneQuantityLoopTaskLastDayDoneDialog lastDaySheet(FragmentActivity screen) throws InterruptedException {
        for (int tries = 0; tries < 40; tries++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
                if (shown instanceof NoneQuantityLoopTaskLastDayDoneDialog && shown.isAdded() && !shown.isRemoving()) {
                    return (NoneQuantityLoopTaskLastDayDoneDialog) shown;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The sheet shown over the details sheet under this tag, once its view is there. */
    private static Fragment shown(RouteDialogFragment sheet, String tag) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            SignedInScreens.settle();
            Fragment shown = sheet.getChildFragmentManager().findFragmentByTag(tag);
            View view = shown != null ? shown.getView() : null;
            if (view != null) {
                return shown;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The first shown view with this id in the sheet's window, once it is there. */
    private static View shownView(Fragment sheet, int id) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            SignedInScreens.settle();
            View found = find(((DialogFragment) sheet).getDialog().getWindow().getDecorView(), view -> view.getId() == id && view.isShown());
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The first view under view that matches. */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void sql(String sql, Object... args) {
        ((com.fenlania.relax.Application) org.robolectric.RuntimeEnvironment.getApplication()).getDatabase().getDatabase()
                .getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }
}
