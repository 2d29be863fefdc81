/*
 * Adds horizontal spacing around RecyclerView items, based on each item's layout params. Items
 * whose params have flags 1 split the gap between them. Other items get the full spacing on both
 * sides.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int gap;

    public SpacingItemDecoration(int spacing, int gap) {
        super();
        this.spacing = spacing;
        this.gap = gap;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int bindingAdapterPosition;
        RecyclerView.ViewHolder holder;
        holder = parent.getChildViewHolder(view);
        if (holder != null) {
            bindingAdapterPosition = holder.getBindingAdapterPosition();
        } else {
            bindingAdapterPosition = -1;
        }

        // An item with no adapter position (-1) gets no offsets. Only left and right are ever set;
        // top and bottom are never changed.
        if (bindingAdapterPosition == -1) {
            return;
        } else if (((PositionedLayoutParams) view.getLayoutParams()).flags == 1) {
            PositionedLayoutParams params = (PositionedLayoutParams) view.getLayoutParams();
            // The first item keeps the full spacing on the left, the other one on the right
            if (params.position == 0) {
                outRect.left = this.spacing;
                outRect.right = this.gap / 2;
            } else {
                outRect.left = this.gap / 2;
                outRect.right = this.spacing;
            }
        } else {
            outRect.left = this.spacing;
            outRect.right = this.spacing;
        }
    }
}
