package unnamed;

/**
 * Task editor event: the time section was expanded or collapsed.
 */
public final class TimeExpandToggled implements PlanAvailabilityEvent {
    public static final TimeExpandToggled INSTANCE = new TimeExpandToggled();

    private TimeExpandToggled() {
    }
}
