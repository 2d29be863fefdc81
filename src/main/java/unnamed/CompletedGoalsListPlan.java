/*
 * Immutable plan for a completed-goals list, holding the items to show, two counts and an empty
 * flag, with value-based equality, hashing and text. items must be non-null, while the counts and
 * the flag are stored as given, so empty is not derived from items.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class CompletedGoalsListPlan {
    public final boolean empty;
    public final List items;
    public final int observedCompletedCount;
    public final int visibleGoalCount;

    public CompletedGoalsListPlan(List items, int observedCompletedCount, int visibleGoalCount, boolean empty) {
        // A null list throws NullPointerException with the message items.
        Objects.requireNonNull(items, "items");
        this.items = items;
        this.observedCompletedCount = observedCompletedCount;
        this.visibleGoalCount = visibleGoalCount;
        this.empty = empty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedGoalsListPlan)) {
            return false;
        }
        CompletedGoalsListPlan completedGoalsListPlan = (CompletedGoalsListPlan) obj;
        // All four fields take part, and items is compared through ObjectEquality.areEqual.
        return ObjectEquality.areEqual(this.items, completedGoalsListPlan.items) && this.observedCompletedCount == completedGoalsListPlan.observedCompletedCount && this.visibleGoalCount == completedGoalsListPlan.visibleGoalCount && this.empty == completedGoalsListPlan.empty;
    }

    @Override
    public final int hashCode() {
        // Folds items, then observedCompletedCount, then visibleGoalCount through
        // ErrorReporter.combineInt with factor 31, and adds the flag's hash last.
        return Boolean.hashCode(this.empty) + ErrorReporter.combineInt(this.visibleGoalCount, ErrorReporter.combineInt(this.observedCompletedCount, this.items.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletedGoalsListPlan(items=");
        sb.append(this.items);
        sb.append(", observedCompletedCount=");
        sb.append(this.observedCompletedCount);
        sb.append(", visibleGoalCount=");
        sb.append(this.visibleGoalCount);
        sb.append(", isEmpty=");
        // The text labels the flag isEmpty rather than empty.
        return ErrorReporter.appendBooleanClose(sb, this.empty, ')');
    }
}
