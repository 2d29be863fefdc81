/*
 * Accessibility delegate for a RecyclerView that lets the view's layout manager add to populated
 * events, node info and action handling. Each of the three overrides first runs the base or
 * platform behaviour, then consults the layout manager, and skips that second step while adapter
 * updates are pending or no layout manager is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ItemDelegate itemDelegate;
    public final RecyclerView recyclerView;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new ItemDelegate(this);
    }

    @Override
    public final void onPopulateEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateEvent(view, accessibilityEvent);
        // The pending-update check is made on the stored recyclerView, while the layout manager is
        // taken from the view passed in.
        if ((view instanceof RecyclerView ) && !this.recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().c0(accessibilityEvent);
            }
        }
    }

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null) {
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            RecyclerView recyclerView2 = layoutManager.b_3;
            layoutManager.d0(recyclerView2.c, recyclerView2.t0, nodeInfo);
        }
    }

    @Override
    public final boolean performAction(View view, int i, Bundle bundle) {
        // An action handled by the base delegate returns true at once without reaching the layout
        // manager; otherwise false is returned when adapter updates are pending or there is no
        // layout manager.
        if (super.performAction(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
            return false;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = layoutManager.b_3;
        return layoutManager.r0(recyclerView2.c, recyclerView2.t0, i, bundle);
    }
}
