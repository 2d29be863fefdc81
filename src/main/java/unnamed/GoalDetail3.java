package unnamed;

public final class GoalDetail3 implements DetailSelection {

    public final GoalDetail detailGoal;

    public GoalDetail3(GoalDetail goalDetail) {
        goalDetail.getClass();
        this.detailGoal = goalDetail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalDetail3)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.detailGoal, ((GoalDetail3) obj).detailGoal)) {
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
