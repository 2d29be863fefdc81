package unnamed;

/**
 * Goal-details reducer action: project the goal of request generation again (RefreshAction is the
 * widget settings' action).
 */
public final class GoalRefreshAction {
    public final long generation;

    public GoalRefreshAction(long generation) {
        this.generation = generation;
    }
}
