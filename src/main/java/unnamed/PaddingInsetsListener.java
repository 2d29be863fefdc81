/*
 * Window insets listener that, on each dispatch, sets the view's padding to fixed base values plus
 * the selected inset amounts. Starting from the stored bases rather than the current padding keeps
 * repeated dispatches from stacking. The insets are returned as received, so they are not consumed
 * here.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

/**
 * Adds the system-bar insets to the base padding: the top inset when applyTop, the left and right
 * insets when applyHorizontal, and the bottom inset that mode names. The four-value form adds the
 * top inset only.
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {

    /**
     * The four base paddings are fixed at construction, and every dispatch adds insets to them.
     */
    public final int paddingBottom;

    public final int paddingLeft;

    public final int paddingRight;

    public final int paddingTop;

    public final boolean applyTop;

    /**
     * Supplies the bottom inset through bottomInset on each dispatch.
     */
    public final InsetsMode mode;

    public final boolean applyHorizontal;

    public PaddingInsetsListener(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this(true, InsetsMode.Ignore, false, paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public PaddingInsetsListener(boolean applyTop, InsetsMode mode, boolean applyHorizontal, int paddingLeft, int paddingTop,
            int paddingRight, int paddingBottom) {
        this.applyTop = applyTop;
        this.mode = mode;
        this.applyHorizontal = applyHorizontal;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.getClass();
        // The top inset comes from its own type mask, separate from the system-bar query used for
        // left and right.
        int top = this.applyTop ? insets.getInsets(1).top : 0;
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int left = this.applyHorizontal ? bars.left : 0;
        int right = this.applyHorizontal ? bars.right : 0;
        int bottom = this.mode.bottomInset(insets);
        // Example: a base left of 16, applyHorizontal set and a system-bar left inset of 24 give a
        // left padding of 40.
        view.setPadding(this.paddingLeft + left, this.paddingTop + top, this.paddingRight + right, this.paddingBottom + bottom);
        return insets;
    }
}
