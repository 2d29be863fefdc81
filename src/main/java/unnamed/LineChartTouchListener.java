package unnamed;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Line-chart touch handling that passes the chart and its matrix to the base class unchanged.
 */
public final class LineChartTouchListener
extends BarLineTouchHandler {
    public LineChartTouchListener(LineChart lineChart, Matrix matrix) {
        super(lineChart, matrix);
    }
}
