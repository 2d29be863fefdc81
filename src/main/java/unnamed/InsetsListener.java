package unnamed;

import android.view.View;

/**
 * Told each window-insets dispatch of a view; returns the insets left for its children.
 */
public interface InsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
}
