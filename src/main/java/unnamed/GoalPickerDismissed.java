package unnamed;

/**
 * Task editor event: the goal picker was closed.
 */
public final class GoalPickerDismissed implements PlanAvailabilityEvent {
    public static final GoalPickerDismissed INSTANCE = new GoalPickerDismissed();

    private GoalPickerDismissed() {
    }
}
