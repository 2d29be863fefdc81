package unnamed;

/**
 * The observed goal is gone: the goal-details state is cleared to Missing (CaptureLambda 15).
 */
public final class ClearEvent implements GoalEvent {
    public static final ClearEvent INSTANCE = new ClearEvent();

    private ClearEvent() {
    }
}
