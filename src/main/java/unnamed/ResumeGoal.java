/*
 * Goal operation that names a goal by UUID and a date, with value equality, a 31-based hash and a
 * ResumeGoal(...) text form.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class ResumeGoal implements GoalIdentifier
{
    public final UUID goalId;
    public final LocalDate date;
    
    public ResumeGoal(final UUID goalId, final LocalDate date) {
        this.goalId = goalId;
        this.date = date;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof ResumeGoal) {
                final ResumeGoal resumeGoal = (ResumeGoal)o;
                // goalId is compared null-safely, but date is required because its equals is
                // called directly.
                if (!ObjectEquality.equalsNullSafe(this.goalId, resumeGoal.goalId) || !this.date.equals(resumeGoal.date)) {
                    b = false;
                }
                return b;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // E.g. a goalId hash of 2 and a date hash of 5 give 2 * 31 + 5 = 67.
        return this.date.hashCode() + this.goalId.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ResumeGoal(goalId=");
        sb.append(this.goalId);
        sb.append(", date=");
        return HashCombiner.appendAndClose(sb, this.date, ')');
    }
}
