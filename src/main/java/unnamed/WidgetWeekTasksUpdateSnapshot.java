/*
 * Immutable snapshot of an owner id, a list of goals, a subscription snapshot, a date, a first day
 * of the week and a language string, with equality, hashing and toString over all six fields.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

public final class WidgetWeekTasksUpdateSnapshot {
    public final String ownerUserId;
    public final List detailGoals;
    public final ProOverlaySnapshot subscription;
    public final LocalDate date;
    public final DayOfWeek startOfWeek;
    public final String language;

    /**
     * Goals and first day of week are checked for null here. The owner id may be null, which
     * equals and hashCode allow for, while subscription, date and language are dereferenced there
     * directly and so must be set for those calls.
     */
    public WidgetWeekTasksUpdateSnapshot(String ownerUserId, List detailGoals, ProOverlaySnapshot subscription, LocalDate date, DayOfWeek startOfWeek, String language) {
        Objects.requireNonNull(detailGoals);
        Objects.requireNonNull(startOfWeek);
        this.ownerUserId = ownerUserId;
        this.detailGoals = detailGoals;
        this.subscription = subscription;
        this.date = date;
        this.startOfWeek = startOfWeek;
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetWeekTasksUpdateSnapshot)) {
            return false;
        }
        WidgetWeekTasksUpdateSnapshot widgetWeekTasksUpdateSnapshot = (WidgetWeekTasksUpdateSnapshot) obj;
        // startOfWeek is an enum, so identity comparison is enough.
        return ObjectEquality.equalsNullSafe(this.ownerUserId, widgetWeekTasksUpdateSnapshot.ownerUserId) && ObjectEquality.equalsNullSafe(this.detailGoals, widgetWeekTasksUpdateSnapshot.detailGoals) && this.subscription.equals(widgetWeekTasksUpdateSnapshot.subscription) && this.date.equals(widgetWeekTasksUpdateSnapshot.date) && this.startOfWeek == widgetWeekTasksUpdateSnapshot.startOfWeek && this.language.equals(widgetWeekTasksUpdateSnapshot.language);
    }

    @Override
    public final int hashCode() {
        String str = this.ownerUserId;
        // A null owner id contributes 0; the fields are folded in declaration order with 31 as the
        // multiplier, and the language hash is added last.
        return this.language.hashCode() + HashCombiner.combine(this.startOfWeek, HashCombiner.combine(this.date, (this.subscription.hashCode() + HashCombiner.combine(this.detailGoals, (str == null ? 0 : str.hashCode()) * 31, 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetWeekTasksUpdateSnapshot(ownerUserId=");
        sb.append(this.ownerUserId);
        sb.append(", detailGoals=");
        sb.append(this.detailGoals);
        sb.append(", subscription=");
        sb.append(this.subscription);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", startOfWeek=");
        sb.append(this.startOfWeek);
        sb.append(", language=");
        // The language and the closing parenthesis are handed to the helper, which returns the
        // finished text.
        return HashCombiner.appendAll(sb, this.language, ')');
    }
}
