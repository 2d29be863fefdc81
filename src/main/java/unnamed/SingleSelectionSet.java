package unnamed;

/**
 * Task editor event: the single time mode was chosen.
 */
public final class SingleSelectionSet implements PlanAvailabilityEvent {
    public static final SingleSelectionSet INSTANCE = new SingleSelectionSet();

    private SingleSelectionSet() {
    }
}
