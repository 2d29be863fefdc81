/*
 * Work result recording that the request with requestId finished with outcome in a given
 * generation, with value equality over all three fields.
 */
package unnamed;

import java.util.Objects;

public final class WorkCompleted2 implements WorkResult {
    public final long generation;
    public final WorkOutcome outcome;
    public final String requestId;

    public WorkCompleted2(long generation, String requestId, WorkOutcome outcome) {
        // Both references are required, while generation is a primitive and needs no check.
        Objects.requireNonNull(requestId, "requestId");
        Objects.requireNonNull(outcome, "outcome");
        this.generation = generation;
        this.requestId = requestId;
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkCompleted2)) {
            return false;
        }
        WorkCompleted2 workCompleted = (WorkCompleted2) obj;
        // Generation is compared first as a primitive, then both references through
        // ObjectEquality.areEqual.
        return this.generation == workCompleted.generation && ObjectEquality.areEqual(this.requestId, workCompleted.requestId) && ObjectEquality.areEqual(this.outcome, workCompleted.outcome);
    }

    @Override
    public final int hashCode() {
        // The generation hash is scaled by 31 and combined with requestId through
        // HashCombiner.combine, and the outcome hash is added last.
        return this.outcome.hashCode() + HashCombiner.combine(this.requestId, Long.hashCode(this.generation) * 31, 31);
    }

    public final String toString() {
        // The text names the type WorkCompleted, without the trailing 2.
        return "WorkCompleted(generation=" + this.generation + ", requestId=" + this.requestId + ", outcome=" + this.outcome + ")";
    }
}
