package unnamed;

import android.content.Context;
import android.widget.NumberPicker;

import com.fenlania.relax.utils.StringUtils;

import java.time.LocalDate;
import java.time.YearMonth;

/**
 * The day wheel's labels of a date picker (kind 3: the quantity-log editor): the day of the month
 * of date's month with its weekday; day 0 and days past the month's end are blank.
 */
public final class DayLabelFormatter implements NumberPicker.Formatter {
    public final LocalDate date;
    public final int kind;
    public final Context context;

    public DayLabelFormatter(LocalDate date, int kind, Context context) {
        this.date = date;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final String format(int day) {
        YearMonth month = YearMonth.from(this.date);
        if (day == 0 || day > month.lengthOfMonth()) {
            return "";
        }
        return day + " " + StringUtils.INSTANCE.getWeekDayText(this.context.getResources(), month.atDay(day).getDayOfWeek());
    }
}
