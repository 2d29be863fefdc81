/*
 * An OnTouchListener with three modes, fixed at construction. Mode 0 schedules a popup's dismiss
 * task on a press inside the shown window and cancels it on release. Mode 1 stops a scrollable
 * EditText's parent from taking over the gesture. Any other mode forwards events to a
 * GestureDetector, but only while the view is checked. Modes 0 and 1 always return false, so the
 * view's own touch handling still runs.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;

public final class TouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object request;

    public TouchListener(int i, Object obj) {
        this.mode = i;
        this.request = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                MenuPopupBase menuPopupBase = (MenuPopupBase) this.request;
                PopupRunnable popupRunnable = menuPopupBase.dismissTask;
                Handler handler = menuPopupBase.handler;
                PopupWindow popupWindow = menuPopupBase.window;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // Action 0 is ACTION_DOWN. Only a press landing within the showing window's
                // bounds, x in [0, width) and y in [0, height), schedules the task.
                if (action != 0 || popupWindow == null || !popupWindow.isShowing() || x < 0 || x >= popupWindow.getWidth() || y < 0 || y >= popupWindow.getHeight()) {
                    // Any action other than ACTION_UP leaves a scheduled task in place.
                    if (action != 1) {
                        return false;
                    }
                    // Releasing cancels the task if it hasn't run yet.
                    handler.removeCallbacks(popupRunnable);
                    return false;
                }
                // The task runs after 250 ms unless a release cancels it first.
                handler.postDelayed(popupRunnable, 250L);
                return false;
            case 1:
                EditText editText = (EditText) this.request;
                // Only touches on this EditText, matched by id, are handled.
                if (view != null && view.getId() == editText.getId()) {
                    int scrollY = editText.getScrollY();
                    // The range is the text layout height minus the visible content height. For
                    // example, 500 px of text in a 300 px box with 20 px top and bottom padding
                    // gives 500 − 260 = 240.
                    int scrollRange = editText.getLayout().getHeight()
                            - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
                    // Keep the parent from stealing the gesture while the text itself can scroll.
                    if (scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        // On release, the parent may intercept again for the next gesture.
                        if (motionEvent != null && motionEvent.getAction() == 1) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            default:
                // An unchecked view returns false without the detector ever seeing the event.
                return ((Checkable) view).isChecked() ? ((GestureDetector) this.request).onTouchEvent(motionEvent) : false;
        }
    }
}
