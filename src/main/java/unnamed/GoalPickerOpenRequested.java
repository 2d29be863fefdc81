package unnamed;

/**
 * Task editor event: the goal picker was asked to open.
 */
public final class GoalPickerOpenRequested implements PlanAvailabilityEvent {
    public static final GoalPickerOpenRequested INSTANCE = new GoalPickerOpenRequested();

    private GoalPickerOpenRequested() {
    }
}
