/*
 * Carries one Outcome as a Result. Equality compares the outcome, the hash is the outcome's hash,
 * and toString prints Rejected(outcome=...).
 */
package unnamed;

public final class RejectedOutcome2 implements Result {
    public final Outcome outcome;

    public RejectedOutcome2(Outcome outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedOutcome2)) {
            return false;
        }
        RejectedOutcome2 rejected = (RejectedOutcome2) other;
        // This is a reference comparison, so two distinct Outcome objects that are equal by equals
        // leave the wrappers unequal.
        return this.outcome == rejected.outcome;
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(outcome=" + this.outcome + ")";
    }
}
