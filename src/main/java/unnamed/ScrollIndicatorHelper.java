package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Scroll indicators of a view. */
public final class ScrollIndicatorHelper {
    private ScrollIndicatorHelper() {
    }

    public static void setScrollIndicators(View view, int indicators, int mask) {
        ViewCompat.setScrollIndicators(view, indicators, mask);
    }
}
