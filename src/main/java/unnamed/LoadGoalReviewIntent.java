package unnamed;

import java.util.UUID;

/** Asks the add-goal-review screen to load the review of this goal. */
public final class LoadGoalReviewIntent {
    public final UUID goalId;

    public LoadGoalReviewIntent(UUID goalId) {
        this.goalId = goalId;
    }
}
