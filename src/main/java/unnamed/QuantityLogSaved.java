/*
 * Immutable DbRequest value for a saved quantity log, carrying the log's id and the ids of tasks
 * whose notifications are pending; equality, hash and text form cover both fields.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class QuantityLogSaved implements DbRequest {
    public final UUID quantityLogId;
    public final List pendingNotificationTaskIds;

    public QuantityLogSaved(List pendingNotificationTaskIds, UUID quantityLogId) {
        // getClass throws NullPointerException on a null argument, so both fields are never null
        // and hashCode can call them directly.
        quantityLogId.getClass();
        pendingNotificationTaskIds.getClass();
        this.quantityLogId = quantityLogId;
        this.pendingNotificationTaskIds = pendingNotificationTaskIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuantityLogSaved)) return false;
        QuantityLogSaved o = (QuantityLogSaved) other;
        if (!ObjectEquality.equalsNullSafe(this.quantityLogId, o.quantityLogId)) return false;
        if (!ObjectEquality.equalsNullSafe(this.pendingNotificationTaskIds, o.pendingNotificationTaskIds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.quantityLogId.hashCode();
        // Computed as 31 * id hash + list hash; the list hash follows List's element-wise rule, so
        // lists that are equal give equal hashes, as equals requires.
        return (result * 31) + this.pendingNotificationTaskIds.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QuantityLogSaved(quantityLogId=");
        builder.append(this.quantityLogId);
        builder.append(", pendingNotificationTaskIds=");
        builder.append(this.pendingNotificationTaskIds);
        builder.append(')');
        return builder.toString();
    }
}
