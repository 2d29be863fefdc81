// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a set of bars, stacked where its entries hold several values.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mStackSize = 1;
    /**
     * These stay final with no setter, so every bar border is black and zero wide, unlike
     * MPAndroidChart's BarDataSet, which offers setBarBorderColor and setBarBorderWidth.
     */
    private final int mBarBorderColor = Color.BLACK;
    private final float mBarBorderWidth = 0f;
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
        mHighLightColor = Color.BLACK;
        for (BarEntry entry : mEntries) {
            if (entry.getYVals() != null) {
                mStackSize = Math.max(mStackSize, entry.getYVals().length);
            }
        }
    }

    @Override
    protected void calcMinMax(BarEntry entry) {
        mXMin = Math.min(mXMin, entry.getX());
        mXMax = Math.max(mXMax, entry.getX());
        float low = entry.getYVals() == null ? entry.getY() : -entry.getNegativeSum();
        float high = entry.getYVals() == null ? entry.getY() : entry.getPositiveSum();
        mYMin = Math.min(mYMin, low);
        mYMax = Math.max(mYMax, high);
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }
}
