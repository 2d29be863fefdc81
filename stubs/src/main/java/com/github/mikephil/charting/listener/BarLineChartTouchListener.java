// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: touch handling for bar and line charts: a tap highlights, a drag scrolls a zoomed chart or moves the highlight.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {
    protected Matrix mMatrix;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        mMatrix = touchMatrix;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN && mChart.getParent() != null) {
            mChart.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (mChart.isHighlightPerTapEnabled()) {
            performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()));
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mChart.getViewPortHandler().getScaleX() > 1f) {
            Matrix moved = new Matrix(mMatrix);
            moved.postTranslate(-distanceX, 0f);
            mChart.getViewPortHandler().refresh(moved, mChart, true);
        } else if (mChart.isHighlightPerDragEnabled()) {
            mChart.highlightValue(mChart.getHighlightByTouchPoint(e2.getX(), e2.getY()));
        }
        return true;
    }

    /** Nothing keeps moving after a drag here, so there is nothing to scroll on. */
    public void computeScroll() {
    }
}
