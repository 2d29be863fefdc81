/*
 * Tracking event for a finished upload, made of a non-null correlation id and an outcome, with
 * equality and hashing over both.
 */
package unnamed;

public final class UploadCompletedEvent implements TrackingEvent {
    public final String correlationId;
    public final UploadOutcome outcome;

    public UploadCompletedEvent(String correlationId, UploadOutcome outcome) {
        correlationId.getClass();
        this.correlationId = correlationId;
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UploadCompletedEvent) {
                UploadCompletedEvent uploadCompletedEvent = (UploadCompletedEvent) other;
                // The id is compared with a null-safe equals and the outcome by identity (==).
                if (ObjectEquality.equalsNullSafe(this.correlationId, uploadCompletedEvent.correlationId) && this.outcome == uploadCompletedEvent.outcome) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode also needs a non-null outcome, which the constructor does not check; a null
        // outcome throws NullPointerException here.
        int hashCode = this.correlationId.hashCode() * 31;
        return this.outcome.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The text is labelled UploadCompleted, not UploadCompletedEvent.
        return "UploadCompleted(correlationId=" + this.correlationId + ", outcome=" + this.outcome + ")";
    }
}
