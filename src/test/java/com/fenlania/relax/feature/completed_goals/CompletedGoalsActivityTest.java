package com.fenlania.relax.feature.completed_goals;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.NavRoutes;
import unnamed.NoRouteArgs;

/** The completed goals list (job 19): a goal marked done shows in it. */
@RunWith(RobolectricTestRunner.class)
public class CompletedGoalsActivityTest {
    @Test
    public void listsTheDoneGoal() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        SignedInScreens.call(c -> app.components.goalSyncRepository().markGoalDone(goal.getId(), SignedInScreens.TODAY, c));
        Activity list = app.open(NavRoutes.goalsCompletedRoute, NoRouteArgs.INSTANCE);
        assertTrue(SignedInScreens.shows(list, "Read"));
    }
}
