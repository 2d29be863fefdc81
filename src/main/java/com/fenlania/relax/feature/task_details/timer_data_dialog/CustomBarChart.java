package com.fenlania.relax.feature.task_details.timer_data_dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.functions.Function0;

/**
 * The timer-data sheet's bar chart; TimerDataDialogFragment sets up its axes and data.
 */
public final class CustomBarChart extends BarChart {
    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs once a touch on the chart ends (TimerDataDialogFragment: the totals of the period in view). */
    public Function0 afterDragListener;

    public final void setAfterDragListener(Function0 listener) {
        this.afterDragListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        Function0 listener = this.afterDragListener;
        if (listener != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            listener.invoke();
        }
        return handled;
    }
}
