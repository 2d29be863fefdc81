/*
 * Draws bar data so that each bar, including every segment of a stacked bar, is clipped to one
 * rounded rectangle of radius mRadius, and draws highlights as vertical lines. drawData first
 * draws lines for the chart's current highlights and then calls the base drawData, which draws
 * each set through drawDataSet, so bars paint over the lines. drawHighlighted is empty so
 * highlights are not drawn twice. mHighlightLinePath is reused for every highlight line.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_date_card

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.core.graphics.withClip

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.max
import kotlin.math.min

class CustomBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val mRadius: Float
) : BarChartRenderer(chart, animator, viewPortHandler) {
    private val mHighlightLinePath = Path()

    override fun drawDataSet(
        c: Canvas,
        dataSet: IBarDataSet,
        index: Int
    ) {
        val trans = mChart.getTransformer(dataSet.axisDependency)

        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)

        // A border width of zero or less means no outline is drawn around segments.
        val drawBorder = dataSet.barBorderWidth > 0f

        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // initialize the buffer
        val buffer: BarBuffer = mBarBuffers[index]
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)

        // After feed, the buffer holds four values per bar rectangle (left, top, right, bottom) in
        // data units, and pointValuesToPixel converts them to screen pixels in place.
        buffer.feed(dataSet)

        trans.pointValuesToPixel(buffer.buffer)

        val isSingleColor = dataSet.colors.size == 1

        if (isSingleColor) {
            mRenderPaint.color = dataSet.color
        }

        // Each chunk holds one stacked bar; it is clipped to a rounded rect around the whole stack
        buffer.buffer.toList()
            .chunked(dataSet.stackSize * 4)
            .forEach { sort: List<Float> ->
                var minTop = Float.MAX_VALUE
                var maxBottom = Float.MIN_VALUE
                var left = 0f
                var right = 0f

                // All segments of one stack share left and right, so keeping the last pair is
                // enough, while top and bottom take the outermost values. Example: segments with
                // top/bottom 80/100 and 40/80 give a clip from 40 to 100.
                for (it in sort.indices step 4) {
                    left = sort[it]
                    right = sort[it + 2]
                    minTop = min(minTop, sort[it + 1])
                    maxBottom = max(maxBottom, sort[it + 3])
                }

                // All eight radii equal mRadius, so the four outer corners of the whole stack are
                // rounded while the joins between segments stay square.
                val clipPath = Path().apply {
                    addRoundRect(
                        RectF(left, minTop, right, maxBottom),
                        floatArrayOf(
                            mRadius, mRadius,
                            mRadius, mRadius,
                            mRadius, mRadius,
                            mRadius, mRadius
                        ),
                        Path.Direction.CW
                    )
                }

                c.withClip(clipPath) {
                    for (j in sort.indices step 4) {
                        // A segment lying wholly left of the viewport is skipped. Once a segment
                        // starts right of it, the inner loop stops for this chunk, but later
                        // chunks are still processed.
                        if (!mViewPortHandler.isInBoundsLeft(sort[j + 2])) {
                            continue
                        }
                        if (!mViewPortHandler.isInBoundsRight(sort[j])) {
                            break
                        }

                        if (!isSingleColor) {
                            // j counts from the start of the chunk, so j / 4 is the segment's
                            // position within its stack and picks the color by that position.
                            mRenderPaint.color = dataSet.getColor(j / 4)
                        }

                        drawRect(
                            sort[j],
                            sort[j + 1],
                            sort[j + 2],
                            sort[j + 3],
                            mRenderPaint
                        )

                        if (drawBorder) {
                            drawRect(
                                sort[j],
                                sort[j + 1],
                                sort[j + 2],
                                sort[j + 3],
                                mBarBorderPaint
                            )
                        }
                    }
                }
            }
    }

    // Highlights are drawn in drawData instead
    override fun drawHighlighted(c: Canvas, highlights: Array<Highlight>) {

    }

    /**
     * Highlights are read from the chart itself, so a provider that is not a Chart yields none and
     * only the bars are drawn.
     */
    override fun drawData(c: Canvas) {
        ((mChart as? Chart<*>)?.highlighted ?: emptyArray<Highlight>())
            .forEach { h ->
                val dataSet = mChart.barData.getDataSetByIndex(h.dataSetIndex)
                if (dataSet == null || !dataSet.isHighlightEnabled) return@forEach

                val entries = dataSet.getEntryForXValue(h.x, h.y)

                // Entries that the base renderer's isInBoundsX rejects get no highlight line.
                if (!isInBoundsX(entries, dataSet)) return@forEach

                val trans = mChart.getTransformer(dataSet.axisDependency)
                trans.getPixelForValues(entries.x, entries.y)
                    .let { pixels ->
                        h.setDraw(pixels.x.toFloat(), pixels.y.toFloat())
                        drawHighlightLines(c, pixels.x.toFloat(), pixels.y.toFloat(), dataSet)
                    }
            }
        super.drawData(c)
    }

    private fun drawHighlightLines(c: Canvas, x: Float, y: Float, set: IBarDataSet) {
        // set color and alpha
        mHighlightPaint.color = set.highLightColor
        mHighlightPaint.alpha = set.highLightAlpha
        mHighlightPaint.strokeWidth = 2.5f
        mHighlightPaint.style = Paint.Style.STROKE

        // Clearing the shared path keeps the previous highlight's line from being drawn again.
        mHighlightLinePath.reset()

        // vertical
        mHighlightLinePath.moveTo(x, 0f)
        // The line runs at the entry's x from the canvas top down to the content area's bottom,
        // whatever the entry's y.
        mHighlightLinePath.lineTo(x, mViewPortHandler.contentBottom())

        c.drawPath(mHighlightLinePath, mHighlightPaint)
    }
}
