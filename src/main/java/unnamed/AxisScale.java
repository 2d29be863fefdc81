package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A value axis's top value and the formatter of its labels.
 */
public final class AxisScale {
    public final float maximum;
    public final ValueFormatter formatter;

    public AxisScale(float maximum, ValueFormatter formatter) {
        this.maximum = maximum;
        this.formatter = formatter;
    }
}
