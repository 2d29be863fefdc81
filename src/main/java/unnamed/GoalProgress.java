package unnamed;

/**
 * The goal details screen's todo tab as projectGoalDetails lays it out: the task rows with the tab
 * they fix (snapshot) and the summary numbers above them (summary).
 */
public final class GoalProgress {
    public final RangeResult snapshot;
    public final GoalDetailsTodoSummary summary;

    public GoalProgress(RangeResult snapshot, GoalDetailsTodoSummary summary) {
        snapshot.getClass();
        summary.getClass();
        this.snapshot = snapshot;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalProgress)) return false;
        GoalProgress progress = (GoalProgress) other;
        return this.snapshot.equals(progress.snapshot) && this.summary.equals(progress.summary);
    }

    @Override
    public final int hashCode() {
        return this.summary.hashCode() + (this.snapshot.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GoalProgress(snapshot=" + this.snapshot + ", summary=" + this.summary + ')';
    }
}
