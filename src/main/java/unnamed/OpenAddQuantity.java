/*
 * Carries a request to add a quantity to one task on one date, with value equality over both
 * fields, so two requests for the same task and date compare and hash alike.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class OpenAddQuantity implements OpenDetailsContract {
    public final UUID taskId;
    public final LocalDate date;

    public OpenAddQuantity(UUID taskId, LocalDate date) {
        // Throws a NullPointerException right away when taskId is null, which lets equals and
        // hashCode use it without a check.
        taskId.getClass();
        this.taskId = taskId;
        this.date = date;
    }

    @Override
    public final UUID getTaskId() {
        return taskId;
    }

    @Override
    public final LocalDate getDate() {
        return date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof OpenAddQuantity) {
            OpenAddQuantity that = (OpenAddQuantity) o;
            return ObjectEquality.areEqual(this.taskId, that.taskId) && this.date.equals(that.date);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 31 * this.taskId.hashCode() + this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "AddQuantity(taskId=" + this.taskId + ", date=" + this.date + ')';
    }
}
