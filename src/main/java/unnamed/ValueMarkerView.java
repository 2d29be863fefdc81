package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import kotlin.jvm.functions.Function1;

/**
 * A chart marker with a date line and a value line, each text made from the highlighted entry by
 * the function given for it. It is centred over the highlighted point.
 */
public final class ValueMarkerView extends MarkerView {
    public final Function1 dateText;
    public final Function1 valueText;
    public final TextView dateView;
    public final TextView valueView;

    public ValueMarkerView(Context context, Function1 dateText, Function1 valueText) {
        super(context, R.layout.activity_main_fragment_statistics_marker_view);
        this.dateText = dateText;
        this.valueText = valueText;
        this.dateView = (TextView) findViewById(R.id.date);
        this.valueView = (TextView) findViewById(R.id.value);
    }

    @Override
    public final void refreshContent(Entry entry, Highlight highlight) {
        this.dateView.setText((CharSequence) this.dateText.invoke(entry));
        this.valueView.setText((CharSequence) this.valueText.invoke(entry));
        super.refreshContent(entry, highlight);
    }

    @Override
    public final MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), 0f);
    }
}
