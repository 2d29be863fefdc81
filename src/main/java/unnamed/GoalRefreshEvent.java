package unnamed;

/**
 * The observed goal is unchanged but its projection is rebuilt (CaptureLambda 15; RefreshEvent is another role).
 */
public final class GoalRefreshEvent implements GoalEvent {
    public static final GoalRefreshEvent INSTANCE = new GoalRefreshEvent();

    private GoalRefreshEvent() {
    }
}
