package unnamed;

import java.util.UUID;

/**
 * Open the add-review screen for a completed goal (EventDispatcher -> NavigationAction 2).
 */
public final class ReviewCompletedGoal implements UiEvent {
    public final UUID goalId;

    public ReviewCompletedGoal(UUID goalId) {
        goalId.getClass();
        this.goalId = goalId;
    }
}
