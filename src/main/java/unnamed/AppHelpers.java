package unnamed;

import android.content.res.Resources;

import com.fenlania.relax.utils.StringUtils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Text helpers for quantities, weekdays and date ranges. The quantity, weekday and range-summary
 * texts are the ones StringUtils already builds.
 */
public final class AppHelpers {

    /**
     * Trailing zeros are dropped (38.50 gives "38.5"); a unit, when given, follows the number.
     */
    public static final String formatTrimmedDecimal(double value, String unit) {
        String text = StringUtils.INSTANCE.quantityValueToString(value);
        return unit == null ? text : text + unit;
    }

    /**
     * "current/end" with the unit after the end value, e.g. 3/10km.
     */
    public static final String formatRatio(double value, double endValue, String unit) {
        return StringUtils.INSTANCE.quantityValueToString(value) + "/" + formatTrimmedDecimal(endValue, unit);
    }

    public static final String formatDayOfWeek(Resources resources, DayOfWeek dayOfWeek) {
        return StringUtils.INSTANCE.getWeekDayText(resources, dayOfWeek);
    }

    /**
     * How long the range lasts and how far its end is from today.
     */
    public static final String formatDateRangeSummary(Resources resources, LocalDate start, LocalDate end, LocalDate today) {
        return StringUtils.INSTANCE.getDateRangePickerText(resources, start, end);
    }

    /**
     * "start - end"; the year is shown only when a date falls in another year than the reference.
     */
    public static final String formatDateSpan(LocalDate start, LocalDate end, LocalDate reference, String languageTag) {
        String pattern = start.getYear() == reference.getYear() && end.getYear() == reference.getYear() ? "MMM d" : "yyyy MMM d";
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, DateTimeUtils.toLocale(languageTag));
        return start.format(formatter) + " - " + end.format(formatter);
    }

    /**
     * Opens the quantity log editor to add a log to the task on the given day; the editor reads
     * the task id and the ISO date from the intent's extras.
     */
    public static final void openQuantityLogForDate(android.content.Context context, LocalDate date, java.util.UUID taskId) {
        android.content.Intent intent = new android.content.Intent(context, com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity.class);
        intent.putExtra("taskId", taskId.toString());
        intent.putExtra("date", date.toString());
        context.startActivity(intent);
    }
}
