package unnamed;

import java.util.UUID;

/**
 * A screen's goal id argument that parsed as a UUID (GoalDetailsActivity.parseGoalId).
 */
public final class GoalIdParsed {
    public final UUID goalId;

    public GoalIdParsed(UUID goalId) {
        this.goalId = goalId;
    }
}
