package com.fenlania.relax.feature.statistics.yearly.done_goals_card;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.fenlania.relax.R;

import java.util.Objects;

import unnamed.ChartMarker;
import unnamed.ag2;
import unnamed.cg0;
import unnamed.d11;
import unnamed.jx;
import unnamed.us;

/**
 * Line chart that draws its marker layer a second time with an image marker.
 */
public final class CustomLineChart extends LineChart {

    public final us marker;

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        us customMarkerView = new us(getContext(), R.drawable.ic_statistics_yearly_line_chart_marker);
        float s = 24.0F;
        d11 size = new d11(s, s);
        customMarkerView.c = size;

        ag2 offset = (ag2) customMarkerView.e;
        // Both offsets are minus half the 24 size, -12 each.
        float offsetValue = -s / 2.0F;
        offset.b = offsetValue;
        offset.c = offsetValue;
        this.marker = customMarkerView;
    }

    @Override
    public void c(Canvas canvas) {
        // 先用原有标记绘制，再换成标记图片绘制一次
        ChartMarker previous = B;
        // B is put back after the second pass so the next draw starts again from the original
        // marker.
        super.c(canvas);
        B = marker;
        super.c(canvas);
        B = previous;
    }

    @Override
    public void computeScroll() {
        jx renderer = this.m;
        // Other renderer types get no scroll work here.
        if (renderer instanceof cg0) {
            ((cg0) renderer).c();
        }
    }

    @Override
    public void m() {
        // Runs after super.m() so the cg0 set here replaces whatever that call assigned.
        // requireNonNull fails fast if the viewport handler's field is null.
        super.m();
        this.m = new cg0(this, Objects.requireNonNull(getViewPortHandler().a));
    }
}
