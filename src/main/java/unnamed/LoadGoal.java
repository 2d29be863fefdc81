/*
 * Immutable effect value holding a correlation id, a generation number and a goal UUID. Equality,
 * hash code and string form are all built from these three fields.
 */
package unnamed;

import java.util.UUID;

public final class LoadGoal implements Effect {
    public final String correlationId;
    public final long generation;
    public final UUID goalId;

    public LoadGoal(String correlationId, long generation, UUID goalId) {
        // Throws a NullPointerException at construction when correlationId is null, which lets
        // hashCode call correlationId.hashCode without a check.
        correlationId.getClass();
        this.correlationId = correlationId;
        this.generation = generation;
        this.goalId = goalId;
    }

    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise all three fields must match, with goalId
        // compared through its own equals.
        if (this != other) {
            if (other instanceof LoadGoal) {
                LoadGoal loadGoal = (LoadGoal) other;
                if (ObjectEquality.equalsNullSafe(this.correlationId, loadGoal.correlationId) && this.generation == loadGoal.generation && this.goalId.equals(loadGoal.goalId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from correlationId's hash times 31, hands that and generation to
        // HashCombiner.mixLong with 31, then adds goalId's hash to the mixed value.
        int hashCode = this.correlationId.hashCode() * 31;
        return this.goalId.hashCode() + HashCombiner.mixLong(this.generation, hashCode, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadGoal(correlationId=");
        sb.append(this.correlationId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", goalId=");
        return HashCombiner.appendAndClose(sb, this.goalId, ')');
    }
}
