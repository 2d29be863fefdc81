/*
 * Value object for a goal details screen's menu: the goal id and title, its task sort setting, and
 * five flags for whether sort, pause, resume, complete and cancel-complete are shown. Equality and
 * hash cover every field, so two plans match only when the id, title, sort type and all five flags
 * agree.
 */
package unnamed;

import java.util.UUID;

public final class GoalDetailsActionPlan {
    public final UUID goalId;
    public final String title;
    public final GoalSchedule taskSortType;
    public final boolean sortVisible;
    public final boolean pauseVisible;
    public final boolean resumeVisible;
    public final boolean completeVisible;
    public final boolean cancelCompleteVisible;

    public GoalDetailsActionPlan(UUID goalId, String title, GoalSchedule taskSortType, boolean sortVisible, boolean pauseVisible, boolean resumeVisible, boolean completeVisible, boolean cancelCompleteVisible) {
        // goalId and taskSortType are null-checked by getClass(); title may be null.
        goalId.getClass();
        taskSortType.getClass();
        this.goalId = goalId;
        this.title = title;
        this.taskSortType = taskSortType;
        this.sortVisible = sortVisible;
        this.pauseVisible = pauseVisible;
        this.resumeVisible = resumeVisible;
        this.completeVisible = completeVisible;
        this.cancelCompleteVisible = cancelCompleteVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalDetailsActionPlan)) {
            return false;
        } else {
            GoalDetailsActionPlan plan = (GoalDetailsActionPlan) other;
            if (!ObjectEquality.equalsNullSafe(this.goalId, plan.goalId)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.title, plan.title)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.taskSortType, plan.taskSortType)) {
                return false;
            } else if (this.sortVisible != plan.sortVisible) {
                return false;
            } else if (this.pauseVisible != plan.pauseVisible) {
                return false;
            } else if (this.resumeVisible != plan.resumeVisible) {
                return false;
            } else if (this.completeVisible != plan.completeVisible) {
                return false;
            } else {
                return this.cancelCompleteVisible == plan.cancelCompleteVisible;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: a null title adds 0, so a goalId hash of 1 with a null title
        // gives 31 and then 961 before the sort type's hash is added. The next four flags are
        // folded in by HashCombiner.mixBoolean, and the last adds Boolean.hashCode, 1231 for true
        // and 1237 for false.
        int result = this.goalId.hashCode() * 31;
        String title = this.title;
        int withTitle = (result + (title == null ? 0 : title.hashCode())) * 31;
        int combined = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean((this.taskSortType.hashCode() + withTitle) * 31, 31, this.sortVisible), 31, this.pauseVisible), 31, this.resumeVisible), 31, this.completeVisible);
        return Boolean.hashCode(this.cancelCompleteVisible) + combined;
    }

    @Override
    public final String toString() {
        // ErrorReporter.closeWithBoolean receives the last flag and ')' to finish the text.
        return ErrorReporter.closeWithBoolean(new StringBuilder("GoalDetailsActionPlan(goalId=").append(this.goalId).append(", title=").append(this.title)
                .append(", taskSortType=").append(this.taskSortType).append(", sortVisible=").append(this.sortVisible).append(", pauseVisible=")
                .append(this.pauseVisible).append(", resumeVisible=").append(this.resumeVisible).append(", completeVisible=").append(this.completeVisible)
                .append(", cancelCompleteVisible="), this.cancelCompleteVisible, ')');
    }
}
