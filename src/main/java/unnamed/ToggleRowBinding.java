package unnamed;

import android.widget.CheckBox;

/** The check box of a toggle row (DispatchedAction 9 and 11). */
public final class ToggleRowBinding {
    public final CheckBox checkBox;

    public ToggleRowBinding(CheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
