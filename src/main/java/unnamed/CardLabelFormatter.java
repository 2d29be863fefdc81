package unnamed;

import android.view.View;

import com.fenlania.relax.R;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels the days of a longer range as "day n", one-based (x 0 is day 1).
 */
public final class CardLabelFormatter extends ValueFormatter {
    public final int kind;
    public final View card;

    public CardLabelFormatter(int kind, View card) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        return this.card.getContext().getString(R.string.x_day, ((int) value) + 1);
    }
}
