/*
 * Immutable pair of an adjusted start date and an adjusted end date, compared and hashed by both.
 */
package unnamed;

import java.time.LocalDate;

public final class WeekDateRange {
    public final LocalDate startDateAdjusted;
    public final LocalDate endDateAdjusted;

    public WeekDateRange(LocalDate startDateAdjusted, LocalDate endDateAdjusted) {
        this.startDateAdjusted = startDateAdjusted;
        this.endDateAdjusted = endDateAdjusted;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (!(obj instanceof WeekDateRange)) {
            return false;
        } else {
            WeekDateRange that = (WeekDateRange) obj;
            // The start dates are compared first, and the end dates only when the starts match.
            // Both fields must be non-null.
            if (!this.startDateAdjusted.equals(that.startDateAdjusted)) {
                return false;
            } else {
                return this.endDateAdjusted.equals(that.endDateAdjusted);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the start date's hash plus the end date's hash, so hashes 10 and 4
        // give 314.
        int result = this.startDateAdjusted.hashCode();
        result = result * 31;
        return result + this.endDateAdjusted.hashCode();
    }

    @Override
    public final String toString() {
        return "WeekDateRange(startDateAdjusted=" + this.startDateAdjusted + ", endDateAdjusted=" + this.endDateAdjusted + ")";
    }
}
