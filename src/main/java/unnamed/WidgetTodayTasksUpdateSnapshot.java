/*
 * Snapshot of the inputs for a today-tasks widget update: the owner, the goal list, the date, the
 * week start, a week-start revision and the language, all compared and hashed by value.
 * detailGoals and startOfWeek are checked for null at construction. ownerUserId may be null and is
 * null-checked in equality, hashing and text, while date and language are dereferenced directly.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

public final class WidgetTodayTasksUpdateSnapshot {
    public final String ownerUserId;
    public final List detailGoals;
    public final LocalDate date;
    public final DayOfWeek startOfWeek;
    /**
     * Takes part in equality and hashing, so snapshots with different revisions differ even when
     * they share the same date and week start.
     */
    public final long weekStartRevision;
    public final String language;

    public WidgetTodayTasksUpdateSnapshot(String ownerUserId, List detailGoals, LocalDate date, DayOfWeek startOfWeek, long weekStartRevision, String language) {
        // Only these two arguments are checked here.
        Objects.requireNonNull(detailGoals, "detailGoals");
        Objects.requireNonNull(startOfWeek, "startOfWeek");
        this.ownerUserId = ownerUserId;
        this.detailGoals = detailGoals;
        this.date = date;
        this.startOfWeek = startOfWeek;
        this.weekStartRevision = weekStartRevision;
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetTodayTasksUpdateSnapshot)) {
            return false;
        }
        WidgetTodayTasksUpdateSnapshot widgetTodayTasksUpdateSnapshot = (WidgetTodayTasksUpdateSnapshot) obj;
        // startOfWeek uses ==, which is enough because enum constants are single instances.
        return ObjectEquality.areEqual(this.ownerUserId, widgetTodayTasksUpdateSnapshot.ownerUserId) && ObjectEquality.areEqual(this.detailGoals, widgetTodayTasksUpdateSnapshot.detailGoals) && this.date.equals(widgetTodayTasksUpdateSnapshot.date) && this.startOfWeek == widgetTodayTasksUpdateSnapshot.startOfWeek && this.weekStartRevision == widgetTodayTasksUpdateSnapshot.weekStartRevision && this.language.equals(widgetTodayTasksUpdateSnapshot.language);
    }

    @Override
    public final int hashCode() {
        String str = this.ownerUserId;
        // A null owner contributes 0, then goals, date, week start and revision are folded in with
        // factor 31, and the language hash is added last.
        return this.language.hashCode() + HashCombiner.combineLong(this.weekStartRevision, HashCombiner.combineEnum(this.startOfWeek, HashCombiner.combineObject(this.date, HashCombiner.combine(this.detailGoals, (str == null ? 0 : str.hashCode()) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetTodayTasksUpdateSnapshot(ownerUserId=");
        sb.append(this.ownerUserId);
        sb.append(", detailGoals=");
        sb.append(this.detailGoals);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", startOfWeek=");
        sb.append(this.startOfWeek);
        sb.append(", weekStartRevision=");
        sb.append(this.weekStartRevision);
        sb.append(", language=");
        // Fields appear in declaration order, closed by a parenthesis.
        return HashCombiner.appendAndClose(sb, this.language, ')');
    }
}
