/*
 * Text view whose scroll position stays at its origin because every scroll request is dropped.
 */
package com.fenlania.relax.shared.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class NonScrollingTextView extends AppCompatTextView {
    public NonScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores all scroll requests, including the ones the text view issues itself.
     */
    @Override
    public final void scrollTo(int x, int y) {
    }
}
