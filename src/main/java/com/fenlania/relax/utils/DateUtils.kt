/*
 * Converts between epoch-millisecond timestamps, LocalDate values and minutes-of-day in the system
 * default zone, formats dates with patterns that switch between an English and a Chinese layout by
 * the default locale's language, and counts how many days in a date range match a recurrence rule.
 * The counting methods rely on getDaysCountBetween, which counts both ends, and on
 * forEachDateBetween for day-by-day walks. The week and month counts split the range into a
 * partial first period, whole middle periods and a partial last period. Each formatter is built
 * lazily on first use and then shared by every later call.
 */
package com.fenlania.relax.utils

import java.time.YearMonth
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale

object DateUtils {

    /**
     * Computed once, when the object is first initialized: midnight on January 1 two years before
     * the current year, so a process started in year Y gets Y-2.
     */
    val DATE_PICKER_MIN_TIMESTAMP: Long = startOfTheDay(
        LocalDate.now().minusYears(2).withMonth(1).withDayOfMonth(1)
    )

    /**
     * Midnight at the start of the final day, not its end.
     */
    val DATE_PICKER_MAX_TIMESTAMP: Long = startOfTheDay(
        LocalDate.of(2099, 12, 31)
    )

    val WORK_DAYS = listOf(
        DayOfWeek.MONDAY,
        DayOfWeek.TUESDAY,
        DayOfWeek.WEDNESDAY,
        DayOfWeek.THURSDAY,
        DayOfWeek.FRIDAY,
    )

    val WEEKEND_DAYS = listOf(
        DayOfWeek.SATURDAY,
        DayOfWeek.SUNDAY,
    )

