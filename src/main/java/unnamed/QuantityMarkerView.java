package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.time.ZoneId;
import java.util.List;

/**
 * The quantity data chart's marker (the quantity twin of ValueMarkerView, on the same layout): the
 * highlighted point's day, and its value against the chart's reference value with the unit. The
 * chart's entries carry their DatedValuePoint (toChartEntry); points are the plotted points the
 * marker was made for. It is centred over the highlighted point.
 */
public final class QuantityMarkerView extends MarkerView {
    public final List points;
    public final double referenceValue;
    public final String unit;
    public final TextView dateView;
    public final TextView valueView;

    public QuantityMarkerView(Context context, List points, double referenceValue, String unit) {
        super(context, R.layout.activity_main_fragment_statistics_marker_view);
        this.points = points;
        this.referenceValue = referenceValue;
        this.unit = unit;
        this.dateView = (TextView) findViewById(R.id.date);
        this.valueView = (TextView) findViewById(R.id.value);
    }

    @Override
    public final void refreshContent(Entry entry, Highlight highlight) {
        Object data = entry.getData();
        if (data instanceof DatedValuePoint) {
            DatedValuePoint point = (DatedValuePoint) data;
            ZoneId zoneId = ZoneId.systemDefault();
            String tag = getResources().getConfiguration().getLocales().get(0).toLanguageTag();
            this.dateView.setText(DateTimeUtils.formatDate(DateTimeUtils.startOfDayMillis(point.date, zoneId), zoneId, tag));
            this.valueView.setText(TextFormats.progressText(point.value, this.referenceValue, this.unit));
        }
        super.refreshContent(entry, highlight);
    }

    @Override
    public final MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), 0f);
    }
}
