/*
 * Pairs a goal detail with its list of task items in final fields; equality and hashing combine
 * both, and toString labels the value ProgressDetailsGoalViewItem.
 */
package unnamed;

import java.util.List;

public final class ProgressDetailsGoalItem {
    public final GoalDetail detailGoal;
    public final List taskItems;

    public ProgressDetailsGoalItem(GoalDetail goalDetail, List list) {
        this.detailGoal = goalDetail;
        this.taskItems = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressDetailsGoalItem) || !this.detailGoal.equals(((ProgressDetailsGoalItem) obj).detailGoal) || !this.taskItems.equals(((ProgressDetailsGoalItem) obj).taskItems)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is goal hash × 31 + items hash; both fields must be non-null, as equals and
        // hashCode call them directly.
        return this.taskItems.hashCode() + (this.detailGoal.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProgressDetailsGoalViewItem(detailGoal=");
        stringBuilder.append(this.detailGoal);
        stringBuilder.append(", taskItems=");
        stringBuilder.append(this.taskItems);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
