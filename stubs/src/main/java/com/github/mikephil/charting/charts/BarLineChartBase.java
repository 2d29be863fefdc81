// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the base of bar and line charts: two y axes, value-to-pixel transformers, and drawing axes, data, highlights and marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    private float[] mViewPortOffsets;
    private Float mPendingMoveToX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /**
     * This is always false in this stub, so an inverted YAxis never flips its transformer;
     * MPAndroidChart returns that axis's own inverted flag.
     */
    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Fixes the content area at these offsets (in dp) instead of working it out from the labels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        // The offsets are read as dp and scaled by screen density, unlike MPAndroidChart, whose
        // setViewPortOffsets applies the values as pixels without conversion.
        float density = getResources().getDisplayMetrics().density;
        mViewPortOffsets = new float[]{left * density, top * density, right * density, bottom * density};
        invalidate();
    }

    /** Scrolls a zoomed chart so that xValue is at the content area's left edge (once the chart is laid out). */
    public void moveViewToX(float xValue) {
        if (getWidth() == 0 || getHeight() == 0 || mData == null) {
            mPendingMoveToX = xValue;
            return;
        }
        mPendingMoveToX = null;
        prepare();
        float shift = (float) mLeftAxisTransformer.getPixelForValues(xValue, 0f).x - mViewPortHandler.contentLeft();
        Matrix moved = new Matrix(mViewPortHandler.getMatrixTouch());
        moved.postTranslate(-shift, 0f);
        mViewPortHandler.refresh(moved, this, true);
    }

    public float getLowestVisibleX() {
        prepare();
        return Math.max(mXAxis.mAxisMinimum, (float) mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(), 0f).x);
    }

    /** The entry nearest the touched x, over all data sets (the nearest in y among equals). */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            MPPointD values = trans.getValuesByTouchPoint(x, y);
            Entry e = set.getEntryForXValue((float) values.x, (float) values.y);
            if (e == null) {
                continue;
            }
            MPPointD pixel = trans.getPixelForValues(e.getX(), e.getY());
            double distance = Math.abs(pixel.x - x) * 1000 + Math.abs(pixel.y - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    /** The x range drawn: the data's, where the axis sets none. */
    protected void calcXRange() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
    }

    private void calcYRange(YAxis axis) {
        // Both axes get the minimum and maximum over every data set, whatever axis each set
        // depends on, unlike MPAndroidChart, which ranges each y axis over only the sets bound to
        // it.
        float min = mData.getYMin();
        float max = mData.getYMax();
        float space = Math.abs(max - min) * 0.1f;
        axis.calculate(min - space, max + space);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        Paint paint = new Paint();
        paint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            width = Math.max(width, paint.measureText(axis.getFormattedLabel(i)));
        }
        return width + 8f;
    }

    /** Works out the axis ranges, the content area and the transformers from the data. */
    protected void prepare() {
        if (mData == null) {
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        calcXRange();
        calcYRange(mAxisLeft);
        calcYRange(mAxisRight);
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        if (mViewPortOffsets != null) {
            mViewPortHandler.setOffsets(mViewPortOffsets[0], mViewPortOffsets[1], mViewPortOffsets[2], mViewPortOffsets[3]);
        } else {
            float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.getTextSize() * 1.5f : 0f;
            boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
            boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
            mViewPortHandler.setOffsets(getExtraLeftOffset() + labelWidth(mAxisLeft),
                    getExtraTopOffset() + (top ? xLabels : 0f),
                    getExtraRightOffset() + labelWidth(mAxisRight),
                    getExtraBottomOffset() + (bottom ? xLabels : 0f));
        }
        prepareTransformer(mLeftAxisTransformer, mAxisLeft);
        prepareTransformer(mRightAxisTransformer, mAxisRight);
    }

    private void prepareTransformer(Transformer trans, AxisBase yAxis) {
        trans.prepare(mXAxis.mAxisMinimum, mXAxis.mAxisRange, yAxis.mAxisMinimum, yAxis.mAxisRange,
                isInverted(((YAxis) yAxis).getAxisDependency()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPendingMoveToX != null) {
            moveViewToX(mPendingMoveToX);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        prepare();
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        drawLimitLines(canvas, true);
        int saved = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            // Only drawData and drawHighlighted run here, so no value labels are drawn over
            // entries; MPAndroidChart's onDraw also calls the renderer's drawValues and
            // drawExtras.
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
        }
        canvas.restoreToCount(saved);
        drawLimitLines(canvas, false);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawMarkers(canvas);
    }

    private void drawLimitLines(Canvas canvas, boolean behindData) {
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled() == behindData) {
            mAxisRendererLeft.renderLimitLines(canvas);
        }
        if (mAxisRight.isDrawLimitLinesBehindDataEnabled() == behindData) {
            mAxisRendererRight.renderLimitLines(canvas);
        }
    }
}
