/*
 * An immutable task-editor event carrying the new end of the time range; equality and hash depend
 * only on minutes, so two events with the same value are interchangeable.
 */
package unnamed;

/**
 * Task editor event: the time range end was changed, in minutes of the day.
 */
public final class TimeRangeEndChanged implements PlanAvailabilityEvent {
    public final int minutes;

    public TimeRangeEndChanged(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeRangeEndChanged)) {
            return false;
        }
        TimeRangeEndChanged that = (TimeRangeEndChanged) o;
        return this.minutes == that.minutes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so an end of 90 minutes hashes to 90.
        return Integer.hashCode(this.minutes);
    }

    @Override
    public final String toString() {
        return "TimeRangeEndChanged(minutes=" + this.minutes + ')';
    }
}
