package unnamed;

/**
 * Task editor event: an event with nothing to do.
 */
public final class IgnoredEvent implements PlanAvailabilityEvent {
    public static final IgnoredEvent INSTANCE = new IgnoredEvent();

    private IgnoredEvent() {
    }
}
