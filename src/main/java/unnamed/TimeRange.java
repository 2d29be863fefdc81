package unnamed;

/**
 * A task's time of day as a range, in minutes of the day (0 is 00:00, 1439 is 23:59).
 */
public final class TimeRange {
    public final int start;
    public final int end;

    public TimeRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeRange)) {
            return false;
        }
        TimeRange that = (TimeRange) o;
        return this.start == that.start && this.end == that.end;
    }

    @Override
    public final int hashCode() {
        return 31 * Integer.hashCode(this.start) + Integer.hashCode(this.end);
    }

    @Override
    public final String toString() {
        return "TimeRange(start=" + this.start + ", end=" + this.end + ')';
    }
}
