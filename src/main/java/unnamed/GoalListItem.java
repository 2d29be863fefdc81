/*
 * Wraps one GoalDetail as a DetailSelection, with equality, hash and text form all taken from the
 * wrapped detail.
 */
package unnamed;

public final class GoalListItem implements DetailSelection {

    public final GoalDetail detailGoal;

    public GoalListItem(GoalDetail goalDetail) {
        // getClass() throws NullPointerException for a null argument, so construction fails early
        // and detailGoal is never null afterward.
        goalDetail.getClass();
        this.detailGoal = goalDetail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalListItem)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.detailGoal, ((GoalListItem) obj).detailGoal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.detailGoal.hashCode();
    }

    public final String toString() {
        return "Goal(detailGoal=" + this.detailGoal + ")";
    }
}
