/*
 * Immutable value pairing an optional start and end date with optional start and end times held as
 * Integer minutes. equals, hashCode and toString all cover the same four fields in the same order,
 * and any of the fields may be null.
 */
package unnamed;

import java.time.LocalDate;

public final class DateTimeRange {

    public final LocalDate startDate;
    public final LocalDate endDate;
    public final Integer startTimeMinutes;
    public final Integer endTimeMinutes;

    public DateTimeRange(LocalDate startDate, LocalDate endDate, Integer startTimeMinutes, Integer endTimeMinutes) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTimeMinutes = startTimeMinutes;
        this.endTimeMinutes = endTimeMinutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateTimeRange)) {
            return false;
        }
        DateTimeRange that = (DateTimeRange) other;
        // Each field is compared with ObjectEquality.equalsNullSafe, so two ranges whose fields
        // are null in the same places and equal elsewhere are equal.
        if (!ObjectEquality.equalsNullSafe(this.startDate, that.startDate)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.endDate, that.endDate)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.startTimeMinutes, that.startTimeMinutes)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.endTimeMinutes, that.endTimeMinutes);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 and counts a null as 0. With both dates null,
        // startTimeMinutes 5 and endTimeMinutes null, the steps give 0, then 0, then (0+5)*31 =
        // 155, then 155+0 = 155.
        LocalDate localDate = this.startDate;
        int result = (localDate == null ? 0 : localDate.hashCode()) * 31;
        LocalDate localDate2 = this.endDate;
        int result2 = (result + (localDate2 == null ? 0 : localDate2.hashCode())) * 31;
        Integer num = this.startTimeMinutes;
        int result3 = (result2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.endTimeMinutes;
        return result3 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is TaskEditorNormalizedDateTime, not the class name.
        StringBuilder sb = new StringBuilder("TaskEditorNormalizedDateTime(startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", startTimeMinutes=");
        sb.append(this.startTimeMinutes);
        sb.append(", endTimeMinutes=");
        return ErrorReporter.appendField(sb, this.endTimeMinutes, ')');
    }
}
