/*
 * An availability event that carries only a correlation id. Equality, hash and string form all
 * come from that id, so two instances with the same id behave as one map key.
 */
package unnamed;

public final class DiscardCancelled implements PlanAvailabilityEvent {
    public final String correlationId;

    public DiscardCancelled(String str) {
        this.correlationId = str;
    }

    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DiscardCancelled)) {
                return false;
            }
            DiscardCancelled discardCancelled = (DiscardCancelled) obj;
            // A null id makes both equals and hashCode throw NullPointerException.
            return this.correlationId.equals(discardCancelled.correlationId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("DiscardCancelled(correlationId="), this.correlationId, ')');
    }
}
