/*
 * Decides whether a repeating task falls on a given date, and converts weekday sets to and from a
 * seven-bit mask. occursOn switches on the loop type ordinal and reads the matching TaskLoopInfo
 * field, using weekdaysFromMask for weekday loops and the shared weekend and interval sets. The
 * two counting methods split a date range into a partial first period, the whole periods between
 * and a partial last period, and cap each one at a per-period limit.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.fenlania.relax.utils.DateUtils;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskLoopType;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TaskLoopSchedule {
    /**
     * Day offsets from the start date on which loop type ordinal 7 occurs; after day 15 it repeats
     * every 15 days.
     */
    public static final Set repeatIntervals = ArraysKt.toSet(new Integer[]{0, 1, 2, 4, 7, 15});
    public static final Set weekendDays;
    public static final List allWeekDays;

    static {
        weekendDays = ArraysKt.toSet(new DayOfWeek[]{DayOfWeek.SATURDAY, DayOfWeek.SUNDAY});
        // bit positions of the weekday mask, starting with Sunday
        allWeekDays = ListFactory.listOfArgs(new DayOfWeek[]{DayOfWeek.SUNDAY, DayOfWeek.MONDAY,
                DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY,
                DayOfWeek.SATURDAY});
    }

    /**
     * Sets one bit per day at its position in allWeekDays, so MONDAY and FRIDAY give 2 | 32 = 34;
     * a duplicate day sets the same bit again.
     */
    public static int weekdaysToMask(List days) {
        Iterator iterator = days.iterator();
        int mask = 0;
        while (iterator.hasNext()) {
            DayOfWeek day = (DayOfWeek) iterator.next();
            mask |= 1 << allWeekDays.indexOf(day);
        }
        return mask;
    }

    /**
     * Sums days month by month, with at most cap days per month. Within one month the result is
     * min(days, cap). Otherwise it adds three parts: the capped days from start to its month end,
     * the capped days from the end month's first day to end, and min(length, cap) for each whole
     * month between. With cap 10, a range from January 20 to April 5 adds 10 for February and 10
     * for March. A day count below 1 returns 0 at once.
     */
    public static int countDaysInRangeCapped(LocalDate start, LocalDate end, int cap) {
        start.getClass();
        end.getClass();
        int days = DateUtils.INSTANCE.getDaysCountBetween(start, end);
        int middleDays = 0;
        if (days < 1) {
            return 0;
        }
        LocalDate startMonthFirst = start.with(TemporalAdjusters.firstDayOfMonth());
        startMonthFirst.getClass();
        LocalDate startMonthLast = start.with(TemporalAdjusters.lastDayOfMonth());
        startMonthLast.getClass();
        LocalDate endMonthFirst = end.with(TemporalAdjusters.firstDayOfMonth());
        endMonthFirst.getClass();
        if (startMonthFirst.equals(endMonthFirst)) {
            if (days > cap) {
                return cap;
            }
            return days;
        }
        int firstPart = DateUtils.INSTANCE.getDaysCountBetween(start, startMonthLast);
        if (firstPart > cap) {
            firstPart = cap;
        }
        int lastPart = DateUtils.INSTANCE.getDaysCountBetween(endMonthFirst, end);
        if (lastPart > cap) {
            lastPart = cap;
        }
        // Starts at the first day of the month after start and stops before end's month, so only
        // whole months in between are summed.
        for (LocalDate month = startMonthLast.plusDays(1L); month.compareTo(endMonthFirst) < 0;
                month = month.plusMonths(1L)) {
            int lengthOfMonth = month.lengthOfMonth();
            if (lengthOfMonth > cap) {
                lengthOfMonth = cap;
            }
            middleDays += lengthOfMonth;
        }
        return firstPart + lastPart + middleDays;
    }

    /**
     * Uses the same scheme as countDaysInRangeCapped, with weeks that begin on firstDayOfWeek in
     * place of months.
     */
    public static int countWeekdaysCapped(LocalDate start, LocalDate end, int cap, DayOfWeek firstDayOfWeek) {
        start.getClass();
        end.getClass();
        firstDayOfWeek.getClass();
        int days = DateUtils.INSTANCE.getDaysCountBetween(start, end);
        if (days < 1) {
            return 0;
        }
        LocalDate startWeekFirst = start.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        startWeekFirst.getClass();
        // firstDayOfWeek plus six days is the last day of that week, so this is the end of start's
        // week.
        LocalDate startWeekLast = start.with(TemporalAdjusters.nextOrSame(firstDayOfWeek.plus(6L)));
        startWeekLast.getClass();
        LocalDate endWeekFirst = end.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        endWeekFirst.getClass();
        if (startWeekFirst.equals(endWeekFirst)) {
            if (days > cap) {
                return cap;
            }
            return days;
        }
        int firstPart = DateUtils.INSTANCE.getDaysCountBetween(start, startWeekLast);
        int cappedFirst = firstPart > cap ? cap : firstPart;
        int lastPart = DateUtils.INSTANCE.getDaysCountBetween(endWeekFirst, end);
        // The whole weeks between are the day count from the end of start's week to the start of
        // end's week, divided by 7 with integer division, and each one contributes cap.
        return cappedFirst + (lastPart > cap ? cap : lastPart)
                + DateUtils.INSTANCE.getDaysCountBetween(startWeekLast, endWeekFirst) / 7 * cap;
    }

    public static boolean occursOn(TaskLoopInfo info, LocalDate startDate, LocalDate date) {
        info.getClass();
        date.getClass();
        // A date before startDate never occurs, whatever the loop type.
        if (date.compareTo(startDate) >= 0) {
            TaskLoopType loopType = info.getLoopType();
            int ordinal = loopType.ordinal();
            Set weekend = TaskLoopSchedule.weekendDays;
            switch (ordinal) {
                // Ordinals 0 and 8 never occur, 1 occurs every day, 2 only Monday to Friday and 3
                // only on Saturday and Sunday.
                case 0:
                case 8:
                    return false;
                case 1:
                    break;
                case 2:
                    if (!weekend.contains(date.getDayOfWeek())) {
                        break;
                    }
                    return false;
                case 3:
                    return weekend.contains(date.getDayOfWeek());
                case 4:
                    // Weekday loops decode the stored mask and match it against the date's day of
                    // week.
                    return weekdaysFromMask(info.getWeekdayOptionsValue()).contains(date.getDayOfWeek());
                case 5: {
                    int monthDay = info.getMonthDayValue();
                    // -1 means the last day of the month, so it matches February 29 in a leap year
                    // and February 28 otherwise.
                    return date.getDayOfMonth() == monthDay
                            || monthDay == -1 && date.getDayOfMonth() == date.lengthOfMonth();
                }
                case 9: {
                    String raw = info.getMonthDaysRawValue();
                    Collection monthDays;
                    if (raw != null) {
                        // Splits the raw text on commas and keeps only entries that parse as
                        // base-10 integers after trimming, so " 3, x,15" yields 3 and 15.
                        Iterable parts = StringsKt.split(raw, new String[]{","}, false, 0);
                        ArrayList list = new ArrayList<>();
                        monthDays = list;
                        for (String part : (Iterable<String>) parts) {
                            String trimmed = StringsKt.trim(part).toString();
                            trimmed.getClass();
                            Integer day = StringsKt.toIntOrNull(trimmed, 10);
                            if (day != null) {
                                list.add(day);
                            }
                        }
                    } else {
                        monthDays = null;
                    }
                    if (monthDays == null) {
                        monthDays = EmptyList.INSTANCE;
                    }
                    // A null text, or one with no valid number, never occurs.
                    if (monthDays.isEmpty()) {
                        return false;
                    }
                    Iterator iterator = monthDays.iterator();
                    while (iterator.hasNext()) {
                        int monthDay = ((Number) iterator.next()).intValue();
                        if (date.getDayOfMonth() == monthDay
                                || monthDay == -1 && date.getDayOfMonth() == date.lengthOfMonth()) {
                            return true;
                        }
                    }
                    return false;
                }
                case 6: {
                    long between = ChronoUnit.DAYS.between(startDate, date);
                    TaskLoopEveryXType everyXType = info.getEveryXType();
                    int interval;
                    switch (everyXType) {
                        case None:
                            interval = 1;
                            break;
                        case InDays:
                            interval = info.getEveryXDataValue();
                            break;
                        case InWeeks:
                            interval = info.getEveryXDataValue() * 7;
                            break;
                        default:
                            ErrorReporter2.noWhenBranchMatched();
                            return false;
                    }
                    // The interval is raised to at least 1, so a zero or negative stored value
                    // cannot divide by zero. InWeeks with value 2 gives 14, so dates 14 and 28
                    // days after start match.
                    if (between % (interval < 1 ? 1 : interval) == 0L) {
                        break;
                    }
                    return false;
                }
                case 7: {
                    // For example, 4 days after start matches, 20 gives (20 - 15) % 15 = 5 and
                    // fails, and 30 gives 0 and matches.
                    int between = (int) ChronoUnit.DAYS.between(startDate, date);
                    if (between <= 15) {
                        return repeatIntervals.contains(between);
                    }
                    return (between - 15) % 15 == 0;
                }
                default:
                    ErrorReporter2.noWhenBranchMatched();
                    return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Inverse of weekdaysToMask: 34 gives MONDAY and FRIDAY, always in Sunday-first order, and
     * bits above the seventh are ignored.
     */
    public static ArrayList weekdaysFromMask(int mask) {
        ArrayList days = new ArrayList<>();
        Iterator iterator = allWeekDays.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object day = iterator.next();
            int next = index + 1;
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            if ((1 << index & mask) != 0) {
                days.add(day);
            }
            index = next;
        }
        return days;
    }
}
