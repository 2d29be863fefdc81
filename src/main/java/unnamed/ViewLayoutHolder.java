package unnamed;

import android.view.ViewTreeObserver;

/**
 * A global-layout listener and the tree observer it was added to; MultiAttachListener removes it
 * when the view is detached.
 */
public final class ViewLayoutHolder {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener listener;
}
