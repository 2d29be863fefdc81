/*
 * Immutable pairing of a goal detail with a done time and a calendar date, compared, hashed and
 * printed on all three fields.
 */
package unnamed;

import java.time.LocalDate;

public final class DatedGoal {
    public final GoalDetail goal;
    public final long doneDate;
    public final LocalDate date;

    public DatedGoal(GoalDetail goalDetail, long doneDate, LocalDate localDate) {
        this.goal = goalDetail;
        this.doneDate = doneDate;
        this.date = localDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DatedGoal) {
                DatedGoal datedGoal = (DatedGoal) other;
                // Checks run goal, then doneDate, then date, stopping at the first mismatch; this
                // object's goal and date must be non-null, or equals throws NullPointerException.
                if (this.goal.equals(datedGoal.goal) && this.doneDate == datedGoal.doneDate) {
                    return this.date.equals(datedGoal.date);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.goal.hashCode() * 31;
        // The goal hash times 31 is combined with doneDate, and the date hash is added last, so
        // equal instances give equal hashes.
        return this.date.hashCode() + HashCombiner.combineLong(this.doneDate, hashCode, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DatedGoal(goal=");
        sb.append(this.goal);
        sb.append(", doneDate=");
        sb.append(this.doneDate);
        sb.append(", date=");
        return HashCombiner.appendValueAndClose(sb, this.date, ')');
    }
}
