/*
 * A value object for a time log about to be created on a task. Two targets are equal when their
 * task ids are equal and their dates match through ObjectEquality.equalsNullSafe. taskId must not
 * be null, because equals and hashCode call its methods directly.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

/** A new time log on taskId, preset to defaultDate when the route gave one. */
public final class CreateTarget implements TaskRef {
    public final UUID taskId;
    public final LocalDate defaultDate;

    public CreateTarget(UUID taskId, LocalDate defaultDate) {
        this.taskId = taskId;
        this.defaultDate = defaultDate;
    }

    @Override
    public final UUID getTaskId() {
        return this.taskId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateTarget)) {
            return false;
        }
        CreateTarget that = (CreateTarget) other;
        return this.taskId.equals(that.taskId) && ObjectEquality.equalsNullSafe(this.defaultDate, that.defaultDate);
    }

    @Override
    public final int hashCode() {
        // A null date adds 0, so two targets for the same task with no date get the same hash, as
        // equals treats them alike.
        return this.taskId.hashCode() * 31 + (this.defaultDate == null ? 0 : this.defaultDate.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateTarget(taskId=" + this.taskId + ", defaultDate=" + this.defaultDate + ")";
    }
}
