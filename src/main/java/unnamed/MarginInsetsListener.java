package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Adds the bottom inset that mode names to the base bottom margin; the other margins keep their
 * base values, so repeated inset passes do not pile up.
 */
public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
    public final InsetsMode mode;
    public final int leftMargin;
    public final int topMargin;
    public final int rightMargin;
    public final int bottomMargin;

    public MarginInsetsListener(InsetsMode mode, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.mode = mode;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            params.setMargins(this.leftMargin, this.topMargin, this.rightMargin, this.bottomMargin + this.mode.bottomInset(insets));
            view.setLayoutParams(params);
        }
        return insets;
    }
}
