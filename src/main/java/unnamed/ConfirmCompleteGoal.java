/*
 * Action event asking to confirm that a goal was completed on a date. It carries the same goal
 * UUID and date as CompleteGoal and builds equality and hashing from them the same way, with the
 * hash being date.hashCode() plus 31 times goalId.hashCode().
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class ConfirmCompleteGoal implements ActionEvent
{
    public final UUID goalId;
    public final LocalDate date;

    public ConfirmCompleteGoal(final UUID goalId, final LocalDate date) {
        // getClass() on a null goalId throws NullPointerException, so every event has an id; date
        // is not checked.
        goalId.getClass();
        this.goalId = goalId;
        this.date = date;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ConfirmCompleteGoal) {
                final ConfirmCompleteGoal confirmCompleteGoal = (ConfirmCompleteGoal)o;
                if (ObjectEquality.equalsNullSafe(this.goalId, confirmCompleteGoal.goalId) && this.date.equals(confirmCompleteGoal.date)) {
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
        final StringBuilder sb = new StringBuilder("ConfirmCompleteGoal(goalId=");
        sb.append(this.goalId);
        sb.append(", date=");
        return HashCombiner.appendAndClose(sb, this.date, ')');
    }
}
