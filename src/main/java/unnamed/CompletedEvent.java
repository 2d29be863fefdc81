/*
 * Value type for the completed save status, identified by a correlation ID; two instances are
 * equal exactly when their correlationId strings are equal.
 */
package unnamed;

public final class CompletedEvent implements SaveStatus {
    public final String correlationId;

    public CompletedEvent(String str) {
        this.correlationId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // correlationId must be non-null, because equals and hashCode call methods on it directly.
        if (this != obj) {
            return (obj instanceof CompletedEvent) && this.correlationId.equals(((CompletedEvent) obj).correlationId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendStringAndClose(new StringBuilder("Completed(correlationId="), this.correlationId, ')');
    }
}
