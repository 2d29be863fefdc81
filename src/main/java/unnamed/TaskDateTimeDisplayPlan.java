/*
 * Value pairing an optional date-range display with an optional time display. Equality, hash and
 * text cover both parts, and either part may be null.
 */
package unnamed;

public final class TaskDateTimeDisplayPlan {
public final DisplayDateRange date;
public final TimeDisplay time;

public TaskDateTimeDisplayPlan(DisplayDateRange dateDisplay, TimeDisplay timeDisplay) {
    this.date = dateDisplay;
    this.time = timeDisplay;
}

public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof TaskDateTimeDisplayPlan)) {
        return false;
    }
    TaskDateTimeDisplayPlan taskDateTimeDisplayPlan = (TaskDateTimeDisplayPlan) obj;
    return ObjectEquality.equalsNullSafe(this.date, taskDateTimeDisplayPlan.date) && ObjectEquality.equalsNullSafe(this.time, taskDateTimeDisplayPlan.time);
}

public final int hashCode() {
    // Both parts null gives hash 0, and a plan with only a time part hashes to exactly that part's
    // hash.
    int hash = (this.date == null ? 0 : this.date.hashCode()) * 31;
    TimeDisplay timeDisplay = this.time;
    return hash + (timeDisplay != null ? timeDisplay.hashCode() : 0);
}

public final String toString() {
    return "TaskDateTimeDisplayPlan(date=" + this.date + ", time=" + this.time + ")";
}
}
