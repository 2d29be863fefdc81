package com.fenlania.relax.feature.statistics.yearly.done_goals_card;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.MarkerImage;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.fenlania.relax.R;

import java.util.Objects;

import unnamed.LineChartTouchListener;

/**
 * Line chart that draws its marker layer a second time with an image marker.
 */
public final class CustomLineChart extends LineChart {

    public final MarkerImage marker;

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        MarkerImage customMarkerView = new MarkerImage(getContext(), R.drawable.ic_statistics_yearly_line_chart_marker);
        float s = 24.0F;
        FSize size = new FSize(s, s);
        customMarkerView.setSize(size);

        MPPointF offset = customMarkerView.getOffset();
        // Both offsets are minus half the 24 size, -12 each.
        float offsetValue = -s / 2.0F;
        offset.x = offsetValue;
        offset.y = offsetValue;
        this.marker = customMarkerView;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // 先用原有标记绘制，再换成标记图片绘制一次
        IMarker previous = mMarker;
        // mMarker is put back after the second pass so the next draw starts again from the original
        // marker.
        super.drawMarkers(canvas);
        mMarker = marker;
        super.drawMarkers(canvas);
        mMarker = previous;
    }

    @Override
    public void computeScroll() {
        ChartTouchListener renderer = this.mChartTouchListener;
        // Other touch listener types get no scroll work here.
        if (renderer instanceof LineChartTouchListener) {
            ((LineChartTouchListener) renderer).computeScroll();
        }
    }

    @Override
    protected void init() {
        // Runs after super.init() so the touch listener set here replaces whatever that call assigned.
        // requireNonNull fails fast if the viewport handler has no touch matrix.
        super.init();
        this.mChartTouchListener = new LineChartTouchListener(this, Objects.requireNonNull(getViewPortHandler().getMatrixTouch()));
    }
}
