/*
 * Immutable widget-configuration value that pairs a session lease with an optional goal id. The
 * constructor checks both before the object is used, and equality, hashing and printing all cover
 * both fields.
 */
package unnamed;

import java.util.UUID;

public final class GoalDetail2 implements WidgetConfigIntent {
    public final SessionLease lease;
    public final UUID goalId;

    public GoalDetail2(SessionLease lease, UUID goalId) {
        this.lease = lease;
        this.goalId = goalId;
        // The provider is compared by identity, so only the exact GoalDetail instance passes; any
        // other provider aborts construction before the goal id is checked.
        if (lease.provider != DateAlarmRecord.GoalDetail) {
            CoroutineErrors.illegalArgument("Failed requirement.");
            throw null;
        }
        // A goalId may be given only when the interface's default getOwnerIdentity() is non-null.
        if (WidgetConfigIntent.super.getOwnerIdentity() == null && goalId != null) {
            CoroutineErrors.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final SessionLease getLease() {
        return this.lease;
    }

    /**
     * The type is not stored separately; it is always read from the lease's provider, so it cannot
     * disagree with the lease.
     */
    public final DateAlarmRecord getType() {
        return this.lease.provider;
    }

    @Override
    public final int getAppWidgetId() {
        return this.lease.widgetId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalDetail2)) return false;
        GoalDetail2 d = (GoalDetail2) other;
        if (!this.lease.equals(d.lease)) return false;
        return ObjectEquality.equalsNullSafe(this.goalId, d.goalId);
    }

    public final int hashCode() {
        // Lease hash times 31 plus the goal id's hash, or plus 0 when the id is null; for example,
        // a lease hash of 2 with no goal gives 62.
        int r = this.lease.hashCode() * 31;
        UUID id = this.goalId;
        return r + (id == null ? 0 : id.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalDetail(lease=");
        sb.append(this.lease);
        sb.append(", goalId=");
        return HashCombiner.appendAndClose(sb, this.goalId, ')');
    }
}
