/*
 * An immutable task-editor event carrying the new start of the time range; equality and hash
 * depend only on minutes, so two events with the same value are interchangeable.
 */
package unnamed;

/**
 * Task editor event: the time range start was changed, in minutes of the day.
 */
public final class TimeRangeStartChanged implements PlanAvailabilityEvent {
    public final int minutes;

    public TimeRangeStartChanged(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeRangeStartChanged)) {
            return false;
        }
        TimeRangeStartChanged that = (TimeRangeStartChanged) o;
        return this.minutes == that.minutes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a start of 480 minutes hashes to 480.
        return Integer.hashCode(this.minutes);
    }

    @Override
    public final String toString() {
        return "TimeRangeStartChanged(minutes=" + this.minutes + ')';
    }
}
