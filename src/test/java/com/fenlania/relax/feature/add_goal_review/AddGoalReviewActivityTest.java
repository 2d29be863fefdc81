/*
 * Runs the goal review screen under Robolectric. A goal is marked done through the sync
 * repository, the review is written and completed, and the stored row is read back with SQL. An
 * emoji is then written straight into that status row, and the screen is reopened to check that
 * both values come back and survive a second Complete. The second open depends on the first save,
 * so the steps must run in this order.
 */
package com.fenlania.relax.feature.add_goal_review;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenlania.relax.R;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.GoalReviewRoute;
import unnamed.NavRoutes;

/** The goal review screen: words about a done goal. */
@RunWith(RobolectricTestRunner.class)
public class AddGoalReviewActivityTest {
    @Test
    public void reviewIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        SignedInScreens.call(c -> app.components.goalSyncRepository().markGoalDone(goal.getId(), SignedInScreens.TODAY, c));
        Activity review = app.open(NavRoutes.goalReviewAddRoute, new GoalReviewRoute(goal.getId().toString()));
        // The goal loads on another thread; till then the screen keeps its input and Complete disabled.
        View complete = review.findViewById(SignedInScreens.id(review, "completeButton"));
        // Polls up to 100 times, 50 ms apart (about five seconds). If Complete never enables, the
        // loop just ends and the later steps fail instead.
        for (int tries = 0; tries < 100 && !complete.isEnabled(); tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        assertEquals(review.getString(R.string.goal_review_desc), ((TextView) review.findViewById(SignedInScreens.id(review, "desc"))).getText().toString());
        type(review, "textEdit", "Done well");
        click(review, "completeButton");
        // The IS NOT NULL condition keeps a status row without review words from matching, so the
        // value read is the one the screen saved.
        assertEquals("Done well", app.stored("SELECT doneReviewWords FROM goal_status_table WHERE goalId = ? AND doneReviewWords IS NOT NULL", goal.getId().toString()));
        // The emoji is written directly with SQL because no step types one on the screen; the
        // reopened form is expected to show it.
        app.components.getDatabase().getOpenHelper().getWritableDatabase().execSQL("UPDATE goal_status_table SET doneReviewEmoji = ? WHERE goalId = ?", new Object[] {"🎉", goal.getId().toString()});
        // Reopened, the form starts from the stored review, and Complete keeps it.
        Activity again = app.open(NavRoutes.goalReviewAddRoute, new GoalReviewRoute(goal.getId().toString()));
        TextView words = again.findViewById(SignedInScreens.id(again, "textEdit"));
        // The lambda gives null while the field is empty, so an unfilled field is never taken as
        // the stored words.
        assertEquals("Done well", SignedInScreens.await(() -> words.length() > 0 ? words.getText().toString() : null));
        assertEquals("🎉", ((TextView) again.findViewById(SignedInScreens.id(again, "emoji"))).getText().toString());
        click(again, "completeButton");
        // Zero rows with either column null shows that the second Complete kept both the words and
        // the emoji.
        assertEquals("0", app.stored("SELECT COUNT(*) FROM goal_status_table WHERE goalId = ? AND (doneReviewWords IS NULL OR doneReviewEmoji IS NULL)", goal.getId().toString()));
    }
}
