/*
 * An immutable WorkEvent saying that a request finished in a given generation with an outcome.
 * Equality and hashing cover all three fields.
 */
package unnamed;

public final class WorkCompleted implements WorkEvent {
    public final long generation;
    public final String requestId;
    public final WorkOutcome outcome;

    public WorkCompleted(long generation, String requestId, WorkOutcome outcome) {
        // Null check: a null outcome throws NullPointerException at construction.
        outcome.getClass();
        this.generation = generation;
        this.requestId = requestId;
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        // requestId is compared with equals, so it must be non-null, while outcome goes through
        // the null-safe comparison.
        return this == obj || ((obj instanceof WorkCompleted) && this.generation == ((WorkCompleted) obj).generation && this.requestId.equals(((WorkCompleted) obj).requestId) && ObjectEquality.equalsNullSafe(this.outcome, ((WorkCompleted) obj).outcome));
    }

    @Override
    public final int hashCode() {
        // Seeds with the generation's hash times 31, combines requestId, then adds the outcome's
        // hash, using the same fields equals compares.
        return this.outcome.hashCode() + HashCombiner.combine(this.requestId, Long.hashCode(this.generation) * 31, 31);
    }

    public final String toString() {
        return "WorkCompleted(generation=" + this.generation + ", requestId=" + this.requestId + ", outcome=" + this.outcome + ")";
    }
}
