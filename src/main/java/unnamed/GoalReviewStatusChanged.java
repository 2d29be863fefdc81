package unnamed;

import java.util.UUID;

/**
 * Request signalling that a goal's review status changed; a goal review screen showing that goal
 * and status refreshes on it.
 */
public final class GoalReviewStatusChanged implements DbRequest {
    public final UUID goalId;
    public final UUID statusId;

    public GoalReviewStatusChanged(UUID goalId, UUID statusId) {
        this.goalId = goalId;
        this.statusId = statusId;
    }
}
