package com.fenlania.relax.feature.goal_details;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GoalDetailsArgs;
import unnamed.NavRoutes;

/** The goal details screen: the goal and its to-do tasks, and completing the goal from its more menu. */
@RunWith(RobolectricTestRunner.class)
public class GoalDetailsActivityTest {
    @Test
    public void showsGoalWithItsTasks() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        app.task(goal, "Chapter 1");
        Activity details = app.open(NavRoutes.goalDetailsRoute, new GoalDetailsArgs(goal.getId().toString()));
        assertTrue(SignedInScreens.shows(details, "Read"));
        assertTrue(SignedInScreens.shows(details, "Chapter 1"));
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
        assertNotNull(app.stored("SELECT id FROM goal_status_table WHERE goalId = ? AND isDone = 1", goal.getId().toString()));
    }
}
