package unnamed;

/**
 * Opens a goal: the action MultiCaseMapper reads from a "goalId" extra (the id already checked to
 * be a UUID), as StartTimerAction is read from "taskId".
 */
public final class GoalRoute implements UiAction {
    public final String goalId;

    public GoalRoute(String goalId) {
        this.goalId = goalId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof GoalRoute && goalId.equals(((GoalRoute) other).goalId));
    }

    @Override
    public int hashCode() {
        return goalId.hashCode();
    }

    @Override
    public String toString() {
        return "GoalRoute(goalId=" + goalId + ')';
    }
}
