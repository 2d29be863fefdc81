package unnamed;

/**
 * Asks a screen showing a goal to reload it (MultiActionFunction case 12).
 */
public final class GoalRefresh {
    public static final GoalRefresh INSTANCE = new GoalRefresh();

    private GoalRefresh() {
    }
}
