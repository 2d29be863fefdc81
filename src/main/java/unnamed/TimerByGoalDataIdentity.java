/*
 * Identifies timer-by-goal data by a start date, an end date and a list of nodes. Dates are
 * compared null-safely and the nodes with List.equals, which is element-wise and order-sensitive.
 * hashCode dereferences startDate and nodes, so both must be non-null when hashed.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class TimerByGoalDataIdentity {

    public final LocalDate startDate;

    public final LocalDate endDate;

    public final List nodes;

    public TimerByGoalDataIdentity(LocalDate startDate, LocalDate endDate, List nodes) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.nodes = nodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TimerByGoalDataIdentity) {
            TimerByGoalDataIdentity other = (TimerByGoalDataIdentity) obj;
            if (ObjectEquality.equalsNullSafe(this.startDate, other.startDate) && ObjectEquality.equalsNullSafe(this.endDate, other.endDate) && this.nodes.equals(other.nodes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The end date is combined through HashCombiner on top of startDate's hash times 31, and
        // the node list's hash is added last.
        return this.nodes.hashCode() + HashCombiner.combine(this.endDate, this.startDate.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TimerByGoalDataIdentity(startDate=");
        sb2.append(this.startDate);
        sb2.append(", endDate=");
        sb2.append(this.endDate);
        sb2.append(", nodes=");
        return ErrorReporter.closeWithObject(sb2, this.nodes, ')');
    }
}
