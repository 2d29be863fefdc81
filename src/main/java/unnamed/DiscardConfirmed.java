/*
 * Immutable event that carries one correlation id and implements both Marker and
 * PlanAvailabilityEvent. Equality, hashing and the text form all depend on that id alone.
 */
package unnamed;

public final class DiscardConfirmed implements Marker, PlanAvailabilityEvent {
    public final String correlationId;

    public DiscardConfirmed(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only exact DiscardConfirmed instances can match; a null correlationId here throws
        // NullPointerException, because the constructor does not check it.
        if (!(other instanceof DiscardConfirmed)) {
            return false;
        }
        DiscardConfirmed discardConfirmation = (DiscardConfirmed) other;
        return this.correlationId.equals(discardConfirmation.correlationId);
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("DiscardConfirmed(correlationId=");
        // Produces "DiscardConfirmed(correlationId=<id>)".
        return StringBuilders.appendWithClose(append, this.correlationId, ')');
    }
}
