/*
 * Wraps a ReservationPlan. Equality, hash and the Move(plan=…) text all come from the plan, which
 * must be non-null because equals and hashCode dereference it.
 */
package unnamed;

public final class MoveAction {
    public final ReservationPlan plan;

    public MoveAction(ReservationPlan plan) {
        this.plan = plan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveAction)) {
            return false;
        }
        if (!this.plan.equals(((MoveAction) obj).plan)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        return "Move(plan=" + this.plan + ")";
    }
}
