/*
 * An event that pairs a correlation id with a GoalLoadOutcome. Both are required to be non-null,
 * and equality and hashing use both.
 */
package unnamed;

public final class GoalLoadCompletedEvent implements PlanAvailabilityEvent {
    public final String correlationId;
    public final GoalLoadOutcome outcome;

    public GoalLoadCompletedEvent(String str, GoalLoadOutcome outcome) {
        // getClass() throws on null, so neither field can be null afterwards.
        str.getClass();
        outcome.getClass();
        this.correlationId = str;
        this.outcome = outcome;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalLoadCompletedEvent)) {
            return false;
        }
        GoalLoadCompletedEvent goalLoadCompletedEvent = (GoalLoadCompletedEvent) obj;
        return ObjectEquality.equalsNullSafe(this.correlationId, goalLoadCompletedEvent.correlationId) && ObjectEquality.equalsNullSafe(this.outcome, goalLoadCompletedEvent.outcome);
    }

    public final int hashCode() {
        // The hash is outcome hash + 31 × id hash, so events that are equal in both fields hash
        // alike.
        return this.outcome.hashCode() + (this.correlationId.hashCode() * 31);
    }

    public final String toString() {
        return "GoalLoadCompleted(correlationId=" + this.correlationId + ", outcome=" + this.outcome + ")";
    }
}
