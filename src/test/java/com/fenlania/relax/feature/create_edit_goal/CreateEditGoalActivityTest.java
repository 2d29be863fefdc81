package com.fenlania.relax.feature.create_edit_goal;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.next;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditorMode;
import unnamed.GoalEditorRoute;
import unnamed.NavRoutes;
import unnamed.NoRouteArgs;

/** Creating a goal (title and colour, then dates and description) and editing one, through the goal editor screens. */
@RunWith(RobolectricTestRunner.class)
public class CreateEditGoalActivityTest {
    @Test
    public void createdGoalIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity basicInfo = app.open(NavRoutes.goalCreateBasicRoute, NoRouteArgs.INSTANCE);
        type(basicInfo, "titleInput", "Read");
        click(basicInfo, "nextStep");
        Activity editor = app.start(next(basicInfo));
        type(editor, "descriptionInput", "Two books");
        click(editor, "completeCreateButton");
        assertEquals("Two books", app.stored("SELECT goalDescription FROM goal_table WHERE userId = ? AND title = ?", app.userId, "Read"));
    }

    @Test
    public void editedGoalIsChanged() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        Activity editor = app.open(NavRoutes.goalEditRoute, new GoalEditorRoute(EditorMode.Edit, goal.getId().toString(), null, 0, 12));
        SignedInScreens.shows(editor, "Read");
        type(editor, "titleInput", "Read more");
        click(editor, "completeEditButton");
        assertEquals("Read more", app.stored("SELECT title FROM goal_table WHERE id = ? AND title <> ?", goal.getId().toString(), "Read"));
    }
}
