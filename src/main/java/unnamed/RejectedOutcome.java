/*
 * Result for a rejected action that wraps a non-null ActionOutcome. The hash and text form come
 * from the outcome.
 */
package unnamed;

public final class RejectedOutcome implements ActionResult {
    public final ActionOutcome outcome;

    public RejectedOutcome(ActionOutcome outcome) {
        outcome.getClass();
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedOutcome)) {
            return false;
        }
        // Compares by reference: two wrappers are equal only when they hold the same outcome
        // object.
        return this.outcome == ((RejectedOutcome) obj).outcome;
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        ActionOutcome actionOutcome = this.outcome;
        return "Rejected(outcome=" + actionOutcome + ")";
    }
}
