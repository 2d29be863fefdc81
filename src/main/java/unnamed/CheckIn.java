/*
 * Value object recording a check-in of a task on a date, together with the day that starts the
 * week; equality, hashing and text all use those three fields.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.UUID;

public final class CheckIn {

    public final UUID taskId;
    public final LocalDate date;
    public final DayOfWeek startOfWeek;

    public CheckIn(UUID uuid, LocalDate localDate, DayOfWeek dayOfWeek) {
        this.taskId = uuid;
        this.date = localDate;
        this.startOfWeek = dayOfWeek;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckIn) {
                CheckIn checkIn = (CheckIn) obj;
                // DayOfWeek is an enum, so == is enough for it; a null taskId or date in this
                // object would throw here.
                if (taskId.equals(checkIn.taskId) && date.equals(checkIn.date) && startOfWeek == checkIn.startOfWeek) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal check-ins always get equal
        // hashes.
        return startOfWeek.hashCode() + HashCombiner.combine(date, taskId.hashCode() * 31, 31);
    }

    public final String toString() {
        return "CheckIn(taskId=" + taskId + ", date=" + date + ", startOfWeek=" + startOfWeek + ")";
    }
}
