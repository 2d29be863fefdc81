package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels a seconds axis: kind 3 in whole minutes ("30m"), any other kind in whole hours ("3h").
 */
public final class TimeLabelFormatter extends ValueFormatter {
    public final int kind;

    public TimeLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        if (this.kind == 3) {
            return ((int) (value / 60.0f)) + "m";
        }
        return ((int) (value / 3600.0f)) + "h";
    }
}
