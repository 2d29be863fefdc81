/*
 * Bar chart renderer that draws each stack of bars as one shape with rounded corners and draws
 * highlights as full-height vertical lines. drawData first strokes the highlight lines, then lets
 * the base class draw the data sets. For each set that pass calls drawDataSet, which clips every
 * stack to a rounded rectangle covering the whole stack before filling its bars. The clip path,
 * bar rectangle, line path and radius array are reused across calls, so no per-frame objects are
 * allocated for them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.CustomBarChart;

public final class RoundedBarRenderer extends BarChartRenderer {

    /**
     * The radius fills all eight entries of corners. This is the x and y radius for each of the
     * four corners.
     */
    public final float cornerRadius;
    /**
     * Reset and refilled once per stack, so its contents are valid only while that stack is drawn.
     */
    public final Path clipPath = new Path();
    public final RectF barRect = new RectF();
    /**
     * Reused for each highlight line and reset before every use.
     */
    public final Path barPath = new Path();
    public final float[] corners;

    public RoundedBarRenderer(CustomBarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, float cornerRadius) {
        super(chart, animator, viewPortHandler);
        this.cornerRadius = cornerRadius;

        // Same radius for every corner: a value of 8 gives eight entries of 8, so all four stack
        // corners curve equally.
        float[] r = new float[8];
        for (int i = 0; i < 8; ++i) {
            r[i] = cornerRadius;
        }
        corners = r;
    }

    @Override
    public final void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        Paint mRenderPaint = this.mRenderPaint;
        BarDataProvider provider = this.mChart;

        YAxis.AxisDependency axisDependency = dataSet.getAxisDependency();
        Transformer trans = provider.getTransformer(axisDependency);

        Paint mBorderPaint = this.mBarBorderPaint;
        // The border stroke width is converted from 0 dp.
        mBorderPaint.setColor(dataSet.getBarBorderColor());
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(0f));

        BarBuffer buffer = mBarBuffers[index];

        // The animation phases, inversion and bar width must be set before feed, which fills the
        // buffer from the data set.
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(provider.isInverted(axisDependency));
        buffer.setBarWidth(provider.getBarData().getBarWidth());

        buffer.feed(dataSet);

        final float[] bufferArr = buffer.buffer;

        // After this call the buffer holds pixel coordinates, four per bar: left, top, right and
        // bottom.
        trans.pointValuesToPixel(bufferArr);

        // With one colour the paint is set once here; otherwise it is set per bar in the inner
        // loop.
        if (dataSet.getColors().size() == 1) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        final int strokeStep = 4;
        // Each stack spans stackSize × 4 floats. With a stack size of 2, count is 8, so a buffer
        // of 24 floats forms three stacks starting at 0, 8 and 16.
        final int count = dataSet.getStackSize() * 4;

        // Left and right x of the current stack
        float barLeft2Buff = 0f;
        float barRight2Buff = 0f;

        // Render bars one stack at a time
        // clip ensures that only the top and bottom outer corners get rounded
        for (int j = 0; j < bufferArr.length; j += count) {
            // The end is clamped to the buffer length, so a short final stack does not overrun.
            int end = Math.min(count + j, bufferArr.length);
            // Root span of this stack
            float wMax = Float.MIN_VALUE;
            float wMin = Float.MAX_VALUE;
            // Compute stack min/max and x span
            for (int k = j; k < end; k += strokeStep) {
                float x1 = bufferArr[k];
                float x2 = bufferArr[k + 2];
                // The left and right edges come from the last bar scanned. Bars in one stack share
                // their x span, so any bar gives the same edges.
                barLeft2Buff = x1;
                barRight2Buff = x2;
                // The smallest offset-1 value and the largest offset-3 value give the outer top
                // and bottom of the whole stack.
                wMin = Math.min(wMin, bufferArr[k + 1]);
                wMax = Math.max(wMax, bufferArr[k + 3]);
            }
            // Define stack rect
            barRect.set(barLeft2Buff, wMin, barRight2Buff, wMax);

            // clip the corners
            clipPath.reset();
            // Rounding the whole stack rectangle and clipping to it curves only the outer corners.
            // Inner edges between stacked segments stay square.
            clipPath.addRoundRect(barRect, corners, Path.Direction.CW);

            ViewPortHandler mViewport = this.mViewPortHandler;
            final boolean isSingleColor = dataSet.getColors().size() == 1;

            // Saving before the clip and restoring in finally keeps each stack's clip from
            // narrowing the next stack's drawing, even if drawing throws.
            int saveCount = canvas.save();
            canvas.clipPath(clipPath);
            try {
                for (int i = j; i < end; i += 4) {
                    // Check if current x position is in view
                    if (!mViewport.isInBoundsLeft(bufferArr[i + 2])) {
                        continue;
                    }
                    // A bar starting past the right edge ends this stack's loop only. The outer
                    // loop still moves on to the next stack.
                    if (!mViewport.isInBoundsRight(bufferArr[i])) {
                        break;
                    }
                    if (!isSingleColor) {
                        // Set color for multiple colors
                        mRenderPaint.setColor(dataSet.getColor((i - j) / 4));
                    }

                    // Each segment is filled square; the clip set above supplies the rounding.
                    canvas.drawRect(
                            bufferArr[i],
                            bufferArr[i + 1],
                            bufferArr[i + 2],
                            bufferArr[i + 3],
                            mRenderPaint
                    );
                }
            } finally {
                canvas.restoreToCount(saveCount);
            }

        }
    }

    /**
     * Empty so the base class draws no highlighted bars of its own.
     */
    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        // Highlights are drawn as vertical lines in N instead.
    }

    @Override
    public final void drawData(Canvas canvas) {
        BarDataProvider provider = this.mChart;
        // A null chart skips the highlight lines, but the base drawData below still runs.
        if (provider != null) {
            BarData barData = provider.getBarData();

            // A null highlight list is replaced by an empty array, so the loop simply does
            // nothing.
            Highlight[] indices = provider.getHighlighted();
            final Highlight[] highlightArray =
                    (indices != null) ? indices : new Highlight[]{};
            for (Highlight highlight : highlightArray) {
                    // Highlights whose data set is missing or has highlighting disabled are
                    // skipped.
                    IBarDataSet set = barData.getDataSetByIndex(highlight.getDataSetIndex());
                    if (set == null || !set.isHighlightEnabled()) {
                        continue;
                    }
                    // The found entry is cast to BarEntry, so a non-bar entry throws
                    // ClassCastException.
                    Entry entry = (BarEntry) set.getEntryForXValue(highlight.getX(), highlight.getY());
                    if (!isInBoundsX(entry, set)) {
                        continue;
                    }

                    MPPointD pos = provider.getTransformer(set.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());

                    final float x = (float) pos.x;
                    final float y = (float) pos.y;

                    // store position for draw value
                    highlight.setDraw(x, y);

                    mHighlightPaint.setColor(set.getHighLightColor());
                    mHighlightPaint.setAlpha(set.getHighLightAlpha());
                    // A 2.5-pixel stroke in the set's highlight colour and alpha.
                    mHighlightPaint.setStrokeWidth(2.5f);
                    mHighlightPaint.setStyle(Paint.Style.STROKE);
                    barPath.reset();
                    // The line runs from the top of the canvas, y = 0, down to the content bottom
                    // at the entry's x pixel.
                    barPath.moveTo(x, 0);
                    barPath.lineTo(x, mViewPortHandler.contentBottom());

                    canvas.drawPath(barPath, mHighlightPaint);
            }
        }

        // Bars are drawn after the lines, so they paint over the highlight lines wherever the two
        // overlap.
        super.drawData(canvas);
    }
}
