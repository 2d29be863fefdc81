/*
 * Clears drag state in an ItemTouchHelper when a RecyclerView child leaves the window. The
 * RecyclerView callbacks just forward to the ViewAttachListener methods, and all the work is on
 * the detach side.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildAttachStateListener implements ViewAttachListener, RecyclerView.OnChildAttachStateChangeListener {
    public final ItemTouchHelper helper;

    public ChildAttachStateListener(ItemTouchHelper touchDragHelper) {
        this.helper = touchDragHelper;
    }

    @Override
    public final void onViewAttached(View view) {
        // Nothing to do when a child is attached.
    }

    /**
     * A detached child that is the current selection is deselected through select(null, 0). Any
     * other holder loses its recover animation and, if its view was queued for cleanup, gets
     * callback.clearView. The helper's recyclerView must already be set, or the
     * uninitialized-property error is raised.
     */
    @Override
    public final void onViewDetached(View view) {
        ItemTouchHelper itemTouchHelper = this.helper;
        RecyclerView recyclerView = itemTouchHelper.recyclerView;
        if (recyclerView != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            if (viewHolder != null) {
                if (!viewHolder.equals(itemTouchHelper.selectedViewHolder)) {
                    itemTouchHelper.removeRecoverAnimation(viewHolder, false);
                    // remove returns true only when the item view was queued, so clearView runs at
                    // most once for each queued view.
                    if (itemTouchHelper.pendingCleanup.remove(viewHolder.itemView)) {
                        ItemTouchCallback itemTouchCallback = itemTouchHelper.callback;
                        RecyclerView recyclerView2 = itemTouchHelper.recyclerView;
                        if (recyclerView2 == null) {
                            WidgetRenderUtils.throwUninitializedPropertyAccessException("mRecyclerView");
                            throw null;
                        }
                        itemTouchCallback.clearView(recyclerView2, viewHolder);
                        return;
                    }
                    return;
                }
                itemTouchHelper.select(null, 0);
                return;
            }
            return;
        }
        WidgetRenderUtils.throwUninitializedPropertyAccessException("mRecyclerView");
        throw null;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        onViewAttached(view);
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        onViewDetached(view);
    }
}
