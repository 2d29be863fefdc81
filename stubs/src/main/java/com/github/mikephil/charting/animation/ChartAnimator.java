// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the animation phases; nothing animates here, so both stay at 1 (all drawn).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected final float mPhaseX = 1f;
    protected final float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
