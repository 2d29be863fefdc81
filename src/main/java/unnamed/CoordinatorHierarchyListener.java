/*
 * Passes child add and remove notifications from a CoordinatorLayout on to the listener held in
 * the layout's q field. When q is null, nothing is passed on.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener listener = layout.q;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout layout = this.layout;
        // p(2) runs before the null check on q, so it runs on every removal, even when no listener
        // is set.
        layout.p(2);
        ViewGroup.OnHierarchyChangeListener listener = layout.q;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
