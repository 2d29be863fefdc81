/*
 * An immutable snapshot of the timer-by-goal view state that can be restored later. It holds a
 * version, a data identity, the expanded ids and whether everything is shown. Equality and hashing
 * cover all four fields.
 */
package unnamed;

import java.util.Set;

public final class TimerByGoalRestoreSnapshot {
    public final int version;
    public final TimerByGoalDataIdentity identity;
    public final Set expandedIds;
    public final boolean showAll;

    public TimerByGoalRestoreSnapshot(int version, TimerByGoalDataIdentity identity,
                                      Set expandedIds, boolean showAll) {
        this.version = version;
        this.identity = identity;
        this.expandedIds = expandedIds;
        this.showAll = showAll;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimerByGoalRestoreSnapshot)) return false;
        TimerByGoalRestoreSnapshot that = (TimerByGoalRestoreSnapshot) other;
        // Every field must match. The version and flag are compared directly, identity goes
        // through areEqual, and expandedIds uses set equality, so order does not matter.
        return this.version == that.version
                && ObjectEquality.areEqual(this.identity, that.identity)
                && this.expandedIds.equals(that.expandedIds)
                && this.showAll == that.showAll;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31 in declaration order: version, identity,
        // expandedIds, then showAll.
        int result = Integer.hashCode(version) * 31;
        result = (identity.hashCode() + result) * 31;
        result = HashCombiner.combine(expandedIds, result, 31);
        return Boolean.hashCode(showAll) + result;
    }

    @Override
    public final String toString() {
        // The output reads like TimerByGoalRestoreSnapshot(version=2, identity=…, expandedIds=[…],
        // showAll=true).
        return HashCombiner.appendAndClose(new StringBuilder("TimerByGoalRestoreSnapshot(version=").append(version)
                .append(", identity=").append(identity)
                .append(", expandedIds=").append(expandedIds).append(", showAll="), showAll, ')');
    }
}
