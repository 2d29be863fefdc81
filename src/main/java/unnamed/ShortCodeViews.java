/*
 * Holds the views of a short-code area (two layouts, a hint label and an action button) plus a
 * shared pattern for splitting text.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ShortCodeViews {
    /**
     * Splits at runs of whitespace and right after each full-width comma, which stays on the piece
     * before it; for example, "a，b c" gives "a，", "b", "c".
     */
    public static final kotlin.text.Regex SPLIT_PATTERN = new kotlin.text.Regex("(?<=，)|\\s+");
    public final Button actionButton;
    public final LinearLayout containerLayout;
    public final TextView hintText;
    public final LinearLayout suggestionLayout;

    public ShortCodeViews(LinearLayout containerLayout, LinearLayout suggestionLayout, TextView hintText, Button actionButton) {
        this.containerLayout = containerLayout;
        this.suggestionLayout = suggestionLayout;
        this.hintText = hintText;
        this.actionButton = actionButton;
    }
}
