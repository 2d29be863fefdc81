package unnamed;

import android.view.View;

/**
 * Told each window-insets dispatch of a view; returns the insets left for its children.
 */
public interface InsetsListener {
    WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets);
}
