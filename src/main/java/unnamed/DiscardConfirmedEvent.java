/*
 * Event value carrying a correlation id, with equality, hash and text all derived from that id
 * alone.
 */
package unnamed;

public final class DiscardConfirmedEvent implements InitializeParams {
    public final String correlationId;

    public DiscardConfirmedEvent(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DiscardConfirmedEvent)) return false;
        DiscardConfirmedEvent that = (DiscardConfirmedEvent) obj;

        // Two events are equal when their correlation ids are equal strings, and hashCode uses the
        // same string's hash to stay consistent with this.
        return this.correlationId.equals(that.correlationId);
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiscardConfirmed(correlationId=");
        return StringBuilders.appendAndClose(sb, this.correlationId, ')');
    }
}
