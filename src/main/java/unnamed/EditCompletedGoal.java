package unnamed;

import java.util.UUID;

/**
 * Open the goal editor for a completed goal (EventDispatcher -> the screen's NavigationAction 0).
 */
public final class EditCompletedGoal implements UiEvent {
    public final UUID goalId;

    public EditCompletedGoal(UUID goalId) {
        goalId.getClass();
        this.goalId = goalId;
    }
}
