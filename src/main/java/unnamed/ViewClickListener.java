/*
 * A single click listener class for several unrelated views, where kind chooses both the action
 * and the type that target is cast to. Kind 0 finishes an action mode, 1 sends a message through a
 * controller's handler, 2 may cancel a bottom-sheet dialog, 3 switches between two states, 5
 * collapses a toolbar action view, and any other kind drives a web view panel's buttons. target
 * must have the type its kind expects, or the cast throws.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        androidx.appcompat.view.menu.MenuItemImpl expandedItem = null;
        switch (i) {
            case 0:
                ((ActionModeBase) this.target).finish();
                return;
            case 1:
                {
                    DialogButtonController controller = (DialogButtonController) this.target;
                    // Sends a message with what value 1 and the controller's action as its object
                    // to the handler stored in original.
                    controller.original.obtainMessage(1, controller.action).sendToTarget();
                    return;
                }
            case 2:
                {
                    BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) this.target;
                    // Acts only while the dialog is cancelable and showing, and cancels only if
                    // cancel-on-outside-touch is enabled.
                    if (baseBottomSheetDialog.cancelable && baseBottomSheetDialog.isShowing()) {
                        // The theme's windowCloseOnTouchOutside value is read only once,
                        // defaulting to true, and the flag caches it so later clicks skip the
                        // lookup.
                        if (!baseBottomSheetDialog.canceledOnTouchOutsideSet) {
                            TypedArray a = baseBottomSheetDialog.getContext()
                                    .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                            baseBottomSheetDialog.canceledOnTouchOutside = a.getBoolean(0, true);
                            // TypedArray must be recycled after use, which is why the value is
                            // copied into a field first.
                            a.recycle();
                            baseBottomSheetDialog.canceledOnTouchOutsideSet = true;
                        }
                        if (baseBottomSheetDialog.canceledOnTouchOutside) {
                            baseBottomSheetDialog.cancel();
                        }
                    }
                    return;
                }
            case 3:
                {
                    com.google.android.material.datepicker.f fVar = (com.google.android.material.datepicker.f) this.target;
                    int m0 = fVar.m0;
                    // An m0 of 2 calls U(1), an m0 of 1 calls U(2), and any other value does
                    // nothing.
                    if (m0 == 2) {
                        fVar.U(1);
                    } else if (m0 == 1) {
                        fVar.U(2);
                    }
                    return;
                }
            case 4:
                ((com.google.android.material.datepicker.g) this.target).a0();
                throw null;
            case 5:
                {
                    ((Toolbar) this.target).collapseActionView();
                    return;
                }
            default:
                {
                    WebViewPanelListener listener = ((WebViewPanel) this.target).listener;
                    // Without a listener the click is ignored and the view stays enabled.
                    if (listener != null) {
                        // Debounce: the button is disabled briefly after each click.
                        view.setEnabled(false);
                        // After 256 ms a ViewActionRunnable of kind 1 runs for the clicked view.
                        WebViewPanel.mainHandler.postDelayed(new ViewActionRunnable(view, 1), 256L);
                        WebViewPanel panel = (WebViewPanel) this.target;
                        // Any view other than these two buttons gets the debounce but no action.
                        if (view == panel.primaryButton) {
                            WebViewPanelController controller = (WebViewPanelController) listener;
                            // Both branches lock on the controller, so this handling does not
                            // overlap with other code that synchronizes on it.
                            synchronized (controller) {
                                controller.handlePrimaryClick();
                            }
                        } else if (view == panel.reloadButton) {
                            synchronized ((WebViewPanelController) listener) {
                                panel.getWebView().reload();
                                // The value 4 is View.INVISIBLE, so the refresh button is hidden
                                // but keeps its space in the layout.
                                panel.getRefreshButton().setVisibility(4);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
