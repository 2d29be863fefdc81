/*
 * Configuration intent for the progress-trend widget, accepting only a lease whose provider is
 * TaskProgressTrend; the widget id comes from the lease, and equality covers both lease and task
 * id.
 */
package unnamed;

import java.util.UUID;

/** The progress-trend widget's saved choice: its edit lease and the task whose trend it shows. */
public final class ProgressTrendKey implements WidgetConfigIntent {
    public final SessionLease lease;
    public final UUID taskId;

    /**
     * The lease must be non-null, since its provider is read here; taskId may be null.
     */
    public ProgressTrendKey(SessionLease lease, UUID taskId) {
        this.lease = lease;
        this.taskId = taskId;
        // The lease type must be TaskProgressTrend.
        if (lease.provider != DateAlarmRecord.TaskProgressTrend) {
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

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProgressTrendKey && this.lease.equals(((ProgressTrendKey) obj).lease)
                && ObjectEquality.equalsNullSafe(this.taskId, ((ProgressTrendKey) obj).taskId));
    }

    public final int hashCode() {
        // A null taskId adds 0, matching the null-safe taskId comparison in equals.
        return this.lease.hashCode() * 31 + (this.taskId == null ? 0 : this.taskId.hashCode());
    }

    public final String toString() {
        return "TaskProgressTrend(lease=" + this.lease + ", taskId=" + this.taskId + ')';
    }
}
