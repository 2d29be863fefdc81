package unnamed;

import java.util.Objects;
import java.util.UUID;

/**
 * The goal a goal detail widget instance is configured for; goalId is null while none is set.
 * Part of the snapshot a widget pass compares with the last one drawn.
 */
public final class GoalWidgetTarget {
    public final int widgetId;
    public final UUID goalId;

    public GoalWidgetTarget(int widgetId, UUID goalId) {
        this.widgetId = widgetId;
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalWidgetTarget)) {
            return false;
        }
        GoalWidgetTarget that = (GoalWidgetTarget) other;
        return widgetId == that.widgetId && Objects.equals(goalId, that.goalId);
    }

    @Override
    public final int hashCode() {
        return widgetId * 31 + (goalId == null ? 0 : goalId.hashCode());
    }
}
