/*
 * Immutable value naming a task and a date to open details for, exposed through
 * OpenDetailsContract. Equality and hashing combine both fields, so two instances match only when
 * the task id and the date both match.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class OpenDetails2 implements OpenDetailsContract {
    public final UUID taskId;
    public final LocalDate date;

    public OpenDetails2(UUID taskId, LocalDate date) {
        // A null task id is rejected right away; the date is stored without a check.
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
        if (o instanceof OpenDetails2) {
            OpenDetails2 that = (OpenDetails2) o;
            return ObjectEquality.areEqual(this.taskId, that.taskId) && this.date.equals(that.date);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.taskId.hashCode();
        result = 31 * result + this.date.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The output uses the name OpenDetails, not the class name.
        StringBuilder sb = new StringBuilder("OpenDetails(taskId=");
        sb.append(this.taskId);
        sb.append(", date=");
        return StringBuilders.appendLastChar(sb, this.date, ')');
    }
}
