/*
 * Value for a check-in tasks widget configuration: id, title, optional theme color and task list,
 * with equality, hash and text over all four.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

public final class WidgetCheckInTasksConfig {
    public final UUID id;
    public final Integer themeColor;
    public final String title;
    public final ArrayList tasks;

    public WidgetCheckInTasksConfig(UUID uuid, String str, Integer num, ArrayList arrayList) {
        // getClass() rejects a null id with NullPointerException; title has no such check, but
        // equals dereferences it.
        uuid.getClass();
        this.id = uuid;
        this.title = str;
        this.themeColor = num;
        this.tasks = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetCheckInTasksConfig)) {
            return false;
        }
        WidgetCheckInTasksConfig widgetCheckInTasksConfig = (WidgetCheckInTasksConfig) obj;
        // id and themeColor compare null-safe, title and tasks through their own equals.
        if (ObjectEquality.equalsNullSafe(this.id, widgetCheckInTasksConfig.id) && this.title.equals(widgetCheckInTasksConfig.title) && ObjectEquality.equalsNullSafe(this.themeColor, widgetCheckInTasksConfig.themeColor) && this.tasks.equals(widgetCheckInTasksConfig.tasks)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        // id hash times 31 is folded with the title, a null themeColor adds 0, and that sum times
        // 31 plus the tasks hash is the result.
        return (HashCombiner.combine(this.title, hashCode, 31) + (this.themeColor == null ? 0 : this.themeColor.hashCode())) * 31 + this.tasks.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("WidgetCheckInTasksConfigGoalFacts(id=").append(this.id).append(", title=").append(this.title)
                .append(", themeColor=").append(this.themeColor).append(", tasks="), this.tasks, ')');
    }
}
