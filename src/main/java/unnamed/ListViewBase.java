package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The list a dropdown or menu popup shows (HoverAwareListView, EdgeAutoScroller). With hijackFocus
 * it reports focus while its popup, not the list, holds the window focus.
 */
public class ListViewBase extends ListView {
    public final boolean hijackFocus;
    /** The posted hover update; TaskRunnable 7 clears it when it runs. */
    public Runnable pendingAnimation;

    public ListViewBase(Context context, boolean hijackFocus) {
        super(context, null, androidx.appcompat.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override
    public boolean hasWindowFocus() {
        return hijackFocus || super.hasWindowFocus();
    }

    @Override
    public boolean isFocused() {
        return hijackFocus || super.isFocused();
    }

    @Override
    public boolean hasFocus() {
        return hijackFocus || super.hasFocus();
    }
}
