// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: draws the x axis: vertical grid lines at the label values, the axis line and the labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;
    protected float[] mRenderGridLinesBuffer = new float[2];
    protected Path mRenderGridLinesPath = new Path();
    protected RectF mGridClippingRect = new RectF();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    public RectF getGridClippingRect() {
        mGridClippingRect.set(mViewPortHandler.getContentRect());
        mGridClippingRect.inset(-mAxis.getGridLineWidth(), 0f);
        return mGridClippingRect;
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        int saved = c.save();
        c.clipRect(getGridClippingRect());
        if (mRenderGridLinesBuffer.length != mAxis.mEntryCount * 2) {
            mRenderGridLinesBuffer = new float[mAxis.mEntryCount * 2];
        }
        // Grid lines always sit at the label values; centered axis labels, which the library
        // honours, are ignored here.
        for (int i = 0; i < mAxis.mEntryCount; i++) {
            mRenderGridLinesBuffer[i * 2] = mAxis.mEntries[i];
            mRenderGridLinesBuffer[i * 2 + 1] = mAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(mRenderGridLinesBuffer);
        setupGridPaint();
        mRenderGridLinesPath.reset();
        for (int i = 0; i < mRenderGridLinesBuffer.length; i += 2) {
            drawGridLine(c, mRenderGridLinesBuffer[i], mRenderGridLinesBuffer[i + 1], mRenderGridLinesPath);
        }
        c.restoreToCount(saved);
    }

    /** Draws one vertical grid line at pixel x over the content height. */
    protected void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
        gridLinePath.moveTo(x, mViewPortHandler.contentBottom());
        gridLinePath.lineTo(x, mViewPortHandler.contentTop());
        c.drawPath(gridLinePath, mGridPaint);
        gridLinePath.reset();
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mAxis.getAxisLineWidth());
        // Only TOP gives a top line here; the library also draws at the top for TOP_INSIDE and on
        // both edges for BOTH_SIDED.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isDrawLabelsEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        setupLabelPaint();
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        // A fixed 4-pixel gap and no label rotation, where the library uses the axis's y offset
        // and label angle.
        float y = top ? mViewPortHandler.contentTop() - 4f : mViewPortHandler.contentBottom() + mAxisLabelPaint.getTextSize() + 4f;
        for (int i = 0; i < mAxis.mEntryCount; i++) {
            float x = (float) mTrans.getPixelForValues(mAxis.mEntries[i], 0f).x;
            if (mViewPortHandler.isInBoundsX(x)) {
                c.drawText(mAxis.getFormattedLabel(i), x, y, mAxisLabelPaint);
            }
        }
    }
}
