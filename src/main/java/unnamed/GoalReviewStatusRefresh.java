package unnamed;

/**
 * Asks the goal review screen to reload its goal status (MultiActionFunction case 11).
 */
public final class GoalReviewStatusRefresh {
    public static final GoalReviewStatusRefresh INSTANCE = new GoalReviewStatusRefresh();

    private GoalReviewStatusRefresh() {
    }
}
