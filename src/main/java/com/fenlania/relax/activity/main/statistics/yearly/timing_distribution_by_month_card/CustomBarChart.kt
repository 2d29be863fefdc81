package com.fenlania.relax.activity.main.statistics.yearly.timing_distribution_by_month_card

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.fenlania.relax.utils.DimenUtils

/**
 * Bar chart whose bars are drawn with rounded corners and whose touch handling is replaced by a
 * custom listener.
 */
class CustomBarChart : BarChart {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    // Initialize the chart with custom renderer and touch listener
    override fun init() {
        // This must run first: it installs the default renderer and touch listener, which the
        // assignments below then replace.
        super.init()
        // Set custom renderer with rounded corners for bars
        this.renderer =
            CustomBarChartRenderer(this, this.animator, this.viewPortHandler, DimenUtils.dp2px(5))
        // Set custom touch listener
        mChartTouchListener =
            CustomBarChartTouchListener(this, viewPortHandler.matrixTouch, 3f)
    }

    // Delegate scroll computation to the custom touch listener
    override fun computeScroll() {
        (mChartTouchListener as? CustomBarChartTouchListener)?.computeScroll()
    }
}
