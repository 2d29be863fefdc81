// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the rectangles (left, top, right, bottom, in values) of a bar data set, one per bar or stack segment.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex = 0;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public int size() {
        return buffer.length;
    }

    private void addBar(float left, float top, float right, float bottom) {
        // A full buffer drops the remaining bars without error in this stub, whereas
        // MPAndroidChart's buffer writes past its end and throws.
        if (index + 4 > buffer.length) {
            return;
        }
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /** Fills the buffer from the data set: a stacked entry gives one rectangle per value, stacked up from 0. */
    public void feed(IBarDataSet data) {
        index = 0;
        float half = mBarWidth / 2f;
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float left = e.getX() - half;
            float right = e.getX() + half;
            float[] vals = e.getYVals();
            if (vals == null) {
                // mInverted is never read here, so top stays at the larger value even for an
                // inverted axis, unlike MPAndroidChart, which swaps top and bottom in that case.
                addBar(left, Math.max(e.getY(), 0f) * phaseY, right, Math.min(e.getY(), 0f) * phaseY);
                continue;
            }
            float positive = 0f;
            float negative = 0f;
            for (float value : vals) {
                float from = value >= 0f ? positive : negative;
                float to = from + value;
                if (value >= 0f) {
                    positive = to;
                } else {
                    negative = to;
                }
                addBar(left, Math.max(from, to) * phaseY, right, Math.min(from, to) * phaseY);
            }
        }
        index = 0;
    }
}
