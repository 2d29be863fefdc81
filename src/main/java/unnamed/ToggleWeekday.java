/*
 * Edit action carrying one DayOfWeek to toggle, usable both as an EditEvent and as a
 * TaskLoopAction.
 */
package unnamed;

import java.time.DayOfWeek;

public final class ToggleWeekday implements EditEvent, TaskLoopAction {

    public final DayOfWeek dayOfWeek;
    public ToggleWeekday(DayOfWeek dayOfWeek) {
        // Rejects a null day with NullPointerException, so equals and hashCode can use it
        // directly.
        dayOfWeek.getClass();
        this.dayOfWeek = dayOfWeek;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof ToggleWeekday))
            return false;

        ToggleWeekday other = (ToggleWeekday) obj;
        // == suffices because DayOfWeek is an enum.
        return this.dayOfWeek == other.dayOfWeek;
    }

    @Override
    public final int hashCode() {
        var result = dayOfWeek.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ToggleWeekday(dayOfWeek=" + this.dayOfWeek + ")";
    }
}
