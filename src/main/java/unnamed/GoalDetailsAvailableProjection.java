package unnamed;

import java.util.UUID;

public final class GoalDetailsAvailableProjection {
    public final UUID goalId;
    public final String userId;
    public final GoalContentTab selectedContent;
    public final GoalDetailsClockFacts clockFacts;
    public final WeekStartSnapshot weekStartSnapshot;
    public final GoalDetailsHeaderPlan header;
    public final GoalDetailsActionPlan actions;
    public final GoalProgress todo;
    public final GoalDetailsContent done;

    public GoalDetailsAvailableProjection(UUID goalId, String userId, GoalContentTab selectedContent, GoalDetailsClockFacts clockFacts, WeekStartSnapshot weekStartSnapshot, GoalDetailsHeaderPlan header, GoalDetailsActionPlan actions, GoalProgress todo, GoalDetailsContent done) {
        // Calling getClass on a null reference throws NullPointerException, so these three lines
        // reject a null goalId, userId or clockFacts. The other six arguments are not checked
        // here.
        goalId.getClass();
        userId.getClass();
        clockFacts.getClass();
        this.goalId = goalId;
        this.userId = userId;
        this.selectedContent = selectedContent;
        this.clockFacts = clockFacts;
        this.weekStartSnapshot = weekStartSnapshot;
        this.header = header;
        this.actions = actions;
        this.todo = todo;
        this.done = done;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalDetailsAvailableProjection)) {
            return false;
        }
        GoalDetailsAvailableProjection goalDetailsAvailableProjection = (GoalDetailsAvailableProjection) obj;
        // selectedContent is compared by reference, while the other fields use equals.
        // weekStartSnapshot through done are dereferenced directly, so a null in any of them on
        // this side throws NullPointerException.
        return ObjectEquality.equalsNullSafe(this.goalId, goalDetailsAvailableProjection.goalId) && ObjectEquality.equalsNullSafe(this.userId, goalDetailsAvailableProjection.userId) && this.selectedContent == goalDetailsAvailableProjection.selectedContent && ObjectEquality.equalsNullSafe(this.clockFacts, goalDetailsAvailableProjection.clockFacts) && this.weekStartSnapshot.equals(goalDetailsAvailableProjection.weekStartSnapshot) && this.header.equals(goalDetailsAvailableProjection.header) && this.actions.equals(goalDetailsAvailableProjection.actions) && this.todo.equals(goalDetailsAvailableProjection.todo) && this.done.equals(goalDetailsAvailableProjection.done);
    }

    @Override
    public final int hashCode() {
        int m = StringBuilders.mixHash(this.userId, this.goalId.hashCode() * 31, 31);
        return this.done.hashCode() + ((this.todo.hashCode() + ((this.actions.hashCode() + ((this.header.hashCode() + ((this.weekStartSnapshot.hashCode() + ((this.clockFacts.hashCode() + ((m + this.selectedContent.hashCode()) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "GoalDetailsAvailableProjection(goalId=" + this.goalId + ", userId=" + this.userId + ", selectedContent=" + this.selectedContent + ", clockFacts=" + this.clockFacts + ", weekStartSnapshot=" + this.weekStartSnapshot + ", header=" + this.header + ", actions=" + this.actions + ", todo=" + this.todo + ", done=" + this.done + ")";
    }
}
