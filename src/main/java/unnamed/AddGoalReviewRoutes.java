package unnamed;

import kotlin.jvm.internal.Reflection;
import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;

public abstract class AddGoalReviewRoutes {
    /**
     * Navigating to the add-goal-review route launches AddGoalReviewActivity (as NavigationRouter registers it).
     */
    public static final RouteNavigator route = new RouteNavigator(NavRoutes.goalReviewAddRoute, Reflection.getOrCreateKotlinClass(AddGoalReviewActivity.class));
}
