/*
 * Carries the task id, root creation time, route generation, today's date and a week-start
 * snapshot that a task details card action is bound to, as an immutable value. Equality covers all
 * five fields, so two bindings match only when every field matches.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class TaskDetailsCardActionBinding {
    public final UUID taskId;
    public final long rootCreatedAt;
    public final long routeGeneration;
    public final LocalDate today;
    public final WeekStartSnapshot weekStartSnapshot;

    public TaskDetailsCardActionBinding(UUID taskId, long rootCreatedAt, long routeGeneration, LocalDate today, WeekStartSnapshot weekStartSnapshot) {
        this.taskId = taskId;
        this.rootCreatedAt = rootCreatedAt;
        this.routeGeneration = routeGeneration;
        this.today = today;
        this.weekStartSnapshot = weekStartSnapshot;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskDetailsCardActionBinding)) {
            return false;
        }
        TaskDetailsCardActionBinding other = (TaskDetailsCardActionBinding) obj;
        return ObjectEquality.areEqual(this.taskId, other.taskId) && this.rootCreatedAt == other.rootCreatedAt && this.routeGeneration == other.routeGeneration && ObjectEquality.areEqual(this.today, other.today) && ObjectEquality.areEqual(this.weekStartSnapshot, other.weekStartSnapshot);
    }

    @Override public final int hashCode() {
        // taskId and weekStartSnapshot are dereferenced directly, so hashing needs both to be
        // non-null. The hash is seeded from taskId, each later field is folded in through
        // HashCombiner.combine in declaration order, and weekStartSnapshot's hash is added last.
        int hashCode = this.taskId.hashCode() * 31;
        int i = HashCombiner.combine(this.rootCreatedAt, hashCode, 31);
        int i1 = HashCombiner.combine(this.routeGeneration, i, 31);
        int hashCode2 = HashCombiner.combine(this.today, i1, 31);
        return this.weekStartSnapshot.hashCode() + hashCode2;
    }

    @Override public final String toString() {
        // The last field value and the closing ')' are handed to StringBuilders.finish instead of
        // being appended here.
        return StringBuilders.finish(new StringBuilder("TaskDetailsCardActionBinding(taskId=").append(this.taskId).append(", rootCreatedAt=")
                .append(this.rootCreatedAt).append(", routeGeneration=").append(this.routeGeneration).append(", today=").append(this.today)
                .append(", weekStartSnapshot="), this.weekStartSnapshot, ')');
    }
}
