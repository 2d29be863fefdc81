package unnamed;

import java.util.UUID;

/**
 * The completed-goals card menu's edit item (GoalActionClickListener 0) for one goal.
 */
public final class GoalPrimaryActionClicked implements UserAction {
    public final UUID goalId;

    public GoalPrimaryActionClicked(UUID goalId) {
        goalId.getClass();
        this.goalId = goalId;
    }
}
