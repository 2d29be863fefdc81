package unnamed;

import java.util.UUID;

/**
 * The completed-goals card menu's delete item (GoalActionClickListener 2): the goal and the title
 * its confirmation names.
 */
public final class GoalTitledActionClicked implements UserAction {
    public final String title;
    public final UUID goalId;

    public GoalTitledActionClicked(String title, UUID goalId) {
        title.getClass();
        this.title = title;
        goalId.getClass();
        this.goalId = goalId;
    }
}
