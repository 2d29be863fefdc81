// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the chart's content area and its horizontal zoom and scroll.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected final Matrix mMatrixTouch = new Matrix();
    protected float mChartWidth;
    protected float mChartHeight;
    /** Horizontal zoom (1 shows the whole x range) and scroll, in pixels, read from the touch matrix. */
    protected float mScaleX = 1f;
    protected float mTransX = 0f;
    private float mMinOffsetLeft, mMinOffsetTop, mMinOffsetRight, mMinOffsetBottom;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    /** Places the content area at the given offsets from the chart's edges, never inside the restrained ones. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mMinOffsetLeft = offsetLeft;
        mMinOffsetTop = offsetTop;
        mMinOffsetRight = offsetRight;
        mMinOffsetBottom = offsetBottom;
        setOffsets(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public void setOffsets(float left, float top, float right, float bottom) {
        mContentRect.set(Math.max(left, mMinOffsetLeft), Math.max(top, mMinOffsetTop),
                mChartWidth - Math.max(right, mMinOffsetRight), mChartHeight - Math.max(bottom, mMinOffsetBottom));
    }

    /** Takes the zoom and scroll of newMatrix (no zoom below 1, no scroll past either end) and redraws the chart if asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] values = new float[9];
        newMatrix.getValues(values);
        mScaleX = Math.max(1f, values[Matrix.MSCALE_X]);
        setTransX(values[Matrix.MTRANS_X]);
        if (invalidate) {
            chart.invalidate();
        }
        return mMatrixTouch;
    }

    void setTransX(float transX) {
        float maxScroll = contentWidth() * (mScaleX - 1f);
        mTransX = Math.min(0f, Math.max(-maxScroll, transX));
        mMatrixTouch.setScale(mScaleX, 1f);
        mMatrixTouch.postTranslate(mTransX, 0f);
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getTransX() {
        return mTransX;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public boolean isInBoundsLeft(float x) {
        return x >= mContentRect.left - 1f;
    }

    public boolean isInBoundsRight(float x) {
        return x <= mContentRect.right + 1f;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return y >= mContentRect.top - 1f && y <= mContentRect.bottom + 1f;
    }
}
