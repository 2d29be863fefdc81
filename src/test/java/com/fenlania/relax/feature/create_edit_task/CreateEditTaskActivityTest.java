package com.fenlania.relax.feature.create_edit_task;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CreateEditTaskArgs;
import unnamed.CreateEditTaskNav;
import unnamed.EditMode;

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
    }
}
