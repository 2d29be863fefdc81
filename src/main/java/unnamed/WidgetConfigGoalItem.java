/*
 * Goal entry for widget configuration: a required id, a title, an optional theme color and a list
 * of tasks. withTasks builds a copy with the same id, title and color but a new task list. equals
 * and hashCode cover all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class WidgetConfigGoalItem {

	public final UUID id;
	public final String title;
	public final Integer themeColor;
	public final List tasks;

    public WidgetConfigGoalItem(UUID id, String title, Integer themeColor, List list) {
        // Only id is checked for null here, yet equals and hashCode call title and tasks directly,
        // so those must be non-null too.
        id.getClass();
        this.id = id;
        this.title = title;
        this.themeColor = themeColor;
        this.tasks = list;
    }

    public static WidgetConfigGoalItem withTasks(WidgetConfigGoalItem item, ArrayList arrayList) {
        UUID uuid = item.id;
        String str = item.title;
        Integer num = item.themeColor;
        uuid.getClass();
        // The given ArrayList is stored directly as the new task list, and the original item is
        // left unchanged.
        return new WidgetConfigGoalItem(uuid, str, num, arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetConfigGoalItem)) {
            return false;
        }
        WidgetConfigGoalItem widgetConfigGoalItem = (WidgetConfigGoalItem) obj;
        // tasks are compared with List.equals, which for standard lists depends on element order.
        if (!ObjectEquality.equalsNullSafe(this.id, widgetConfigGoalItem.id) || !this.title.equals(widgetConfigGoalItem.title) || !ObjectEquality.equalsNullSafe(this.themeColor, widgetConfigGoalItem.themeColor) || !this.tasks.equals(widgetConfigGoalItem.tasks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = StringBuilders.hashString(this.title, this.id.hashCode() * 31, 31);
        Integer num = this.themeColor;
        return this.tasks.hashCode() + ((m + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendObjectAndClose(new StringBuilder("WidgetTaskTimerConfigGoalItem(id=").append(this.id).append(", title=").append(this.title).append(", themeColor=").append(this.themeColor).append(", tasks="), this.tasks, ')');
    }
}
