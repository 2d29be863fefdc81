/*
 * A value pair of a date and a zone id whose equals, hashCode and toString all read both fields.
 * Two instances are equal when both parts match, with null parts compared null-safely through
 * ObjectEquality.
 */
package unnamed;

import java.time.LocalDate;

/**
 * The completed-goals store's clock: today's date and the zone id goals are dated in
 * (CompletedGoalsState, ClockRefreshState, GoalViewHelpers.buildCompletedGoalsList).
 */
public final class ClockFacts {
    public final LocalDate date;
    public final String zoneId;

    public ClockFacts(LocalDate date, String zoneId) {
        this.date = date;
        this.zoneId = zoneId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockFacts)) {
            return false;
        }
        ClockFacts other = (ClockFacts) obj;
        return ObjectEquality.equalsNullSafe(this.date, other.date) && ObjectEquality.equalsNullSafe(this.zoneId, other.zoneId);
    }

    @Override
    public final int hashCode() {
        // A null part contributes 0, so a null date with a null zone hashes to 0. Because this
        // reads the same two fields equals compares, equal instances get equal hashes.
        return (this.date == null ? 0 : this.date.hashCode()) * 31 + (this.zoneId == null ? 0 : this.zoneId.hashCode());
    }

    @Override
    public final String toString() {
        return "ClockFacts(date=" + this.date + ", zoneId=" + this.zoneId + ')';
    }
}
