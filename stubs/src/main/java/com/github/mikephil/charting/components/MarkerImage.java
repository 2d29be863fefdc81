// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a marker that is one drawable, drawn at the highlighted entry.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerImage implements IMarker {
    private final Drawable mDrawable;
    private MPPointF mOffset = new MPPointF();
    private FSize mSize = new FSize(0f, 0f);
    private Chart<?> mChart;

    public MarkerImage(Context context, int drawableResourceId) {
        mDrawable = ContextCompat.getDrawable(context, drawableResourceId);
    }

    public void setSize(FSize size) {
        mSize = size != null ? size : new FSize(0f, 0f);
    }

    public void setOffset(MPPointF offset) {
        mOffset = offset != null ? offset : new MPPointF();
    }

    public void setOffset(float offsetX, float offsetY) {
        mOffset = new MPPointF(offsetX, offsetY);
    }

    public void setChartView(Chart<?> chart) {
        mChart = chart;
    }

    public Chart<?> getChartView() {
        return mChart;
    }

    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // The offset is returned unchanged. The library shifts it so the image stays inside the
        // chart.
        return new MPPointF(mOffset.x, mOffset.y);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /** Draws the drawable at its set size (its own size where none is set). */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        if (mDrawable == null) {
            return;
        }
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int width = (int) (mSize.width > 0f ? mSize.width : mDrawable.getIntrinsicWidth());
        int height = (int) (mSize.height > 0f ? mSize.height : mDrawable.getIntrinsicHeight());
        int saved = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        // The bounds are left at this size after drawing. The library puts the drawable's earlier
        // bounds back.
        mDrawable.setBounds(0, 0, width, height);
        mDrawable.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
