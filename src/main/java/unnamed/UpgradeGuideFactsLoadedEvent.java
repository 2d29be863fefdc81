/*
 * Value event pairing a correlation id with an upgrade outcome, implementing PlanAvailabilityEvent
 * with equality, hashing and a readable string built from those two fields.
 */
package unnamed;

public final class UpgradeGuideFactsLoadedEvent implements PlanAvailabilityEvent {

    public final String correlationId;
    public final UpgradeOutcome outcome;

    public UpgradeGuideFactsLoadedEvent(String correlationId, UpgradeOutcome outcome) {
        this.correlationId = correlationId;
        this.outcome = outcome;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof UpgradeGuideFactsLoadedEvent) {
            UpgradeGuideFactsLoadedEvent event = (UpgradeGuideFactsLoadedEvent) obj;
            // Two events are equal only when both the correlation id and the outcome match; the
            // outcome comparison goes through ObjectEquality.areEqual.
            return this.correlationId.equals(event.correlationId) &&
                    ObjectEquality.areEqual(this.outcome, event.outcome);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, with the correlation id's hash multiplied by 31, so
        // events that are equal hash alike.
        return outcome.hashCode() + correlationId.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "UpgradeGuideFactsLoaded(correlationId=" + correlationId + ", " +
                "outcome=" + outcome + ")";
    }
}
