/*
 * A row in the progress-tasks widget setup: a task's id, its title and whether it is selected. It
 * has value equality over all three fields.
 */
package unnamed;

import java.util.UUID;

public final class WidgetProgressTasksConfigTaskItem {
    public final UUID id;
    public final String title;
    public final boolean selected;

    public WidgetProgressTasksConfigTaskItem(UUID id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    /**
     * Keeps id and title and replaces only selected, so toggling a row yields a new item.
     */
    public static WidgetProgressTasksConfigTaskItem copy(WidgetProgressTasksConfigTaskItem item, boolean selected) {
        UUID id = item.id;
        String title = item.title;
        return new WidgetProgressTasksConfigTaskItem(id, title, selected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetProgressTasksConfigTaskItem)) return false;
        WidgetProgressTasksConfigTaskItem that = (WidgetProgressTasksConfigTaskItem) other;
        if (!ObjectEquality.areEqual(this.id, that.id)) return false;
        if (!this.title.equals(that.title)) return false;
        // The items are equal only when the id, title and selection all match.
        return this.selected == that.selected;
    }

    @Override
    public final int hashCode() {
        // Computed as (id hash × 31 + title hash) × 31 + selected hash.
        int result = id.hashCode() * 31;
        result = HashCombiner.combine(title, result, 31);
        return Boolean.hashCode(selected) + result;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAll(new StringBuilder("WidgetProgressTasksConfigTaskItem(id=").append(id)
                .append(", title=").append(title).append(", selected="), selected, ')');
    }
}
