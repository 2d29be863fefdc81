/*
 * Wraps one DateRange in a caseId-selected test, so the same class can act as several ResultMapper
 * filters. Each call casts its single argument, checks that it is not null and returns a boxed
 * Boolean. The range is never changed after construction.
 */
package unnamed;

import java.time.LocalDate;
import java.time.chrono.ChronoLocalDate;

/**
 * Date predicate bound to one DateRange. caseId 0 and 1 test LocalDate inputs, and caseId 2 and
 * above test DayLog inputs.
 */
public final class DateRangePredicate implements ResultMapper {
    public final int caseId;
    /**
     * Cases 0 and 1 read only end, while cases 2 and above read both start and end.
     */
    public final DateRange bound;

    public DateRangePredicate(DateRange dateRange, int caseId) {
        this.caseId = caseId;
        this.bound = dateRange;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean inRange;
        switch (this.caseId) {
            case 0:
                // Cases 0 and 1 are identical: the date passes when it is on or before end, and
                // start is not checked. A date equal to end passes and the day after fails.
                LocalDate localDate = (LocalDate) obj;
                // A null input throws NullPointerException here instead of returning false.
                localDate.getClass();
                return Boolean.valueOf(localDate.compareTo((ChronoLocalDate) this.bound.end) <= 0);
            case 1:
                LocalDate localDate2 = (LocalDate) obj;
                localDate2.getClass();
                return Boolean.valueOf(localDate2.compareTo((ChronoLocalDate) this.bound.end) <= 0);
            // True only when the log's date lies in [start, end], both ends inclusive. A log
            // with no date gives false.
            case 2:
                DayLog scheduleRule = (DayLog) obj;
                scheduleRule.getClass();
                LocalDate localDate3 = scheduleRule.date;
                if (localDate3 != null) {
                    DateRange dateRange = this.bound;
                    // end is compared first, and the && skips the start comparison when the date
                    // is already past end.
                    if (localDate3.compareTo((ChronoLocalDate) dateRange.end) <= 0 && localDate3.compareTo((LocalDate) dateRange.start) >= 0) {
                        inRange = true;
                        return Boolean.valueOf(inRange);
                    }
                }
                inRange = false;
                return Boolean.valueOf(inRange);
            default:
                // Every caseId above 2 runs the same inclusive range test as case 2.
                DayLog scheduleRule2 = (DayLog) obj;
                scheduleRule2.getClass();
                LocalDate localDate4 = scheduleRule2.date;
                if (localDate4 != null) {
                    DateRange dateRange2 = this.bound;
                    if (localDate4.compareTo((ChronoLocalDate) dateRange2.end) <= 0 && localDate4.compareTo((LocalDate) dateRange2.start) >= 0) {
                        inRange = true;
                        return Boolean.valueOf(inRange);
                    }
                }
                inRange = false;
                return Boolean.valueOf(inRange);
        }
    }
}
