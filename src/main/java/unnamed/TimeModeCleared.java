package unnamed;

/**
 * Task editor event: the time mode was cleared.
 */
public final class TimeModeCleared implements PlanAvailabilityEvent {
    public static final TimeModeCleared INSTANCE = new TimeModeCleared();

    private TimeModeCleared() {
    }
}
