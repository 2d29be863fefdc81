/*
 * Decides, for each touch on the given view, whether it fell inside the view's content child,
 * shifted by the top-left corner of the Rect passed in. Touches inside are left unhandled. Touches
 * outside are copied, an up becomes ACTION_OUTSIDE, the view performs a click, and the dialog's
 * own onTouchEvent decides the result.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int leftOffset;
    public final int topOffset;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.leftOffset = rect.left;
        this.topOffset = rect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        int leftOffset = this.leftOffset;
        // Content position is relative to its parent, so the stored offsets move it into the
        // touched view's coordinates; e.g. content left 10 and width 100 with offset 20 spans 30
        // to 130.
        int left = content.getLeft() + leftOffset;
        int right = content.getWidth() + left;
        int topOffset = this.topOffset;
        int top = content.getTop() + topOffset;
        int bottom = content.getHeight() + top;
        if (new RectF(left, top, right, bottom).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // Touches outside the content are handed to the dialog as outside events
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // Only the up is rewritten; down and move copies keep their own action.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
