// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a width and a height in floats.
package com.github.mikephil.charting.utils;

public class FSize {
    public float width;
    public float height;

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
