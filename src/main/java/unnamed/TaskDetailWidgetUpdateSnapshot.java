/*
 * Immutable bundle of inputs for updating task-detail widgets: owner, goals, subscription state,
 * date, week start, language and a widget map. It provides value equality, a matching hash and a
 * readable toString. Only ownerUserId and detailGoals are compared null-safely. subscription,
 * date, language and widgets are dereferenced in equals, so they must be non-null.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;

public final class TaskDetailWidgetUpdateSnapshot {
    public final String ownerUserId;
    public final List detailGoals;
    public final WidgetSubscriptionState subscription;
    public final LocalDate date;
    public final DayOfWeek startOfWeek;
    public final String language;
    public final LinkedHashMap widgets;

    public TaskDetailWidgetUpdateSnapshot(String ownerUserId, List detailGoals, WidgetSubscriptionState subscription, LocalDate date, DayOfWeek startOfWeek, String language, LinkedHashMap widgets) {
        this.ownerUserId = ownerUserId;
        this.detailGoals = detailGoals;
        this.subscription = subscription;
        this.date = date;
        this.startOfWeek = startOfWeek;
        this.language = language;
        this.widgets = widgets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskDetailWidgetUpdateSnapshot)) {
            return false;
        }
        TaskDetailWidgetUpdateSnapshot other = (TaskDetailWidgetUpdateSnapshot) obj;
        // startOfWeek is a DayOfWeek enum, so the identity check equals equals() and also accepts
        // two nulls. widgets uses Map equality, which ignores insertion order: the same entries
        // added in a different order still compare equal.
        return ObjectEquality.equalsNullSafe(ownerUserId, other.ownerUserId)
                && ObjectEquality.equalsNullSafe(detailGoals, other.detailGoals)
                && subscription.equals(other.subscription)
                && date.equals(other.date)
                && startOfWeek == other.startOfWeek
                && language.equals(other.language)
                && widgets.equals(other.widgets);
    }

    @Override
    public final int hashCode() {
        String ownerUserId = this.ownerUserId;
        // Fields are folded in the order equals checks them. A null ownerUserId counts as 0, and
        // subscription is added and then multiplied by 31 inline.
        int result = (ownerUserId == null ? 0 : ownerUserId.hashCode()) * 31;
        result = HashCombiner.combine(detailGoals, result, 31);
        result = (subscription.hashCode() + result) * 31;
        result = HashCombiner.combine(date, result, 31);
        result = HashCombiner.combine(startOfWeek, result, 31);
        result = HashCombiner.combine(language, result, 31);
        return widgets.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TaskDetailWidgetUpdateSnapshot(ownerUserId=" + ownerUserId + ", detailGoals=" + detailGoals + ", subscription=" + subscription
                + ", date=" + date + ", startOfWeek=" + startOfWeek + ", language=" + language + ", widgets=" + widgets + ")";
    }
}
