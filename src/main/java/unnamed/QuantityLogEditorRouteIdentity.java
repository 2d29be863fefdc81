/*
 * Route identity for the quantity-log editor: a mode, a task and, optionally, a log. Two
 * identities are equal when the mode is the same instance and both ids match. A null quantityLogId
 * matches only another null.
 */
package unnamed;

import java.util.UUID;

public final class QuantityLogEditorRouteIdentity {

    public final EditorMode operation;

    public final UUID taskId;

    /**
     * May be null, and both equals and hashCode handle that. A null operation or taskId would make
     * hashCode throw.
     */
    public final UUID quantityLogId;

    public QuantityLogEditorRouteIdentity(EditorMode editorMode, UUID uuid, UUID uuid2) {
        this.operation = editorMode;
        this.taskId = uuid;
        this.quantityLogId = uuid2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuantityLogEditorRouteIdentity)) {
            return false;
        }
        QuantityLogEditorRouteIdentity quantityLogEditorRouteIdentity = (QuantityLogEditorRouteIdentity) obj;
        if (this.operation != quantityLogEditorRouteIdentity.operation || !this.taskId.equals(quantityLogEditorRouteIdentity.taskId) || !ObjectEquality.equalsNullSafe(this.quantityLogId, quantityLogEditorRouteIdentity.quantityLogId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // HashCombiner.combine folds taskId into the operation hash times 31. The log id's hash,
        // or 0 when there is no log id, is then added.
        int e = HashCombiner.combine(this.taskId, this.operation.hashCode() * 31, 31);
        UUID uuid = this.quantityLogId;
        return e + (uuid == null ? 0 : uuid.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuantityLogEditorRouteIdentity(operation=");
        sb.append(this.operation);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", quantityLogId=");
        sb.append(this.quantityLogId);
        sb.append(')');
        return sb.toString();
    }
}
