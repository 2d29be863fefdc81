/*
 * One-shot layout listener that installs an item animator on a RecyclerView at the first layout
 * change after it is registered.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAnimatorAttacher implements View.OnLayoutChangeListener {

    public final RecyclerView recyclerView;

    public final ListItemAnimator itemAnimator;

    public ItemAnimatorAttacher(RecyclerView recyclerView, ListItemAnimator itemAnimator) {
        this.recyclerView = recyclerView;
        this.itemAnimator = itemAnimator;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first makes this run only once, however many layout passes follow.
        view.removeOnLayoutChangeListener(this);
        RecyclerView recyclerView = this.recyclerView;
        // An animator that is already set is kept, and the stored one is used only when none is
        // present.
        if (recyclerView.getItemAnimator() == null) {
            recyclerView.setItemAnimator(this.itemAnimator);
        }
    }
}
