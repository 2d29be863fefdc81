/*
 * Pairs a goal detail with a detail task tree as a value object that is compared, hashed and
 * printed by both fields.
 */
package unnamed;

public final class WidgetTaskRenderPayload {
    public final GoalDetail detailGoal;
    public final DetailTaskTree detailTaskTree;

    public WidgetTaskRenderPayload(GoalDetail detailGoal, DetailTaskTree detailTaskTree) {
        this.detailGoal = detailGoal;
        this.detailTaskTree = detailTaskTree;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetTaskRenderPayload)) return false;
        WidgetTaskRenderPayload that = (WidgetTaskRenderPayload) other;
        // Both fields must be non-null, because equals is called on them.
        return this.detailGoal.equals(that.detailGoal) && this.detailTaskTree.equals(that.detailTaskTree);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals: 31 times the goal's hash plus the tree's hash.
        return this.detailTaskTree.hashCode() + (this.detailGoal.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WidgetTaskRenderPayload(detailGoal=" + this.detailGoal + ", detailTaskTree=" + this.detailTaskTree + ")";
    }
}
