/*
 * A rejected result that holds a status reason and an optional current snapshot.
 */
package unnamed;

public final class RejectedState2 implements ResultWrapper {
    public final WeekStartSnapshot currentSnapshot;
    public final ResultStatus reason;

    public RejectedState2(ResultStatus reason, WeekStartSnapshot currentSnapshot) {
        this.reason = reason;
        this.currentSnapshot = currentSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The reason is compared by reference and the snapshot through ObjectEquality.
        return (obj instanceof RejectedState2) && this.reason == ((RejectedState2) obj).reason && ObjectEquality.equalsNullSafe(this.currentSnapshot, ((RejectedState2) obj).currentSnapshot);
    }

    @Override
    public final int hashCode() {
        int result = this.reason.hashCode();
        int result2 = result * 31;
        WeekStartSnapshot weekStartSnapshot = this.currentSnapshot;
        // A missing snapshot adds 0 to the hash, so it may be null, while reason must be non-null
        // because its hashCode is called directly.
        return result2 + (weekStartSnapshot == null ? 0 : weekStartSnapshot.hashCode());
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Rejected(reason=").append(this.reason)
                .append(", currentSnapshot="), this.currentSnapshot, ')');
    }
}
