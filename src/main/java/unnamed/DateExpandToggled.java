package unnamed;

/**
 * Task editor event: the date section was expanded or collapsed.
 */
public final class DateExpandToggled implements PlanAvailabilityEvent {
    public static final DateExpandToggled INSTANCE = new DateExpandToggled();

    private DateExpandToggled() {
    }
}
