// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: maps chart values to pixels in the content area, after the horizontal zoom and scroll.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;
    private boolean mInverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges that span the content area. */
    public void prepare(float xMin, float xRange, float yMin, float yRange, boolean inverted) {
        mXMin = xMin;
        mXRange = xRange > 0f ? xRange : 1f;
        mYMin = yMin;
        mYRange = yRange > 0f ? yRange : 1f;
        mInverted = inverted;
    }

    private float xToPixel(float x) {
        ViewPortHandler h = mViewPortHandler;
        return h.contentLeft() + h.mTransX + (x - mXMin) / mXRange * h.contentWidth() * h.mScaleX;
    }

    private float yToPixel(float y) {
        float fraction = (y - mYMin) / mYRange;
        if (mInverted) {
            fraction = 1f - fraction;
        }
        return mViewPortHandler.contentBottom() - fraction * mViewPortHandler.contentHeight();
    }

    /** Turns (x, y) value pairs into pixel pairs, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(xToPixel(x), yToPixel(y));
    }

    /** The values at a pixel: the inverse of getPixelForValues. */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        ViewPortHandler h = mViewPortHandler;
        double xValue = mXMin + (x - h.contentLeft() - h.mTransX) / (h.contentWidth() * h.mScaleX) * mXRange;
        double fraction = (h.contentBottom() - y) / h.contentHeight();
        if (mInverted) {
            fraction = 1.0 - fraction;
        }
        return new MPPointD(xValue, mYMin + fraction * mYRange);
    }
}
