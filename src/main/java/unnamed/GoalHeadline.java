package unnamed;

/**
 * The headline a goal review's summary carries (GoalReviewSummary.headline); callers use no
 * members of it beyond equality and its text form.
 */
public interface GoalHeadline {
}
