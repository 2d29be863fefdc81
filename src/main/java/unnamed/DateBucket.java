/*
 * Groups per-day second counts with their total and an optional theme color. Value equality and
 * hashing use all three fields.
 */
package unnamed;

import com.fenlania.relax.domain.model.GoalThemeColor;

import java.util.ArrayList;

public final class DateBucket {
    /**
     * A raw ArrayList. Equality compares it element by element, and the list is stored as passed.
     */
    public final ArrayList dailySeconds;
    public final int totalSeconds;
    public final GoalThemeColor themeColor;

    public DateBucket(ArrayList dailySeconds, int totalSeconds, GoalThemeColor themeColor) {
        this.dailySeconds = dailySeconds;
        this.totalSeconds = totalSeconds;
        this.themeColor = themeColor;
    }

    public final boolean equals(Object obj) {
        // totalSeconds is stored as given, not recomputed from dailySeconds, so the two can
        // disagree.
        return this == obj || ((obj instanceof DateBucket) && this.dailySeconds.equals(((DateBucket) obj).dailySeconds) && this.totalSeconds == ((DateBucket) obj).totalSeconds && ObjectEquality.equalsNullSafe(this.themeColor, ((DateBucket) obj).themeColor));
    }

    public final int hashCode() {
        int hash = FailureThrower.mixInt(this.totalSeconds, this.dailySeconds.hashCode() * 31, 31);
        GoalThemeColor goalThemeColor = this.themeColor;
        // Hashes the color by its ARGB int, not by hashCode. A null color contributes 0.
        return hash + (goalThemeColor == null ? 0 : Integer.hashCode(goalThemeColor.getArgb()));
    }

    public final String toString() {
        return "DateBucket(dailySeconds=" + this.dailySeconds + ", totalSeconds=" + this.totalSeconds + ", themeColor=" + this.themeColor + ")";
    }
}
