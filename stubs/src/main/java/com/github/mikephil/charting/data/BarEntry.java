// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: one bar, a single value or a stack of values (y is then their sum).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] mYVals;
    private float mPositiveSum;
    private float mNegativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
        for (float value : vals) {
            if (value >= 0f) {
                mPositiveSum += value;
            } else {
                mNegativeSum -= value;
            }
        }
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float value : vals) {
            sum += value;
        }
        return sum;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public float getPositiveSum() {
        return mPositiveSum;
    }

    /** The sum of the negative values, as a positive number. */
    public float getNegativeSum() {
        return mNegativeSum;
    }
}
