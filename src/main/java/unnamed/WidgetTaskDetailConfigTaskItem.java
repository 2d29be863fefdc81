/*
 * Holds one selectable task row: its id, its title and whether it is chosen. Equality, hashing and
 * the text form all cover these three fields, so two rows for the same task are unequal when only
 * their selection differs.
 */
package unnamed;

import java.util.UUID;

/**
 * One task row of the task-detail widget's config list, and whether it is the selected one.
 */
public final class WidgetTaskDetailConfigTaskItem {
    public final UUID taskId;
    public final String title;
    public final boolean selected;

    public WidgetTaskDetailConfigTaskItem(UUID taskId, String title, boolean selected) {
        this.taskId = taskId;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetTaskDetailConfigTaskItem)) {
            return false;
        }
        WidgetTaskDetailConfigTaskItem item = (WidgetTaskDetailConfigTaskItem) obj;
        // Comparing selected as well means that toggling the selection yields a row that no longer
        // equals the old one.
        return ObjectEquality.areEqual(this.taskId, item.taskId) && ObjectEquality.areEqual(this.title, item.title) && this.selected == item.selected;
    }

    @Override
    public final int hashCode() {
        // A null taskId or title adds 0; each earlier total is multiplied by 31 before the next
        // field is added.
        int result = this.taskId == null ? 0 : this.taskId.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        return result * 31 + Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return "WidgetTaskDetailConfigTaskItem(taskId=" + this.taskId + ", title=" + this.title + ", selected=" + this.selected + ")";
    }
}
