/*
 * Immutable value that identifies a goal completion by goal UUID and date. equals, hashCode and
 * toString all derive from those two fields, so two instances for the same goal and day can stand
 * in for each other as map keys or set entries.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class CompleteGoal implements GoalIdentifier
{
    public final UUID goalId;
    public final LocalDate date;

    public CompleteGoal(final UUID goalId, final LocalDate date) {
        // Calling getClass() on a null goalId throws NullPointerException, so a missing id is
        // rejected before any field is set; date is not checked.
        goalId.getClass();
        this.goalId = goalId;
        this.date = date;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CompleteGoal) {
                final CompleteGoal completeGoal = (CompleteGoal)o;
                if (ObjectEquality.equalsNullSafe(this.goalId, completeGoal.goalId) && this.date.equals(completeGoal.date)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode() + this.goalId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CompleteGoal(goalId=");
        sb.append(this.goalId);
        sb.append(", date=");
        return HashCombiner.appendAndClose(sb, this.date, ')');
    }
}
