/*
 * Immutable event saying a goal was completed on a date; equality and hash cover both the goal id
 * and the date, and toString renders them as Complete(goalId=..., date=...).
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class CompleteEvent implements GoalEvent {
    public final UUID goalId;
    public final LocalDate date;

    public CompleteEvent(UUID goalId, LocalDate date) {
        // Fails with NullPointerException on a null goal id; the date is not checked here, though
        // equals and hashCode dereference it.
        goalId.getClass();
        this.goalId = goalId;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompleteEvent)) {
            return false;
        }
        CompleteEvent completeEvent = (CompleteEvent) other;
        return ObjectEquality.equalsNullSafe(this.goalId, completeEvent.goalId) && this.date.equals(completeEvent.date);
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode() + (this.goalId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Complete(goalId=");
        sb.append(this.goalId);
        sb.append(", date=");
        return HashCombiner.appendValue(sb, this.date, ')');
    }
}
