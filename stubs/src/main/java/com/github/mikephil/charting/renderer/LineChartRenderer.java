// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: draws each line as straight segments, with its fill, circles and highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike MPAndroidChart's renderer, this stub always joins points with straight segments whatever
 * the data set's mode, so it draws no cubic or stepped lines and no value texts.
 */
public class LineChartRenderer extends DataRenderer {
    protected LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        // Every data set with entries is drawn here, while the library's renderer also skips data
        // sets that are not visible.
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        LineDataSet lineSet = set instanceof LineDataSet ? (LineDataSet) set : null;
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] points = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            points[i * 2] = e.getX();
            points[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        trans.pointValuesToPixel(points);
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                line.moveTo(points[0], points[1]);
            } else {
                line.lineTo(points[i * 2], points[i * 2 + 1]);
            }
        }
        // A fill is drawn only from a fill drawable and always down to the content bottom; the
        // library also fills with the set's fill color and down to its fill formatter's line.
        if (lineSet != null && lineSet.isDrawFilledEnabled() && lineSet.getFillDrawable() != null && count > 1) {
            Path fill = new Path(line);
            fill.lineTo(points[count * 2 - 2], mViewPortHandler.contentBottom());
            fill.lineTo(points[0], mViewPortHandler.contentBottom());
            fill.close();
            int saved = c.save();
            c.clipPath(fill);
            lineSet.getFillDrawable().setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            lineSet.getFillDrawable().draw(c);
            c.restoreToCount(saved);
        }
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        // One color for the whole line, where the library colors segments per entry when the set
        // has several colors.
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(lineSet != null ? lineSet.getLineWidth() : 2f);
        linePaint.setPathEffect(lineSet != null ? lineSet.getDashPathEffect() : null);
        c.drawPath(line, linePaint);
        if (lineSet != null && lineSet.isDrawCirclesEnabled()) {
            for (int i = 0; i < count; i++) {
                mRenderPaint.setColor(lineSet.getCircleColor());
                c.drawCircle(points[i * 2], points[i * 2 + 1], lineSet.getCircleRadius(), mRenderPaint);
                if (lineSet.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(lineSet.getCircleHoleColor());
                    c.drawCircle(points[i * 2], points[i * 2 + 1], lineSet.getCircleHoleRadius(), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getData();
        for (Highlight high : indices) {
            ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            LineDataSet lineSet = set instanceof LineDataSet ? (LineDataSet) set : null;
            mHighlightPaint.setColor(set.getHighLightColor());
            if (lineSet != null) {
                mHighlightPaint.setStrokeWidth(lineSet.getHighlightLineWidth());
            }
            if (lineSet == null || lineSet.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine((float) pix.x, mViewPortHandler.contentTop(), (float) pix.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (lineSet == null || lineSet.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), (float) pix.y, mViewPortHandler.contentRight(), (float) pix.y, mHighlightPaint);
            }
        }
    }
}
