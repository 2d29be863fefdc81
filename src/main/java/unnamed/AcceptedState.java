package unnamed;

/**
 * The accepted outcome of reading the add-goal-review route's goal id; RejectedState is the other
 * (AddGoalReviewProvider's route-argument case).
 */
public final class AcceptedState {
    public final GoalRequest request;

    public AcceptedState(GoalRequest request) {
        this.request = request;
    }
}
