/*
 * Goal operation naming one completed goal by its UUID, which targetId returns as the operation's
 * target.
 */
package unnamed;

import java.util.UUID;

/**
 * Delete a completed goal (TaskRelationDao.removeByUuid).
 */
public final class DeleteCompletedGoal implements GoalOperation {
    public final UUID goalId;

    public DeleteCompletedGoal(UUID goalId) {
        goalId.getClass();
        this.goalId = goalId;
    }

    @Override
    public final Object targetId() {
        return this.goalId;
    }
}
