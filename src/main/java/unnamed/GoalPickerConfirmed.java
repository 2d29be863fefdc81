package unnamed;

/**
 * Task editor event: the goal picker's selection was confirmed.
 */
public final class GoalPickerConfirmed implements PlanAvailabilityEvent {
    public static final GoalPickerConfirmed INSTANCE = new GoalPickerConfirmed();

    private GoalPickerConfirmed() {
    }
}
