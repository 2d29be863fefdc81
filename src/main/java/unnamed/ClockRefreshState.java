/*
 * Immutable action holding one ClockFacts value; equality, hashing and the printed form depend
 * only on that value, so two refresh actions built from equal facts are equal.
 */
package unnamed;

public final class ClockRefreshState implements ClockAction {
    public final ClockFacts clockFacts;

    public ClockRefreshState(ClockFacts c20) {
        // Rejects null facts at construction, which hashCode depends on because it calls
        // clockFacts.hashCode() without a check.
        c20.getClass();
        this.clockFacts = c20;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockRefreshState)) {
            return false;
        }
        ClockRefreshState clockRefreshState = (ClockRefreshState) obj;
        if (!ObjectEquality.equalsNullSafe(this.clockFacts, clockRefreshState.clockFacts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.clockFacts.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshClock(clockFacts=" + this.clockFacts + ")";
    }
}
