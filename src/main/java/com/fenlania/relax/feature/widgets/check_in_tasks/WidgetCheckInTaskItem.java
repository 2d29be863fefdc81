/*
 * Describes one check-in task shown in the widget: its id, title, theme color, owner and the list
 * of per-date WidgetCheckInTaskCellItem cells. Instances are compared and hashed by all five
 * fields. The cells list compares each cell through its own equals, so two items whose cells
 * differ only in progressPercent are unequal.
 */
package com.fenlania.relax.feature.widgets.check_in_tasks;

import unnamed.ObjectEquality;
import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorReporter;
import unnamed.StringBuilders;
import unnamed.WidgetRenderUtils;

public final class WidgetCheckInTaskItem {
    private final String taskId;
    private final String title;
    private final int goalThemeColor;
    private final String ownerUserId;
    private final List<WidgetCheckInTaskCellItem> cells;

    /**
     * Accepts an ArrayList but stores the reference as a List without copying it. Later changes to
     * the passed list show through getCells and change equals and hashCode results.
     */
    public WidgetCheckInTaskItem(String taskId, String title, int goalThemeColor, String ownerUserId, ArrayList<WidgetCheckInTaskCellItem> cells) {
        this.taskId = taskId;
        this.title = title;
        this.goalThemeColor = goalThemeColor;
        this.ownerUserId = ownerUserId;
        this.cells = cells;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getGoalThemeColor() {
        return this.goalThemeColor;
    }

    public final String getOwnerUserId() {
        return this.ownerUserId;
    }

    public final List<WidgetCheckInTaskCellItem> getCells() {
        return this.cells;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetCheckInTaskItem)) {
            return false;
        }
        WidgetCheckInTaskItem o = (WidgetCheckInTaskItem) other;
        if (!ObjectEquality.equalsNullSafe(this.taskId, o.taskId) || !ObjectEquality.equalsNullSafe(this.title, o.title) || this.goalThemeColor != o.goalThemeColor || !ObjectEquality.equalsNullSafe(this.ownerUserId, o.ownerUserId) || !ObjectEquality.equalsNullSafe(this.cells, o.cells)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // taskId and cells must be non-null here, while a null ownerUserId contributes 0. The
        // title is folded in through StringBuilders.combineStringHash.
        int result = this.taskId.hashCode() * 31;
        result = StringBuilders.combineStringHash(this.title, result, 31);
        result = ErrorReporter.combineHash(this.goalThemeColor, result, 31);
        result = (result + (this.ownerUserId == null ? 0 : this.ownerUserId.hashCode())) * 31;
        return this.cells.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ErrorReporter.appendValueAndClose(new StringBuilder("WidgetCheckInTaskItem(taskId=").append(this.taskId).append(", title=").append(this.title)
                .append(", goalThemeColor=").append(this.goalThemeColor).append(", ownerUserId=").append(this.ownerUserId)
                .append(", cells="), this.cells, ')');
    }
}
