/*
 * Adds a "%" unit label to the chart's right Y axis. It keeps the library's normal label drawing,
 * then writes the sign just above and left of the content area's top-right corner, using the same
 * paint as the axis labels.
 */
package com.fenlania.relax.feature.statistics.daily_completion_rate_card

import android.graphics.Canvas
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomAxisRightRenderer(
    viewPortHandler: ViewPortHandler,
    rightAxis: YAxis,
    transformer: Transformer
) : YAxisRenderer(viewPortHandler, rightAxis, transformer) {
    override fun drawYLabels(
        c: Canvas?,
        fixedPosition: Float,
        positions: FloatArray,
        offset: Float
    ) {
        // The default labels are drawn first so the extra "%" is painted over them with the paint
        // state they leave behind.
        super.drawYLabels(c, fixedPosition, positions, offset)
        // Draw a "%" unit label above the top-right corner of the content area
        c?.drawText(
            "%",
            mViewPortHandler.contentRight() - 10f,
            mViewPortHandler.contentTop() - 10f,
            mAxisLabelPaint
        )
    }
}
