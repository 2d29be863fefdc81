/*
 * Widget configuration intent for the ProgressTasks widget kind that pairs a SessionLease with a
 * list of task ids. The constructor validates both values, the getters read through the lease, and
 * equality and hash use both the lease and the list.
 */
package unnamed;

import java.util.List;

/**
 * Constructor rules: the lease kind must be ProgressTasks, and taskIds must be empty when
 * getOwnerIdentity() is null. Either violation fails with "Failed requirement."
 */
public final class ProgressTasks implements WidgetConfigIntent {
    public final SessionLease lease;
    public final List taskIds;
    public ProgressTasks(SessionLease lease, List taskIds) {
        this.lease = lease;
        // Fields are set before the checks, so any of this object's getters called during
        // validation already return the given values.
        this.taskIds = taskIds;
        if (!(lease.provider == DateAlarmRecord.ProgressTasks)) {
            CoroutineErrors.fail("Failed requirement.");
            throw null;
        }
        if (WidgetConfigIntent.super.getOwnerIdentity() == null && !taskIds.isEmpty()) {
            CoroutineErrors.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final SessionLease getLease() {
        return this.lease;
    }

    /**
     * Reads the lease's provider, which the constructor required to be
     * DateAlarmRecord.ProgressTasks.
     */
    public final DateAlarmRecord getKind() {
        return this.lease.provider;
    }

    @Override
    public final int getAppWidgetId() {
        return this.lease.widgetId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressTasks)) {
            return false;
        }
        ProgressTasks progressTasks = (ProgressTasks) obj;
        return this.lease.equals(progressTasks.lease) && ObjectEquality.equalsNullSafe(this.taskIds, progressTasks.taskIds);
    }

    public final int hashCode() {
        // Computes 31 times the lease hash plus the list hash, which matches the two fields that
        // equals compares.
        return this.taskIds.hashCode() + (this.lease.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressTasks(lease=");
        sb.append(this.lease);
        sb.append(", taskIds=");
        return ErrorReporter.appendAndClose(sb, this.taskIds, ')');
    }
}
