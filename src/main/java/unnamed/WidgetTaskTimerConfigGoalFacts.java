/*
 * A value object for one goal in the widget task timer configuration, holding an id, a title, an
 * optional theme color and the goal's tasks. Equality and hashing cover all four.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

public final class WidgetTaskTimerConfigGoalFacts {
    public final UUID id;
    public final String title;
    public final Integer themeColor;
    public final ArrayList tasks;

    public WidgetTaskTimerConfigGoalFacts(UUID id, String title, Integer themeColor, ArrayList tasks) {
        this.id = id;
        this.title = title;
        this.themeColor = themeColor;
        // The list is stored as passed, with no copy, so changing it later also changes equals and
        // hashCode.
        this.tasks = tasks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // tasks is compared with ArrayList.equals, element by element, so the same tasks in a
        // different order are not equal.
        return (obj instanceof WidgetTaskTimerConfigGoalFacts) && ObjectEquality.equalsNullSafe(this.id, ((WidgetTaskTimerConfigGoalFacts) obj).id) && this.title.equals(((WidgetTaskTimerConfigGoalFacts) obj).title) && ObjectEquality.equalsNullSafe(this.themeColor, ((WidgetTaskTimerConfigGoalFacts) obj).themeColor) && this.tasks.equals(((WidgetTaskTimerConfigGoalFacts) obj).tasks);
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null for hashing.
        int result = this.id.hashCode() * 31;
        int result2 = HashCombiner.combine(this.title, result, 31);
        Integer num = this.themeColor;
        // A null themeColor adds 0, which is consistent with the null-safe comparison in equals.
        int result3 = (result2 + (num == null ? 0 : num.hashCode())) * 31;
        return this.tasks.hashCode() + result3;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("WidgetTaskTimerConfigGoalFacts(id=").append(this.id)
                .append(", title=").append(this.title).append(", themeColor=").append(this.themeColor)
                .append(", tasks="), this.tasks, ')');
    }
}
