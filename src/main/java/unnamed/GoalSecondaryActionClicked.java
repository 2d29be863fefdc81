package unnamed;

import java.util.UUID;

/**
 * The completed-goals card menu's cancel-complete item (GoalActionClickListener 1) for one goal.
 */
public final class GoalSecondaryActionClicked implements UserAction {
    public final UUID goalId;

    public GoalSecondaryActionClicked(UUID goalId) {
        goalId.getClass();
        this.goalId = goalId;
    }
}
