/*
 * An event holding a correlation id string. Two events are equal only when their ids are equal,
 * and the hash comes from the id alone.
 */
package unnamed;

public final class UpgradeGuideDismissed implements PlanAvailabilityEvent {
    public final String correlationId;
    public UpgradeGuideDismissed(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpgradeGuideDismissed) {
                UpgradeGuideDismissed other2 = (UpgradeGuideDismissed) other;
                // correlationId must be non-null, because equals and hashCode call methods on it.
                return correlationId.equals(other2.correlationId);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = correlationId.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the id and a closing parenthesis using
        // StringBuilders.appendWithSuffix.
        String out = StringBuilders.appendWithSuffix(
                new StringBuilder("UpgradeGuideDismissed(correlationId="),
                correlationId,
                ')'
        );
        return out;
    }
}
