/*
 * Identifies a weekly check-in widget configuration by its lease and task, and gets the widget id
 * through the lease. Construction fails unless the lease's provider is TaskWeeklyCheckIn.
 */
package unnamed;

import java.util.UUID;

/** The weekly check-in widget's saved choice: its edit lease and the task checked in from it. */
public final class WeeklyCheckInKey implements WidgetConfigIntent {
    public final SessionLease lease;
    public final UUID taskId;

    public WeeklyCheckInKey(SessionLease lease, UUID taskId) {
        this.lease = lease;
        this.taskId = taskId;
        // The lease type must be TaskWeeklyCheckIn.
        if (lease.provider != DateAlarmRecord.TaskWeeklyCheckIn) {
            CoroutineErrors.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final int getAppWidgetId() {
        // The widget id comes from the lease rather than being kept separately.
        return this.lease.widgetId;
    }

    @Override
    public final SessionLease getLease() {
        return this.lease;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WeeklyCheckInKey && this.lease.equals(((WeeklyCheckInKey) obj).lease)
                && ObjectEquality.equalsNullSafe(this.taskId, ((WeeklyCheckInKey) obj).taskId));
    }

    public final int hashCode() {
        // Computed as 31 times the lease hash plus the task hash, with 0 used for a null taskId,
        // so equal keys give equal hashes.
        return this.lease.hashCode() * 31 + (this.taskId == null ? 0 : this.taskId.hashCode());
    }

    public final String toString() {
        return "TaskWeeklyCheckIn(lease=" + this.lease + ", taskId=" + this.taskId + ')';
    }
}
