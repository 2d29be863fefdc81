package unnamed;

import java.util.UUID;

/**
 * One goal-details load GoalDetailsActivity.observeGoal registers: the goal, the request context it
 * was built in (onResume), and the week start settings it shows with.
 */
public final class GoalDetailsRequest {
    public final UUID goalId;
    public final RequestContext context;
    public final WeekStartSnapshot settings;

    public GoalDetailsRequest(UUID goalId, RequestContext context, WeekStartSnapshot settings) {
        this.goalId = goalId;
        this.context = context;
        this.settings = settings;
    }
}
