package unnamed;

/**
 * Task editor event: the reset flag was flipped.
 */
public final class FlipResetRequested implements PlanAvailabilityEvent {
    public static final FlipResetRequested INSTANCE = new FlipResetRequested();

    private FlipResetRequested() {
    }
}
