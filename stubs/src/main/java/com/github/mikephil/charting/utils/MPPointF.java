// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a point in floats (offsets, positions).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
