/*
 * Draws the x-axis grid as evenly spaced vertical lines across the content area rather than at
 * label positions. renderGridLines fills the inherited buffer with pixel x values and passes each
 * one to drawGridLine, which takes each line's top and bottom from the y values 0 and 100.
 */
package com.fenlania.relax.feature.statistics.daily_completion_rate_card

import android.graphics.Canvas
import android.graphics.Path

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    transformer: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, transformer) {

    override fun renderGridLines(c: Canvas) {
        if (!mXAxis.isDrawGridLinesEnabled || !mXAxis.isEnabled) return

        // 将网格线按条目数均匀分布在内容区域内
        val clipRestoreCount = c.save()
        c.clipRect(gridClippingRect)

        // n entries need n + 1 lines, both edges included, at two floats each; the buffer is
        // reallocated only when that count changes.
        if (mRenderGridLinesBuffer.size != (mAxis.mEntryCount + 1) * 2) {
            mRenderGridLinesBuffer = FloatArray((mAxis.mEntryCount + 1) * 2)
        }
        val contentLeft = mViewPortHandler.contentLeft()
        // Example: content from 20 to 320 px with 3 entries gives a step of 100 and lines at 20,
        // 120, 220 and 320.
        val gridStep = (mViewPortHandler.contentRight() - contentLeft) / mXAxis.mEntryCount
        var i = 0
        while (i < mRenderGridLinesBuffer.size) {
            mRenderGridLinesBuffer[i] = i / 2 * gridStep + contentLeft
            mRenderGridLinesBuffer[i + 1] = mRenderGridLinesBuffer[i]
            i += 2
        }

        setupGridPaint()
        val linePath = mRenderGridLinesPath
        linePath.reset()
        i = 0
        while (i < mRenderGridLinesBuffer.size) {
            drawGridLine(
                c,
                mRenderGridLinesBuffer[i],
                mRenderGridLinesBuffer[i + 1], linePath
            )
            i += 2
        }
        c.restoreToCount(clipRestoreCount)
    }

    override fun drawGridLine(c: Canvas, x: Float, y: Float, gridLinePath: Path) {
        // Only the y of each mapped point is used, so the line runs from value 0 to value 100;
        // resetting the path keeps each line a separate stroke.
        gridLinePath.moveTo(x, transformer.getPixelForValues(x, 0f).y.toFloat())
        gridLinePath.lineTo(x, transformer.getPixelForValues(x, 100f).y.toFloat())
        c.drawPath(gridLinePath, mGridPaint)
        gridLinePath.reset()
    }

}
