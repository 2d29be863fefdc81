package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.CustomBarChart;

/**
 * Draws each bar stack under a rounded-rectangle clip, so only the stack's outer corners come out
 * rounded.
 */
public final class RoundedBarRenderer extends pm {

    public final float cornerRadius;
    public final Path clipPath = new Path();
    public final RectF barRect = new RectF();
    public final Path barPath = new Path();
    public final float[] corners;

    public RoundedBarRenderer(CustomBarChart chart, fx animator, cf6 viewPortHandler, float cornerRadius) {
        super(chart, animator, viewPortHandler);
        this.cornerRadius = cornerRadius;

        // Path.addRoundRect reads an x and a y radius per corner, so there are 8 values, all equal
        // to cornerRadius.
        float[] r = new float[8];
        for (int i = 0; i < 8; ++i) {
            r[i] = cornerRadius;
        }
        corners = r;
    }

    @Override
    public final void T(Canvas canvas, rm dataSet, int index) {
        Paint mRenderPaint = this.d;
        om provider = this.h;

        int axisDependency = dataSet.d;
        f50 trans = provider.k(axisDependency);

        Paint mBorderPaint = this.l;
        mBorderPaint.setColor(dataSet.w);
        mBorderPaint.setStrokeWidth(ac6.c(0f));

        nm buffer = j[index];

        provider.p(axisDependency);
        buffer.d = provider.getBarData().j;

        buffer.b(dataSet);

        // The array holds four floats per segment, left, top, right, bottom, in the order drawRect
        // takes them.
        final float[] bufferArr = buffer.b;

        trans.n(bufferArr);

        if (dataSet.a.size() == 1) {
            mRenderPaint.setColor(dataSet.c());
        }

        final int strokeStep = 4;
        // Floats per stack. For example, dataSet.u = 3 gives 12, so stacks start at 0, 12 and 24.
        final int count = dataSet.u * 4;

        // Left and right x of the current stack
        float barLeft2Buff = 0f;
        float barRight2Buff = 0f;

        // Render bars one stack at a time
        // clip ensures that only the top and bottom outer corners get rounded
        for (int j = 0; j < bufferArr.length; j += count) {
            // The end is clamped so that a short final stack stays inside the array.
            int end = Math.min(count + j, bufferArr.length);
            // Root span of this stack
            float wMax = Float.MIN_VALUE;
            float wMin = Float.MAX_VALUE;
            // Compute stack min/max and x span
            for (int k = j; k < end; k += strokeStep) {
                float x1 = bufferArr[k];
                float x2 = bufferArr[k + 2];
                barLeft2Buff = x1;
                barRight2Buff = x2;
                wMin = Math.min(wMin, bufferArr[k + 1]);
                wMax = Math.max(wMax, bufferArr[k + 3]);
            }
            // Define stack rect
            barRect.set(barLeft2Buff, wMin, barRight2Buff, wMax);

            // clip the corners
            clipPath.reset();
            // One clip per stack keeps the joins between segments square.
            clipPath.addRoundRect(barRect, corners, Path.Direction.CW);

            cf6 mViewport = (cf6) this.b;
            final boolean isSingleColor = dataSet.a.size() == 1;

            // Restoring in finally stops this clip from leaking into the next stack, even when
            // drawing throws.
            int saveCount = canvas.save();
            canvas.clipPath(clipPath);
            try {
                for (int i = j; i < end; i += 4) {
                    // Check if current x position is in view
                    if (!mViewport.f(bufferArr[i + 2])) {
                        continue;
                    }
                    if (!mViewport.g(bufferArr[i])) {
                        break;
                    }
                    // (i - j) / 4 is the segment index within the stack, so i = j + 8 picks color
                    // 2.
                    if (!isSingleColor) {
                        // Set color for multiple colors
                        mRenderPaint.setColor(dataSet.d((i - j) / 4));
                    }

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
     * The body is empty, so the inherited highlight drawing never runs.
     */
    @Override
    public final void P(Canvas canvas, yx1[] highlights) {
        // Highlights are drawn as vertical lines in N instead.
    }

    @Override
    public final void N(Canvas canvas) {
        om provider = this.h;
        if (provider != null) {
            gx barData = provider.getBarData();

            yx1[] indices = provider.getHighlighted();
            // Null highlights count as none, and nothing is drawn.
            final yx1[] highlightArray =
                    (indices != null) ? indices : new yx1[]{};
            for (yx1 highlight : highlightArray) {
                    rm set = (rm) barData.b(highlight.f);
                    if (set == null || !set.e) {
                        continue;
                    }
                    Entry entry = (BarEntry) set.g(highlight.a, highlight.b, 3);
                    if (!S(entry, set)) {
                        continue;
                    }

                    zf2 pos = provider.k(set.d).i(entry.c, entry.a);

                    final float x = (float) pos.b;
                    final float y = (float) pos.c;

                    // store position for draw value
                    highlight.i = x;
                    highlight.j = y;

                    e.setColor(set.t);
                    e.setAlpha(set.x);
                    e.setStrokeWidth(2.5f);
                    e.setStyle(Paint.Style.STROKE);
                    barPath.reset();
                    // Vertical line at x, from y = 0 down to the viewport's bottom edge.
                    barPath.moveTo(x, 0);
                    barPath.lineTo(x, ((cf6) b).b.bottom);

                    canvas.drawPath(barPath, e);
            }
        }

        // Runs last, so the base drawing lands over the highlight lines.
        super.N(canvas);
    }
}
