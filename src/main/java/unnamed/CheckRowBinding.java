package unnamed;

import android.widget.CheckBox;
import android.widget.FrameLayout;

/** The views of a checkable row (DispatchedAction 2 and 3): its root and its check box. */
public final class CheckRowBinding {
    public final FrameLayout root;
    public final CheckBox checkBox;

    public CheckRowBinding(FrameLayout root, CheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }
}
