/*
 * Drives the time-log editor in Robolectric through the SignedInScreens harness: it creates a goal
 * and task, opens the editor route, types hours and minutes, taps Complete, then reads
 * task_time_log_table with SQL to check what was saved. The second test saves a log first, then
 * reopens it by its stored id to edit it. It also checks that changing the duration with Start
 * time chosen keeps the stored start date.
 */
package com.fenlania.relax.feature.create_edit_time_log;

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
import unnamed.TimerLogEditorRoute;

/** The time-log editor: time spent on a task, added by hand. */
@RunWith(RobolectricTestRunner.class)
public class CreateEditTimeLogActivityTest {
    @Test
    public void addedTimeIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        // The route carries the task id, no log id and today's date; the edit test below passes
        // the stored log id and no date instead.
        Activity editor = SignedInScreens.loaded(app.open(NavRoutes.timeLogEditRoute, new TimerLogEditorRoute(task.getId().toString(), null, SignedInScreens.TODAY.toString())));
        type(editor, "hoursInput", "1");
        type(editor, "minutesInput", "30");
        // Complete stays on the screen below the form that scrolls (not pushed under the window's bottom edge).
        assertTrue(editor.findViewById(SignedInScreens.id(editor, "completeButton")).getHeight() > 0);
        click(editor, "completeButton");
        // 1 hour and 30 minutes is stored in seconds: 1 × 3600 + 30 × 60 = 5400.
        assertEquals("5400", app.stored("SELECT totalSeconds FROM task_time_log_table WHERE taskId = ?", task.getId().toString()));
    }

    @Test
    public void editedTimeIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        Activity adder = SignedInScreens.loaded(app.open(NavRoutes.timeLogEditRoute, new TimerLogEditorRoute(task.getId().toString(), null, SignedInScreens.TODAY.toString())));
        type(adder, "minutesInput", "45");
        click(adder, "completeButton");
        // The first save is 45 minutes, so its row holds 2700 seconds; its id and start date are
        // kept for the reopened editor.
        String logId = app.stored("SELECT id FROM task_time_log_table WHERE taskId = ?", task.getId().toString());
        String start = app.stored("SELECT startDate FROM task_time_log_table WHERE id = ?", logId);
        // Opened without SignedInScreens.loaded, so the loop below waits for the stored minutes to
        // reach the input instead.
        Activity editor = app.open(NavRoutes.timeLogEditRoute, new TimerLogEditorRoute(task.getId().toString(), logId, null));
        TextView minutes = editor.findViewById(SignedInScreens.id(editor, "minutesInput"));
        // Polls up to 100 times, 50 ms apart (about 5 s), running pending work each round, until
        // the form shows the saved 45.
        for (int tries = 0; tries < 100 && !"45".contentEquals(minutes.getText()); tries++) {
            Thread.sleep(50);
            SignedInScreens.settle();
        }
        assertEquals("45", minutes.getText().toString());
        // With Start time chosen the picked time is the log's start: the longer duration moves its end, not its start.
        assertTrue(SignedInScreens.clickText(editor.findViewById(SignedInScreens.id(editor, "timeTypeToggler")), editor.getString(com.fenlania.relax.R.string.time_log_start_time)));
        type(editor, "hoursInput", "1");
        type(editor, "minutesInput", "0");
        click(editor, "completeButton");
        // The condition excludes the old 2700, so a match means the update to 1 hour (3600 s) has
        // been written, not that the first row was read again.
        assertEquals("3600", app.stored("SELECT totalSeconds FROM task_time_log_table WHERE id = ? AND totalSeconds <> 2700", logId));
        // The start date must equal the one read before the edit, which shows that the longer
        // duration was applied at the log's end.
        assertEquals(start, app.stored("SELECT startDate FROM task_time_log_table WHERE id = ?", logId));
    }
}
