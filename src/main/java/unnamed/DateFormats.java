package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * The date pattern that the database's date columns (startDateString, endDateString, dateString)
 * are written and read with, the same "yyyy/MM/dd" the other version's LocalDateStringConverter
 * uses for these columns. The callers read it under several names; each is the same formatter.
 */
public final class DateFormats {
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    public static final DateTimeFormatter DATE_FORMAT = DATE_FORMATTER;
    public static final DateTimeFormatter FORMATTER = DATE_FORMATTER;
    public static final DateTimeFormatter formatter = DATE_FORMATTER;
    public static final DateTimeFormatter dateFormatter = DATE_FORMATTER;
}
