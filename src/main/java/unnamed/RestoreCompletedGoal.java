package unnamed;

import java.util.UUID;

/**
 * Put a completed goal back to to-do (GoalSyncRepository.markGoalTodo); once it succeeds the
 * completed-goals screen closes.
 */
public final class RestoreCompletedGoal implements GoalOperation {
    public final UUID goalId;

    public RestoreCompletedGoal(UUID goalId) {
        goalId.getClass();
        this.goalId = goalId;
    }

    @Override
    public final Object targetId() {
        return this.goalId;
    }
}
