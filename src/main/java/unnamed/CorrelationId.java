/*
 * Holds a correlation id string, usable as both an OperationState and a SaveStatus, with equality
 * and hashing on that string.
 */
package unnamed;

public final class CorrelationId implements OperationState, SaveStatus {
    public final String correlationId;

    public CorrelationId(String str) {
        this.correlationId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorrelationId)) {
            return false;
        }
        CorrelationId correlationId2 = (CorrelationId) obj;
        // correlationId must be non-null, since equals and hashCode call methods on it directly.
        return this.correlationId.equals(correlationId2.correlationId);
    }

    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    public final String toString() {
        // The string form labels the value as Completed.
        return StringBuilders.appendAndClose(new StringBuilder("Completed(correlationId="), this.correlationId, ')');
    }
}
