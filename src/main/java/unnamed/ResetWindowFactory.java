/*
 * Builds a ResetWindow for a task quantity reset cycle from a request's date range and time zone.
 * Every case starts from midnight of the range start in that zone, and the offsets are in
 * milliseconds. The class also holds a shared HH:mm formatter.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public abstract class ResetWindowFactory {

    /**
     * A 24-hour hour:minute formatter, built once when the class loads.
     */
    public static final DateTimeFormatter timeFormatter;

    static {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        formatter.getClass();
        timeFormatter = formatter;
    }

    public static final ResetWindow buildWindow(ResetRequest request, TaskQuantityResetCycle cycle) {
        DateRange range = request.range;
        LocalDate start = range.start;
        LocalDate end = range.end;
        ZoneId zone = request.zone;
        start.getClass();
        end.getClass();
        cycle.getClass();
        // Base instant shared by all cases: the start date's first moment in the request zone, in
        // epoch milliseconds.
        long epochMilli = start.atStartOfDay(zone).toInstant().toEpochMilli();
        int intValue;
        byte singleDayFlag;
        byte fixedCountFlag;
        LocalDate singleDate;
        ResetWindow window;
        switch (cycle) {
            case None:

                // Counts both ends of the range, so start equal to end gives 1, and dates six days
                // apart give 7.
                int calendarDays = (int) ChronoUnit.DAYS.between(start, end) + 1;
                boolean isSingleDay;
                if (calendarDays == 1) {
                    isSingleDay = true;
                } else {
                    isSingleDay = false;
                }
                if (isSingleDay) {
                    singleDayFlag = 1;
                } else {
                    singleDayFlag = 0;
                }
                float resetRangeStartOffsetMs;
                if (singleDayFlag != 0) {
                    // A one-day range reaches one day (86,400,000 ms) to each side of the start.
                    resetRangeStartOffsetMs = -8.64E07F;
                } else {
                    resetRangeStartOffsetMs = 0.0F;
                }
                float resetRangeEndOffsetMs;
                if (singleDayFlag != 0) {
                    resetRangeEndOffsetMs = 8.64E07F;
                } else {
                    // A longer range ends at the end date's midnight offset. For dates six days
                    // apart that is 6 × 86,400,000 = 518,400,000 ms.
                    resetRangeEndOffsetMs = (float) (ChronoUnit.DAYS.between(start, end) * 86400000L);
                }
                if (singleDayFlag != 0) {
                    fixedCountFlag = 1;
                } else {
                    fixedCountFlag = 0;
                }
                if (fixedCountFlag != 0) {
                    intValue = 3;
                } else {
                    // The integer is 3 for one day, and otherwise the day count capped at 5. For
                    // example, 7 days give 5 and 2 days give 2.
                    intValue = Math.min(5, calendarDays);
                }
                if (singleDayFlag != 0) {
                    // Only a one-day range carries its date into the window.
                    singleDate = start;
                } else {
                    singleDate = null;
                }
                window = new ResetWindow(
                        epochMilli,
                        resetRangeStartOffsetMs,
                        resetRangeEndOffsetMs,
                        intValue,
                        true,
                        1.0F,
                        TimeRangeType.LifetimeDate,
                        singleDate
                );
                break;
            case Daily:
                // The end offset is the next midnight minus this one, both taken in the zone, so a
                // day lengthened or shortened by a clock change keeps its real length.
                long startOfNextDayMs = start.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli();
                window = new ResetWindow(epochMilli, 0.0F, (float) (startOfNextDayMs - epochMilli), 5, true, 60000.0F, TimeRangeType.TimeOfDay, null);
                break;
            case Weekly:
                // Weekly uses a fixed end offset of six days (518,400,000 ms), the integer 7 and a
                // one-day value.
                window = new ResetWindow(epochMilli, 0.0F, 5.184E8F, 7, true, 8.64E7F, TimeRangeType.Weekday, null);
                break;
            case Monthly:
                // Monthly takes its end offset from the range length, as a longer None range does,
                // and passes false for the boolean.
                window = new ResetWindow(
                        epochMilli,
                        0.0F,
                        (float) (ChronoUnit.DAYS.between(start, end) * 86400000L),
                        5,
                        false,
                        8.64E7F,
                        TimeRangeType.DayOfMonth,
                        null
                );
                break;
            default:
                // Any other cycle constant goes to noWhenBranchMatched, and null is returned only
                // if that call returns.
                ErrorReporter2.noWhenBranchMatched();
                window = null;
        }
        return window;
    }
}
