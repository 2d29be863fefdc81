/*
 * Lets its content take its natural height, then fits that height to the parent's height spec.
 */
package com.fenlania.relax.shared.ui.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class ContentResizeLayout extends FrameLayout {
    public ContentResizeLayout(Context context, AttributeSet attr) {
        super(context, attr, 0);
    }

    @Override // android.widget.FrameLayout, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mode 0 is UNSPECIFIED, so the children are measured with no height limit.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
        // Under AT_MOST 200px, a 300px content height resolves to 200 with
        // MEASURED_STATE_TOO_SMALL set.
        setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(getMeasuredHeight(), heightMeasureSpec, 0));
    }
}
