/*
 * Immutable list item for a day title holding a stable id, title data and the current date, with
 * equality, hash and toString over all three.
 */
package unnamed;

import java.time.LocalDate;

public final class DayTitle2 implements AnswerItem {
    public final long stableId;
    public final MonthDayTitleData data;
    public final LocalDate today;

    public DayTitle2(long stableId, MonthDayTitleData monthDayTitleData, LocalDate localDate) {
        this.stableId = stableId;
        this.data = monthDayTitleData;
        this.today = localDate;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayTitle2)) {
            return false;
        }
        DayTitle2 other = (DayTitle2) obj;
        if (getStableId() != other.getStableId()) {
            return false;
        }
        // data must be non-null on this side, since its equals is called directly.
        if (!this.data.equals(other.data)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.today, other.today)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with factor 31 as ((idHash*31)+dataHash)*31+todayHash; data and
        // today must be non-null.
        int result = Long.hashCode(getStableId()) * 31;
        result += this.data.hashCode();
        return result * 31 + this.today.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("DayTitle(stableId=").append(this.stableId)
                .append(", data=").append(this.data).append(", today="), this.today, ')');
    }
}
