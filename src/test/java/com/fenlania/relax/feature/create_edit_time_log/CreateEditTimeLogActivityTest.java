package com.fenlania.relax.feature.create_edit_time_log;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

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
        Activity editor = app.open(NavRoutes.timeLogEditRoute, new TimerLogEditorRoute(task.getId().toString(), null, SignedInScreens.TODAY.toString()));
        type(editor, "hoursInput", "1");
        type(editor, "minutesInput", "30");
        click(editor, "completeButton");
        assertEquals("5400", app.stored("SELECT totalSeconds FROM task_time_log_table WHERE taskId = ?", task.getId().toString()));
    }
}
