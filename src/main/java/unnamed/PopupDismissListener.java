/*
 * When its popup window is dismissed, removes the global layout listener from the observer of the
 * popup's anchor view, so later layout passes no longer reach that listener.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import unnamed.PopupDismissListenerTypes.DropdownCallback;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DropdownCallback popup;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener(DropdownCallback popup, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public void onDismiss() {
        ViewTreeObserver viewTreeObserver = popup.anchorView.getViewTreeObserver();
        // Removal is skipped when the anchor returns no observer.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
