package unnamed;

/**
 * The goal picker is closed.
 */
public final class NoGoalState implements GoalState {
    public static final NoGoalState INSTANCE = new NoGoalState();
}
