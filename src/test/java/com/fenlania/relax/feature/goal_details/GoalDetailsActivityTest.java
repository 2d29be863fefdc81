package com.fenlania.relax.feature.goal_details;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.GoalDetailsArgs;
import unnamed.NavRoutes;

/** The goal details screen: the goal and its to-do tasks. */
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
}
