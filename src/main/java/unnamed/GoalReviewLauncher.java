package unnamed;

import android.content.Context;

/**
 * Opens the add-goal-review screen for a goal (its route AddGoalReviewRoutes.route, args GoalReviewRoute).
 */
public final class GoalReviewLauncher {
    private GoalReviewLauncher() {
    }

    public static void start(Context context, String goalId) {
        context.startActivity(NavigationRouter.createIntentForRoute(context, AddGoalReviewRoutes.route, new GoalReviewRoute(goalId)), null);
    }
}
