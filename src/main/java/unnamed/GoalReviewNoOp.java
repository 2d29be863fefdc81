/*
 * Data-free effect with one shared INSTANCE; no other instance can be built from outside, so
 * callers compare it by identity.
 */
package unnamed;

/** The review request changed nothing. */
public final class GoalReviewNoOp implements GoalReviewEffect {
    public static final GoalReviewNoOp INSTANCE = new GoalReviewNoOp();

    private GoalReviewNoOp() {
    }

    @Override
    public final String toString() {
        return "GoalReviewNoOp";
    }
}
