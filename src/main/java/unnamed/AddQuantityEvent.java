/*
 * Immutable action event that carries a task UUID and a date, with value equality over both
 * fields. hashCode is 31 times the task hash plus the date hash, and toString renders the event as
 * AddQuantity(taskId=..., date=...).
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class AddQuantityEvent implements ActionEvent {
    public final UUID taskId;
    public final LocalDate date;

    public AddQuantityEvent(UUID taskId, LocalDate localDate) {
        this.taskId = taskId;
        this.date = localDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddQuantityEvent)) {
            return false;
        }
        AddQuantityEvent addQuantityEvent = (AddQuantityEvent) obj;
        // equalsNullSafe compares each field pair, so two events are equal only when both the task
        // ID and the date match.
        return ObjectEquality.equalsNullSafe(this.taskId, addQuantityEvent.taskId) && ObjectEquality.equalsNullSafe(this.date, addQuantityEvent.date);
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode() + (this.taskId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddQuantity(taskId=");
        sb.append(this.taskId);
        sb.append(", date=");
        return HashCombiner.appendClose(sb, this.date, ')');
    }
}
