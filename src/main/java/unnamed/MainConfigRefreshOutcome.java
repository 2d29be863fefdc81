/*
 * Immutable record of one main-config refresh: the owner id, a generation number, the
 * VersionPeriod operation, the JobResult status and whether it was accepted. All five fields take
 * part in equals, hashCode and toString.
 */
package unnamed;

public final class MainConfigRefreshOutcome {
    public final String ownerId;
    public final long generation;
    public final VersionPeriod operation;
    public final JobResult status;
    public final boolean accepted;

    public MainConfigRefreshOutcome(String ownerId, long generation, VersionPeriod operation, JobResult status, boolean accepted) {
        // Only ownerId and operation are null-checked here; status is taken as given.
        ownerId.getClass();
        operation.getClass();
        this.ownerId = ownerId;
        this.generation = generation;
        this.operation = operation;
        this.status = status;
        this.accepted = accepted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MainConfigRefreshOutcome)) {
                return false;
            } else {
                MainConfigRefreshOutcome outcome = (MainConfigRefreshOutcome) other;
                if (!ObjectEquality.equalsNullSafe(this.ownerId, outcome.ownerId)) {
                    return false;
                } else if (this.generation != outcome.generation) {
                    return false;
                } else if (this.operation != outcome.operation) {
                    return false;
                } else if (this.status != outcome.status) {
                    return false;
                } else {
                    return this.accepted == outcome.accepted;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.ownerId.hashCode();
        // ownerId's hash times 31 is mixed with generation by HashCombiner.mixLong, then operation
        // and status are added in turn, each step multiplied by 31, and accepted adds
        // Boolean.hashCode: 1231 when true, 1237 when false.
        result = ((HashCombiner.mixLong(this.generation, result * 31, 31) + this.operation.hashCode()) * 31 + this.status.hashCode()) * 31;
        return result + Boolean.hashCode(this.accepted);
    }

    @Override
    public final String toString() {
        return ErrorReporter.closeWithBoolean(new StringBuilder("MainConfigRefreshOutcome(ownerId=").append(this.ownerId).append(", generation=").append(this.generation)
                .append(", operation=").append(this.operation).append(", status=").append(this.status).append(", accepted="), this.accepted, ')');
    }
}
