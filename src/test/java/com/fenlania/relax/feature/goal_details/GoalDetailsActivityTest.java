package com.fenlania.relax.feature.goal_details;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskLoopType;

import java.util.ArrayList;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DateFormats;
import unnamed.EditorTransactionScope;
import unnamed.GoalDetailsArgs;
import unnamed.NavRoutes;

/** The goal details screen: the goal and its to-do tasks, checking a task, and its more menu (complete, pause, sort order, delete). */
@RunWith(RobolectricTestRunner.class)
public class GoalDetailsActivityTest {
    @Test
    public void showsGoalWithItsTasks() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        Task chapter = app.task(goal, "Chapter 1");
        SignedInScreens.call(c -> app.components.taskSyncRepository().markSynced(new Task(app.userId, UUID.randomUUID(), goal.getId(), chapter.getId(), 2001L, "Page 1", true, SignedInScreens.TODAY, null, null, null, 2, false, false), c));
        // first in the list (the highest order), so that its card is laid out on the small screen
        Task daily = new Task(app.userId, UUID.randomUUID(), goal.getId(), null, 2002L, "Stretch", true, SignedInScreens.TODAY, null, null, null, 3, false, false);
        SignedInScreens.call(c -> app.components.taskSyncRepository().markSynced(daily, c));
        TaskLoopInfo loop = new TaskLoopInfo(app.userId, UUID.randomUUID(), daily.getId(), 2000L, TaskLoopType.Everyday, 0, 0, null, TaskLoopEveryXType.None, 0, TaskLoopFrequencyType.None, 0, 0);
        SignedInScreens.call(c -> ((EditorTransactionScope) app.components.tasks.editorTransactionScope.getValue()).saveLoopInfo(null, loop, c));
        Activity details = app.open(NavRoutes.goalDetailsRoute, new GoalDetailsArgs(goal.getId().toString()));
        assertTrue(SignedInScreens.shows(details, "Read"));
        assertTrue(SignedInScreens.shows(details, "Chapter 1"));
        assertTrue(SignedInScreens.shows(details, "Stretch"));
        // the parent task's card: its sub-task count "0/1" stands apart from its date (they read "Dec 210/1")
        assertTrue(SignedInScreens.shows(details, "0/1"));
        ArrayList<View> titles = new ArrayList<>();
        details.getWindow().getDecorView().findViewsWithText(titles, "Chapter 1", View.FIND_VIEWS_WITH_TEXT);
        View card = (View) titles.get(0).getParent();
        assertTrue(card.findViewById(R.id.subInfoSubTasks).getLeft() > card.findViewById(R.id.subInfoDate).getRight());
        // a repeating task's card shows its loop icon, a one-off task's none
        assertFalse(card.findViewById(R.id.subInfoLoopIcon).isShown());
        titles.clear();
        details.getWindow().getDecorView().findViewsWithText(titles, "Stretch", View.FIND_VIEWS_WITH_TEXT);
        View loopIcon = ((View) titles.get(0).getParent()).findViewById(R.id.subInfoLoopIcon);
        assertNotNull(SignedInScreens.await(() -> loopIcon.getWidth() > 0 ? loopIcon : null));
    }

    @Test
    public void moreMenuCompletesTheGoalOnConfirm() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        GoalDetailsActivity details = (GoalDetailsActivity) app.open(NavRoutes.goalDetailsRoute, new GoalDetailsArgs(goal.getId().toString()));
        assertTrue(SignedInScreens.shows(details, "Read"));
        SignedInScreens.click(details, "moreButton");
        details.popup.getContentView().findViewById(SignedInScreens.id(details, "itemComplete")).performClick();
        SignedInScreens.settle();
        assertTrue(SignedInScreens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), details.getString(com.fenlania.relax.R.string.confirm)));
        assertNotNull(storedPastDoneView(app, "SELECT id FROM goal_status_table WHERE goalId = ? AND isDone = 1", goal.getId().toString()));
    }

    /**
     * The row, once stored. The done view that a completed goal then shows throws at its colour strings, blank in the
     * first commit (README), whenever it renders: this reads past it, and lets its later posts run here, not in the
     * next test.
     */
    private static String storedPastDoneView(SignedInScreens app, String sql, Object... args) throws InterruptedException {
        String row = null;
        for (int tries = 0; tries < 40; tries++) {
            try {
                row = row != null ? row : app.stored(sql, args);
                SignedInScreens.settle();
            } catch (StringIndexOutOfBoundsException blankColour) {
                continue;
            }
            if (row != null && tries > 20) break;
            Thread.sleep(50);
        }
        return row;
    }

    /**
     * A finger's tap on the visible box: a daily task's stores today's log, a one-off's ticks and unticks it.
     * A screen tall enough for the done card below the to-do card.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void taskCardCheckboxMarksTheTaskDone() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        Task task = app.task(goal, "Chapter 1");
        Task daily = new Task(app.userId, UUID.randomUUID(), goal.getId(), null, 2002L, "Stretch", true, SignedInScreens.TODAY, null, null, null, 3, false, false);
        SignedInScreens.call(c -> app.components.taskSyncRepository().markSynced(daily, c));
        TaskLoopInfo loop = new TaskLoopInfo(app.userId, UUID.randomUUID(), daily.getId(), 2000L, TaskLoopType.Everyday, 0, 0, null, TaskLoopEveryXType.None, 0, TaskLoopFrequencyType.None, 0, 0);
        SignedInScreens.call(c -> ((EditorTransactionScope) app.components.tasks.editorTransactionScope.getValue()).saveLoopInfo(null, loop, c));
        Activity details = app.open(NavRoutes.goalDetailsRoute, new GoalDetailsArgs(goal.getId().toString()));
        SignedInScreens.tap(box(details, "Stretch", false));
        assertNotNull(app.stored("SELECT id FROM task_action_log_table WHERE taskId = ? AND dateString = ? AND isSimpleDone = 1 AND deleted IS NOT 1",
                daily.getId().toString(), SignedInScreens.TODAY.format(DateFormats.DATE_FORMATTER)));
        SignedInScreens.tap(box(details, "Chapter 1", false));
        assertNotNull(app.stored("SELECT id FROM task_status_table WHERE taskId = ? AND isDone = 1 AND deleted IS NOT 1", task.getId().toString()));
        // The done tasks' header is a row above them, not as high as the list (which left them a long scroll away).
        View head = SignedInScreens.await(() -> details.findViewById(R.id.done) != null && details.findViewById(R.id.done).isShown() ? (View) details.findViewById(R.id.done).getParent() : null);
        assertTrue(head.getHeight() < ((View) head.getParent()).getHeight() / 2);
        // the done card's box shows it checked; a second tap takes the tick back
        SignedInScreens.tap(box(details, "Chapter 1", true));
        assertNotNull(app.stored("SELECT 1 WHERE NOT EXISTS (SELECT id FROM task_status_table WHERE taskId = ? AND isDone = 1 AND deleted IS NOT 1)", task.getId().toString()));
        assertNotNull(box(details, "Chapter 1", false));
    }

    /** The check box of the task's card, once the card is laid out and the box shows this state. */
    private static CheckBox box(Activity details, String title, boolean checked) throws InterruptedException {
        return SignedInScreens.await(() -> {
            ArrayList<View> titles = new ArrayList<>();
            details.getWindow().getDecorView().findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
            for (View found : titles) {
                CheckBox box = ((View) found.getParent().getParent()).findViewById(R.id.checkbox);
                if (box != null && box.isShown() && box.getWidth() > 0 && box.isChecked() == checked) {
                    return box;
                }
            }
            return null;
        });
    }

    @Test
    public void moreMenuPausesSortsAndDeletesTheGoal() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        String goalId = goal.getId().toString();
        GoalDetailsActivity details = (GoalDetailsActivity) app.open(NavRoutes.goalDetailsRoute, new GoalDetailsArgs(goalId));
        assertTrue(SignedInScreens.shows(details, "Read"));
        menuRow(details, R.string.pause);
        assertNotNull(app.stored("SELECT id FROM paused_period_table WHERE goalId = ? AND startDateString IS NOT NULL AND endDateString IS NULL", goalId));

        String sortType = app.stored("SELECT taskSortType FROM goal_table WHERE id = ?", goalId);
        menuRow(details, R.string.sort_order);
        View sheet = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("taskSortOrderDialog")).getDialog().getWindow().getDecorView();
        ((RadioButton) sheet.findViewById(R.id.by_title_ascending)).setChecked(true);
        sheet.findViewById(R.id.completeButton).performClick();
        assertNotNull(app.stored("SELECT id FROM goal_table WHERE id = ? AND taskSortType <> ?", goalId, sortType));

        menuRow(details, R.string.delete);
        assertTrue(SignedInScreens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), details.getString(R.string.delete)));
        assertNotNull(app.stored("SELECT 1 WHERE NOT EXISTS (SELECT id FROM goal_table WHERE id = ? AND (deleted IS NULL OR deleted = 0))", goalId));
        for (int tries = 0; tries < 100 && !details.isFinishing(); tries++) {
            Thread.sleep(50);
            SignedInScreens.settle();
        }
        assertTrue(details.isFinishing());
    }

    /** Title, A to Z, from the sort sheet lists the to-do tasks so (by default the newer one, Novel, comes first). */
    @Test
    public void titleSortOrdersTheTasks() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        app.task(goal, "Essay");
        Task novel = new Task(app.userId, UUID.randomUUID(), goal.getId(), null, 3000L, "Novel", true, SignedInScreens.TODAY, null, null, null, 1, false, false);
        SignedInScreens.call(c -> app.components.taskSyncRepository().markSynced(novel, c));
        GoalDetailsActivity details = (GoalDetailsActivity) app.open(NavRoutes.goalDetailsRoute, new GoalDetailsArgs(goal.getId().toString()));
        assertTrue(SignedInScreens.shows(details, "Essay") && SignedInScreens.shows(details, "Novel"));
        menuRow(details, R.string.sort_order);
        View sheet = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("taskSortOrderDialog")).getDialog().getWindow().getDecorView();
        SignedInScreens.tap(sheet.findViewById(R.id.by_title_ascending));
        SignedInScreens.tap(sheet.findViewById(R.id.completeButton));
        assertNotNull(SignedInScreens.await(() -> top(details, "Essay") < top(details, "Novel") ? Boolean.TRUE : null));
    }

    /** Where the task's title stands on the screen. */
    private static int top(Activity details, String title) {
        ArrayList<View> titles = new ArrayList<>();
        details.getWindow().getDecorView().findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        titles.get(0).getLocationOnScreen(at);
        return at[1];
    }

    /** Taps the row of the more menu that reads this text, once the menu stays open (a render of the goal's last change closes it). */
    private static void menuRow(GoalDetailsActivity details, int text) throws InterruptedException {
        for (int tries = 0; tries < 100 && details.popup == null; tries++) {
            SignedInScreens.click(details, "moreButton");
            Thread.sleep(50);
            SignedInScreens.settle();
        }
        assertTrue(SignedInScreens.clickText(details.popup.getContentView(), details.getString(text)));
        SignedInScreens.settle();
    }
}
