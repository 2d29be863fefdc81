/*
 * Describes a goal entry for task detail configuration: id, title, optional theme color and its
 * task list, with value equality over all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

public final class WidgetTaskDetailConfigGoalItem {
    public final UUID id;
    public final String title;
    public final Integer themeColor;
    public final ArrayList tasks;

    public WidgetTaskDetailConfigGoalItem(UUID uuid, String str, Integer num, ArrayList arrayList) {
        this.id = uuid;
        this.title = str;
        this.themeColor = num;
        this.tasks = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetTaskDetailConfigGoalItem)) {
            return false;
        }
        WidgetTaskDetailConfigGoalItem item = (WidgetTaskDetailConfigGoalItem) obj;
        // title and tasks use equals and so must be non-null; id and themeColor go through
        // ObjectEquality.areEqual.
        return ObjectEquality.areEqual(this.id, item.id) && this.title.equals(item.title) && ObjectEquality.areEqual(this.themeColor, item.themeColor) && this.tasks.equals(item.tasks);
    }

    public final int hashCode() {
        // id must be non-null, because its hashCode is called directly.
        int iM = HashCombiner.combine(this.title, this.id.hashCode() * 31, 31);
        Integer num = this.themeColor;
        // A null themeColor adds 0; for example, with iM = 10 and a tasks hash of 4, the result is
        // 4 + (10 + 0) * 31 = 314.
        return this.tasks.hashCode() + ((iM + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetTaskDetailConfigGoalItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", themeColor=");
        sb.append(this.themeColor);
        sb.append(", tasks=");
        return HashCombiner.appendAndClose(sb, this.tasks, ')');
    }
}
