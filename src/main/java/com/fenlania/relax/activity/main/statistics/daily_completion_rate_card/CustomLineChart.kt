/*
 * Extends the library line chart with custom X-axis and right-axis renderers, its own touch
 * listener and a second, circular marker. Everything is swapped in during init, scrolling is
 * handed to the touch listener, and each marker pass draws both the configured marker and the
 * circle.
 */
package com.fenlania.relax.feature.statistics.daily_completion_rate_card

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerImage
import com.github.mikephil.charting.utils.FSize
import com.fenlania.relax.R
import unnamed.LineChartTouchListener

class CustomLineChart : LineChart {

    /**
     * A 38×38 size with a -19,-19 offset centres the image on the highlighted point.
     */
    private val circleMarkerImage: MarkerImage =
        MarkerImage(context, R.drawable.ic_statistics_line_chart_marker).apply {
            setSize(FSize(38f,38f))
            setOffset(-19f,-19f)
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun init() {
        // The library's defaults are built first and then replaced, so the custom objects are the
        // ones in use.
        super.init()

        mXAxisRenderer = CustomXAxisRenderer(viewPortHandler, xAxis, mRightAxisTransformer)
        mAxisRendererRight = CustomAxisRightRenderer(viewPortHandler, axisRight, mRightAxisTransformer)
        mChartTouchListener = LineChartTouchListener(this, viewPortHandler.matrixTouch)
    }

    /**
     * Scrolling only continues when the installed listener is a LineChartTouchListener.
     */
    override fun computeScroll() {
        (mChartTouchListener as? LineChartTouchListener)?.computeScroll()
    }

    override fun drawMarkers(canvas: Canvas?) {
        val originalMarker = mMarker
        super.drawMarkers(canvas)
        // Draw the circle marker on top of the regular marker
        mMarker = circleMarkerImage
        super.drawMarkers(canvas)
        // The original marker is put back so that the next pass draws the regular marker again.
        mMarker = originalMarker
    }
}
