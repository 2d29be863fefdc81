package unnamed;

/**
 * Task editor event: a failed load was retried.
 */
public final class RetryRequested implements PlanAvailabilityEvent {
    public static final RetryRequested INSTANCE = new RetryRequested();

    private RetryRequested() {
    }
}
