package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The timer-data chart's right (seconds) axis labels, in the unit the chart state chose (kind 2 in
 * TimerDataDialogFragment): whole minutes up to one hour, whole hours above.
 */
public final class AxisFormatterRight extends ValueFormatter {
    public final int kind;
    public final ChartState state;

    public AxisFormatterRight(int kind, ChartState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        if (this.state.timeUnit == ChartTimeUnit.Minutes) {
            return Math.round(value / 60.0f) + "m";
        }
        return Math.round(value / 3600.0f) + "h";
    }
}
