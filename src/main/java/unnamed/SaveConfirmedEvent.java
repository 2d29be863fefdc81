/*
 * An event that carries only a correlation id. Two instances are equal, and hash alike, exactly
 * when their ids are equal, so repeated events for one save compare as the same value.
 */
package unnamed;

public final class SaveConfirmedEvent implements InitializeParams {
    public final String correlationId;

    public SaveConfirmedEvent(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SaveConfirmedEvent)) return false;
        SaveConfirmedEvent that = (SaveConfirmedEvent) obj;

        // correlationId must be non-null, since equals and hashCode both dereference it.
        return this.correlationId.equals(that.correlationId);
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SaveConfirmed(correlationId=");
        return StringBuilders.appendAndClose(sb, this.correlationId, ')');
    }
}
