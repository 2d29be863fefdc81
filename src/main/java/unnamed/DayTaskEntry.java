package unnamed;

import com.fenlania.relax.domain.model.Goal;

/**
 * One line of one date in the month grid (CalendarState.monthItems): a task bar's piece for that
 * date. hasChildren marks the bar's first day in its week, expanded its last day, and depth is
 * the number of days the bar covers in that week (1 for a one-day task); StateMapper hands them
 * on as CalendarMonthDayItemData.
 */
public final class DayTaskEntry {
    public final DetailTaskTree task;
    public final Goal goal;
    public final TaskStatus status;
    public final boolean hasChildren;
    public final boolean expanded;
    public final int depth;

    public DayTaskEntry(DetailTaskTree task, Goal goal, TaskStatus status, boolean hasChildren, boolean expanded, int depth) {
        this.task = task;
        this.goal = goal;
        this.status = status;
        this.hasChildren = hasChildren;
        this.expanded = expanded;
        this.depth = depth;
    }
}
