package unnamed;

import java.util.Objects;

/**
 * The time part of a task's date-time display (TaskDateTimeDisplayPlan): the start time in
 * minutes, and the end time when the task has one.
 */
public final class TimeDisplay {
    public final int start;
    public final Integer end;

    public TimeDisplay(int start, Integer end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeDisplay)) {
            return false;
        }
        TimeDisplay other = (TimeDisplay) obj;
        return this.start == other.start && Objects.equals(this.end, other.end);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.start) * 31 + (this.end == null ? 0 : this.end.hashCode());
    }

    @Override
    public final String toString() {
        return "TimeDisplay(start=" + this.start + ", end=" + this.end + ")";
    }
}
