package unnamed;

import java.util.UUID;

/**
 * Ask whether a completed goal goes back to to-do (EventDispatcher -> CompletedGoalConfirm 1).
 */
public final class ConfirmRestoreGoal implements UiEvent {
    public final UUID goalId;

    public ConfirmRestoreGoal(UUID goalId) {
        goalId.getClass();
        this.goalId = goalId;
    }
}
