/*
 * Bundles one chosen check-in task for the widget as plain values: its id as a string, its title,
 * an optional color, the owning user's id and the cells planned for its dates.
 */
package unnamed;

import java.util.List;

/**
 * A selected check-in task with its cells planned for the widget (ParcelUtils2.buildCheckInTasks).
 */
public final class CheckInTaskPlan {
    public final String taskId;
    public final String title;
    public final Integer color;
    public final String ownerUserId;
    /**
     * One planned cell per date column, in the order ParcelUtils2.buildCheckInTasks built them.
     */
    public final List<WidgetCheckInTaskCellPlan> cells;

    public CheckInTaskPlan(String taskId, String title, Integer color, String ownerUserId, List<WidgetCheckInTaskCellPlan> cells) {
        this.taskId = taskId;
        this.title = title;
        this.color = color;
        this.ownerUserId = ownerUserId;
        this.cells = cells;
    }
}
