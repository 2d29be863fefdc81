package com.fenlania.relax.feature.task_details.timer_data_dialog;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The timer-data sheet's bar chart; TimerDataDialogFragment sets up its axes and data.
 */
public final class CustomBarChart extends BarChart {
    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
