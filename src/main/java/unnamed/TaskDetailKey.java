/*
 * Widget configuration key for a task-detail widget, made of a session lease and an optional task
 * id. Widget id, lease and status are all read from the lease, and equality, hash and text cover
 * both fields.
 */
package unnamed;

import java.util.UUID;

public final class TaskDetailKey implements WidgetConfigIntent {
    public final SessionLease lease;
    public final UUID taskId;

    public TaskDetailKey(SessionLease goalContext, UUID uuid) {
        this.lease = goalContext;
        this.taskId = uuid;
        // The lease type must be TaskDetail. When the interface's default getOwnerIdentity yields null,
        // taskId must be null as well. Failures throw IllegalArgumentException.
        if (goalContext.provider != DateAlarmRecord.TaskDetail) {
            CoroutineErrors.illegalArgument("Failed requirement.");
            throw null;
        } else if (WidgetConfigIntent.super.getOwnerIdentity() == null && uuid != null) {
            CoroutineErrors.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    /**
     * Returns the lease provider, which the constructor has already required to be TaskDetail.
     */
    public final DateAlarmRecord getStatus() {
        return this.lease.provider;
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
        if (this == obj) {
            return true;
        }
        // taskId is compared null-safe because the constructor lets it be null.
        if ((obj instanceof TaskDetailKey) && this.lease.equals(((TaskDetailKey) obj).lease) && ObjectEquality.equalsNullSafe(this.taskId, ((TaskDetailKey) obj).taskId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null taskId adds 0; e.g. a lease hash of 5 gives 155 with no id.
        int hash = this.lease.hashCode() * 31;
        UUID uuid = this.taskId;
        return hash + (uuid == null ? 0 : uuid.hashCode());
    }

    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("TaskDetail(lease=").append(this.lease).append(", taskId="), this.taskId, ')');
    }
}
