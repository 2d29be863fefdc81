package unnamed;

/**
 * Task editor event: the editor was asked to close.
 */
public final class CloseRequested implements PlanAvailabilityEvent {
    public static final CloseRequested INSTANCE = new CloseRequested();

    private CloseRequested() {
    }
}
