/*
 * Widget configuration intent that pairs a SessionLease with a list of task ids. The constructor
 * enforces two rules. The lease's provider must be DateAlarmRecord.TaskTimer. The task id list
 * must be empty whenever the default owner identity is null. getType and getAppWidgetId read their
 * values straight from the lease. Equality covers both the lease and the list.
 */
package unnamed;

import java.util.List;

public final class TaskTimer implements WidgetConfigIntent {
    public final SessionLease lease;
    public final List taskIds;

    public TaskTimer(SessionLease lease, List taskIds) {
        // A null list throws here, before any field is assigned.
        taskIds.getClass();
        this.lease = lease;
        this.taskIds = taskIds;
        // A null lease throws NullPointerException on this read, because lease is not checked
        // before it.
        if (lease.provider != DateAlarmRecord.TaskTimer) {
            CoroutineErrors.failRequirement("Failed requirement.");
            throw null;
        }
        // Calls the interface default getOwnerIdentity, bypassing any override. With no owner,
        // taskIds must be empty.
        if (WidgetConfigIntent.super.getOwnerIdentity() == null && !taskIds.isEmpty()) {
            CoroutineErrors.failRequirement("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final SessionLease getLease() {
        return this.lease;
    }

    /**
     * Because of the constructor check, this always returns DateAlarmRecord.TaskTimer.
     */
    public final DateAlarmRecord getType() {
        return this.lease.provider;
    }

    @Override
    public final int getAppWidgetId() {
        return this.lease.widgetId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskTimer)) {
            return false;
        }
        TaskTimer that = (TaskTimer) other;
        if (!this.lease.equals(that.lease)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.taskIds, that.taskIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.lease.hashCode();
        return result * 31 + this.taskIds.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendAndClose(new StringBuilder("TaskTimer(lease=").append(this.lease).append(", taskIds="), this.taskIds, ')');
    }
}
