package unnamed;

/**
 * Task editor event: the repeat rules were asked for.
 */
public final class FetchQuantityTypes implements PlanAvailabilityEvent {
    public static final FetchQuantityTypes INSTANCE = new FetchQuantityTypes();

    private FetchQuantityTypes() {
    }
}
