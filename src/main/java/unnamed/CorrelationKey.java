package unnamed;

/**
 * A request of the add-goal-review store (CorrelationManager) that waits for its answer: the load
 * (LoadGoalReview) or the save (SaveGoalReviewKey). Each carries the correlation id and generation
 * of the route state that issued it.
 */
public sealed interface CorrelationKey permits LoadGoalReview, SaveGoalReviewKey {
}
