/*
 * Carries no data: the private constructor leaves INSTANCE as the only value, so comparing by
 * identity is enough without an equals override.
 */
package unnamed;

/** The review request failed. */
public final class GoalReviewFailed implements GoalReviewEffect {
    public static final GoalReviewFailed INSTANCE = new GoalReviewFailed();

    private GoalReviewFailed() {
    }

    @Override
    public final String toString() {
        return "GoalReviewFailed";
    }
}
