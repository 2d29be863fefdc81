/*
 * Static helpers that convert epoch milliseconds to and from zone-local dates and minute-of-day
 * values, count inclusive day spans and week-of-month numbers, and format or parse dates.
 * Locale-dependent methods turn a language tag into a Locale through toLocale, and createFormatter
 * chooses a fallback pattern for locales without a language. Three shared DateTimeFormatters are
 * built lazily on first use and then reused.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.text.DateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.WeekFields;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeUtils {
    public static final DateTimeUtils INSTANCE = new DateTimeUtils();
    /**
     * Each Lazy builds its formatter once, on the first getValue(), from its numbered
     * SingletonFactory; formatDefault reads DATE_FORMATTER and parseDate reads PARSE_FORMATTER.
     */
    public static final Lazy DATE_FORMATTER = LazyKt.lazy(new SingletonFactory(11));
    public static final Lazy MONTH_FORMATTER = LazyKt.lazy(new SingletonFactory(12));
    public static final Lazy PARSE_FORMATTER = LazyKt.lazy(new SingletonFactory(13));

    public static final LocalDate MAX_DATE = LocalDate.of(2099, 12, 31);

    /**
     * The same instant can fall on different dates in different zones, which is why the zone is a
     * parameter.
     */
    public static final LocalDate toLocalDate(long j, ZoneId zoneid) {
        LocalDate localDate = Instant.ofEpochMilli(j).atZone(zoneid).toLocalDate();
        localDate.getClass();
        return localDate;
    }

    public static final long startOfDayMillis(LocalDate localdate, ZoneId zoneid) {
        localdate.getClass();
        return localdate.atStartOfDay().atZone(zoneid).toInstant().toEpochMilli();
    }

    public static final String formatDate(long instantMillis, ZoneId zoneId, String languageTag) {
        var locale = DateTimeUtils.toLocale(languageTag);
        var dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        // Without this the JVM default zone would decide the date; DateFormat.format accepts the
        // boxed long as milliseconds since the epoch.
        dateFormat.setTimeZone(TimeZone.getTimeZone(zoneId));

        var formatted = dateFormat.format(instantMillis);
        formatted.getClass();
        return formatted;
    }


    /** The instant's date and time of day in zoneId, in the language's medium date and short time form. */
    public static final String formatDateTime(long instantMillis, ZoneId zoneId, String languageTag) {
        var dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, DateTimeUtils.toLocale(languageTag));
        dateFormat.setTimeZone(TimeZone.getTimeZone(zoneId));
        return dateFormat.format(instantMillis);
    }

    public static final String formatDefault(LocalDate date) {
        date.getClass();

        String format = date.format((DateTimeFormatter) DATE_FORMATTER.getValue());
        format.getClass();
        return format;
    }

    public static final String formatMonthAbbrev(String languageTag, LocalDate date) {
        var pattern = "MMM"; // abbreviated month text
        var formatter = DateTimeFormatter.ofPattern(pattern, toLocale(languageTag));
        var format = date.format(formatter);

        format.getClass();
        return format;
    }

    public static final String formatMonthDay(String languageTag, LocalDate date) {
        date.getClass();

        var formatter = DateTimeUtils.createFormatter(languageTag, "MMM d", "");

        var format = date.format(formatter);
        format.getClass();
        return format;
    }

    public static final String formatDayOfWeekMonthDay(String languageTag, LocalDate date) {
        var formatter = DateTimeUtils.createFormatter(languageTag, "EEEE, MMM d", "");

        var format = date.format(formatter);
        format.getClass();
        return format;
    }

    public static final String formatMonthYear(String languageTag, LocalDate date) {
        date.getClass();

        var formatter = DateTimeUtils.createFormatter(languageTag, "MMM yyyy", "");

        var format = date.format(formatter);
        format.getClass();
        return format;
    }

    // -ve value if house is later
    public static int daysBetween(LocalDate house, LocalDate bill) {
        // Both end dates are counted: house Jan 1 and bill Jan 3 give 2 + 1 = 3, the reverse gives
        // -2 - 1 = -3, and equal dates give 1, so 0 is never returned.
        house.getClass();
        bill.getClass();

        if (house.isAfter(bill)) {
            return -(int) ChronoUnit.DAYS.between(bill, house) - 1;
        }
        return (int) ChronoUnit.DAYS.between(house, bill) + 1;
    }


    /**
     * Seconds and milliseconds are dropped, so the result is in 0..1439; for example 14:30:59
     * local time gives 14 * 60 + 30 = 870.
     */
    public static int minuteOfDay(long millis, ZoneId zone) {
        // Convert to local date-time
        ZonedDateTime zonedDateTime = Instant.ofEpochMilli(millis).atZone(zone);

        // Extract hours and minutes
        int hour = zonedDateTime.getHour();
        int minute = zonedDateTime.getMinute();

        // Calculate minutes since midnight
        return hour * 60 + minute;
    }

    public static long toEpochMillisAtMinute(int minutesFromMidnight, LocalDate date, ZoneId zone) {
        // plusMinutes on a ZonedDateTime moves along the instant timeline, so on a day with a
        // daylight-saving shift the local clock time can differ from minutesFromMidnight and
        // minuteOfDay may not return the same number.
        return date.atStartOfDay(zone).plusMinutes(minutesFromMidnight).toInstant().toEpochMilli();
    }

    public static final int weekOfMonth2(LocalDate localDate, DayOfWeek firstDayOfWeek) {
        firstDayOfWeek.getClass();

        // With a minimum of one day the week holding the 1st is always week 1; for a Monday start
        // in a month beginning on Sunday, the 1st is week 1 and Monday the 2nd is week 2.
        WeekFields customWeekFields = WeekFields.of(firstDayOfWeek, 1); // 1 = minimal days in first week
        return localDate.get(customWeekFields.weekOfMonth());
    }

    public static final boolean isSameYear(LocalDate localDate, LocalDate localDate2) {
        localDate.getClass();
        localDate2.getClass();
        return localDate.getYear() == localDate2.getYear();
    }

    public static final Locale toLocale(String languageTag) {
        // A blank tag is passed to CoroutineErrors.report as a message and, if that call returns,
        // null comes back; a non-blank tag must be well-formed or Locale.Builder throws
        // IllformedLocaleException.
        if (!StringsKt.isBlank(languageTag)) {
            Locale locale = new Locale.Builder().setLanguageTag(languageTag).build();
            locale.getClass();
            return locale;
        }
        CoroutineErrors.report("languageTag must not be blank");
        return null;
    }

    public static final DateTimeFormatter createFormatter(String languageTag, String pattern, String emptyPattern) {
        var locale = toLocale(languageTag);
        var pattern1 = ObjectEquality.equalsNullSafe(locale.getLanguage(), "") ? emptyPattern : pattern;

        var formatter = DateTimeFormatter.ofPattern(pattern1, locale);
        formatter.getClass();
        return formatter;
    }

    public static final LocalDate parseDate(String dateString) {
        dateString.getClass();

        // LocalDate.parse throws DateTimeParseException when dateString does not match the lazily
        // built parse formatter.
        LocalDate localDate = LocalDate.parse(dateString, (DateTimeFormatter) PARSE_FORMATTER.getValue());
        localDate.getClass();
        return localDate;
    }
}
