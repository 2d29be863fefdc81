/*
 * Tracking event carrying a nullable correlation id and an OnboardingAnswers snapshot; two events
 * are equal when both match.
 */
package unnamed;

public final class TrackCompletion implements TrackEvent {
    public final String correlationId;
    public final OnboardingAnswers snapshot;

    public TrackCompletion(String correlationId, OnboardingAnswers snapshot) {
        this.correlationId = correlationId;
        this.snapshot = snapshot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackCompletion)) {
            return false;
        }
        TrackCompletion trackCompletion = (TrackCompletion) obj;
        // snapshot.equals is called directly, so a null snapshot throws here. A null correlation
        // id, by contrast, compares null-safely.
        if (ObjectEquality.equalsNullSafe(this.correlationId, trackCompletion.correlationId) && this.snapshot.equals(trackCompletion.snapshot)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Equals 31 * correlationId hash (0 when null) + snapshot hash. It throws if snapshot is null.
        return this.snapshot.hashCode() + ((this.correlationId == null ? 0 : this.correlationId.hashCode()) * 31);
    }

    public final String toString() {
        return "TrackCompletion(correlationId=" + this.correlationId + ", snapshot=" + this.snapshot + ")";
    }
}
