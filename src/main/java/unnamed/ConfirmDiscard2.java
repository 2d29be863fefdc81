/*
 * Goal-form action carrying a non-null correlation id; two instances are equal exactly when their
 * ids are equal.
 */
package unnamed;

public final class ConfirmDiscard2 implements GoalFormAction {
    public final String correlationId;

    public ConfirmDiscard2(String correlationId) {
        // Calling getClass() on a null argument throws NullPointerException, so a missing id is
        // rejected at construction.
        correlationId.getClass();
        this.correlationId = correlationId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmDiscard2)) {
            return false;
        }
        ConfirmDiscard2 confirmDiscard = (ConfirmDiscard2) obj;
        if (!ObjectEquality.equalsNullSafe(correlationId, confirmDiscard.correlationId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The id cannot be null here because the constructor already rejected null.
        return correlationId.hashCode();
    }

    public String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("ConfirmDiscard(correlationId="), correlationId, ')');
    }
}
