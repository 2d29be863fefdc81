/*
 * Immutable value that bundles the current date, a text ordering for titles and a zone id string.
 * Two instances are equal only when all three fields are equal.
 */
package unnamed;

import java.time.LocalDate;

public final class GoalDetailsClockFacts {

    public final LocalDate today;

    public final TextComparator titleOrdering;

    public final String zoneId;

    /**
     * Nothing is checked for null. A null field makes hashCode throw, and it also makes equals
     * throw when called on this instance.
     */
    public GoalDetailsClockFacts(LocalDate localDate, TextComparator textComparator, String str) {
        this.today = localDate;
        this.titleOrdering = textComparator;
        this.zoneId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalDetailsClockFacts)) {
            return false;
        }
        GoalDetailsClockFacts goalDetailsClockFacts = (GoalDetailsClockFacts) obj;
        if (this.today.equals(goalDetailsClockFacts.today) && this.titleOrdering.equals(goalDetailsClockFacts.titleOrdering) && this.zoneId.equals(goalDetailsClockFacts.zoneId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the hashes as (today * 31 + titleOrdering) * 31 + zoneId, and int overflow
        // wraps.
        return this.zoneId.hashCode() + ((this.titleOrdering.hashCode() + (this.today.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "GoalDetailsClockFacts(today=" + this.today + ", titleOrdering=" + this.titleOrdering + ", zoneId=" + this.zoneId + ')';
    }
}
