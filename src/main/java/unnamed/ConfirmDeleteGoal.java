package unnamed;

import java.util.UUID;

/**
 * Ask whether a completed goal is deleted, naming its title (EventDispatcher -> CompletedGoalConfirm 0).
 */
public final class ConfirmDeleteGoal implements UiEvent {
    public final UUID goalId;
    public final String title;

    public ConfirmDeleteGoal(UUID goalId, String title) {
        goalId.getClass();
        this.goalId = goalId;
        title.getClass();
        this.title = title;
    }
}
