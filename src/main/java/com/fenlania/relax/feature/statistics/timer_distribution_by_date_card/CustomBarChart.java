/*
 * Bar chart that draws its bars with RoundedBarRenderer and installs its own
 * BarLineChartTouchListener in place of the library default. init runs the superclass setup first,
 * then swaps in the renderer and touch listener. computeScroll forwards fling scrolling to that
 * listener only while it is a BarLineChartTouchListener.
 */
package com.fenlania.relax.feature.statistics.timer_distribution_by_date_card;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import java.util.Objects;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;

import unnamed.RoundedBarRenderer;

public final class CustomBarChart extends BarChart {
    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void init() {
        super.init();
        // The last argument is 5 dp converted to pixels with the system density, plus 0.5; at
        // density 2 it is 10.5.
        setRenderer(new RoundedBarRenderer(
                this,
                getAnimator(),
                getViewPortHandler(),
                5.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f
        ));
        // Replaces the default touch handler. computeScroll drives it only while it is still a
        // BarLineChartTouchListener.
        this.mChartTouchListener = new BarLineChartTouchListener(this, Objects.requireNonNull(this.getViewPortHandler().getMatrixTouch()), 3.0f);
    }

    @Override
    public final void computeScroll() {
        // If another listener type is assigned later, nothing is forwarded and scrolling stops
        // driving the chart.
        ChartTouchListener mRenderer = mChartTouchListener;
        if (mRenderer instanceof BarLineChartTouchListener) {
            ((BarLineChartTouchListener) mRenderer).computeScroll();
    }
    }
}
