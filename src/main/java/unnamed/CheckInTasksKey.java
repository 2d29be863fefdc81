/*
 * Identifies a check-in tasks widget's saved configuration by its lease and chosen task ids; the
 * widget id is read from the lease, and construction rejects any lease whose provider is not
 * CheckInTasks.
 */
package unnamed;

import java.util.List;

/** The check-in tasks widget's saved choice: its edit lease and the tasks checked in from it. */
public final class CheckInTasksKey implements WidgetConfigIntent {
    public final SessionLease lease;
    public final List taskIds;

    public CheckInTasksKey(SessionLease lease, List taskIds) {
        this.lease = lease;
        this.taskIds = taskIds;
        // The lease type must be CheckInTasks.
        if (lease.provider != DateAlarmRecord.CheckInTasks) {
            CoroutineErrors.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final int getAppWidgetId() {
        return this.lease.widgetId;
    }

    @Override
    public final SessionLease getLease() {
        return this.lease;
    }

    /**
     * Two keys match only when both leases are equal and the task id lists are equal element by
     * element in the same order.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CheckInTasksKey && this.lease.equals(((CheckInTasksKey) obj).lease)
                && this.taskIds.equals(((CheckInTasksKey) obj).taskIds));
    }

    /**
     * Combines the lease's and the list's hashes with the usual factor 31, so keys that are equal
     * by equals also hash alike.
     */
    public final int hashCode() {
        return this.lease.hashCode() * 31 + this.taskIds.hashCode();
    }

    public final String toString() {
        return "CheckInTasks(lease=" + this.lease + ", taskIds=" + this.taskIds + ')';
    }
}
