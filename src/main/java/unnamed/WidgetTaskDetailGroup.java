/*
 * Holds one goal's id, name, sortOrder and its list of tasks. Equality and hashing use all four
 * fields. The tasks list is compared element by element in order, so the same tasks in a different
 * order make two groups unequal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

/**
 * One goal of the task-detail widget's config screen with its tasks (WidgetTaskDetailFacts), as
 * WidgetConfigLoader loads it and AppUtils.buildTaskSelection turns it into a
 * WidgetTaskDetailConfigGoalItem. sortOrder carries the goal's theme color.
 */
public final class WidgetTaskDetailGroup {
    public final UUID id;
    public final String name;
    public final Integer sortOrder;
    /**
     * equals and hashCode call this list directly, so it must never be null.
     */
    public final ArrayList tasks;

    public WidgetTaskDetailGroup(UUID id, String name, Integer sortOrder, ArrayList tasks) {
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
        this.tasks = tasks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetTaskDetailGroup)) {
            return false;
        }
        WidgetTaskDetailGroup group = (WidgetTaskDetailGroup) obj;
        // Null id, name or sortOrder values are allowed here; tasks uses ArrayList.equals, which
        // compares size and then each element in order.
        return ObjectEquality.areEqual(this.id, group.id) && ObjectEquality.areEqual(this.name, group.name) && ObjectEquality.areEqual(this.sortOrder, group.sortOrder) && this.tasks.equals(group.tasks);
    }

    @Override
    public final int hashCode() {
        // Example: with id, name and sortOrder all null and an empty list, the total stays 0 until
        // the last step, where the empty list's hash of 1 is added, giving 1.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.sortOrder == null ? 0 : this.sortOrder.hashCode());
        return result * 31 + this.tasks.hashCode();
    }

    @Override
    public final String toString() {
        return "WidgetTaskDetailGroup(id=" + this.id + ", name=" + this.name + ", sortOrder=" + this.sortOrder + ", tasks=" + this.tasks + ")";
    }
}
