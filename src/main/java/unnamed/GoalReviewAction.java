package unnamed;

/**
 * Implemented by LoadGoalReview and RouteInitializeRequest.
 */
public interface GoalReviewAction {
}
