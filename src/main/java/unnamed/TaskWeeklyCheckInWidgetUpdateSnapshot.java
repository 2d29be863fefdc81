/*
 * Immutable snapshot of the data used to refresh weekly check-in widgets. It holds the owner,
 * detail goals, subscription state, date, week start, language and a widget map. Equality and
 * hashing cover every field in declaration order, so two snapshots built from the same inputs
 * compare equal.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TaskWeeklyCheckInWidgetUpdateSnapshot {
    public final String ownerUserId;
    public final List detailGoals;
    public final WidgetSubscriptionState subscription;
    public final LocalDate date;
    public final DayOfWeek startOfWeek;
    public final String language;
    public final LinkedHashMap widgets;

    /**
     * Only detailGoals and startOfWeek are null-checked here; ownerUserId may be null, and the
     * hash code handles that case.
     */
    public TaskWeeklyCheckInWidgetUpdateSnapshot(String ownerUserId, List detailGoals, WidgetSubscriptionState subscription, LocalDate date, DayOfWeek startOfWeek, String language, LinkedHashMap widgets) {
        Intrinsics.checkNotNullParameter(detailGoals, "detailGoals");
        Intrinsics.checkNotNullParameter(startOfWeek, "startOfWeek");
        this.ownerUserId = ownerUserId;
        this.detailGoals = detailGoals;
        this.subscription = subscription;
        this.date = date;
        this.startOfWeek = startOfWeek;
        this.language = language;
        this.widgets = widgets;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskWeeklyCheckInWidgetUpdateSnapshot)) return false;
        TaskWeeklyCheckInWidgetUpdateSnapshot s = (TaskWeeklyCheckInWidgetUpdateSnapshot) other;
        if (!ObjectEquality.equalsNullSafe(this.ownerUserId, s.ownerUserId)) return false;
        if (!ObjectEquality.equalsNullSafe(this.detailGoals, s.detailGoals)) return false;
        // subscription, date, language and widgets are dereferenced directly, so equals needs them
        // non-null on this side.
        if (!this.subscription.equals(s.subscription)) return false;
        if (!this.date.equals(s.date)) return false;
        // startOfWeek is an enum, so identity comparison is enough.
        if (this.startOfWeek != s.startOfWeek) return false;
        if (!this.language.equals(s.language)) return false;
        // Map equality compares entries, not insertion order, so two widget maps built in
        // different orders still match.
        return this.widgets.equals(s.widgets);
    }

    public final int hashCode() {
        String id = this.ownerUserId;
        // The hash starts from the owner id's hash, or 0 when the id is null, times 31. Each
        // helper call then takes the running value and the multiplier 31. The widget map's hash is
        // added last without multiplying.
        int r = (id == null ? 0 : id.hashCode()) * 31;
        r = HashCombiner.combineListHash(this.detailGoals, r, 31);
        r = (r + this.subscription.hashCode()) * 31;
        r = HashCombiner.combine(this.date, r, 31);
        r = HashCombiner.combine(this.startOfWeek, r, 31);
        r = HashCombiner.combineStringHash(this.language, r, 31);
        return r + this.widgets.hashCode();
    }

    public final String toString() {
        return "TaskWeeklyCheckInWidgetUpdateSnapshot(ownerUserId=" + this.ownerUserId + ", detailGoals=" + this.detailGoals + ", subscription=" + this.subscription + ", date=" + this.date + ", startOfWeek=" + this.startOfWeek + ", language=" + this.language + ", widgets=" + this.widgets + ")";
    }
}
