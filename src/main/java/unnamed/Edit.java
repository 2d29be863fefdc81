/*
 * LaunchConfig carrying a task id and a quantity log id, with value equality over both UUIDs.
 */
package unnamed;

import java.util.UUID;

public final class Edit implements LaunchConfig {
    public final UUID taskId;
    public final UUID quantityLogId;

    public Edit(UUID taskId, UUID quantityLogId) {
        this.taskId = taskId;
        this.quantityLogId = quantityLogId;
    }

    @Override
    public final UUID getTaskId() {
        return this.taskId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Edit) {
            Edit that = (Edit) other;
            // Both UUIDs on this instance must be non-null, or equals throws.
            return this.taskId.equals(that.taskId) && this.quantityLogId.equals(that.quantityLogId);
        }
        return false;
    }

    public final int hashCode() {
        // Computes 31 * taskId hash + quantityLogId hash, so swapping the two ids generally
        // changes the hash.
        return this.quantityLogId.hashCode() + (this.taskId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Edit(taskId=");
        sb.append(this.taskId);
        sb.append(", quantityLogId=");
        sb.append(this.quantityLogId);
        sb.append(')');
        return sb.toString();
    }
}
