// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a point in doubles (pixel positions from Transformer).
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
