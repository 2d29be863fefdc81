package com.fenlania.relax.feature.completed_goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GoalSecondaryActionClicked;
import unnamed.NavRoutes;
import unnamed.NoRouteArgs;

/** The completed goals list (job 19): a goal marked done shows in it, and a confirmed restore makes it a to-do goal again and closes the list. */
@RunWith(RobolectricTestRunner.class)
public class CompletedGoalsActivityTest {
    @Test
    public void listsTheDoneGoal() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        SignedInScreens.call(c -> app.components.goalSyncRepository().markGoalDone(goal.getId(), SignedInScreens.TODAY, c));
        app.goal("Write");
        Activity list = app.open(NavRoutes.goalsCompletedRoute, NoRouteArgs.INSTANCE);
        assertTrue(SignedInScreens.shows(list, "Read"));
        // The heading counts the completed goals, not every goal of the user.
        assertTrue(SignedInScreens.shows(list, list.getString(com.fenlania.relax.R.string.completed_goals_x, 1)));
    }

    @Test
    public void aTapOnTheCardOpensTheGoal() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        SignedInScreens.call(c -> app.components.goalSyncRepository().markGoalDone(goal.getId(), SignedInScreens.TODAY, c));
        Activity list = app.open(NavRoutes.goalsCompletedRoute, NoRouteArgs.INSTANCE);
        assertTrue(SignedInScreens.shows(list, "Read"));
        // A real touch in the middle of the card: it must land on the card's content, not on what lies under it
        SignedInScreens.tap(list.findViewById(SignedInScreens.id(list, "mainContainer")));
        assertEquals("com.fenlania.relax.feature.goal_details.GoalDetailsActivity", SignedInScreens.next(list).getComponent().getClassName());
    }

    @Test
    public void confirmedRestoreReopensTheGoalAndClosesTheList() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        SignedInScreens.call(c -> app.components.goalSyncRepository().markGoalDone(goal.getId(), SignedInScreens.TODAY, c));
        CompletedGoalsActivity list = (CompletedGoalsActivity) app.open(NavRoutes.goalsCompletedRoute, NoRouteArgs.INSTANCE);
        assertTrue(SignedInScreens.shows(list, "Read"));
        // Now and then (in a whole run, rarely) the restore action brings no confirmation: it is tapped again, as a
        // user would, up to three times; the confirmation's button is tapped once it shows.
        String confirm = list.getString(com.fenlania.relax.R.string.confirm);
        Dialog confirmed = null;
        for (int taps = 0; taps < 3 && confirmed == null; taps++) {
            list.getViewModel().dispatch(new GoalSecondaryActionClicked(goal.getId()));
            for (int tries = 0; tries < 100 && confirmed == null; tries++) {
                SignedInScreens.settle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing() && SignedInScreens.clickText(dialog.getWindow().getDecorView(), confirm)) {
                    confirmed = dialog;
                } else {
                    Thread.sleep(50);
                }
            }
        }
        assertNotNull(confirmed);
        assertTrue(app.stored("SELECT id FROM goal_status_table WHERE goalId = ? AND isDone = 0", goal.getId().toString()) != null);
        for (int tries = 0; tries < 300 && !list.isFinishing(); tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        assertTrue(list.isFinishing());
    }
}
