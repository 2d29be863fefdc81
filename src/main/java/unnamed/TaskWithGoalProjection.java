/*
 * Pairs a TaskEntity with a GoalModel and holds a lazily computed projection of the two. equals,
 * hashCode and toString use only task and detailGoal, so two instances whose projections have been
 * computed to different values can still be equal.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TaskWithGoalProjection {
    public final TaskEntity task;
    public final GoalModel detailGoal;
    public final Lazy projection;

    public TaskWithGoalProjection(TaskEntity task, GoalModel detailGoal) {
        this.task = task;
        this.detailGoal = detailGoal;
        // The function runs on the first access to projection, and later accesses reuse its
        // result.
        this.projection = LazyKt.lazy(new DispatchFunction(24, this));
    }

    public final TaskWithGoalProjection copy() {
        // The copy shares the same task, gets a copy of the goal and a new lazy, so its projection
        // is computed again from the copied goal.
        return new TaskWithGoalProjection(this.task, this.detailGoal.copy());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskWithGoalProjection)) {
            return false;
        }
        TaskWithGoalProjection that = (TaskWithGoalProjection) other;
        if (!this.task.equals(that.task)) {
            return false;
        }
        if (!this.detailGoal.equals(that.detailGoal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.task.hashCode();
        return result * 31 + this.detailGoal.hashCode();
    }

    @Override
    public final String toString() {
        return "TaskWithGoalProjection(task=" + this.task + ", detailGoal=" + this.detailGoal + ")";
    }
}
