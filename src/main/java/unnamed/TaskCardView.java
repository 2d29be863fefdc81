/*
 * Holds one node of a day's task tree with its depth, tree-position flags, logged seconds, goal,
 * status and date, and compares nodes by all eight values. The constructor rejects null for the
 * four object fields, so equals, hashCode and toString use them without null checks.
 */
package unnamed;

import com.fenlania.relax.domain.model.Goal;

import java.time.LocalDate;

/**
 * One task-tree node of a day as the task list at a date shows it: CalendarData.fromState builds it
 * from the calendar's week-day node, and the card's ui model keeps it as its event source node.
 */
public final class TaskCardView {
    public final DetailTaskTree tree;
    public final int level;
    public final boolean hasDescendantTask;
    public final boolean isLastNodeOfTheTree;
    public final int loggedSeconds;
    public final Goal goal;
    public final TaskStatus status;
    public final LocalDate date;

    public TaskCardView(DetailTaskTree tree, int level, boolean hasDescendantTask, boolean isLastNodeOfTheTree, int loggedSeconds, Goal goal, TaskStatus status, LocalDate date) {
        // getClass() on a null reference throws NullPointerException, so each of these lines stops
        // construction when its argument is null.
        tree.getClass();
        goal.getClass();
        status.getClass();
        date.getClass();
        this.tree = tree;
        this.level = level;
        this.hasDescendantTask = hasDescendantTask;
        this.isLastNodeOfTheTree = isLastNodeOfTheTree;
        this.loggedSeconds = loggedSeconds;
        this.goal = goal;
        this.status = status;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskCardView)) return false;
        TaskCardView node = (TaskCardView) other;
        // status is compared by reference and the other objects with equals; all are non-null from
        // the constructor, so none of these calls can throw.
        return tree.equals(node.tree) && level == node.level && hasDescendantTask == node.hasDescendantTask
                && isLastNodeOfTheTree == node.isLastNodeOfTheTree && loggedSeconds == node.loggedSeconds
                && goal.equals(node.goal) && status == node.status && date.equals(node.date);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, each step multiplying by 31 and adding the
        // next hash; with a tree hash of 1 and level 2 the first step gives 31 * 1 + 2 = 33.
        int result = tree.hashCode();
        result = 31 * result + level;
        result = 31 * result + Boolean.hashCode(hasDescendantTask);
        result = 31 * result + Boolean.hashCode(isLastNodeOfTheTree);
        result = 31 * result + loggedSeconds;
        result = 31 * result + goal.hashCode();
        result = 31 * result + status.hashCode();
        return 31 * result + date.hashCode();
    }

    @Override
    public final String toString() {
        return "TaskCardView(tree=" + tree + ", level=" + level + ", hasDescendantTask=" + hasDescendantTask + ", isLastNodeOfTheTree=" + isLastNodeOfTheTree + ", loggedSeconds=" + loggedSeconds + ", goal=" + goal + ", status=" + status + ", date=" + date + ')';
    }
}
