package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * The exposed-dropdown end icon's state: whether the popup shows, when it was last dismissed and whether the icon
 * is checked (it follows the popup).
 */
public final class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
    public boolean popupDismissed;
    public long dismissedAtMillis = Long.MAX_VALUE;
    public boolean endIconChecked;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    public final void setEndIconChecked(boolean checked) {
        this.endIconChecked = checked;
    }

    public final void setIconChecked(boolean checked) {
        setEndIconChecked(checked);
    }
}
