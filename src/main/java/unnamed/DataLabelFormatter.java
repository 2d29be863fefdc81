package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.fenlania.relax.utils.StringUtils;

import android.view.View;

/**
 * Labels the days of a short range (under a week) by their short weekday name, counting from the
 * data's start date.
 */
public final class DataLabelFormatter extends ValueFormatter {
    public final TimerDistributionByDateData data;
    public final int kind;
    public final View chart;

    public DataLabelFormatter(TimerDistributionByDateData data, int kind, View chart) {
        this.data = data;
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        return StringUtils.INSTANCE.getWeekDaySimpleText(this.chart.getResources(), this.data.startDate.plusDays((long) value).getDayOfWeek());
    }
}
