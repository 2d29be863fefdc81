package unnamed;

/**
 * Task editor effect: open the goal picker.
 */
public final class GoalPickerOpenEffect implements TaskEditorInteraction {
    public static final GoalPickerOpenEffect INSTANCE = new GoalPickerOpenEffect();

    private GoalPickerOpenEffect() {
    }
}