    /**
     * The same instant can map to different dates on devices set to different zones.
     */
    fun timestampToLocalDate(timestamp: Long) =
        Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault())
            .toLocalDate()!!

    /**
     * If local midnight falls in a daylight-saving gap, atZone shifts it forward by the gap
     * length, so the result is the first instant that exists on that day.
     */
    fun startOfTheDay(localDate: LocalDate) =
        localDate.atStartOfDay().atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

    /**
     * Adds the day to the local date-time before applying the zone, so a 23- or 25-hour day still
     * ends at the next local midnight. toEpochMilli then truncates the last nanosecond to the
     * day's final millisecond.
     */
    fun endOfTheDay(localDate: LocalDate) =
        localDate
            .atStartOfDay()
            .plusDays(1)
            .minusNanos(1)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

    private val dateFormatterYYYYMDD by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("yyyy/M/d")
    }

    private val dateFormatterMMDDYY by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("MM/d/yy")
    }

    /**
     * Uses the default locale's medium style, fixed when the formatter is first used. Formatters
     * built by ofPattern without a locale likewise keep the month and weekday names of the default
     * locale at that moment.
     */
    private val dateFormatterYYYYMMDD by lazy {
        java.text.SimpleDateFormat.getDateInstance()
    }

    private val dateFormatterHHmm by lazy {
        java.text.SimpleDateFormat("HH:mm")
    }

    private val dateFormatterMMM by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("MMM")
    }

    private val chineseDateFormatterYYYY by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("yyyy年")
    }

    private val nonChineseDateFormatterYYYY by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("yyyy")
    }

    private val chineseDateFormatterMMMD by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("M月d日")
    }

    private val nonChineseDateFormatterMMMD by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("MMM d")
    }

    private val chineseDateFormatterMMMDEEEE by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("M月d日 EEEE")
    }

    private val nonChineseDateFormatterMMMDEEEE by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("EEEE, MMM d")
    }

    private val chineseDateFormatterYYYYMMM by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("yyyy年M月")
    }

    private val nonChineseDateFormatterYYYYMMM by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("MMM yyyy")
    }

    private val subscriptionDueDateFormatter by lazy {
        java.time.format.DateTimeFormatter
            .ofPattern("yyyy-M-d")
    }

    /**
     * The single M and d accept one- or two-digit month and day, so "3" and "03" both parse. Any
     * other shape throws DateTimeParseException.
     */
    fun parseSubscriptionDueDate(dateString: String): LocalDate =
        LocalDate.parse(dateString, subscriptionDueDateFormatter)

    /**
     * For a due date the server may leave out: a missing one fails (IllegalStateException) like an
     * unparseable one.
     */
    @JvmName("parseNullableSubscriptionDueDate")
    fun parseSubscriptionDueDate(dateString: String?): LocalDate =
        parseSubscriptionDueDate(checkNotNull(dateString))

    /**
     * Writes the month and day without zero padding, so March 7 of year Y becomes "Y/3/7".
     * parseYYYYMDD reads that back with the same formatter.
     */
    fun formatToYYYYMDD(localDate: LocalDate): String = localDate.format(dateFormatterYYYYMDD)

    fun parseYYYYMDD(dateString: String) = LocalDate.parse(
        dateString,
        dateFormatterYYYYMDD
    )!!

    /**
     * DateFormat.format accepts a Number as epoch milliseconds. Despite the name, the output
     * follows the locale's medium style, not a fixed pattern.
     */
    fun formatToYYYYMMDD(time: Long): String = dateFormatterYYYYMMDD.format(time)!!

    /**
     * Only the language code "en" selects the English layout. Every other language, Chinese or
     * not, gets the Chinese pattern. The same check is used in the three formatters below.
     */
    fun formatToMMMD(localDate: LocalDate): String =
        if (Locale.getDefault().language == "en")
            localDate.format(nonChineseDateFormatterMMMD)
        else localDate.format(chineseDateFormatterMMMD)

    fun formatToMMMDEEEE(localDate: LocalDate): String =
        if (Locale.getDefault().language == "en")
            localDate.format(nonChineseDateFormatterMMMDEEEE)
        else localDate.format(chineseDateFormatterMMMDEEEE)

    fun formatToMMM(localDate: LocalDate): String = localDate.format(dateFormatterMMM)

    fun formatToYYYYMMM(localDate: LocalDate): String =
        if (Locale.getDefault().language == "en")
            localDate.format(nonChineseDateFormatterYYYYMMM)
        else localDate.format(chineseDateFormatterYYYYMMM)

    fun formatToYYYY(localDate: LocalDate): String =
        if (Locale.getDefault().language == "en")
            localDate.format(nonChineseDateFormatterYYYY)
        else localDate.format(chineseDateFormatterYYYY)

    /**
     * Zero-pads only the month and keeps two year digits, so the 7th of March prints as "03/7/yy".
     */
    fun formatToMMDDYY(localDate: LocalDate): String = localDate.format(dateFormatterMMDDYY)

    /**
     * Formats in 24-hour time, in the zone the formatter was created with.
     */
    fun formatToHHmm(time: Long): String = dateFormatterHHmm.format(time)!!

    /**
     * plusMonths clamps to the end of the month, so November 30 plus three months gives the last
     * day of February.
     */
    fun getDefaultGoalDateRange(): Pair<LocalDate, LocalDate> {
        val startDate = LocalDate.now()
        val endDate = startDate.plusMonths(3)

        return Pair(startDate, endDate)
    }

    fun getDefaultTaskDateRange(): Pair<LocalDate, LocalDate> {
        val startDate = LocalDate.now()
        val endDate = startDate.plusDays(1)

        return Pair(startDate, endDate)
    }

    /**
     * The end is one hour after now but capped at 1439 (23:59), so the range never crosses
     * midnight. At 23:30 (1410) the end is 1439, not 1470.
     */
    fun getDefaultTaskMinutesRange(): Pair<Int, Int> {
        val calender = Calendar.getInstance()
        val hour = calender[Calendar.HOUR_OF_DAY]
        val minute = calender[Calendar.MINUTE]

        val minutes = hour * 60 + minute
        val offsetMinutes = 60

        val startMinutes = minutes
        val endMinutes = minOf(minutes + offsetMinutes, 23 * 60 + 59)

        return Pair(startMinutes, endMinutes)
    }

    /**
     * Seconds and milliseconds are dropped: 09:30:59 gives 570.
     */
    fun getMinutesOfTheDay(time: Long): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time

        return cal[Calendar.HOUR_OF_DAY] * 60 + cal[Calendar.MINUTE]
    }

    /**
     * Gives today's date at the given minute with zero seconds, so 570 yields today at
     * 09:30:00.000. The default lenient Calendar rolls values of 1440 or more into the next day.
     */
    fun getTimeOfTheDayByMinutes(minutes: Int): Long {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, minutes / 60)
        cal.set(Calendar.MINUTE, minutes % 60)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        return cal.timeInMillis
    }

    fun getStartOfTheWeek(localDate: LocalDate, startOfWeek: DayOfWeek): LocalDate =
        localDate.with(TemporalAdjusters.previousOrSame(startOfWeek))

    /**
     * The week ends on the day before startOfWeek, because six days after it is one day before it
     * in the weekly cycle. With a Monday start this is the Sunday on or after localDate, and
     * together with getStartOfTheWeek it bounds a 7-day week.
     */
    fun getEndOfTheWeek(localDate: LocalDate, startOfWeek: DayOfWeek): LocalDate =
        localDate.with(TemporalAdjusters.nextOrSame(startOfWeek.plus(6)))

    fun getStartOfTheMonth(localDate: LocalDate): LocalDate =
        localDate.with(TemporalAdjusters.firstDayOfMonth());

    fun getEndOfTheMonth(localDate: LocalDate): LocalDate =
        localDate.with(TemporalAdjusters.lastDayOfMonth());

    fun getStartOfTheYear(localDate: LocalDate): LocalDate =
        localDate.with(TemporalAdjusters.firstDayOfYear())

    fun getEndOfTheYear(localDate: LocalDate): LocalDate =
        localDate.with(TemporalAdjusters.lastDayOfYear());

    /**
     * Counts both ends, so equal dates give 1. A reversed range gives the negated count: start on
     * the 5th and end on the 3rd gives -(2)-1 = -3. Callers treat any result below 1 as empty.
     */
    fun getDaysCountBetween(start: LocalDate, end: LocalDate): Int =
        if (start.isAfter(end))
            -ChronoUnit.DAYS.between(end, start).toInt() - 1
        else
            ChronoUnit.DAYS.between(start, end).toInt() + 1;

    fun isToday(localDate: LocalDate): Boolean =
        localDate.isEqual(LocalDate.now())

    fun isTomorrow(localDate: LocalDate): Boolean =
        localDate.isEqual(LocalDate.now().plusDays(1))

    fun isThisYear(localDate: LocalDate): Boolean =
        localDate.year == LocalDate.now().year

    fun isWorkDay(localDate: LocalDate): Boolean =
        !isWeekend(localDate)

    fun isWeekend(localDate: LocalDate): Boolean =
        localDate.dayOfWeek == DayOfWeek.SATURDAY
                || localDate.dayOfWeek == DayOfWeek.SUNDAY

    /**
     * Tests every date from start to end inclusive, and counts nothing when start is after end.
     */
    fun getDaysCountOfWeekDays(
        start: LocalDate,
        end: LocalDate,
        weekDays: List<DayOfWeek>
    ): Int {
        var count = 0

        forEachDateBetween(start, end, { date ->
            if (weekDays.contains(date.dayOfWeek))
                count++
        })

        return count
    }

    /**
     * A fixed monthDay beyond a month's length never matches in that month, so 31 skips April.
     */
    fun getDaysCountOfMonthDay(
        start: LocalDate,
        end: LocalDate,
        monthDay: Int
    ): Int {
        var count = 0

        forEachDateBetween(start, end, { date ->
            // -1 stands for the last day of the month
            if (monthDay == -1) {
                if (date.dayOfMonth == date.lengthOfMonth())
                    count++
            } else {
                if (date.dayOfMonth == monthDay)
                    count++
            }
        })

        return count
    }

    /**
     * Counts occurrences on start and then every intervalInDays days. A 10-day range with interval
     * 3 hits days 1, 4, 7 and 10: 1 + 9/3 = 4. An interval of 0 throws ArithmeticException once
     * the range is non-empty.
     */
    fun getDaysCountOfIntervalInDays(
        start: LocalDate,
        end: LocalDate,
        intervalInDays: Int
    ): Int {
        val daysCount = getDaysCountBetween(start, end)

        return if (daysCount < 1)
            0
        else
            1 + (daysCount - 1) / intervalInDays
    }

    fun getDaysCountOfEbbinghaus(
        start: LocalDate,
        end: LocalDate
    ): Int {
        var count = 0
        val daysCount = getDaysCountBetween(start, end)

        if (daysCount < 1)
            return 0

        // Passes each zero-based day offset from start to EbbinghausUtils.isEbbinghausDay.
        for (day in 0..<daysCount) {
            if (EbbinghausUtils.isEbbinghausDay(day))
                count++
        }

        return count
    }

    fun getDaysCountOfSomeDaysEveryWeek(
        start: LocalDate,
        end: LocalDate,
        daysCountEveryWeek: Int,
        startOfWeek: DayOfWeek
    ): Int {
        val daysCount = getDaysCountBetween(start, end)

        if (daysCount < 1)
            return 0

        val startOfFirstWeek = getStartOfTheWeek(start, startOfWeek)
        val endOfFirstWeek = getEndOfTheWeek(start, startOfWeek)
        val startOfLastWeek = getStartOfTheWeek(end, startOfWeek)

        // Each week contributes at most daysCountEveryWeek days. The first-week end and last-week
        // start span 7k+2 days inclusive for k whole middle weeks, so dividing by 7 gives k.
        // Example, Monday start, n=3: from a Wednesday to the Tuesday two weeks later gives
        // min(5,3) + min(2,3) + 9/7*3 = 3 + 2 + 3 = 8.
        return if (startOfFirstWeek == startOfLastWeek)
            daysCount.coerceAtMost(daysCountEveryWeek)
        else
            getDaysCountBetween(start, endOfFirstWeek).coerceAtMost(daysCountEveryWeek)
                .plus(getDaysCountBetween(startOfLastWeek, end).coerceAtMost(daysCountEveryWeek))
                .plus(getDaysCountBetween(endOfFirstWeek, startOfLastWeek) / 7 * daysCountEveryWeek)
    }

    fun getDaysCountOfSomeDaysEveryMonth(
        start: LocalDate,
        end: LocalDate,
        daysCountEveryMonth: Int
    ): Int {
        var count = 0
        val daysCount = getDaysCountBetween(start, end)

        if (daysCount < 1)
            return count

        val startOfFirstMonth = getStartOfTheMonth(start)
        val endOfFirstMonth = getEndOfTheMonth(start)
        val startOfLastMonth = getStartOfTheMonth(end)

        if (startOfFirstMonth == startOfLastMonth)
            return daysCount.coerceAtMost(daysCountEveryMonth)

        val firstMonthDays = getDaysCountBetween(start, endOfFirstMonth).coerceAtMost(daysCountEveryMonth)
        val lastMonthDays = getDaysCountBetween(startOfLastMonth, end).coerceAtMost(daysCountEveryMonth)

        // Begins on day 1 of the second month, so plusMonths stays on day 1 and the strict < stops
        // before the last month, which lastMonthDays already counts.
        var month = endOfFirstMonth.plusDays(1)
        while (month < startOfLastMonth) {
            val daysCountOfMonth = YearMonth.from(month).lengthOfMonth()
            count += daysCountOfMonth.coerceAtMost(daysCountEveryMonth)
            month = month.plusMonths(1)
        }

        count += firstMonthDays + lastMonthDays

        return count
    }

    fun getOverlapDateRange(
        dateRange: Pair<LocalDate, LocalDate?>,
        start: LocalDate,
        end: LocalDate
    ): Pair<LocalDate, LocalDate>? {
        val (taskStart, taskEnd) = dateRange

        val overlapStart = maxOf(taskStart, start)
        // A null end makes the task a single day at taskStart. Task 10..20 with window 15..25
        // gives 15..20, while disjoint ranges give null.
        val overlapEnd = minOf(taskEnd ?: taskStart, end)

        return if (overlapStart > overlapEnd)
            null
        else
            Pair(overlapStart, overlapEnd)
    }

    fun forEachDateBetween(
        start: LocalDate,
        end: LocalDate,
        callback: (LocalDate) -> Unit,
        reversed: Boolean = false
    ) {
        var date = start

        // In reverse mode the walk goes down from start to end, so start must not be before end.
        // In either mode a range pointing the wrong way runs no callback.
        if (reversed) {
            while (date >= end) {
                callback(date)
                date = date.minusDays(1)
            }
        } else {
            while (date <= end) {
                callback(date)
                date = date.plusDays(1)
            }
        }
    }

    /**
     * With a minimum of one day, the week holding the 1st is week 1. If a month begins on a Sunday
     * and weeks start on Monday, the 1st is week 1 and the 2nd is week 2.
     */
    fun getWeekIndex(localDate: LocalDate, startOfWeek: DayOfWeek): Int =
        localDate.get(
            WeekFields.of(
                startOfWeek,
                1
            ).weekOfMonth()
        )

    /**
     * Integer division drops the partial minute, so 125500 becomes 120000. Negative timestamps
     * round toward zero, that is, later in time.
     */
    fun ignoreSeconds(timeStamp: Long) =
        timeStamp / 60000 * 60000
}
