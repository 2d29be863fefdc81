package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Axis labels of the done-goals chart, by kind: 0 labels a zero-based month index as its month
 * number (0 gives "1"), 1 shows a value as a whole number.
 */
public final class ChartLabelFormatter extends ValueFormatter {
    public final int kind;

    public ChartLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        if (this.kind == 0) {
            return String.valueOf(((int) value) + 1);
        }
        return getFormattedValue(value);
    }

    @Override
    public final String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
