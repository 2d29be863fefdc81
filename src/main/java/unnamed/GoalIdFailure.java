package unnamed;

/**
 * A screen's goal id argument that was refused, with the reason (GoalDetailsActivity.parseGoalId).
 */
public final class GoalIdFailure {
    public final GoalIdError error;

    public GoalIdFailure(GoalIdError error) {
        this.error = error;
    }
}
