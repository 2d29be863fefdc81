package unnamed;

/**
 * Task editor event: the daily goal editor was asked for.
 */
public final class FetchDailyGoal implements PlanAvailabilityEvent {
    public static final FetchDailyGoal INSTANCE = new FetchDailyGoal();

    private FetchDailyGoal() {
    }
}
