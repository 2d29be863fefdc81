package com.fenlania.relax.feature.statistics.timer_distribution_by_date_card;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import java.util.Objects;

import unnamed.TouchHandler;
import unnamed.RoundedBarRenderer;
import unnamed.BarChartView;
import unnamed.ScrollTouchHandler;

public final class CustomBarChart extends BarChartView {
    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init() {
        super.init();
        // Bar corner radius is 5dp in pixels. Adding 0.5 before the cast rounds it to the nearest
        // pixel.
        setRenderer(new RoundedBarRenderer(
                this,
                getAnimator(),
                getViewPortHandler(),
                5.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f
        ));
        // Replaces the default touch handler. computeScroll drives it only while it is still a
        // ScrollTouchHandler.
        this.touchHandler = new ScrollTouchHandler(this, Objects.requireNonNull(this.getViewPortHandler().touchMatrix));
    }

    @Override
    public final void computeScroll() {
        TouchHandler mRenderer = touchHandler;
        if (mRenderer instanceof ScrollTouchHandler) {
            ((ScrollTouchHandler) mRenderer).computeScroll();
    }
    }
}
