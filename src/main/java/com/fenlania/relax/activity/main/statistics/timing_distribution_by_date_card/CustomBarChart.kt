/*
 * Bar chart that, during the library's init step, swaps in a renderer drawing bars with 5dp
 * rounded corners and a custom touch listener, then forwards scroll computation to that listener.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_date_card

import android.content.Context
import android.util.AttributeSet

import com.github.mikephil.charting.charts.BarChart
import com.fenlania.relax.utils.DimenUtils

class CustomBarChart : BarChart {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun init() {
        super.init()

        renderer =
            CustomBarChartRenderer(
                this,
                animator,
                viewPortHandler,
                DimenUtils.dp2px(5)
            )
        mChartTouchListener = CustomBarChartTouchListener(
            this,
            viewPortHandler.matrixTouch,
            3f
        )
    }

    /**
     * Scroll updates run only while the touch listener is the custom one; with any other listener
     * this does nothing.
     */
    override fun computeScroll() {
        (mChartTouchListener as? CustomBarChartTouchListener)?.computeScroll()
    }
}
