package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

/**
 * Adds the top inset to the base top padding; left, right and bottom keep their base values.
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {

    public final int paddingBottom;

    public final int paddingLeft;

    public final int paddingRight;

    public final int paddingTop;

    public PaddingInsetsListener(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.getClass();
        // The base top padding is re-added on every dispatch, so repeated inset passes do not pile
        // up.
        int top = insets.getInsets(1).top;
        view.setPadding(this.paddingLeft, this.paddingTop + top, this.paddingRight, this.paddingBottom);
        return insets;
    }
}
