package unnamed;

/**
 * Task editor event: the quantity reset-cycle rules were asked for.
 */
public final class FetchResetCycles implements PlanAvailabilityEvent {
    public static final FetchResetCycles INSTANCE = new FetchResetCycles();

    private FetchResetCycles() {
    }
}
