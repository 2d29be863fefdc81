/*
 * Draws bars so that each bar, including all segments of a stacked bar, is clipped to one rounded
 * rectangle, and paints a vertical highlight line behind each selected bar. drawData first
 * converts each highlight to a pixel position and strokes its line, then calls the base drawData,
 * which draws the data sets, so bars paint over the lines. drawDataSet splits the transformed
 * buffer into groups of stackSize bars and clips each group to the outer bounds of its segments.
 * drawHighlighted is overridden to do nothing, so the line is the only highlight drawn.
 */
package com.fenlania.relax.activity.main.statistics.yearly.timing_distribution_by_month_card

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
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
    /**
     * Reused for every highlight line and reset before each use, so no new Path is made per frame.
     */
    private val mHighlightLinePath = Path()

    // Draw each bar for the entire dataset
    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        // Get transformer for the dataset's axis dependency
        val trans = mChart.getTransformer(dataSet.axisDependency)

        // Configure border paint
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)

        // Check if bar borders are enabled
        val borderWidth = dataSet.barBorderWidth > 0

        // Get animation phases
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // Prepare bar buffers
        mBarBuffers[index].also {
            it.setPhases(phaseX, phaseY)
            it.setDataSet(index)
            it.setInverted(mChart.isInverted(dataSet.axisDependency))
            it.setBarWidth(mChart.barData.barWidth)
            it.feed(dataSet)
            trans.pointValuesToPixel(it.buffer)

            // With one color the paint is set once here; otherwise it is set for each segment in
            // the loop below.
            val isSingleColor = dataSet.colors.size == 1
            if (isSingleColor) mRenderPaint.color = dataSet.color

            // Draw buffered bars in chunks
            for (bufferIndex in it.buffer.toList().chunked(dataSet.stackSize * 4)) {
                // Each bar takes four floats (left, top, right, bottom), so a chunk of stackSize*4
                // floats is one stacked bar; e.g. stackSize 2 gives 8 floats and lastIndex 4, the
                // start of the second segment, while an empty chunk gives -1.
                val lastIndex = (0 until bufferIndex.size step 4).lastOrNull() ?: -1
                var left = 0f
                // top and bottom start at extremes so the loop keeps the smallest top and largest
                // bottom over all segments; left and right end up as those of the last segment.
                var top = Float.MAX_VALUE
                var right = 0f
                var bottom = Float.MIN_VALUE

                if (lastIndex >= 0) {
                    for (i in 0..lastIndex step 4) {
                        left = bufferIndex[i]
                        top = min(top, bufferIndex[i + 1])
                        right = bufferIndex[i + 2]
                        bottom = max(bottom, bufferIndex[i + 3])
                    }
                }

                // Create clipping path for rounded corners
                val path = Path().apply {
                    val rect = RectF(left, top, right, bottom)
                    // All four corners get radius mRadius on both the x and y axes.
                    val roundedCorners = FloatArray(8) { mRadius }
                    addRoundRect(rect, roundedCorners, Path.Direction.CW)
                }

                // Clip the path and draw rectangles
                val save = c.save()
                // Clipping to the combined rectangle rounds only the outer corners of the whole
                // stack, while edges between segments stay square.
                c.clipPath(path)
                try {
                    for (i in 0..lastIndex step 4) {
                        // Segments wholly left of the content area are skipped; once a segment
                        // starts right of it, the rest of the chunk lies further right, so the
                        // loop stops.
                        if (!mViewPortHandler.isInBoundsLeft(bufferIndex[i + 2])) continue
                        if (!mViewPortHandler.isInBoundsRight(bufferIndex[i])) break

                        // i counts floats within the chunk, so i / 4 is the segment's place in the
                        // stack and picks the matching color.
                        if (!isSingleColor) mRenderPaint.color = dataSet.getColor(i / 4)
                        c.drawRect(bufferIndex[i], bufferIndex[i + 1], bufferIndex[i + 2], bufferIndex[i + 3], mRenderPaint)

                        // Draw border if enabled
                        if (borderWidth) c.drawRect(bufferIndex[i], bufferIndex[i + 1], bufferIndex[i + 2], bufferIndex[i + 3], mBarBorderPaint)
                    }
                } finally {
                    // Kept in finally so the clip is undone even if drawing throws; otherwise it
                    // would clip every later chunk.
                    c.restoreToCount(save)
                }
            }
        }
    }

    // Draw data and highlight lines for selected bars
    override fun drawData(c: Canvas) {
        (mChart as? Chart<*>)?.let { chart ->
            val barData = mChart.barData

            // Draw highlight lines for each highlighted bar
            for (highlight in chart.highlighted ?: emptyArray()) {
                val dataSet = barData.getDataSetByIndex(highlight.dataSetIndex)
                // A highlight whose data set is missing or has highlighting turned off draws
                // nothing.
                if (dataSet == null || !dataSet.isHighlightEnabled) continue

                val entry =
                    dataSet.getEntryForXValue(highlight.x, highlight.y)
                if (!isInBoundsX(entry, dataSet)) continue

                val trans = mChart.getTransformer(dataSet.axisDependency)
                val pix =
                    trans.getPixelForValues(entry.x, entry.y)
                highlight.setDraw(pix.x.toFloat(), pix.y.toFloat())

                drawHighlightLines(
                    c,
                    pix.x.toFloat(),
                    pix.y.toFloat(),
                    dataSet
                )
            }
        }
        // Bars are drawn after the lines, so they cover the part of each line that crosses a bar.
        super.drawData(c)
    }

    /**
     * Left empty so the base renderer draws no highlight; drawData draws the highlight lines
     * instead.
     */
    override fun drawHighlighted(c: Canvas, highlights: Array<Highlight>) {
    }

    // Draw highlight line for selected bar
    private fun drawHighlightLines(c: Canvas, x: Float, y: Float, set: IBarDataSet) {
        mHighlightPaint.color = set.highLightColor
        mHighlightPaint.alpha = set.highLightAlpha
        // The width 2.5 is in pixels and is not converted from dp.
        mHighlightPaint.strokeWidth = 2.5f
        mHighlightPaint.style = Paint.Style.STROKE

        // Reset and draw vertical highlight line
        mHighlightLinePath.reset()
        // The line runs from the top of the view (y 0) to the bottom of the content area, not just
        // to the top of the bar.
        mHighlightLinePath.moveTo(x, 0f)
        mHighlightLinePath.lineTo(x, mViewPortHandler.contentBottom())
        c.drawPath(mHighlightLinePath, mHighlightPaint)
    }
}
