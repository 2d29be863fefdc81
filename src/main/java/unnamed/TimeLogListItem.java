package unnamed;

/**
 * One row of a task's time-log list: the log, and whether it is the first or last row (for the
 * rounded corners).
 */
public final class TimeLogListItem {
    public final TimeLogData data;
    public final boolean isFirst;
    public final boolean isLast;

    public TimeLogListItem(TimeLogData data, boolean isFirst, boolean isLast) {
        this.data = data;
        this.isFirst = isFirst;
        this.isLast = isLast;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeLogListItem)) {
            return false;
        }
        TimeLogListItem other = (TimeLogListItem) obj;
        return this.data.equals(other.data) && this.isFirst == other.isFirst && this.isLast == other.isLast;
    }

    @Override
    public final int hashCode() {
        return (this.data.hashCode() * 31 + Boolean.hashCode(this.isFirst)) * 31 + Boolean.hashCode(this.isLast);
    }
}
