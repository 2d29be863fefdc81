/*
 * Wraps the failure of a plan catalog request as a PlanRequirement whose equality and hash depend
 * only on the cause.
 */
package unnamed;

/**
 * A plan catalog that failed because its request failed (FailedResult4.failure).
 */
public final class LoadError implements PlanRequirement {
    public final Throwable cause;

    public LoadError(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadError && ObjectEquality.equalsNullSafe(this.cause, ((LoadError) obj).cause));
    }

    @Override
    public final int hashCode() {
        // A null cause hashes to 0 instead of throwing.
        return this.cause == null ? 0 : this.cause.hashCode();
    }
}
