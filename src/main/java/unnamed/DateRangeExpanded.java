package unnamed;

/**
 * Task editor event: the date range section was opened.
 */
public final class DateRangeExpanded implements PlanAvailabilityEvent {
    public static final DateRangeExpanded INSTANCE = new DateRangeExpanded();

    private DateRangeExpanded() {
    }
}
