package unnamed;

/**
 * A one-shot effect of the add-goal-review screen: ask to confirm discarding (GoalReviewDiscardRequested),
 * nothing to do (GoalReviewNoOp), a failed request (GoalReviewFailed) or closing (GoalReviewClose).
 * AddGoalReviewActivity handles them through ActivityEffectHandler kind 0.
 */
public interface GoalReviewEffect {
}
