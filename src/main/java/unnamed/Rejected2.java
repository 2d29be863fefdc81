/*
 * Rejected outcome of a move-reservation attempt, carrying an ActionOutcome. The constructor
 * refuses null. Equality compares outcomes by reference, while hashing and text delegate to the
 * outcome itself.
 */
package unnamed;

public final class Rejected2 implements MoveReservationOutcome {
    public final ActionOutcome outcome;

    public Rejected2(ActionOutcome outcome) {
        outcome.getClass();
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Rejected2))
            return false;
        Rejected2 that = (Rejected2) o;
        return this.outcome == that.outcome;
    }

    @Override
    public final int hashCode() {
        return outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(outcome=" + outcome + ")";
    }

}
