package com.fenlania.relax.feature.create_edit_task;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.clickText;
import static com.fenlania.relax.SignedInScreens.id;
import static com.fenlania.relax.SignedInScreens.settle;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CreateEditTaskArgs;
import unnamed.CreateEditTaskNav;
import unnamed.EditMode;
import unnamed.GoalDetailsArgs;
import unnamed.MainTab;
import unnamed.NavRoutes;

/** The task editor: a task created in a goal. */
@RunWith(RobolectricTestRunner.class)
public class CreateEditTaskActivityTest {
    @Test
    public void taskCreatedInGoalIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        // as the goal details screen's add-task action builds it (TaskActions.openGoalDetail)
        Activity editor = app.open(CreateEditTaskNav.createEditTaskRoute.spec,
                new CreateEditTaskArgs(EditMode.Create, null, goal.getId().toString(), null, null, false, "goal_detail"));
        type(editor, "titleInput", "Chapter 1");
        click(editor, "saveButton");
        assertEquals("Chapter 1", app.stored("SELECT title FROM task_table WHERE goalId = ?", goal.getId().toString()));
        // the calendar's ResultContract reads the saved task's goal back
        assertEquals(goal.getId().toString(), SignedInScreens.await(() -> shadowOf(editor).getResultIntent()).getStringExtra("com.fenlania.relax.task_edit.RESULT_GOAL_ID"));
    }

    /** The repeat row's sheet: its Every day option and its complete button give the task a daily loop. */
    @Test
    public void dailyLoopChosenInRepeatSheetIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Health");
        androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) app.open(CreateEditTaskNav.createEditTaskRoute.spec,
                new CreateEditTaskArgs(EditMode.Create, null, goal.getId().toString(), null, null, true, "task_list"));
        type(editor, "titleInput", "Walk");
        chooseEveryDay(editor, "repeatSection");
        click(editor, "saveButton");
        String taskId = app.stored("SELECT id FROM task_table WHERE title = ?", "Walk");
        // TaskLoopType.Everyday as the table stores it
        assertEquals("1", app.stored("SELECT loopType FROM task_loop_info_table WHERE taskId = ?", taskId));
    }

    /** A progress task's repeat row opens the reset-cycle menu: its Every week row, tapped, gives the target a weekly cycle. */
    @Test
    public void resetCyclePickedInItsMenuIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        Activity editor = app.open(CreateEditTaskNav.createEditTaskRoute.spec,
                new CreateEditTaskArgs(EditMode.Create, null, goal.getId().toString(), null, null, true, "task_list"));
        type(editor, "titleInput", "Pages");
        assertTrue(clickText(editor.findViewById(id(editor, "progressModeTabs")), "Progress"));
        settle();
        click(editor, "repeatSection");
        assertTrue(clickRowOf(shadowOf(app.app).getLatestPopupWindow().getContentView(), editor.getString(R.string.every_week)));
        settle();
        click(editor, "saveButton");
        String taskId = app.stored("SELECT id FROM task_table WHERE title = ?", "Pages");
        // ResetCycle.Weekly as the table stores it
        assertEquals("2", app.stored("SELECT resetCycle FROM task_quantity_info_table WHERE taskId = ?", taskId));
    }

    /** A progress task's stored daily goal (a synced task's, say) stays when the task is opened, given a new target and saved. */
    @Test
    public void newTargetKeepsStoredDailyGoal() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Study");
        Activity editor = app.open(CreateEditTaskNav.createEditTaskRoute.spec,
                new CreateEditTaskArgs(EditMode.Create, null, goal.getId().toString(), null, null, true, "task_list"));
        type(editor, "titleInput", "Chapters");
        assertTrue(clickText(editor.findViewById(id(editor, "progressModeTabs")), "Progress"));
        settle();
        click(editor, "saveButton");
        String taskId = app.stored("SELECT taskId FROM task_quantity_info_table WHERE taskId = (SELECT id FROM task_table WHERE title = ?)", "Chapters");
        app.components.getDatabase().getOpenHelper().getWritableDatabase().execSQL("UPDATE task_quantity_info_table SET dailyGoal = 5 WHERE taskId = ?", new Object[] {taskId});
        Activity edit = app.open(CreateEditTaskNav.createEditTaskRoute.spec, new CreateEditTaskArgs(EditMode.Edit, taskId, null, null, null, false, null));
        assertTrue(SignedInScreens.shows(edit, "Chapters"));
        type(edit, "quantityEndValueInput", "30");
        click(edit, "saveButton");
        assertEquals("5", app.stored("SELECT dailyGoal FROM task_quantity_info_table WHERE taskId = ? AND endValue = 30", taskId));
    }

    /**
     * The editor's sections: the date head gives today's dates, the time head a time with its
     * reminder, the goal row another goal and the type tabs a quantity target.
     */
    @Test
    public void sectionsSetDatesTimeReminderGoalAndQuantity() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        Goal other = app.goal("Run");
        saveWithSections(app, goal, "Stretch", "Run");
        String taskId = app.stored("SELECT id FROM task_table WHERE title = ?", "Stretch");
        assertEquals(other.getId().toString(), app.stored("SELECT goalId FROM task_table WHERE id = ?", taskId));
        assertEquals(SignedInScreens.TODAY, java.time.LocalDate.parse(app.stored("SELECT startDateString FROM task_table WHERE id = ?", taskId),
                java.time.format.DateTimeFormatter.ofPattern("yyyy/M/d")));
        assertNotNull(app.stored("SELECT startTimeMinutes FROM task_table WHERE id = ? AND needNotification = 1", taskId));
        assertNotNull(app.stored("SELECT endValue FROM task_quantity_info_table WHERE taskId = ?", taskId));
    }

    /**
     * Edit mode: the tasks tab's add button opens the editor (its args carry
     * the calendar's date), where a time with its reminder, a daily loop, a target of 20, a goal and a note are set and
     * saved; the card menu's Edit row opens the task again showing its loop and target, and a new title saved is stored
     * on the one row, which keeps its goal, loop, target, time and reminder.
     */
    @Test
    public void storedTaskOpensInEditModeAndSavesChanges() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Music");
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        main.navigateTo(MainTab.TASKS);
        settle();
        click(main, "createTaskButton");
        androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) app.start(SignedInScreens.next(main));
        type(editor, "titleInput", "Scales");
        type(editor, "noteInput", "Slowly");
        click(editor, "timeSectionHead");
        assertTrue(clickText(editor.findViewById(id(editor, "progressModeTabs")), "Progress"));
        settle();
        type(editor, "quantityEndValueInput", "20");
        chooseEveryDay(editor, "loopText");
        click(editor, "goalName");
        pickGoal(editor, "Music");
        click(editor, "saveButton");
        String taskId = app.stored("SELECT id FROM task_table WHERE title = ? AND goalId = ?", "Scales", goal.getId().toString());
        assertEquals("1", app.stored("SELECT loopType FROM task_loop_info_table WHERE taskId = ?", taskId));
        assertEquals("20", app.stored("SELECT endValue FROM task_quantity_info_table WHERE taskId = ?", taskId));
        assertEquals("Slowly", app.stored("SELECT noteText FROM task_note_table WHERE taskId = ?", taskId));
        // the save succeeded and closed the editor
        for (int tries = 0; tries < 100 && !editor.isFinishing(); tries++) {
            settle();
            Thread.sleep(50);
        }
        assertTrue(editor.isFinishing());

        main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        main.navigateTo(MainTab.TASKS);
        settle();
        assertTrue(SignedInScreens.shows(main, "Scales"));
        menuOf(main.findViewById(id(main, "weekDayTaskList")), "Scales").performClick();
        shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.itemEdit).performClick();
        Activity edit = app.start(SignedInScreens.next(main));
        assertTrue(SignedInScreens.shows(edit, "Every day") && SignedInScreens.shows(edit, "Music"));
        assertEquals("20", ((TextView) edit.findViewById(id(edit, "quantityEndValueInput"))).getText().toString());
        type(edit, "titleInput", "Scales in thirds");
        click(edit, "saveButton");
        assertEquals(taskId, app.stored("SELECT id FROM task_table WHERE title = ? AND goalId = ?", "Scales in thirds", goal.getId().toString()));
        assertEquals("1", app.stored("SELECT loopType FROM task_loop_info_table WHERE taskId = ?", taskId));
        assertEquals("20", app.stored("SELECT endValue FROM task_quantity_info_table WHERE taskId = ?", taskId));
        assertNotNull(app.stored("SELECT startTimeMinutes FROM task_table WHERE id = ? AND needNotification = 1", taskId));
    }

    /**
     * The goal picker, opened in the editor that the add button of a goal's details opens: a finger's tap on
     * the radio button of another goal's row picks that goal, which the editor then shows (and saves, as
     * sectionsSetDatesTimeReminderGoalAndQuantity shows).
     */
    @Test
    public void goalTappedByItsRadioButtonIsPicked() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Swim");
        app.goal("Cycle");
        Activity details = app.open(NavRoutes.goalDetailsRoute, new GoalDetailsArgs(goal.getId().toString()));
        View add = details.findViewById(id(details, "createTaskButtonInPlaceholder"));
        // the placeholder's button shows once the task list is read, but opens the editor only once the goal is too
        Intent opened = SignedInScreens.await(() -> {
            if (add.isShown() && add.getHeight() > 0) {
                SignedInScreens.tap(add);
            }
            return shadowOf(details).getNextStartedActivity();
        });
        androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) app.start(opened);
        click(editor, "goalName");
        View picker = sheet(editor, "TaskChangeGoalBottomSheetDialog");
        SignedInScreens.tap(SignedInScreens.await(() -> radioOf(picker, "Cycle")));
        picker.findViewById(id(editor, "completeButton")).performClick();
        settle();
        assertEquals("Cycle", ((TextView) editor.findViewById(id(editor, "goalName"))).getText().toString());
    }

    /** The loop sheet that this view opens: its Every day option, then its complete button. */
    public static void chooseEveryDay(androidx.fragment.app.FragmentActivity editor, String opener) throws InterruptedException {
        click(editor, opener);
        View loopSheet = sheet(editor, "LoopInfoBottomSheetDialog");
        for (int tries = 0; tries < 100 && loopSheet.findViewById(id(editor, "optionEveryday")) == null; tries++) {
            settle();
            Thread.sleep(50);
        }
        loopSheet.findViewById(id(editor, "optionEveryday")).performClick();
        settle();
        loopSheet.findViewById(id(editor, "completeButton")).performClick();
        settle();
    }

    /** The menu button of the card that shows this text: the nearest one above the text view. */
    private static View menuOf(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                View card = view;
                while (card.findViewById(R.id.menuButton) == null) {
                    card = (View) card.getParent();
                }
                return card.findViewById(R.id.menuButton);
            }
            View menu = menuOf(child, text);
            if (menu != null) {
                return menu;
            }
        }
        return null;
    }

    /**
     * The date and time sections, opened as the tasks tab's add button opens the editor: other start
     * and end dates picked on the day wheel of the dialog each card of the range picker opens, and an hour picked on
     * the wheel the time head opens, are stored.
     */
    @Test
    public void datesAndTimePickedOnWheelsAreStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Garden");
        androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) app.open(CreateEditTaskNav.createEditTaskRoute.spec,
                new CreateEditTaskArgs(EditMode.Create, null, goal.getId().toString(), null, SignedInScreens.TODAY.toString(), true, "calendar"));
        type(editor, "titleInput", "Water");
        int shift = SignedInScreens.TODAY.getDayOfMonth() <= 25 ? 1 : -3;
        java.time.LocalDate start = SignedInScreens.TODAY.plusDays(shift), end = start.plusDays(2);
        ViewGroup cards = editor.findViewById(id(editor, "dateRangePicker"));
        pickDay(editor, cards.getChildAt(1), end);
        pickDay(editor, cards.getChildAt(0), start);
        click(editor, "timeSectionHead");
        int hour = (java.time.LocalTime.now().getHour() + 2) % 24;
        spin(editor.findViewById(id(editor, "timePicker")).findViewById(id(editor, "np_datetime_hour")), hour);
        click(editor, "saveButton");
        java.time.format.DateTimeFormatter stored = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd");
        String taskId = app.stored("SELECT id FROM task_table WHERE title = ?", "Water");
        assertEquals(start.format(stored), app.stored("SELECT startDateString FROM task_table WHERE id = ?", taskId));
        assertEquals(end.format(stored), app.stored("SELECT endDateString FROM task_table WHERE id = ?", taskId));
        assertEquals(hour, Integer.parseInt(app.stored("SELECT startTimeMinutes FROM task_table WHERE id = ?", taskId)) / 60);
    }

    /**
     * The date dialogs' quick buttons: "Add 1 months" in the end card's dialog and "Add 1 weeks" in
     * the start card's, each confirmed, move a new task's dates from the day it was opened on; the dates are stored.
     */
    @Test
    public void quickDatesTappedInDateDialogsAreStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Garden");
        androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) app.open(CreateEditTaskNav.createEditTaskRoute.spec,
                new CreateEditTaskArgs(EditMode.Create, null, goal.getId().toString(), null, SignedInScreens.TODAY.toString(), true, "calendar"));
        type(editor, "titleInput", "Prune");
        ViewGroup cards = editor.findViewById(id(editor, "dateRangePicker"));
        pickQuick(editor, cards.getChildAt(1), editor.getString(R.string.add_by_months, 1));
        pickQuick(editor, cards.getChildAt(0), editor.getString(R.string.add_by_weeks, 1));
        click(editor, "saveButton");
        java.time.format.DateTimeFormatter stored = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd");
        String taskId = app.stored("SELECT id FROM task_table WHERE title = ?", "Prune");
        assertEquals(SignedInScreens.TODAY.plusWeeks(1).format(stored), app.stored("SELECT startDateString FROM task_table WHERE id = ?", taskId));
        assertEquals(SignedInScreens.TODAY.plusMonths(1).format(stored), app.stored("SELECT endDateString FROM task_table WHERE id = ?", taskId));
    }

    /** A new task's one-day range: its end card's dialog reads the range's length and due day. */
    @Test
    public void oneDayRangeDialogReadsLengthAndDueDay() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Garden");
        androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) app.open(CreateEditTaskNav.createEditTaskRoute.spec,
                new CreateEditTaskArgs(EditMode.Create, null, goal.getId().toString(), null, SignedInScreens.TODAY.toString(), true, "calendar"));
        ((ViewGroup) editor.findViewById(id(editor, "dateRangePicker"))).getChildAt(1).performClick();
        TextView title = sheet(editor, "DatePickerBottomSheetDialog").findViewById(id(editor, "title"));
        assertEquals(editor.getString(R.string.last_for_days, 1) + editor.getString(R.string.comma) + editor.getString(R.string.due_today),
                title.getText().toString());
    }

    /** Taps a date card of the range picker, then the quick button of this label in its dialog, then complete. */
    public static void pickQuick(androidx.fragment.app.FragmentActivity editor, View card, String label) throws InterruptedException {
        card.performClick();
        View dialog = sheet(editor, "DatePickerBottomSheetDialog");
        assertTrue(label, clickText(dialog.findViewById(id(editor, "quickItemContainer")), label));
        settle();
        dialog.findViewById(id(editor, "completeButton")).performClick();
        settle();
    }

    /** Taps a date card of the range picker, turns its dialog's day wheel to the date's day and taps complete. */
    private static void pickDay(androidx.fragment.app.FragmentActivity editor, View card, java.time.LocalDate date) throws InterruptedException {
        card.performClick();
        View dialog = sheet(editor, "DatePickerBottomSheetDialog");
        spin(dialog.findViewById(id(editor, "np_datetime_day")), date.getDayOfMonth());
        dialog.findViewById(id(editor, "completeButton")).performClick();
        settle();
    }

    /** Turns the wheel as a finger would, a part of a row at a time, until it stands at the value. */
    private static void spin(android.widget.NumberPicker wheel, int value) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue("the wheel is laid out", wheel.isShown() && wheel.getHeight() > 0);
        for (int steps = 0; steps < 400 && wheel.getValue() != value; steps++) {
            wheel.scrollBy(0, (value > wheel.getValue() ? -1 : 1) * (wheel.getHeight() / 6));
        }
        settle();
        assertEquals(value, wheel.getValue());
    }

    /**
     * Saves a task of this title, opened in the goal, through the editor's sections: the date head's today, the time
     * head's time with its reminder, the goal row's goal of this title and the type tabs' quantity target; the editor.
     */
    private static Activity saveWithSections(SignedInScreens app, Goal goal, String title, String goalTitle) throws Exception {
        androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) app.open(CreateEditTaskNav.createEditTaskRoute.spec,
                new CreateEditTaskArgs(EditMode.Create, null, goal.getId().toString(), null, null, true, "task_list"));
        type(editor, "titleInput", title);
        click(editor, "dateSectionHead");
        click(editor, "timeSectionHead");
        click(editor, "goalName");
        pickGoal(editor, goalTitle);
        assertTrue(clickText(editor.findViewById(id(editor, "progressModeTabs")), "Progress"));
        settle();
        click(editor, "saveButton");
        return editor;
    }

    /** Taps the goal picker's row of this goal, scrolling its list down to it as a user would, then its complete button. */
    private static void pickGoal(androidx.fragment.app.FragmentActivity editor, String title) throws InterruptedException {
        View picker = sheet(editor, "TaskChangeGoalBottomSheetDialog");
        View list = picker.findViewById(id(editor, "goalList"));
        boolean found = false;
        for (int tries = 0; tries < 100 && !(found = clickRowOf(list, title)); tries++) {
            list.scrollBy(0, 100);
            settle();
            Thread.sleep(50);
        }
        assertTrue(title, found);
        picker.findViewById(id(editor, "completeButton")).performClick();
        settle();
    }

    /** The radio button of the goal picker's row that shows this text, if there is one. */
    private static View radioOf(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getId() == R.id.title && text.contentEquals(((TextView) child).getText())) {
                return view.findViewById(R.id.radioButton);
            }
            View radio = radioOf(child, text);
            if (radio != null) {
                return radio;
            }
        }
        return null;
    }

    /** Clicks the row (the text view's parent) that shows this text; whether there was one. */
    private static boolean clickRowOf(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return view.performClick();
            }
            if (clickRowOf(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** The content of the sheet shown under this tag, once it is there. */
    private static View sheet(androidx.fragment.app.FragmentActivity activity, String tag) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            settle();
            Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (sheet != null && sheet.getView() != null) {
                return sheet.getView();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no sheet " + tag);
    }
}
