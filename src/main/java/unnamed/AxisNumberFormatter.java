package unnamed;

import com.fenlania.relax.utils.StringUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels a quantity axis with the value as a quantity text (trailing zeros dropped, as the quantity
 * logs show it). TaskQuantityDataDialogFragment builds it with kind 2 for the chart's right axis.
 */
public final class AxisNumberFormatter extends ValueFormatter {
    public final int kind;

    public AxisNumberFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        return StringUtils.INSTANCE.quantityValueToString(value);
    }
}
