// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the base of the chart's touch handling.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class ChartTouchListener<T extends Chart<?>> extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    protected T mChart;
    protected Highlight mLastHighlighted;
    protected GestureDetector mGestureDetector;

    public ChartTouchListener(T chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public void setLastHighlighted(Highlight highlight) {
        mLastHighlighted = highlight;
    }

    /** Highlights the entry under a touch, or clears the highlight when it is the current one. */
    protected void performHighlight(Highlight highlight) {
        if (highlight == null || highlight.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null);
        } else {
            mChart.highlightValue(highlight);
        }
    }
}
