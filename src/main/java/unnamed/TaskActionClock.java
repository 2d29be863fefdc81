package unnamed;

import java.time.LocalDate;

/**
 * The date a task action applies to, the zone it was taken in, and whether it follows today
 * (DateMode.Today) or names the date explicitly.
 */
public final class TaskActionClock {
    public final LocalDate date;
    public final String zoneId;
    public final DateMode mode;

    public TaskActionClock(LocalDate date, String zoneId, DateMode mode) {
        date.getClass();
        zoneId.getClass();
        mode.getClass();
        this.date = date;
        this.zoneId = zoneId;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskActionClock)) {
            return false;
        }
        TaskActionClock other = (TaskActionClock) obj;
        return this.date.equals(other.date) && this.zoneId.equals(other.zoneId) && this.mode == other.mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode() + ((this.zoneId.hashCode() + (this.date.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TaskActionClock(date=" + this.date + ", zoneId=" + this.zoneId + ", mode=" + this.mode + ")";
    }
}
