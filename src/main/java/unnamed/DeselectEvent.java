package unnamed;

/**
 * The observed goal is no longer selectable: the goal-details state is cleared (CaptureLambda 15).
 */
public final class DeselectEvent implements GoalEvent {
    public static final DeselectEvent INSTANCE = new DeselectEvent();

    private DeselectEvent() {
    }
}
