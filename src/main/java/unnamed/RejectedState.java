/*
 * A stateless rejection value whose reason is always GoalIdError.InvalidGoalId. All instances are
 * equal and share one hash.
 */
package unnamed;

public final class RejectedState {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RejectedState);
    }

    @Override
    public final int hashCode() {
        return GoalIdError.InvalidGoalId.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + GoalIdError.InvalidGoalId + ")";
    }
}
