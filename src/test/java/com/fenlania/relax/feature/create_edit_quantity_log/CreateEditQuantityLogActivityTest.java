/*
 * Tests the quantity-log editor under Robolectric. A route is opened for a task under a goal, a
 * value is typed and completed, and the stored value is read with SQL. Opening with a date and no
 * log id starts a new entry for that day; opening with a log id and no date loads that log for
 * editing. One test inserts a quantity-info row directly, so the reopened editor has a target to
 * measure progress against.
 */
package com.fenlania.relax.feature.create_edit_quantity_log;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.NavRoutes;
import unnamed.QuantityLogEditorRoute;

/** The quantity-log editor: a quantity added to a task's day. */
@RunWith(RobolectricTestRunner.class)
public class CreateEditQuantityLogActivityTest {
    @Test
    public void addedQuantityIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Pages");
        Activity editor = SignedInScreens.loaded(app.open(NavRoutes.quantityLogEditRoute, new QuantityLogEditorRoute(task.getId().toString(), null, SignedInScreens.TODAY.toString())));
        type(editor, "valueInput", "12");
        click(editor, "completeButton");
        // A quantity log carries no task id, so the join goes through taskActionLogId to the
        // action log, whose taskId ties it to this task.
        assertEquals("12", app.stored("SELECT q.loggedValue FROM task_quantity_log_table q JOIN task_action_log_table a ON a.id = q.taskActionLogId WHERE a.taskId = ?", task.getId().toString()));
    }

    @Test
    public void subtractedQuantityIsStoredNegative() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Pages");
        Activity editor = SignedInScreens.loaded(app.open(NavRoutes.quantityLogEditRoute, new QuantityLogEditorRoute(task.getId().toString(), null, SignedInScreens.TODAY.toString())));
        // The assertion requires that the subtract label was found and clicked inside the sign
        // toggler before the value is typed.
        assertTrue(SignedInScreens.clickText(editor.findViewById(SignedInScreens.id(editor, "signToggler")), editor.getString(com.fenlania.relax.R.string.quantity_log_subtract)));
        type(editor, "valueInput", "3");
        click(editor, "completeButton");
        assertEquals("-3", app.stored("SELECT q.loggedValue FROM task_quantity_log_table q JOIN task_action_log_table a ON a.id = q.taskActionLogId WHERE a.taskId = ?", task.getId().toString()));
    }

    @Test
    public void reopenedEditorShowsTheLoggedProgress() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Pages");
        // Columns and values line up in order: startValue 0, endValue 8, progressUnit 'pages'.
        // Logging 3 then gives 3 of 8.
        app.components.getDatabase().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO task_quantity_info_table (userId, id, taskId, createdAt, serverVersion,"
                + " startValue, endValue, completeStrategy, progressCalculationType, dailyGoal, resetCycle, progressUnit) VALUES (?, ?, ?, 3000, 0, 0, 8, 0, 0, 1, 0, 'pages')",
                new Object[] {app.userId, java.util.UUID.randomUUID().toString(), task.getId().toString()});
        QuantityLogEditorRoute route = new QuantityLogEditorRoute(task.getId().toString(), null, SignedInScreens.TODAY.toString());
        Activity editor = SignedInScreens.loaded(app.open(NavRoutes.quantityLogEditRoute, route));
        type(editor, "valueInput", "3");
        click(editor, "completeButton");
        app.stored("SELECT id FROM task_quantity_log_table WHERE loggedValue = 3");
        // The current value is what the task has logged towards its target, not its percentage (37.5).
        Activity again = SignedInScreens.loaded(app.open(NavRoutes.quantityLogEditRoute, route));
        // The expected text fills current_progress_x with formatRatio(3.0, 8.0, "pages"), that is,
        // the logged 3 against the inserted end value of 8.
        assertTrue(SignedInScreens.shows(again, again.getString(com.fenlania.relax.R.string.current_progress_x, unnamed.AppHelpers.formatRatio(3.0, 8.0, "pages"))));
    }

    @Test
    public void editedQuantityIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Pages");
        Activity adder = SignedInScreens.loaded(app.open(NavRoutes.quantityLogEditRoute, new QuantityLogEditorRoute(task.getId().toString(), null, SignedInScreens.TODAY.toString())));
        type(adder, "valueInput", "7");
        click(adder, "completeButton");
        String logId = app.stored("SELECT q.id FROM task_quantity_log_table q JOIN task_action_log_table a ON a.id = q.taskActionLogId WHERE a.taskId = ?", task.getId().toString());
        // A log id with a null date opens the saved entry for editing rather than a new one for a
        // day.
        Activity editor = app.open(NavRoutes.quantityLogEditRoute, new QuantityLogEditorRoute(task.getId().toString(), logId, null));
        TextView value = editor.findViewById(SignedInScreens.id(editor, "valueInput"));
        // Polls up to 100 times, 50 ms apart, so 9 is typed only after the stored 7 has filled the
        // field.
        for (int tries = 0; tries < 100 && !"7".contentEquals(value.getText()); tries++) {
            Thread.sleep(50);
            SignedInScreens.settle();
        }
        assertEquals("7", value.getText().toString());
        type(editor, "valueInput", "9");
        click(editor, "completeButton");
        // Filtering by the same id and loggedValue <> 7 shows that the existing row was changed,
        // not that a second row was added.
        assertEquals("9", app.stored("SELECT loggedValue FROM task_quantity_log_table WHERE id = ? AND loggedValue <> 7", logId));
    }
}
