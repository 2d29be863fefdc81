package unnamed;

import android.content.res.Resources;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.fenlania.relax.utils.DateUtils;
import com.fenlania.relax.utils.StringUtils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Labels the quantity chart's x axis. A value is an offset in milliseconds from the window's
 * origin (TaskQuantityDataDialogFragment.toChartEntry); the label follows the window's mode: the
 * date, the time of day, the short weekday name or the day of the month. A single-day window
 * labels only its own day and leaves the padding days blank.
 */
public final class PeriodAxisFormatter extends ValueFormatter {
    public final ChartAxisProvider axisProvider;
    public final int kind;
    public final Resources resources;

    public PeriodAxisFormatter(ChartAxisProvider axisProvider, int kind, Resources resources) {
        this.axisProvider = axisProvider;
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        ResetWindow window = this.axisProvider.axisConfig();
        ZoneId zone = (ZoneId) this.axisProvider.zone;
        Instant instant = Instant.ofEpochMilli(window.originMillis + (long) value);
        if (window.mode == TimeRangeType.TimeOfDay) {
            return instant.atZone(zone).toLocalTime().format(ResetWindowFactory.timeFormatter);
        }
        LocalDate date = instant.atZone(zone).toLocalDate();
        switch (window.mode) {
            case Weekday:
                return StringUtils.INSTANCE.getWeekDaySimpleText(this.resources, date.getDayOfWeek());
            case DayOfMonth:
                return String.valueOf(date.getDayOfMonth());
            default:
                if (window.singleDate != null && !window.singleDate.equals(date)) {
                    return "";
                }
                return DateUtils.INSTANCE.formatToMMDDYY(date);
        }
    }
}
