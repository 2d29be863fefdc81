/*
 * Immutable event carrying a correlation ID, serving as both a correlated event and a correlation;
 * equals, hashCode and toString all go through getCorrelationId.
 */
package unnamed;

public final class Transfer implements CorrelatedEvent, Correlation {
    public final long correlationId;

    public Transfer(long correlationId) {
        this.correlationId = correlationId;
    }

    @Override // unnamed.CorrelatedEvent
    public long getCorrelationId() {
        return this.correlationId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transfer)) {
            return false;
        }
        return getCorrelationId() == ((Transfer) obj).getCorrelationId();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Equal IDs give equal hashes, which matches equals; for example, ID 42 hashes to 42.
        return Long.hashCode(getCorrelationId());
    }

    @Override // java.lang.Object
    public String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Transfer(correlationId="), getCorrelationId(), ')');
    }
}
