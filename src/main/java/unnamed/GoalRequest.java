package unnamed;

import java.util.UUID;

/**
 * The goal the add-goal-review screen was opened for, once its route id parsed as a UUID
 * (AddGoalReviewProvider's route-argument case).
 */
public final class GoalRequest {
    public final UUID goalId;

    public GoalRequest(UUID goalId) {
        this.goalId = goalId;
    }
}
