package unnamed;

/**
 * Route arguments of the add-goal-review screen (NavRoutes.goalReviewAddRoute): the goal to review.
 * GoalReviewRouteSerializer reads and writes it.
 */
public final class GoalReviewRoute {
    public final String goalId;

    public GoalReviewRoute(String goalId) {
        goalId.getClass();
        this.goalId = goalId;
    }

    /**
     * The generated-serializer form: bit 0 of seenMask tells whether goalId was read; it is required.
     */
    public GoalReviewRoute(int seenMask, String goalId) {
        if ((seenMask & 1) != 1) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, GoalReviewRouteSerializer.INSTANCE.getDescriptor());
        }
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof GoalReviewRoute && ObjectEquality.areEqual(this.goalId, ((GoalReviewRoute) other).goalId);
    }

    @Override
    public final int hashCode() {
        return this.goalId == null ? 0 : this.goalId.hashCode();
    }

    @Override
    public final String toString() {
        return "GoalReviewRoute(goalId=" + this.goalId + ")";
    }
}
