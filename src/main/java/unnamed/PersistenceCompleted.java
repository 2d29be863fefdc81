/*
 * Event that reports a persistence outcome for one correlation id. Equality, hash and text are
 * built from both fields.
 */
package unnamed;

public final class PersistenceCompleted implements TrackingEvent {
    public final String correlationId;
    public final PersistenceOutcome outcome;

    public PersistenceCompleted(String str, PersistenceOutcome persistenceOutcome) {
        // Calling getClass on the id throws NullPointerException for a null id before any field is
        // set.
        str.getClass();
        this.correlationId = str;
        this.outcome = persistenceOutcome;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistenceCompleted)) {
            return false;
        }
        PersistenceCompleted persistenceCompleted = (PersistenceCompleted) obj;
        // The outcome is compared by reference, while the id goes through the null-safe equality
        // helper.
        return ObjectEquality.equalsNullSafe(this.correlationId, persistenceCompleted.correlationId) && this.outcome == persistenceCompleted.outcome;
    }

    public final int hashCode() {
        // The hash is the outcome hash plus 31 times the id hash; for example, id hash 2 and
        // outcome hash 3 give 65.
        return this.outcome.hashCode() + (this.correlationId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PersistenceCompleted(correlationId=");
        stringBuilder.append(this.correlationId);
        stringBuilder.append(", outcome=");
        stringBuilder.append(this.outcome);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
