package unnamed;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

/**
 * Line-chart touch handling that passes the chart and its matrix to the base class, with the default drag trigger distance of 3.
 */
public final class LineChartTouchListener
extends BarLineChartTouchListener {
    public LineChartTouchListener(LineChart lineChart, Matrix matrix) {
        super(lineChart, matrix, 3.0f);
    }
}
