/*
 * An event that holds a SelectionMode and a minute count. Two events are equal when they have the
 * same mode instance and the same minutes.
 */
package unnamed;

public final class TimeTabChangedEvent implements PlanAvailabilityEvent {
    public final SelectionMode mode;
    public final int currentMinutes;

    public TimeTabChangedEvent(SelectionMode selectionMode, int i) {
        this.mode = selectionMode;
        this.currentMinutes = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Modes are compared by reference, not with equals.
            return (obj instanceof TimeTabChangedEvent) && this.mode == ((TimeTabChangedEvent) obj).mode && this.currentMinutes == ((TimeTabChangedEvent) obj).currentMinutes;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the minutes + 31 × the mode's hash, matching the fields that equals checks.
        return Integer.hashCode(this.currentMinutes) + (this.mode.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeTabChanged(mode=");
        sb.append(this.mode);
        sb.append(", currentMinutes=");
        return ErrorReporter.appendField(sb, this.currentMinutes, ')');
    }
}
