/*
 * Tracking event marking completion for one correlation id, with equality, hash and text based on
 * that id alone.
 */
package unnamed;

import java.util.Objects;

public final class TrackingCompleted implements TrackingEvent {
    public final String correlationId;

    public TrackingCompleted(String correlationId) {
        // A null id is rejected at construction, so hashCode can call it directly.
        Objects.requireNonNull(correlationId, "correlationId");
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingCompleted)) {
            return false;
        }
        TrackingCompleted trackingCompleted = (TrackingCompleted) obj;
        // Ids are compared through ObjectEquality.areEqual.
        return ObjectEquality.areEqual(this.correlationId, trackingCompleted.correlationId);
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    public final String toString() {
        // Produces TrackingCompleted(correlationId= followed by the id and a closing parenthesis.
        return HashCombiner.appendAndClose(new StringBuilder("TrackingCompleted(correlationId="), this.correlationId, ')');
    }
}
