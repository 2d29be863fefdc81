package unnamed;

import com.fenlania.relax.utils.StringUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.time.YearMonth;

import androidx.fragment.app.Fragment;

/**
 * The timer-data chart's x labels (TimerDataDialogFragment builds it with kind 1): a week shows the
 * weekday of each day bar, a month the day of the month (each month spans 30 x units whatever its
 * length), a year the month number (x = 0 is a January).
 */
public final class XAxisLabelFormatter extends ValueFormatter {
    public final ChartState state;
    public final int kind;
    public final Fragment fragment;

    public XAxisLabelFormatter(ChartState state, int kind, Fragment fragment) {
        this.state = state;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        ChartState state = this.state;
        switch (state.period) {
            case Week:
                return StringUtils.INSTANCE.getWeekDayText(this.fragment.getResources(),
                        state.startDate.plusDays(Math.round(value)).getDayOfWeek());
            case Month: {
                YearMonth month = YearMonth.from(state.startDate).plusMonths((long) (value / 30.0f));
                // 45 gives the second month and (15 / 30) * its length, so the 15th or 16th.
                return String.valueOf(Math.round((value % 30.0f) / 30.0f * month.lengthOfMonth()) + 1);
            }
            default:
                return String.valueOf(Math.floorMod(Math.round(value), 12) + 1);
        }
    }
}
