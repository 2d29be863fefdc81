/*
 * Value object tying a task id to a calendar date and the day a week starts on; equals, hashCode
 * and toString cover all three fields.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.UUID;

public final class DoneAtDate {
  public final UUID taskId;

  public final LocalDate date;

  public final DayOfWeek startOfWeek;

  public DoneAtDate(UUID taskId, LocalDate date, DayOfWeek startOfWeek) {
    this.taskId = taskId;
    this.date = date;
    this.startOfWeek = startOfWeek;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DoneAtDate) {
        DoneAtDate that = (DoneAtDate) other;
        // startOfWeek is an enum, so identity comparison is enough; taskId and date are
        // dereferenced here and in hashCode, so both must be non-null.
        if (!taskId.equals(that.taskId) || !date.equals(that.date) || startOfWeek != that.startOfWeek) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = taskId.hashCode() * 31;
    result = HashCombiner.mixObject(date, result, 31);
    return result + startOfWeek.hashCode();
  }

  @Override
  public final String toString() {
    return "DoneAtDate(taskId=" + taskId + ", date=" + date + ", startOfWeek=" + startOfWeek + ")";
  }
}
