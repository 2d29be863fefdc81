/*
 * Coordinator layout behavior that lays a child out through layoutChild, which subclasses may
 * override. It then records the child's laid-out top and left in an OffsetHelper and moves the
 * child back onto that recorded position. The helper is created for the first view laid out and
 * reused on every later call.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends LayoutBehavior {
    public OffsetHelper offsetHelper;

    // Lays the child out, records its laid-out position, then resets any offset from that position.
    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        // Created only on the first layout; later calls keep this helper and its original view.
        if (this.offsetHelper == null) {
            this.offsetHelper = new OffsetHelper(view);
        }
        OffsetHelper helper = this.offsetHelper;
        View target = helper.view;
        helper.layoutTop = target.getTop();
        helper.layoutLeft = target.getLeft();
        OffsetHelper currentHelper = this.offsetHelper;
        View currentView = currentHelper.view;
        // Recorded position minus current position. Because the position was just recorded, a top
        // of 40 against a layoutTop of 40 gives an offset of 0.
        int topOffset = 0 - (currentView.getTop() - currentHelper.layoutTop);
        WeakHashMap tags = ViewTagHolder.tags;
        currentView.offsetTopAndBottom(topOffset);
        currentView.offsetLeftAndRight(0 - (currentView.getLeft() - currentHelper.layoutLeft));
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.onLayoutChild(view, i);
    }
}
