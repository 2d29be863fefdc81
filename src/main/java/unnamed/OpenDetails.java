/*
 * An immutable pair of a task UUID and a calendar date, compared and hashed by both parts.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class OpenDetails {
    public final UUID taskId;
    public final LocalDate date;

    public OpenDetails(UUID uuid, LocalDate localDate) {
        this.taskId = uuid;
        this.date = localDate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenDetails)) {
            return false;
        }
        OpenDetails openDetails = (OpenDetails) other;
        // Both fields are dereferenced here and in hashCode, so neither may be null.
        return this.taskId.equals(openDetails.taskId) && this.date.equals(openDetails.date);
    }

    public int hashCode() {
        // The hash is the taskId hash times 31 plus the date hash, covering the same fields equals
        // compares.
        return this.date.hashCode() + (this.taskId.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OpenDetails(taskId=");
        builder.append(this.taskId);
        builder.append(", date=");
        return HashCombiner.appendValue(builder, this.date, ')');
    }
}
